package com.sz.jiliaolai.uimain.viewmodel.model.washcar

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/** 洗车设备：[status] 0 离线、1 空闲、2 洗车中、3 故障、4 维修中。 */
@Parcelize
data class Device(
    var id: String? = null,
    var name: String? = null,
    var status: Int? = null
) : Parcelable, Serializable
