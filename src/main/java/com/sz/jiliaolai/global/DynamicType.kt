/*
 * Post media kinds indexed 1 to 3, with no reverse lookup.
 */
package com.sz.jiliaolai.global

/**
 * 动态类型：1图片、2音频、3视频
 */
enum class DynamicType(val index:Int,val aliasName:String) {
    IMG(1,"图片"),
    AUDIO(2,"音频"),
    VIDEO(3,"视频 ");
}
