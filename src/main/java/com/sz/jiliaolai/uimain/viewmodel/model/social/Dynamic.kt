/*
 * Models a short-video post on the "social" host from SocialReq, and the filters used to query
 * such posts. Each call sends the fields from MapUtil.objectToMap with RxHttp to a NetUrl address
 * built from "dynamic". The reply is parsed into a new Dynamic. favorited and focused are only
 * filled when otherColumns asks for them.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.social

import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import com.sz.baseapp.viewmodel.model.ups.LJUser
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 动态（短视频）：[videoUrl] 与封面 [previewImage]、标题 [name]、简介 [content]，发布人 [userId]/[user]，
 * 点赞数 [favoriteCount]；[favorited]/[focused] 是当前用户是否已点赞、已关注（查询时 otherColumns 要求带回）。
 */
@Parcelize
data class Dynamic(
    var id: Int = 0,
    var userId: Int? = null,
    var name: String? = null,
    var content: String? = null,
    var previewImage: String? = null,
    var videoUrl: String? = null,
    var favoriteCount: Int = 0,
    var favorited: Boolean? = null,
    var focused: Boolean? = null,
    var status: Int? = null,//审核状态，见 CheckStatus
    var type: Int? = null,//见 DynamicType
    var isDetail: Boolean? = null,
    var otherColumns: String? = null,
    var createTime: Long? = null,
    var user: LJUser? = null
) : SocialReq<Dynamic>(), Parcelable, Serializable {

    /**
     * NetUrl combines this model name with the "social" host for every call below.
     */
    override fun getModelName(): String = "dynamic"

    /**
     * Sends the fields as GET query parameters, including otherColumns and isDetail when they are
     * set.
     */
    override suspend fun info(): Dynamic {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Dynamic>() {})
            .await()
    }

    /**
     * Filters such as status, type and userId go out with the page number. The result is one
     * ApiPagerResponse page.
     */
    override suspend fun list(page: Int): ApiPagerResponse<Dynamic> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<Dynamic>>() {})
            .await()
    }

    /**
     * Posts the fields as a JSON body. favoriteCount defaults to 0 and is sent as part of that
     * body.
     */
    override suspend fun add(): Dynamic {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Dynamic>() {})
            .await()
    }

    /**
     * Sends the same JSON body to the update URL and returns a new Dynamic parsed from the reply.
     */
    override suspend fun update(): Dynamic {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Dynamic>() {})
            .await()
    }

    /**
     * delete is a GET, so id travels as a query parameter.
     */
    override suspend fun delete(): Dynamic {
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Dynamic>() {})
            .await()
    }
}
