/*
 * Links a design to one device where it plays, with the play window and play count, and carries
 * its own requests. The instance's fields become parameters, NetUrl builds the URL from hostName
 * and the model name, and the reply is parsed into DeviceDesign objects. Design holds a list of
 * these in deviceDesigns, and each can nest its AdvDevice, so one design's placements reach down
 * to the device records.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.device

import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import com.sz.jiliaolai.uimain.viewmodel.model.product.ProductReq
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 设计的投放设备：[device] 上播放设计 [designId] 的时段与播放次数 [count]。 */
@Parcelize
data class DeviceDesign(
    var id: Long? = null,
    var designId: Long? = null,
    var deviceId: Long? = null,
    var name: String? = null,
    var count: Int? = null,//播放次数
    var limitBeginTime: Long? = null,
    var limitEndTime: Long? = null,
    var detail: Boolean? = null,
    var device: AdvDevice? = null
) : ProductReq<DeviceDesign>(), Parcelable, Serializable {

    /**
     * Resource name for design placements on devices.
     */
    override fun getModelName(): String = "device/design"

    override suspend fun info(): DeviceDesign {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<DeviceDesign>() {})
            .await()
    }

    /**
     * designId or deviceId set on the instance are sent with the page, together with any other set
     * fields.
     */
    override suspend fun list(page: Int): ApiPagerResponse<DeviceDesign> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<DeviceDesign>>() {})
            .await()
    }

    /**
     * Posts the field map as JSON and returns the created placement from the reply.
     */
    override suspend fun add(): DeviceDesign {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<DeviceDesign>() {})
            .await()
    }

    override suspend fun update(): DeviceDesign {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<DeviceDesign>() {})
            .await()
    }

    /**
     * Deletion is sent as a GET, like info and list.
     */
    override suspend fun delete(): DeviceDesign {
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<DeviceDesign>() {})
            .await()
    }
}
