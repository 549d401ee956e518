/*
 * One tool-grid entry: icon resource, title, and an optional urlType and url.
 */
package com.sz.jiliaolai.uimain.adapter

data class ShopToolItem(
    val iconRes: Int,
    val title: String,
    val urlType: String = "",
    val url: String = ""
)
