/*
 * Merchant-activity model extending ProductReq, with the same five suspend calls as the other
 * request models. Fields are turned into parameters by MapUtil.objectToMap, and the reply is
 * parsed into Activitys or a page of them. The four limit times are nullable Longs, so callers
 * must handle a missing window. category is a nested object kept beside categoryId.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.coupon

import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import com.sz.jiliaolai.uimain.viewmodel.model.base.Category
import com.sz.jiliaolai.uimain.viewmodel.model.product.ProductReq
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 招商活动：商家报名时段 limitShop*、用户参与时段 limitUser*（秒），joined 为当前店铺是否已参与
 */
@Parcelize
data class Activitys(
    var id: Long? = null,
    var shopId: Long? = null,
    var name: String? = null,
    var content: String? = null,
    var coverImage: String? = null,
    var joined: Boolean? = null,
    var limitShopBeginTime: Long? = null,
    var limitShopEndTime: Long? = null,
    var limitUserBeginTime: Long? = null,
    var limitUserEndTime: Long? = null,
    var categoryId: Int? = null,
    var category: Category? = null,
    var detail: Boolean? = null
) : ProductReq<Activitys>(), Parcelable, Serializable {

    /**
     * Every URL below joins hostName with this segment.
     */
    override fun getModelName(): String = "activity"

    override suspend fun info(): Activitys {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Activitys>() {})
            .await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<Activitys> {
        // A paged request: shopId and detail, when set, go along as parameters, and joined in each
        // record is read from the reply.
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<Activitys>>() {})
            .await()
    }

    override suspend fun add(): Activitys {
        // add and update post the field map as JSON; the nested category is part of that map.
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Activitys>() {})
            .await()
    }

    override suspend fun update(): Activitys {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Activitys>() {})
            .await()
    }

    override suspend fun delete(): Activitys {
        // delete is sent as a GET request, and a failed request surfaces as the exception thrown
        // by await.
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Activitys>() {})
            .await()
    }
}
