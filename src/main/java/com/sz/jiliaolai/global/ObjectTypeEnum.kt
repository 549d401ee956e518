/*
 * Object kinds USER 11, COMPANY 12 and SHOP 13. fromValue returns null for any other code.
 */
package com.sz.jiliaolai.global

/**
 * 数据对象类型表
 */
enum class ObjectTypeEnum(val value:Int,val description:String) {
    USER(11,"用户"),
    COMPANY(12,"企业"),
    SHOP(13,"商店");
    companion object{
        fun fromValue(value:Int): ObjectTypeEnum?{
            values().forEach { if(it.value==value) return it }
            return null
        }
    }
}
