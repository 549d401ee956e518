/*
 * Shared int constants for event codes, object and role types, login and SMS-code purposes, payout
 * kinds and ad-slot ids. Values are unique only within a group: 101 is both UPDATE_LOGIN and
 * OBJECT_TYPE_DEVICE, and 1005 is both ADV_HOME_LIST6 and CHAT_MSG_BANS.
 */
package com.sz.jiliaolai.global

object Constants {
    /**
     * Private base value. The three UPDATE_ codes below are derived from it; for example,
     * UPDATE_WECHAT_PAY is 20210428 + 2 = 20210430.
     */
    private const val BASENO = 20210428
    const val UPDATE_WECHAT_LOGIN = BASENO+1 //微信登录
    const val UPDATE_WECHAT_PAY = BASENO+2 //微信支付
    const val UPDATE_SWITCH_TAB = BASENO+3 //切换Tab

    const val UPDATE_GOTO_CIRCLE = 100
    const val UPDATE_LOGIN = 101
    /**
     * Same codes as ObjectTypeEnum: USER 11, COMPANY 12, SHOP 13.
     */
    const val COMPANY: Int = 12
    const val USER: Int = 11
    const val SHOP: Int = 13
    const val JINDOU = 99
    const val OBJECT_TYPE_DEVICE = 101
    const val NOTIFY_TYPE_CHAT_MSG = 1001
    const val NOTIFY_TYPE_SYSTEM = 1002

    const val LOGIN_TYPE_PWD = 10
    const val LOGIN_TYPE_SMS_CODE = 20
    const val LOGIN_TYPE_RETRIEVE_PASSWORD = 3
    const val LOGIN_TYPE_WECHAT = 30

    const val SEND_CODE_TYPE_REGISTER = 1
    const val SEND_CODE_TYPE_LOGIN = 2
    const val SEND_CODE_TYPE_RETRIEVE_PASSWORD = 3
    const val SEND_CODE_TYPE_WITHDRAWAL = 4
    const val SEND_CODE_TYPE_RE_BIND_PHONE = 5
    const val SEND_CODE_TYPE_PAY = 6
    const val SEND_CODE_TYPE_BIND_BANK = 7

    const val Role_ShopOwner = 100 //商家店长
    const val Role_ShopManager = 101 //商家管理员
    const val Role_ShopEmployee = 104 //商家员工
    const val Role_ShopMassagist = 105 //商家按摩师


    /**
     * 2 and 4 match BankTypeEnum's ZFB and BANK_CARD; 3 has no BankTypeEnum counterpart.
     */
    const val BANK_TYPE_ALIPAY = 2
    const val BANK_TYPE_WECHAT = 3
    const val BANK_TYPE_BANK = 4

    // 广告位ID
    const val ADV_HOME_LIST1 =1000
    /**
     * These ids repeat AdvertisingEnum's values as plain ints.
     */
    const val ADV_HOME_LIST2 =1001
    const val ADV_HOME_LIST3 =1002
    const val ADV_HOME_LIST4 =1003
    const val ADV_HOME_LIST5 =1004
    const val ADV_HOME_LIST6 =1005
    const val ADV_HOME_LIST7 =1006
    const val ADV_HOME_BANNER1 = 1011
    const val ADV_HOME_BANNER2 = 1012
    const val ADV_HOME_BANNER3 = 1021

    const val CHAT_MSG_BANS = 1005 //聊天封锁消息

    const val SHOP_DESIGN_PRODUCT = 100001258L

    //名人堂ADV_ID
    const val COMMUNITY_CELEB = 5000

    //社交
    const val CONTACT_HOME_LIST1 = 3000

    // 商城团购广告位
    const val ADV_GOUP_BUYING_BANNER = 1100
    const val ADV_GOUP_BUYING_CAT = 1101
}
