/*
 * Lists three wallet types, values 11 to 13, with lookup by value.
 */
package com.sz.jiliaolai.global

/**
 * 钱包类型
 */
enum class WalletTypeEnum(val value: Int, val description: String) {
    USER_WALLET(11, "用户钱包"),
    COMPANY_WALLET(12, "企业钱包"),
    SHOP_WALLET(13, "店家钱包");
    companion object {
        // 根据值获取枚举
        fun fromValue(value: Int): WalletTypeEnum? {
            // Any value outside 11 to 13 returns null.
            return values().find { it.value == value }
        }

    }
}
