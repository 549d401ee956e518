/*
 * Content kinds of a design, indexed 1 to 7, each with a display name.
 */
package com.sz.jiliaolai.global

enum class DesignContentType(val index: Int, val aliasName: String) {
    IMAGE(1, "图片"),
    AUDIO(2, "语音"),
    VIDEO(3, "视频"),
    GIF(4, "动图"),
    FONT(5, "字体"),
    BACKGROUND(6, "背景"),
    QRCODE(7, "二维码"),
}
