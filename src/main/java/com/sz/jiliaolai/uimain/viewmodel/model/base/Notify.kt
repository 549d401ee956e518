/*
 * Notification model with five suspend server calls. Each sends this object's fields through
 * MapUtil.objectToMap and parses the reply into Notify or a page of Notify. Fields such as type,
 * userId or readed, when set before list, go out as parameters. id and remark are non-null with
 * defaults, and the other fields stay null unless the reply or the caller sets them.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.base

import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import com.sz.baseapp.viewmodel.model.base.BasicalReq
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 消息通知：type 为消息类型（如 1002 系统公告），remark 为内容
 */
@Parcelize
data class Notify(
    var id: Long = 0,
    var key: Int? = null,//通知位
    var type: Int? = null,//消息类型
    var userId: Int? = null,
    var objectId: Long? = null,
    var name: String? = null,//标题
    var remark: String = "",//内容
    var readed: Boolean? = null,//是否已读
    var createTime: Long? = null,
    var updateTime: Long? = null
) : BasicalReq<Notify>(), Parcelable, Serializable {

    /**
     * Every URL below joins hostName with this segment.
     */
    override fun getModelName(): String = "notify"

    override suspend fun info(): Notify {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Notify>() {})
            .await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<Notify> {
        // The page number comes from the caller, and the filter comes from this object's fields.
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<Notify>>() {})
            .await()
    }

    override suspend fun add(): Notify {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Notify>() {})
            .await()
    }

    override suspend fun update(): Notify {
        // update posts the whole field map as JSON, including readed.
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Notify>() {})
            .await()
    }

    override suspend fun delete(): Notify {
        // delete uses GET with the same parameters.
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Notify>() {})
            .await()
    }
}
