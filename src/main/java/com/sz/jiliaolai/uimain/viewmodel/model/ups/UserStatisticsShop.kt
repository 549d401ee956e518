/*
 * Reads recommendation counts for shops a user has recommended, under the server model
 * "user/statistics/shop". Every call sends the map that MapUtil.objectToMap(true, this) builds
 * from this object, and recommend uses its own URL from NetUrl.urlRecommend. recommend, info, list
 * and delete use GET, and add and update post JSON. Each reply is parsed by an anonymous
 * ResponseParser into a new UserStatisticsShop or a page of them, and the result is returned
 * rather than merged into this object.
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

/** 用户推荐的店铺统计：今日与累计推荐数。 */
@Parcelize
data class UserStatisticsShop(
    var userId: Int? = null,
    var shopId: Int? = null,
    var id: Int? = null,
    var todayCount: Int = 0,
    var totalCount: Int = 0
) : UpsReq<UserStatisticsShop>(), Parcelable, Serializable {

    /**
     * Shares modelName with the other calls but builds its URL with urlRecommend. Any userId or
     * shopId set on this object goes along as a filter.
     */
    suspend fun recommend(): UserStatisticsShop {
        return RxHttp.get(NetUrl.urlRecommend(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserStatisticsShop>() {})
            .await()
    }

    /**
     * Every URL here, including the one for recommend, is derived from this path.
     */
    override fun getModelName(): String = "user/statistics/shop"

    override suspend fun info(): UserStatisticsShop {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserStatisticsShop>() {})
            .await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<UserStatisticsShop> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<UserStatisticsShop>>() {})
            .await()
    }

    override suspend fun add(): UserStatisticsShop {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserStatisticsShop>() {})
            .await()
    }

    override suspend fun update(): UserStatisticsShop {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserStatisticsShop>() {})
            .await()
    }

    /**
     * delete is a GET carrying the same field map as info, not a JSON body.
     */
    override suspend fun delete(): UserStatisticsShop {
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserStatisticsShop>() {})
            .await()
    }
}
