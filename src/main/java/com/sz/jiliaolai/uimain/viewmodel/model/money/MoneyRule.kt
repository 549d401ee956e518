/*
 * Describes a money rule and performs its own info, list, delete, update and add requests. Each
 * request builds its URL from the "money" host and the "money/rule" model name, adds this object's
 * fields through MapUtil, and awaits a ResponseParser result. The class is also Parcelable, with a
 * parcel constructor that must mirror writeToParcel.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.money

import android.os.Parcel
import android.os.Parcelable

import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

data class MoneyRule(
    var id: Long = 0,
    var groupName: String = "",
    var name: String = "",
    var remark: String = ""
) : MoneyReq<MoneyRule>(), Parcelable {

    /**
     * Reads id as a long and then three strings, in the same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Sends a GET request to the info URL with this object's fields as parameters. The empty
     * anonymous ResponseParser subclass keeps the MoneyRule type argument available to the parser
     * at runtime.
     */
    override suspend fun info(): MoneyRule {
        return RxHttp.get(getModelName()?.let { NetUrl.urlInfo(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<MoneyRule>() {
            }).await()
    }

    /**
     * Always asks for 100 items per page. For example, page 2 requests the second block of 100
     * rules, and the result wraps them in ApiPagerResponse.
     */
    override suspend fun list(page: Int): ApiPagerResponse<MoneyRule> {
        return RxHttp.get(
            getModelName()?.let {
                NetUrl.urlList(
                    getHostName(),
                    it,
                    page,
                    100
                )
            }).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<MoneyRule>>() {
            }).await()
    }

    /**
     * Deletion is sent as a GET request with the same parameters as info, not as a POST.
     */
    override suspend fun delete(): MoneyRule {
        return RxHttp.get(getModelName()?.let { NetUrl.urlDelete(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<MoneyRule>() {
            }).await()
    }

    /**
     * Update and add send the fields as a JSON body through postJson, not as query parameters.
     */
    override suspend fun update(): MoneyRule {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlUpdate(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<MoneyRule>() {
            }).await()
    }

    override suspend fun add(): MoneyRule {
        return RxHttp.postJson(getModelName()?.let { NetUrl.urlAdd(getHostName(), it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<MoneyRule>() {
            }).await()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(groupName)
        parcel.writeString(name)
        parcel.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This is never null, so the ?.let calls above always build a URL.
     */
    override fun getModelName(): String? {
        return "money/rule"
    }

    companion object CREATOR : Parcelable.Creator<MoneyRule> {
        override fun createFromParcel(parcel: Parcel): MoneyRule {
            return MoneyRule(parcel)
        }

        override fun newArray(size: Int): Array<MoneyRule?> {
            return arrayOfNulls(size)
        }
    }

}
