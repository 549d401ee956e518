/*
 * Posts to, and reads from, the friend-circle feed on the "social" host that SocialReq supplies.
 * Each call turns the object into parameters with MapUtil.objectToMap and sends them with RxHttp
 * to a NetUrl address built from "friend/circle/dynamic". The reply is parsed into a new
 * CircleDynamic, or a page of them for list.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.social

import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.jiliaolai.ui.viewmodel.model.Resource
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 朋友圈动态：发布人 [userId]（详情带回 [user]）、文字 [content] 和图片 [resources]。
 * 列表按圈子 [friendCircleId]、[status] 筛选，[sortJson] 为排序条件。
 */
@Parcelize
data class CircleDynamic(
    var id: Long? = null,
    var friendCircleId: Long? = null,
    var userId: Int? = null,
    var content: String? = null,
    var status: Boolean? = null,
    var sortJson: String? = null,
    var createTime: Long = 0,
    var resources: ArrayList<Resource>? = null,
    var user: LJUser? = null
) : SocialReq<CircleDynamic>(), Parcelable, Serializable {

    /**
     * The model name sits under the "social" host from SocialReq. Together they give the path for
     * all five calls.
     */
    override fun getModelName(): String = "friend/circle/dynamic"

    /**
     * Sends the fields as GET query parameters. A post's id is nullable, so the caller must set it
     * to identify one post.
     */
    override suspend fun info(): CircleDynamic {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<CircleDynamic>() {})
            .await()
    }

    /**
     * friendCircleId, status and sortJson act as filters here, together with the page number.
     */
    override suspend fun list(page: Int): ApiPagerResponse<CircleDynamic> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<CircleDynamic>>() {})
            .await()
    }

    /**
     * Publishing posts content, resources and the other fields as a JSON body. createTime defaults
     * to 0 unless the server sets it in the reply.
     */
    override suspend fun add(): CircleDynamic {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<CircleDynamic>() {})
            .await()
    }

    /**
     * Sends the same JSON body to the update URL and returns the server's copy as a new object.
     */
    override suspend fun update(): CircleDynamic {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<CircleDynamic>() {})
            .await()
    }

    /**
     * delete is a GET, so id and the other fields travel as query parameters.
     */
    override suspend fun delete(): CircleDynamic {
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<CircleDynamic>() {})
            .await()
    }
}
