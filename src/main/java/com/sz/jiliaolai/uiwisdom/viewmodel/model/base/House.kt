/*
 * Describes a residential community (location, resident count, its ad devices) that also serves as
 * its own request. Each of the five suspend calls passes this object to MapUtil.objectToMap and
 * sends the result to a community/house endpoint built by NetUrl. Each call then awaits one parsed
 * House, or a page of them for list. Set the filter fields and the two private options on an
 * instance first, then call a method on it.
 */
package com.sz.jiliaolai.uiwisdom.viewmodel.model.base

import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import com.sz.baseapp.viewmodel.model.base.BasicalReq
import com.sz.jiliaolai.uimain.viewmodel.model.device.AdvDevice
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 小区：位置、住户数 [personCount] 和装在小区里的广告设备 [devices]（查询时 setOtherColumns("devices") 才带回）。
 * [check] 记投放页上是否已选中。
 */
@Parcelize
data class House(
    var id: Int = 0,
    var name: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var personCount: Int = 0,
    var check: Int = 0,
    var keywords: String? = null,
    var devices: ArrayList<AdvDevice>? = null,
    private var detail: Boolean? = null,
    private var otherColumns: String? = null
) : BasicalReq<House>(), Parcelable, Serializable {

    /**
     * detail and otherColumns are private, so these setters are the only way to set them. They
     * stay on the object that every request below hands to MapUtil.objectToMap.
     */
    fun setDetail(detail: Boolean) {
        this.detail = detail
    }

    fun setOtherColumns(otherColumns: String) {
        this.otherColumns = otherColumns
    }

    /**
     * Every URL below is built by NetUrl from hostName and this model name.
     */
    override fun getModelName(): String = "community/house"

    /**
     * The anonymous ResponseParser subclass keeps House as its type argument so the parser can
     * read it at runtime. await suspends until the reply is parsed or the call fails.
     */
    override suspend fun info(): House {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<House>() {})
            .await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<House> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<House>>() {})
            .await()
    }

    /**
     * add and update send the parameters as a JSON body through postJson. info, list and delete
     * put them on a GET request instead.
     */
    override suspend fun add(): House {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<House>() {})
            .await()
    }

    override suspend fun update(): House {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<House>() {})
            .await()
    }

    override suspend fun delete(): House {
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<House>() {})
            .await()
    }
}
