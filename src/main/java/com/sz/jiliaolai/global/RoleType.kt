/*
 * Maps role tag strings to Chinese role names and back.
 */
package com.sz.jiliaolai.global

object RoleType {
    const val ALL = ""//全部
    const val FWS = "r201e"//服务商
    const val SHOP = "r100e"//门店
    const val ZSM = "r501e"//招商经理

    fun getName(tag: String): String {
        return when (tag) {
            ALL -> "全部"
            SHOP -> "门店"
            FWS -> "服务商"
            ZSM -> "招商经理"
            else -> "未知角色"
        }
    }

    /**
     * Unknown names fall back to the ALL tag, while getName turns an unknown tag into an
     * unknown-role label, so the two are not inverses for bad input.
     */
    fun getTag(name: String): String {
        return when (name) {
            "全部" -> ALL
            "门店" -> SHOP
            "服务商" -> FWS
            "招商经理" -> ZSM
            else -> ALL
        }
    }
}
