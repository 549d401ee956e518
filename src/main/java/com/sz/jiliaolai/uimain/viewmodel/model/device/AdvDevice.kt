/*
 * Describes an advertising device, with where it is installed and its settings, and carries its
 * own server requests. Each method maps the instance's fields to parameters with
 * MapUtil.objectToMap and sends them to a NetUrl-built URL for hostName and the model name. It
 * then suspends on await until the reply is parsed into AdvDevice objects. Settings arrive as
 * DeviceExternal name and value pairs in deviceExternals rather than as fields, so a setting is
 * found by its fieldName in that list.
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

/**
 * 广告设备：编码 [code]、状态 [status]、在播内容数 [contentCount]；[communityHouseDeviceObject] 是它在小区的安装信息，
 * [deviceExternals] 是设备设置（如开关机时间）。
 */
@Parcelize
data class AdvDevice(
    var id: Long = 0,
    var name: String? = null,
    var code: String? = null,
    var status: Int? = null,
    var contentCount: Int? = null,
    var userId: Int? = null,
    var objectType: Int? = null,
    var objectId: Int? = null,
    var detail: Boolean? = null,
    var otherColumns: String? = null,
    var communityHouseDeviceObject: AdvDeviceObject? = null,
    var deviceExternals: List<DeviceExternal>? = null
) : ProductReq<AdvDevice>(), Parcelable, Serializable {

    /** 设备扩展字段，如 device_power_on_and_shot_down_time。 */
    @Parcelize
    data class DeviceExternal(
        var fieldName: String? = null,
        var fieldValue: String? = null
    ) : Parcelable, Serializable

    /**
     * Resource name for devices.
     */
    override fun getModelName(): String = "device"

    override suspend fun info(): AdvDevice {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<AdvDevice>() {})
            .await()
    }

    /**
     * Fields set on the instance, such as objectType and objectId, are sent with the page as query
     * parameters.
     */
    override suspend fun list(page: Int): ApiPagerResponse<AdvDevice> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<AdvDevice>>() {})
            .await()
    }

    override suspend fun add(): AdvDevice {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<AdvDevice>() {})
            .await()
    }

    /**
     * Returns the server's copy of the device; this instance is not updated from the reply.
     */
    override suspend fun update(): AdvDevice {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<AdvDevice>() {})
            .await()
    }

    /**
     * Like info, deletion is a GET.
     */
    override suspend fun delete(): AdvDevice {
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<AdvDevice>() {})
            .await()
    }
}
