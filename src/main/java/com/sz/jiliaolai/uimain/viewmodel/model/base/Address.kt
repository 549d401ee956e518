/*
 * Maps one address record to the server's address endpoints through five suspend calls. Each call
 * turns this object's own fields into request parameters with MapUtil.objectToMap and parses the
 * reply into Address or a page of them. toStreetDetails builds a display string from the region
 * names and the street.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.base

import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import com.sz.baseapp.viewmodel.model.base.BasicalReq
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 地址：收货地址、店铺地址，店铺桌号也存为地址（objectType 13，桌号信息以 JSON 存在 other 里）
 */
@Parcelize
data class Address(
    var id: Int = 0,
    var name: String? = null,//联系人
    var phone: String? = null,//联系电话
    var provinceId: Int? = null,
    var cityId: Int? = null,
    var districtId: Int? = null,
    var provinceName: String = "",
    var cityName: String = "",
    var districtName: String = "",
    var street: String = "",//街道（定位所得，可能带省市区名）
    var other: String = "",//详细地址
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var objectType: Int? = null,//所属对象类型
    var objectId: Long? = null,//所属对象id
    var detail: Boolean? = null
) : BasicalReq<Address>(), Parcelable, Serializable {

    /**
     * Every URL below joins hostName with this path segment.
     */
    override fun getModelName(): String = "address"

    /**
     * The region names followed by the street with those names taken out, so that a street that
     * already starts with them does not repeat them.
     */
    fun toStreetDetails(): String {
        // Example: province Prov, city City, district Dist and street ProvCityDistNo5 give rest
        // No5 and the result ProvCityDistNo5. A street of just No5 gives the same result. Each
        // name is removed wherever it appears in the street, not only at the start.
        val rest = (street ?: "").replace(provinceName, "").replace(cityName, "").replace(districtName, "")
        return provinceName + cityName + districtName + rest
    }

    override suspend fun info(): Address {
        // The anonymous ResponseParser subclass keeps the generic target type readable at runtime,
        // so the reply parses into Address.
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Address>() {})
            .await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<Address> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<Address>>() {})
            .await()
    }

    override suspend fun add(): Address {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Address>() {})
            .await()
    }

    override suspend fun update(): Address {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Address>() {})
            .await()
    }

    override suspend fun delete(): Address {
        // Deletion is sent as a GET request carrying the same field parameters as the other calls.
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Address>() {})
            .await()
    }
}
