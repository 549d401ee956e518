/*
 * Turns a CompanyType int code into a display name through a fixed map, and falls back to a
 * placeholder string for codes with no entry.
 */
package com.sz.jiliaolai.global

object CompanyTypeName {

    fun getName(type:Int):String{
        // containsKey ensures that !! finds a value. Unmapped codes, including the *_PLUS ones
        // from 100 to 104, get the fallback string.
        return if (map.containsKey(type)) map[type]!! else "未知类型"
    }

    private val map:Map<Int,String> = mapOf(
        Pair(CompanyType.MARKET_COMPANY, "市场部"),
        Pair(CompanyType.CHILD_COMPANY, "子公司"),
        Pair(CompanyType.AGENT_COMPANY_PROVINCE, "代理省公司"),
        Pair(CompanyType.AGENT_COMPANY_CITY, "代理市公司"),
        Pair(CompanyType.AGENT_COMPANY_DISTRICT, "代理区公司"),
        Pair(CompanyType.ONLINE_COMPANY, "臻选事业部"),
        Pair(CompanyType.ONLINE_TEAM, "事业部社团"),
        Pair(CompanyType.COMPANY_DEPARTMENT, "服务商"),
        Pair(CompanyType.SHOP_SERVICE_COMPANY_PROVINCE, "省级服务商"),
        Pair(CompanyType.SHOP_SERVICE_COMPANY_CITY, "城市服务商"),
        Pair(CompanyType.SHOP_SERVICE_COMPANY_DISTRICT, "区域服务商"),
        Pair(CompanyType.OFFLINE_TEAM_COMPANY, "社团"),
    )
}
