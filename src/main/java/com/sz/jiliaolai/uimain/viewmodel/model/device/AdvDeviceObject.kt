/*
 * Binds a device to an object such as a shop, a user or a community building. It carries its own
 * requests through NetUrl, MapUtil.objectToMap and ResponseParser in the same pattern as
 * AdvDevice. It and AdvDevice refer to each other: a binding can carry its device, and a device
 * can carry its binding in communityHouseDeviceObject.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.device

import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import com.sz.jiliaolai.uimain.viewmodel.model.product.ProductReq
import com.sz.jiliaolai.uiwisdom.viewmodel.model.base.House
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 设备与对象（店铺、用户、小区楼栋）的绑定：[objectType] 对象类型，[objectId]/[objectIds] 对象，
 * [deviceCode] 设备编码，[type] 设备种类；小区的绑定带回 [communityHouse]。
 */
@Parcelize
data class AdvDeviceObject(
    var id: Long? = null,
    var type: Int? = null,
    var objectType: Int? = null,
    var objectId: Int? = null,
    var objectIds: String? = null,
    var deviceCode: String? = null,
    var name: String? = null,
    var remark: String? = null,
    var createTime: Long? = null,
    var detail: Boolean? = null,
    var device: AdvDevice? = null,
    var communityHouse: House? = null
) : ProductReq<AdvDeviceObject>(), Parcelable, Serializable {

    /**
     * Resource name for device bindings.
     */
    override fun getModelName(): String = "device/object"

    override suspend fun info(): AdvDeviceObject {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<AdvDeviceObject>() {})
            .await()
    }

    /**
     * The set fields, for example objectType, objectId or deviceCode, are sent alongside page.
     */
    override suspend fun list(page: Int): ApiPagerResponse<AdvDeviceObject> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<AdvDeviceObject>>() {})
            .await()
    }

    /**
     * Creates a binding by posting the field map as JSON, and returns the stored binding.
     */
    override suspend fun add(): AdvDeviceObject {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<AdvDeviceObject>() {})
            .await()
    }

    /**
     * Returns a new AdvDeviceObject parsed from the reply.
     */
    override suspend fun update(): AdvDeviceObject {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<AdvDeviceObject>() {})
            .await()
    }

    /**
     * Deletion goes out as a GET carrying the field map.
     */
    override suspend fun delete(): AdvDeviceObject {
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<AdvDeviceObject>() {})
            .await()
    }
}
