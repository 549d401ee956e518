/*
 * Fetches personal-center statistics for a user or a shop. Callers set userId or shopId, and each
 * call sends the fields from MapUtil.objectToMap with RxHttp to a NetUrl address built from
 * hostName and "statistics". The reply is parsed into a new Statistics.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.product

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
 * 统计（个人中心）：按 userId / shopId 查询
 */
@Parcelize
data class Statistics(
    var id: Int = 0,
    var userId: Int? = null,
    var shopId: Long? = null
) : ProductReq<Statistics>(), Parcelable, Serializable {

    /**
     * Every call below goes to this model name on the inherited host.
     */
    override fun getModelName(): String = "statistics"

    /**
     * Sends the fields as GET query parameters. userId and shopId are nullable, so a caller can
     * set just one of them.
     */
    override suspend fun info(): Statistics {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Statistics>() {})
            .await()
    }

    /**
     * Uses the same filters plus the page number and returns an ApiPagerResponse page.
     */
    override suspend fun list(page: Int): ApiPagerResponse<Statistics> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<Statistics>>() {})
            .await()
    }

    /**
     * add and update post the fields as a JSON body rather than as query parameters.
     */
    override suspend fun add(): Statistics {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Statistics>() {})
            .await()
    }

    override suspend fun update(): Statistics {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Statistics>() {})
            .await()
    }

    /**
     * delete is a GET, so the fields are sent as query parameters.
     */
    override suspend fun delete(): Statistics {
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Statistics>() {})
            .await()
    }
}
