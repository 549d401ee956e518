/*
 * Lists wallet rule ids as Long values with descriptions; fromValue looks them up.
 */
package com.sz.jiliaolai.global

enum class WalletRuleIdEnum(val value: Long, val description: String) {
    BALANCE_WALLET(1, "余额钱包"),

    SHOP_PUBLIC_ACCOUNT(2, "商店公账"),

    // 补贴数值
    SUBSIDY_VALUE(9, "补贴数值"),

    // 商店加权库
    SHOP_WEIGHTED_POOL(1001, "商店加权库"),

    // 商店名额
    SHOP_QUOTA(1002, "商店名额"),

    // 收入钱包
    INCOME_WALLET(1101, "收入钱包"),

    // 企业钱包
    COMPANY_WALLET_RULE(1102, "企业钱包"),

    // 推广钱包
    PROMOTION_WALLET(1103, "推广钱包"),

    // 社团名额
    COMMUNITY_QUOTA(1003, "社团名额"),

    // 数字积分
    DIGITAL_POINTS(1104, "数字积分"),

    // 消费券
    CONSUMPTION_VOUCHER(1105, "消费券"),

    // 购物券 1108
    SHOPPING_VOUCHER(1108, "购物券"),

    // 签到值
    SIGN_IN_VALUE(1201, "签到值"),

    // 消费权益
    CONSUMPTION_RIGHTS(1202, "消费权益"),

    // 权益额度
    RIGHTS_QUOTA(1203, "权益额度");

    companion object {
        // 根据值获取枚举
        fun fromValue(value: Long): WalletRuleIdEnum? {
            // Declaration order is not numeric (1003 comes after 1103), which matters only to code
            // that iterates values(). The lookup scans every constant, so an unlisted id such as
            // 1106 returns null.
            return values().find { it.value == value }
        }
    }
}
