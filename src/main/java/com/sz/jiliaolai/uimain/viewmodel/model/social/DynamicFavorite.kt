/*
 * Likes and unlikes a video post on the "social" host. Each call sends the fields from
 * MapUtil.objectToMap with RxHttp to a NetUrl address built from "dynamic/favorite", and the reply
 * is parsed into a new DynamicFavorite. Before any call, the constructor fills dynamicId from
 * targetDynamicId when dynamicId is missing.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.social

import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 动态点赞：用户 [userId] 赞了动态 [dynamicId]（部分页面以 targetDynamicId 指明被赞的动态，即 [dynamicId]）。 */
@Parcelize
data class DynamicFavorite(
    var id: Long? = null,
    var dynamicId: Int? = null,
    @Transient private val targetDynamicId: Int? = null,
    var userId: Int? = null
) : SocialReq<DynamicFavorite>(), Parcelable, Serializable {

    /**
     * This runs only at construction, so setting dynamicId or targetDynamicId later does not copy
     * anything.
     */
    init {
        // An explicit dynamicId wins. Example: DynamicFavorite(dynamicId = 7, targetDynamicId = 9)
        // keeps 7, while DynamicFavorite(targetDynamicId = 9) gets 9.
        if (dynamicId == null) dynamicId = targetDynamicId
    }

    /**
     * All five calls target this model name under the "social" host.
     */
    override fun getModelName(): String = "dynamic/favorite"

    override suspend fun info(): DynamicFavorite {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<DynamicFavorite>() {})
            .await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<DynamicFavorite> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<DynamicFavorite>>() {})
            .await()
    }

    /**
     * Liking posts dynamicId and userId as a JSON body. This works the same whichever constructor
     * argument supplied the dynamic id.
     */
    override suspend fun add(): DynamicFavorite {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<DynamicFavorite>() {})
            .await()
    }

    override suspend fun update(): DynamicFavorite {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<DynamicFavorite>() {})
            .await()
    }

    /**
     * delete is a GET, so dynamicId and userId go out as query parameters.
     */
    override suspend fun delete(): DynamicFavorite {
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<DynamicFavorite>() {})
            .await()
    }
}
