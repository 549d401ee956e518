/*
 * Lists shop types by integer value and description. Values have gaps (2, 3, 6, 21 to 26), so
 * lookup goes through fromValue rather than by position.
 */
package com.sz.jiliaolai.global

/**
 * 商家店铺类型
 */
enum class ShopTypeEnum(val value: Int, val description: String) {
    //电商商家
    E_COMMERCE_SHOP(2, "电商商家"),

    //本地生活商家
    LOCAL_LIFE_SHOP(3, "本地生活商家"),

    //集里小店
    JILI_SMALL_SHOP(6, "集里小店"),

    //会员生态商家
    MEMBER_ECOSYSTEM_SHOP(21, "会员生态商家"),

    //线上奥莱商家
    ONLINE_OUTLET_SHOP(22, "线上奥莱商家"),

    //积分兑换商家
    POINTS_EXCHANGE_SHOP(23, "积分兑换商家"),

    //线下积分商家
    OFFLINE_POINTS_SHOP(24, "线下积分商家"),

    //集里来客智柜
    JILAI_LAIKE_SMART_CABINET(25, "集里来客智柜"),


    //集里云豆智柜
    JILAI_CLOUD_BEAN_SMART_CABINET(26, "集里云豆智柜"),

    ;

    companion object {
        // 根据值获取枚举
        fun fromValue(value: Int): ShopTypeEnum? {
            // A value with no constant, such as 4, returns null; ShopTypeUtils turns that null
            // into an unknown-type label.
            return values().firstOrNull { it.value == value }
        }
    }
}
