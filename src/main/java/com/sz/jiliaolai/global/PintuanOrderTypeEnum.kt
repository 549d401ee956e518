/*
 * Lists the two group-buy order types, values 2 and 3, with lookup by value.
 */
package com.sz.jiliaolai.global

/**
 * 拼团订单类型
 */
enum class PintuanOrderTypeEnum(val value: Int, val description: String) {
    // 幸运拼团
    LUCKY_GROUP(2, "幸运拼团"),

    // AA拼团
    AA_GROUP(3, "AA拼团"),
    ;

    companion object {
        // 根据值获取枚举
        fun fromValue(value: Int): PintuanOrderTypeEnum? {
            // Any other value, such as 1, returns null.
            return values().find { it.value == value }
        }
    }
}
