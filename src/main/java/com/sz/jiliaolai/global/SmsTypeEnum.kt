/*
 * Lists SMS purposes with values 0 to 9, each with a description; fromValue returns the constant
 * for a value.
 */
package com.sz.jiliaolai.global

/**
 * 短信类型
 */
enum class SmsTypeEnum(val value: Int, val description: String) {
    // 默认
    Default(0, "默认"),

    // 注册
    RegisterCode(1, "注册"),

    // 登录
    LoginCode(2, "登录"),

    // 找回密码
    FindPasswordCode(3, "找回密码"),

    // 提现
    WithdrawalCode(4, "提现"),

    // 绑定手机号
    BindPhoneCode(5, "绑定手机号"),

    // 余额支付
    BlancePayCode(6, "余额支付"),

    // 修改银行卡信息
    UpdateBankCode(7, "修改银行卡信息"),

    // 用户注销
    UserRevokeCode(8, "用户注销"),

    // 店铺入驻成功提醒
    ShopSuccessNotify(9, "店铺入驻成功提醒");

    companion object {
        // 根据值获取枚举
        fun fromValue(value: Int): SmsTypeEnum? {
            // A value outside 0 to 9 returns null; Default is value 0 and is not used as a
            // fallback for unknown input.
            return values().firstOrNull { it.value == value }
        }
    }
}
