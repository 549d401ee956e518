/*
 * Seller record tied to a user that both holds data and sends its own network calls through the
 * UpsReq overrides. Each call builds a URL from hostName and the model name, adds this object's
 * fields as parameters through MapUtil.objectToMap, parses the reply with ResponseParser and
 * suspends until it arrives. info, list and delete send GET requests, while update and add send
 * JSON POST requests. The Parcelable part writes nickname, phone, detail, user, and then
 * createTime and roleId each behind a flag, and CREATOR reads them back in that same order.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.ups

import android.os.Parcel
import android.os.Parcelable

import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.baseapp.viewmodel.model.ups.UpsReq

import java.io.Serializable

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 超级商户
 */
data class SuperSeller(
    var nickname: String = "",
    var phone: String = "",
    var detail: Boolean = false,
    var user: LJUser? = null,
    var createTime: Long? = null,
    var roleId: Int? = null
) : UpsReq<SuperSeller>(), Parcelable, Serializable {

    /**
     * Every request method below passes this path segment to the NetUrl builders.
     */
    override fun getModelName(): String? {
        return "user/role"
    }


    /**
     * Fetches one record, using the current field values of this object as the query.
     */
    override suspend fun info(): SuperSeller? = RxHttp.get(
        modelName?.let {
            NetUrl.urlInfo(hostName, it)
        })
        .addAll(MapUtil.objectToMap(true, this))
        .toParser(object : ResponseParser<SuperSeller>() {})
        .await()

    /**
     * Requests one page of records with the page size fixed at 20, filtered by this object's
     * fields.
     */
    override suspend fun list(page: Int): ApiPagerResponse<SuperSeller>? = RxHttp.get(
        modelName?.let {
            NetUrl.urlList(
                hostName,
                it,
                page,
                20
            )
        })
        .addAll(MapUtil.objectToMap(true, this))
        .toParser(object : ResponseParser<ApiPagerResponse<SuperSeller>>() {})
        .await()

    /**
     * Sends the delete as a GET request, with the fields as query parameters.
     */
    override suspend fun delete(): SuperSeller? = RxHttp.get(
        modelName?.let {
            NetUrl.urlDelete(hostName, it)
        })
        .addAll(MapUtil.objectToMap(true, this))
        .toParser(object : ResponseParser<SuperSeller>() {})
        .await()

    /**
     * Posts the fields in a JSON body to the update URL.
     */
    override suspend fun update(): SuperSeller? = RxHttp.postJson(
        modelName?.let {
            NetUrl.urlUpdate(hostName, it)
        })
        .addAll(MapUtil.objectToMap(true, this))
        .toParser(object : ResponseParser<SuperSeller>() {})
        .await()

    /**
     * Posts the fields in a JSON body to the add URL, in the same form as update.
     */
    override suspend fun add(): SuperSeller? = RxHttp.postJson(
        modelName?.let {
            NetUrl.urlAdd(hostName, it)
        })
        .addAll(MapUtil.objectToMap(true, this))
        .toParser(object : ResponseParser<SuperSeller>() {})
        .await()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuperSeller> = object : Parcelable.Creator<SuperSeller> {
            // Must mirror writeToParcel step by step. user is read with this class's class loader,
            // and each nullable number reads its flag before its value.
            override fun createFromParcel(source: Parcel): SuperSeller = SuperSeller(
                nickname = source.readString()!!,
                phone = source.readString()!!,
                detail = source.readInt() != 0,
                user = source.readParcelable(SuperSeller::class.java.classLoader),
                createTime = source.run { if (readInt() == 0) null else readLong() },
                roleId = source.run { if (readInt() == 0) null else readInt() }
            )

            override fun newArray(size: Int): Array<SuperSeller?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.nickname)
        dest.writeString(this.phone)
        // The boolean is stored as 1 or 0 and read back as true for any nonzero value.
        dest.writeInt(if (this.detail) 1 else 0)
        dest.writeParcelable(this.user, flags)

        // A null createTime writes a single 0, and a set value writes 1 followed by the long.
        createTime.let {
            if (it != null) {
                dest.writeInt(1); dest.writeLong(it)
            } else {
                dest.writeInt(0)
            }
        }

        // Same flag scheme with an int payload, for example roleId 401 writes 1 and then 401,
        // while null writes only 0.
        roleId.let {
            if (it != null) {
                dest.writeInt(1); dest.writeInt(it)
            } else {
                dest.writeInt(0)
            }
        }
    }
}
