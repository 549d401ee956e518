/*
 * Courier-company model with the same five suspend calls as the other request models. Its fields
 * become parameters through MapUtil.objectToMap, and the reply parses into ExpressCompany or a
 * page of them. Being Parcelable and Serializable, an instance can travel in a Bundle or Intent.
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
 * 快递公司：发货时选择，expressType 为公司编码（"0" 表示无需物流）
 */
@Parcelize
data class ExpressCompany(
    var id: Int = 0,
    var name: String? = null,
    var expressType: String? = null,
    var sort: Int? = null
) : BasicalReq<ExpressCompany>(), Parcelable, Serializable {

    /**
     * Every URL below joins hostName with this segment.
     */
    override fun getModelName(): String = "express/company"

    override suspend fun info(): ExpressCompany {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ExpressCompany>() {})
            .await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<ExpressCompany> {
        // Passes 100 as an extra argument to NetUrl.urlList, as DynamicEnum does; the page number
        // still comes from the caller.
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page, 100))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<ExpressCompany>>() {})
            .await()
    }

    override suspend fun add(): ExpressCompany {
        // add and update post the field map as JSON, while info, list and delete send it as GET
        // parameters.
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ExpressCompany>() {})
            .await()
    }

    override suspend fun update(): ExpressCompany {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ExpressCompany>() {})
            .await()
    }

    override suspend fun delete(): ExpressCompany {
        // A failed request surfaces as the exception thrown by await, so nothing is returned.
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ExpressCompany>() {})
            .await()
    }
}
