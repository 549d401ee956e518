/*
 * Reads recommendation counts for the user's own shop under the server model
 * "user/statistics/my/shop". Besides the usual info, list, add, update and delete, recommend hits
 * a separate URL built by NetUrl.urlRecommend. Every call sends the map that
 * MapUtil.objectToMap(true, this) builds from this object: GET for recommend, info, list and
 * delete, and a JSON body for add and update. Each result is parsed into a new
 * UserStatisticsMyShop or a page of them, and this object is not updated.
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

/** 我的店铺（[shopId]）推荐的用户统计：今日与累计推荐数。 */
@Parcelize
data class UserStatisticsMyShop(
    var shopId: Int? = null,
    var userId: Int? = null,
    var id: Int? = null,
    var todayCount: Int = 0,
    var totalCount: Int = 0
) : UpsReq<UserStatisticsMyShop>(), Parcelable, Serializable {

    /**
     * Uses the same model path as the other calls but a different URL builder. It carries shopId,
     * userId and id when set, and returns todayCount and totalCount in a new object.
     */
    suspend fun recommend(): UserStatisticsMyShop {
        return RxHttp.get(NetUrl.urlRecommend(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserStatisticsMyShop>() {})
            .await()
    }

    /**
     * recommend reads modelName too, so changing this string moves every request, recommend
     * included.
     */
    override fun getModelName(): String = "user/statistics/my/shop"

    override suspend fun info(): UserStatisticsMyShop {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserStatisticsMyShop>() {})
            .await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<UserStatisticsMyShop> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<UserStatisticsMyShop>>() {})
            .await()
    }

    override suspend fun add(): UserStatisticsMyShop {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserStatisticsMyShop>() {})
            .await()
    }

    override suspend fun update(): UserStatisticsMyShop {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserStatisticsMyShop>() {})
            .await()
    }

    /**
     * delete is a GET with the same field map as info, not a JSON body.
     */
    override suspend fun delete(): UserStatisticsMyShop {
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserStatisticsMyShop>() {})
            .await()
    }
}
