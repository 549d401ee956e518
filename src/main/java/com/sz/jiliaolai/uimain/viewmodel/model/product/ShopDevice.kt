/*
 * A device record of a shop that also acts as its own request, sending its fields to the
 * "shop/device" model through RxHttp and awaiting the parsed reply in a coroutine. Info, list and
 * delete use GET. Update and add post JSON.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.product

import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import java.io.Serializable
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Every call except listAll sends this whole object through MapUtil.objectToMap, so these fields
 * become the request parameters.
 */
data class ShopDevice(
    var id: Long = 0,
    var shopId: Long = 0,
    var deviceCode: String = "",
    var type: Int = 0,
    var createTime: Long? = null,

    var noPaging: Boolean? = null,

    )  :
    ProductReq<ShopDevice>(), Serializable {

    /**
     * Each URL builder below receives this path through modelName.
     */
    override fun getModelName(): String = "shop/device"


    override suspend fun info(): ShopDevice {
        return RxHttp.get(modelName?.let { NetUrl.urlInfo(getHostName(), it) }).addAll(
            MapUtil.objectToMap(true, this)
        ).toParser(object : ResponseParser<ShopDevice>() {}).await()
    }

    /**
     * The reply is parsed as an ApiPagerResponse rather than a bare list.
     */
    override suspend fun list(page: Int): ApiPagerResponse<ShopDevice> {
        return RxHttp.get(modelName?.let { NetUrl.urlList(getHostName(), it, page) }).addAll(
            MapUtil.objectToMap(true, this)
        ).toParser(object : ResponseParser<ApiPagerResponse<ShopDevice>>() {}).await()
    }

    // Fetches every device of the shop in one request, without paging
    suspend fun listAll(): ArrayList<ShopDevice> {
        // Only shopId and noPaging are sent, so the other fields are ignored, and the reply is
        // parsed as a plain ArrayList.
        return RxHttp.get(modelName?.let { NetUrl.urlList(getHostName(), it, 1) }).add("shopId", shopId)
            .add("noPaging", true)
            .toParser(object : ResponseParser<ArrayList<ShopDevice>>() {}).await()
    }

    /**
     * Delete is sent as GET, with the fields as query parameters.
     */
    override suspend fun delete(): ShopDevice {
        return RxHttp.get(modelName?.let { NetUrl.urlDelete(getHostName(), it) }).addAll(
            MapUtil.objectToMap(true, this)
        ).toParser(object : ResponseParser<ShopDevice>() {}).await()
    }

    override suspend fun update(): ShopDevice {
        return RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(getHostName(), it) }).addAll(
            MapUtil.objectToMap(true, this)
        ).toParser(object : ResponseParser<ShopDevice>() {}).await()
    }

    override suspend fun add(): ShopDevice {
        return RxHttp.postJson(modelName?.let { NetUrl.urlAdd(getHostName(), it) }).addAll(
            MapUtil.objectToMap(true, this)
        ).toParser(object : ResponseParser<ShopDevice>() {}).await()
    }

}
