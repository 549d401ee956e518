/*
 * User model of the user module at user. Every request sends this object's fields as parameters:
 * GET for info, list and delete, and a JSON POST for add and update. The same class serves as a
 * query filter, as an edit form and as the stored account. Because of that, EditUserInfoVM copies
 * it with auth = null before an update and puts the current auth back on the reply before storing
 * it. It crosses parcels as a single Gson JSON string.
 */
package com.sz.baseapp.viewmodel.model.ups

import android.os.Parcel
import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.google.gson.Gson
import com.sz.baseapp.util.MapUtil
import com.sz.baseapp.viewmodel.model.auth.LJUserAuth
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop
import com.sz.jiliaolai.uimain.viewmodel.model.ups.Equity
import com.sz.jiliaolai.uimain.viewmodel.model.ups.Role
import java.io.Serializable
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * The account of a user: profile, hometown, shops, roles and, once signed in, the sign-in tokens
 * ([auth]). `info()` with no filter set answers the signed-in user.
 */
data class LJUser(
    var id: Int = 0,
    var password: String? = null,
    var realName: String? = null,
    var shareCode: String? = null,
    var code: String? = null,//新手机号的验证码
    var oldCode: String? = null,//原手机号的验证码
    var inviteCode: String? = null,
    var unionId: String? = null,
    var sex: Int = 0,
    var status: Int = 0,
    var type: Int = 0,
    var userId: Int = 0,
    var parentId: Int = 0,
    var hometownProvinceId: Int = 0,
    var hometownCityId: Int = 0,
    var hometownDistrictId: Int = 0,
    var score: Int = 0,
    var fansCount: Int = 0,
    var openId: String? = null,
    var createTime: Long? = null,
    var shops: ArrayList<Shop>? = null,
    var roleId: Int = 0,
    var level: Int = 0,
    var roles: ArrayList<Role>? = null,
    var userRoles: ArrayList<Equity>? = null,
    var userOpens: ArrayList<Any>? = null,
    var detail: Boolean = false,
    var phone: String = "",
    var nickname: String = "",
    var avatar: String = "",
    var hometownProvinceName: String = "",
    var hometownCityName: String = "",
    var hometownDistrictName: String = "",
    var isFollowed: Boolean? = null,
    var auth: LJUserAuth? = null,
    var keywords: String? = null
) : UpsReq<LJUser>(), Parcelable, Serializable {

    override fun getModelName(): String = "user"

    /**
     * Callers that read nested data, such as shops, set detail = true. The flag reaches the server
     * as an ordinary parameter.
     */
    override suspend fun info(): LJUser {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName)).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUser>() {}).await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<LJUser> {
        // EditUserInfoVM sets inviteCode on a blank user to list the users invited with that code,
        // and it reads only page 1.
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page)).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJUser>>() {}).await()
    }

    override suspend fun add(): LJUser {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName)).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUser>() {}).await()
    }

    override suspend fun update(): LJUser {
        // The reply replaces the stored account in EditUserInfoVM, which is why the current auth
        // is copied onto it there: the request was sent without auth.
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName)).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUser>() {}).await()
    }

    override suspend fun delete(): LJUser {
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName)).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJUser>() {}).await()
    }

    override fun describeContents(): Int = 0

    /** The user travels in a parcel as its JSON. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The whole object, including auth and the nested lists when set, is written as one
        // string. flags is not used, and describeContents stays 0.
        parcel.writeString(Gson().toJson(this))
    }

    companion object CREATOR : Parcelable.Creator<LJUser> {
        /**
         * Must read exactly what writeToParcel wrote: one JSON string, which Gson turns back into
         * a user.
         */
        override fun createFromParcel(parcel: Parcel): LJUser = Gson().fromJson(parcel.readString(), LJUser::class.java)

        override fun newArray(size: Int): Array<LJUser?> = arrayOfNulls(size)
    }
}
