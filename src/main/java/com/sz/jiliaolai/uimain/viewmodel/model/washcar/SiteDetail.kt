package com.sz.jiliaolai.uimain.viewmodel.model.washcar

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/** 洗车站点详情：站点 [site] 及其设备 [devices]。 */
@Parcelize
data class SiteDetail(
    var site: Site = Site(),
    var devices: ArrayList<Device>? = null
) : Parcelable, Serializable {

    /** 洗车站点：[imgUrl] 为逗号分隔的图片。 */
    @Parcelize
    data class Site(
        var id: String? = null,
        var name: String? = null,
        var address: String? = null,
        var imgUrl: String? = null,
        var latitude: Double? = null,
        var longitude: Double? = null
    ) : Parcelable, Serializable
}
