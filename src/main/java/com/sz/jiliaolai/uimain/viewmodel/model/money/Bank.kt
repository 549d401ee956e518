/*
 * A bank account record that also serves as its own request. Each suspend call turns this object's
 * fields into parameters with MapUtil and sends them to a URL that NetUrl builds from the host
 * name and the model name. It then awaits the reply, parsed through ResponseParser. info, list,
 * list1 and delete use GET, and update and add post JSON. Set the fields before a call, because
 * they become the query or body.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.money

import android.os.Parcelable

import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil

import java.io.Serializable

import kotlinx.parcelize.Parcelize

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

@Parcelize
data class Bank(
    var id:Int = 0,
    var type:Int = 0,
    var objectType:Int = 0,
    var userId:Int = 0,
    var name:String = "",
    var account:String = "",
    var code:String = "",
    var bankName:String = ""
): MoneyReq<Bank>(),Parcelable,Serializable {

    /**
     * Path segment that every NetUrl builder below receives through modelName.
     */
    override fun getModelName(): String? = "bank"

    override suspend fun info(): Bank
            =RxHttp.get(modelName?.let { NetUrl.urlInfo(hostName, it) })
        .addAll(MapUtil.objectToMap(true, this))
        .toParser(object : ResponseParser<Bank>() {})
        .await()

    /**
     * The page size is fixed at 100, and only the page number comes from the caller.
     */
    override suspend fun list(page: Int): ApiPagerResponse<Bank> =RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page, 100) })
        .addAll(MapUtil.objectToMap(true, this))
        .toParser(object : ResponseParser<ApiPagerResponse<Bank>>() {})
        .await()

    // Same request as list, parsed as a plain list instead of a paged response
    suspend fun list1(page: Int): ArrayList<Bank> =RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page, 100) })
        .addAll(MapUtil.objectToMap(true, this))
        .toParser(object : ResponseParser<ArrayList<Bank>>() {})
        .await()

    /**
     * Delete is a GET that carries this object's fields as parameters, so those values pick the
     * record to drop.
     */
    override suspend fun delete(): Bank =RxHttp.get(modelName?.let { NetUrl.urlDelete(hostName, it) })
        .addAll(MapUtil.objectToMap(true, this))
        .toParser(object : ResponseParser<Bank>() {})
        .await()
    override suspend fun update(): Bank =RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(hostName, it) })
        .addAll(MapUtil.objectToMap(true, this))
        .toParser(object : ResponseParser<Bank>() {})
        .await()
    override suspend fun add(): Bank =RxHttp.postJson(modelName?.let { NetUrl.urlAdd(hostName, it) })
        .addAll(MapUtil.objectToMap(true, this))
        .toParser(object : ResponseParser<Bank>() {})
        .await()
}
