/*
 * Fetches and edits a shop's sales statistics. Callers set shopId, and each call sends the
 * object's fields through MapUtil.objectToMap and RxHttp to a NetUrl address built from hostName
 * and "user/statistics/shop". The reply is parsed back into a StatisticsShop, whose recommendShop
 * carries the figures.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.order

import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 店铺销量统计：按 shopId 查询，recommendShop 为日/昨日/月/累计的单数与金额
 */
@Parcelize
data class StatisticsShop(
    var id: Int = 0,
    var shopId: Int = 0,
    var recommendShop: RecommendShop? = null
) : OrderReq<StatisticsShop>(), Parcelable, Serializable {

    /**
     * The slashes are part of the model name that NetUrl receives, so every call below shares this
     * path.
     */
    override fun getModelName(): String = "user/statistics/shop"

    /**
     * Uses GET, so shopId and the other fields go out as query parameters. The reply is parsed
     * into a new object rather than filled into this one.
     */
    override suspend fun info(): StatisticsShop {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<StatisticsShop>() {})
            .await()
    }

    /**
     * Adds the page number to the same query parameters and returns one ApiPagerResponse page.
     */
    override suspend fun list(page: Int): ApiPagerResponse<StatisticsShop> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<StatisticsShop>>() {})
            .await()
    }

    /**
     * add and update post the fields as a JSON body and parse the reply as one StatisticsShop.
     */
    override suspend fun add(): StatisticsShop {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<StatisticsShop>() {})
            .await()
    }

    override suspend fun update(): StatisticsShop {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<StatisticsShop>() {})
            .await()
    }

    /**
     * delete is a GET like info, so its fields also go out as query parameters.
     */
    override suspend fun delete(): StatisticsShop {
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<StatisticsShop>() {})
            .await()
    }
}
