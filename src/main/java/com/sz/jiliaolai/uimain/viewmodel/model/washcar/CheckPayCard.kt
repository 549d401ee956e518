package com.sz.jiliaolai.uimain.viewmodel.model.washcar

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/** 可用的洗车卡/券：[title] 名称，[validTime] 到期时间（null 为永久有效），[check] 是否选中。 */
@Parcelize
data class CheckPayCard(
    var id: String = "",
    var title: String? = null,
    var validTime: String? = null,
    var check: Boolean = false
) : Parcelable, Serializable
