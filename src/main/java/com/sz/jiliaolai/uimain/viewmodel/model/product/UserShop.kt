/*
 * Holds one record linking a user to a shop, with phone, role and status fields, and also sends
 * its own HTTP requests for that record. Each request method builds a URL from getHostName() and
 * the fixed model name, adds every field of this object as parameters through MapUtil.objectToMap,
 * parses the reply with a ResponseParser and suspends until it arrives. Reads and delete use GET,
 * while add and update post JSON.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.product

import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.jiliaolai.uimain.viewmodel.model.ups.Role
import kotlinx.parcelize.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Parcelize generates the Parcelable code from the constructor properties, so the nested LJUser,
 * Role and Shop types must be parcelable as well.
 */
@Parcelize
data class UserShop(
    var id: Int = 0,
    var userId: Int = 0,
    var shopId: Long = 0L,
    var status: Int? = null,
    var userPhone: String? = "",
    var applyRoleName: String? = "",
    var detail: Boolean = false,
    var user: LJUser? = null,//用户
    var roleId: Int? = null,
    var roles: ArrayList<Role>? = null,
    var shop: Shop? = null,
) : ProductReq<UserShop>(), Parcelable {

    override suspend fun info(): UserShop {
        // getModelName() here always returns a non-null string, so the let block always produces a
        // URL.
        return RxHttp.get(getModelName()?.let { NetUrl.urlInfo(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserShop>() {})
            .await()
    }

    // "status" is passed as an extra argument to the parameter mapping
    override suspend fun list(page: Int): ApiPagerResponse<UserShop> {
        return RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page, 100) })
            .addAll(MapUtil.objectToMap(true, this, arrayListOf("status")))
            .toParser(object : ResponseParser<ApiPagerResponse<UserShop>>() {})
            .await()
    }

    /**
     * Uses the same URL as list, but parses the body as a plain ArrayList rather than a pager
     * wrapper, and passes no extra "status" argument.
     */
    suspend fun list1(page: Int): ArrayList<UserShop> {
        return RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page, 100) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ArrayList<UserShop>>() {})
            .await()
    }

    override suspend fun delete(): UserShop {
        // Delete is sent as a GET, with this object's fields as the request parameters.
        return RxHttp.get(getModelName()?.let { NetUrl.urlDelete(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserShop>() {})
            .await()
    }

    override suspend fun update(): UserShop {
        // Because this is postJson, addAll puts the fields into the JSON body instead of the query
        // string.
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlUpdate(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserShop>() {})
            .await()
    }

    override suspend fun add(): UserShop {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlAdd(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserShop>() {})
            .await()
    }


    // 组件名称
    override fun getModelName(): String = "user/shop"
}
