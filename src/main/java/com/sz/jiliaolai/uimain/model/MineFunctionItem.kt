package com.sz.jiliaolai.uimain.model

/**
 * 我的功能项模型
 */
data class MineFunctionItem(
    /** 功能项唯一标识 */
    val id: String,
    /** 功能名称 */
    val name: String,
    /** 图标资源 */
    val iconRes: Int,
    /** 是否可见 */
    val isVisible: Boolean = true,
    /** 需要的角色类型（null 表示不限角色） */
    val requiredRole: String? = null
)
