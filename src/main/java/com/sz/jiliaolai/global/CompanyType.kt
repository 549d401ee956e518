package com.sz.jiliaolai.global

object CompanyType {
    const val COMPANY_DEPARTMENT = 10 //公司事业部
    const val CHILD_COMPANY = 12 //事业部子公司

    //合伙人
    const val AGENT_COMPANY_PROVINCE = 13 //省级服务商（官方）
    const val AGENT_COMPANY_CITY = 14 //城市服务商（官方）
    const val AGENT_COMPANY_DISTRICT = 15 //区域服务商（官方）
    //线上事业部
    const val ONLINE_COMPANY = 16 //线上事业部
    const val ONLINE_TEAM = 17 //线上事业部社团

    //分销服务商
    const val SHOP_SERVICE_COMPANY_PROVINCE = 18 //省级服务商（分销商）
    const val SHOP_SERVICE_COMPANY_CITY = 19 //城市服务商（分销商）
    const val SHOP_SERVICE_COMPANY_DISTRICT = 20 //区域服务商（分销商）
    //零售商
    const val OFFLINE_TEAM_COMPANY = 21 //线下事业部社团

    /**
     * Declared out of order: 11 sits between COMPANY_DEPARTMENT (10) and CHILD_COMPANY (12).
     */
    const val MARKET_COMPANY = 11 //市场部




    /**
     * The _PLUS codes start at 100 and have no entry in CompanyTypeName, so getName returns 未知类型
     * for them.
     */
    const val COMPANY_DEPARTMENT_PLUS = 100 //公司事业部
    const val SHOP_SERVICE_COMPANY_DISTRICT_PLUS = 101 //区域服务商（分销商）
    const val SHOP_SERVICE_COMPANY_CITY_PLUS = 102 //城市服务商（分销商）
    const val SHOP_SERVICE_COMPANY_PROVINCE_PLUS = 103 //省级服务商（分销商）
    const val MARKET_COMPANY_PLUS = 104

}
