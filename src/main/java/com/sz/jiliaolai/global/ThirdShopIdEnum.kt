/*
 * Lists three third-party shop ids as Long values with descriptions.
 */
package com.sz.jiliaolai.global

/**
 * 第三方商家id
 */
enum class ThirdShopIdEnum(val value: Long, val description: String) {
    // 京东门店id
    JD(2498, "京东门店id"),

    // 淘宝门店id
    TAOBAO(2494, "淘宝门店id"),

    // 拼多多门店id
    PDD(2499, "拼多多门店id"),
    ;

    companion object {
        // 根据值获取枚举
        fun fromValue(value: Long): ThirdShopIdEnum? {
            // Compares Long values: 2498 gives JD, and any other unlisted id gives null.
            return values().find { it.value == value }
        }
    }
}
