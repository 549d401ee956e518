/*
 * ID kinds indexed 1 to 4, each with an alias string.
 */
package com.sz.jiliaolai.global

/**
 * 类型：1身份证、2执照、3门店、4服务
 */
enum class IdType(val index:Int,val aliasName:String) {
    IDSUM(1,""),
    IDZJ(2,"r501e"),
    IDMD(3,"r100e"),
    IDFW(4,"r201e"),
    ;
}
