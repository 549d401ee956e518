/*
 * A single constant, 30001. fromValue returns it for that exact code and null for any other int.
 */
package com.sz.jiliaolai.global

enum class DynamicTypeEnum(val value:Int,val description:String) {
    MONEY_RULE_GROUPTYPE(30001,"金钱规则组类型");

    companion object{
        fun fromValue(value:Int): DynamicTypeEnum?{
            values().forEach {
                if( value == it.value) return it
            }
            return null
        }
    }
}
