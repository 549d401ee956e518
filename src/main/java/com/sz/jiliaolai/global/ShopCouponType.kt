/*
 * Two coupon kinds, each keyed by a string index and a label.
 */
package com.sz.jiliaolai.global

enum class ShopCouponType(val index: String, val aliasName: String) {
    //满减券
    MINTYPE("money_min_money", "满减券"),

    //套餐券
    SKUTYPE("money_shop_product_sku_id", "套餐券");
}
