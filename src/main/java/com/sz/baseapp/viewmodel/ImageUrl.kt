package com.sz.baseapp.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/** A picture (type 1) or video attached to a report or feedback: [resources] is its stored key or URL. */
@Parcelize
data class ImageUrl(
    var id: Long? = null,
    var type: Int = 1,
    var size: Float = 0f,
    var resources: String? = null,
    var name: String? = null,
    var remark: String? = null
) : Parcelable, Serializable
