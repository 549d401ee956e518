/*
 * Coupon states 1 to 3. fromValue scans all constants and gives null for any other code, such as
 * 0.
 */
package com.sz.jiliaolai.global

/**
 * 优惠券状态，
 * 1-可使用，2-已使用，3-已过期
 */
enum class CouponStatusEnum(val value:Int,val description:String) {
    CAN_USE(1,"可使用"),
    USED(2,"已使用"),
    EXPIRED(3,"已过期");

    companion object{
        fun fromValue(value:Int): CouponStatusEnum?{
            values().forEach { if(it.value==value) return it }
            return null
        }
    }

}
