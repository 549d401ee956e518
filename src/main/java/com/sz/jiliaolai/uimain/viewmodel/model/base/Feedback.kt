/*
 * Feedback model whose five suspend calls send this object's fields, converted by
 * MapUtil.objectToMap, to the feedback endpoints and parse the reply. To submit, fill remark,
 * phone and resources, then call add from a coroutine; the parsed reply is returned. Only
 * primary-constructor properties are written to a Parcel, so state held in BasicalReq is not.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.base

import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import com.sz.baseapp.viewmodel.ImageUrl
import com.sz.baseapp.viewmodel.model.base.BasicalReq
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 意见反馈：内容、联系电话和图片（上传后的存储 key 放在 resources 里）
 */
@Parcelize
data class Feedback(
    var id: Long = 0,
    var userId: Int? = null,
    var name: String? = null,
    var phone: String? = null,
    var remark: String? = null,
    var resources: ArrayList<ImageUrl>? = null,
    var createTime: Long? = null
) : BasicalReq<Feedback>(), Parcelable, Serializable {

    /**
     * Every URL below joins hostName with this segment.
     */
    override fun getModelName(): String = "feedback"

    override suspend fun info(): Feedback {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Feedback>() {})
            .await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<Feedback> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<Feedback>>() {})
            .await()
    }

    override suspend fun add(): Feedback {
        // Being suspend, each call must run in a coroutine, and a failed request surfaces as the
        // exception thrown by await.
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Feedback>() {})
            .await()
    }

    override suspend fun update(): Feedback {
        // update posts the whole field map as JSON, in the same way as add.
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Feedback>() {})
            .await()
    }

    override suspend fun delete(): Feedback {
        // delete is issued as a GET request.
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Feedback>() {})
            .await()
    }
}
