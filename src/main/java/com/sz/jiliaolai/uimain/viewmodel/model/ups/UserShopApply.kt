/*
 * Sends and reads applications for the shop role under the server model "user/shop/apply". Every
 * call turns this object into a parameter map with MapUtil.objectToMap(true, this). info, list and
 * delete send that map by GET, and add and update post it as JSON. Each call awaits a reply parsed
 * by an anonymous ResponseParser, returned as a new UserShopApply or a page of them.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.ups

import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import com.sz.baseapp.viewmodel.model.ups.UpsReq
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 卖手（店铺角色）申请：申请人 [userId] 申请角色 [roleId]。 */
@Parcelize
data class UserShopApply(
    var roleId: Int? = null,
    var userId: Int? = null,
    var id: Long? = null,
    var status: Int? = null
) : UpsReq<UserShopApply>(), Parcelable, Serializable {

    /**
     * "user/shop/apply" is the model path that NetUrl joins with hostName for every request below.
     */
    override fun getModelName(): String = "user/shop/apply"

    override suspend fun info(): UserShopApply {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserShopApply>() {})
            .await()
    }

    /**
     * page goes into the URL, while any set fields, such as userId or status, travel in the query
     * alongside it.
     */
    override suspend fun list(page: Int): ApiPagerResponse<UserShopApply> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<UserShopApply>>() {})
            .await()
    }

    override suspend fun add(): UserShopApply {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserShopApply>() {})
            .await()
    }

    override suspend fun update(): UserShopApply {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserShopApply>() {})
            .await()
    }

    /**
     * delete is a GET carrying the same field map as info, not a JSON body.
     */
    override suspend fun delete(): UserShopApply {
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserShopApply>() {})
            .await()
    }
}
