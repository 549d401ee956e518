/*
 * Key-value configuration model. The fields set on an instance, such as configKey or fieldCode,
 * are sent as GET parameters through MapUtil.objectToMap. The reply is parsed into a new
 * SystemConfig whose fieldValue holds the setting. fieldValue is non-null, so reading it needs no
 * null check.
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
 * 系统配置：一项键值设置，按 configKey（或 fieldCode）查询，值在 fieldValue
 */
@Parcelize
data class SystemConfig(
    var id: Int = 0,
    var name: String? = null,//配置名称
    var configKey: String? = null,//配置键
    var fieldCode: String? = null,//字段编码
    var fieldValue: String = "",//配置值
    var remark: String? = null
) : BasicalReq<SystemConfig>(), Parcelable, Serializable {

    /**
     * Every URL below joins hostName with this segment.
     */
    override fun getModelName(): String = "system/config"

    override suspend fun info(): SystemConfig {
        // The result is the parsed reply, a separate object from the one info is called on.
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<SystemConfig>() {})
            .await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<SystemConfig> {
        // The page number comes from the caller, and the filters come from the fields set on this
        // object.
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<SystemConfig>>() {})
            .await()
    }

    override suspend fun add(): SystemConfig {
        // add and update post the field map as JSON.
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<SystemConfig>() {})
            .await()
    }

    override suspend fun update(): SystemConfig {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<SystemConfig>() {})
            .await()
    }

    override suspend fun delete(): SystemConfig {
        // delete is sent as a GET request carrying the same parameters.
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<SystemConfig>() {})
            .await()
    }
}
