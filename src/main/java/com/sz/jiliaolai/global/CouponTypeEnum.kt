/*
 * Coupon kinds keyed by string type ids. fromValue compares with String equality, so matching is
 * case-sensitive, and it returns null when nothing matches.
 */
package com.sz.jiliaolai.global

enum class CouponTypeEnum(val value:String,val description:String) {
    //定义优惠券匹配所用 默认的 type_id
    SHOP_PRODUCT_GIFT_COUPON("coupon_gift_shop_product_sku_id","门店商品赠品券"),
    HELP_BARGAIN("coupon_task_shop_product_sku_id","帮帮砍");

    companion object{
        fun fromValue(value:String): CouponTypeEnum?{
            values().forEach { if(it.value==value) return it }
            return null
        }
    }

}
