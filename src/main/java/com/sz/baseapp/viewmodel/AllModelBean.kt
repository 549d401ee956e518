package com.sz.baseapp.viewmodel

/** 反馈页的一个可选问题：[taskTitle] 显示的文字，[clickStatus] 是否选中。 */
data class AllModelBean(
    var taskTitle: String = "",
    var clickStatus: Boolean = false
)
