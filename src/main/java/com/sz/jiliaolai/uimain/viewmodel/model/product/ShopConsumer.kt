/*
 * ShopConsumer is both the query and the result for shop consumer records. Each suspend call
 * builds an RxHttp request from a NetUrl path made of hostName and modelName, sends this object's
 * fields as parameters through MapUtil.objectToMap(true, this), parses the reply with
 * ResponseParser, and awaits it. Info, list and delete send GET; add and update post JSON. Fields
 * such as id, userId, shopId and filterField must be set before a call, since they form its query
 * or body.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.product

import android.os.Parcelable

import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.jiliaolai.uimain.viewmodel.model.money.Wallet

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * info: 客户
 */
@Parcelize
data class ShopConsumer(
   var id:Int=0,
   var userId:Int?=null,
   var shopId:Int?=null,
   var filterField:String?=null,

   var detail:Boolean=false
):ProductReq<ShopConsumer>() , Parcelable{
    override suspend fun info(): ShopConsumer {
        return  RxHttp.get(modelName?.let { NetUrl.urlInfo(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ShopConsumer>() {})
            .await()

    }
    override suspend fun list(page:Int): ApiPagerResponse<ShopConsumer> {

        // The page size is fixed at 100; only the page number comes from the caller.
        return  RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page, 100) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<ShopConsumer>>() {})
            .await()

    }
    suspend fun list1(page:Int): ArrayList<ShopConsumer> {
        // Same request as list, but the reply is parsed as a bare ArrayList rather than a paged
        // wrapper.
        return  RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page, 100) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ArrayList<ShopConsumer>>() {})
            .await()

    }
    override suspend fun delete(): ShopConsumer {
        return  RxHttp.get(modelName?.let { NetUrl.urlDelete(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ShopConsumer>() {})
            .await()

    }
    override suspend fun update(): ShopConsumer {
        return  RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ShopConsumer>() {})
            .await()

    }

    override suspend fun add(): ShopConsumer {
        return  RxHttp.postJson(modelName?.let { NetUrl.urlAdd(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ShopConsumer>() {})
            .await()
    }

    /*****-----------------------------------------------------额外拓展字段----------------------*/
    var user: LJUser? = null
    /**
     * Declared outside the primary constructor, so these extra fields are left out of data-class
     * equality, copy and the Parcelize output.
     */
    var userWallet: Wallet? = null
    var shopProductSku: ShopProductSku? = null
    override fun getModelName() = "shop/consumer"
}
