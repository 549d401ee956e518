/*
 * Enumeration entries of the user module at dynamic/enum, read only through list. info and the
 * write calls return null. clickStatus is plain local state for marking the chosen entry and is
 * sent along like the other fields.
 */
package com.sz.baseapp.viewmodel.model.ups

import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** One entry of a server-side enumeration (e.g. report reasons); [clickStatus] marks the chosen one. */
data class LJDynamicEnum(
    var id: Long = 0,
    var type: Int = 0,
    var name: String = "",
    var clickStatus: Boolean = false
) : UpsReq<LJDynamicEnum>() {

    override fun getModelName(): String = "dynamic/enum"

    override suspend fun info(): LJDynamicEnum? = null

    /**
     * ViolationReportModel asks for page 1 with a blank entry, so every field is sent at its
     * default unless MapUtil leaves it out.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJDynamicEnum> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page)).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJDynamicEnum>>() {}).await()
    }

    override suspend fun add(): LJDynamicEnum? = null

    override suspend fun update(): LJDynamicEnum? = null

    override suspend fun delete(): LJDynamicEnum? = null
}
