/*
 * Manages the user's saved addresses under the server model "user/address", extending UpsReq
 * rather than BasicalReq. Each call turns this object into a parameter map with
 * MapUtil.objectToMap(true, this) and sends it. info, list and delete use GET, and add and update
 * post the map as JSON. The reply is parsed through an anonymous ResponseParser into a UserAddress
 * or a page of them and returned, leaving this object as it was.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.ups

import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import com.sz.baseapp.viewmodel.model.ups.UpsReq
import com.sz.jiliaolai.uimain.viewmodel.model.base.Address
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 用户的收货地址：地址本身在 [address]（其 id 即 [addressId]），[defaultAddress] 为默认地址。 */
@Parcelize
data class UserAddress(
    var id: Long = 0,
    var addressId: Int = 0,
    var defaultAddress: Boolean? = null,
    var address: Address? = null
) : UpsReq<UserAddress>(), Parcelable, Serializable {

    /**
     * "user/address" is combined with hostName by NetUrl to build each URL below.
     */
    override fun getModelName(): String = "user/address"

    override suspend fun info(): UserAddress {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserAddress>() {})
            .await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<UserAddress> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<UserAddress>>() {})
            .await()
    }

    /**
     * id and addressId default to 0 rather than null, so a new entry holds 0 in both until they
     * are set.
     */
    override suspend fun add(): UserAddress {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserAddress>() {})
            .await()
    }

    override suspend fun update(): UserAddress {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserAddress>() {})
            .await()
    }

    /**
     * delete is a GET like info, carrying the same field map rather than a JSON body.
     */
    override suspend fun delete(): UserAddress {
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserAddress>() {})
            .await()
    }
}
