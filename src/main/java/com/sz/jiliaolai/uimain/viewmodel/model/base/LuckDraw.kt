package com.sz.jiliaolai.uimain.viewmodel.model.base

import java.io.Serializable

/**
 * 抽奖格子：index 为格子编号（"1"～"9"），isCheck 为是否已翻开
 */
data class LuckDraw(
    var index: String = "",
    var isCheck: Boolean = false
) : Serializable
