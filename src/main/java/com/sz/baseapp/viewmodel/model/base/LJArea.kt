/*
 * Read-only area model on the base module. info and list send GET requests to the area addresses
 * with this object's fields, as MapUtil.objectToMap turns them into parameters. The three write
 * calls return null without making any request. The instance itself is the query.
 */
package com.sz.baseapp.viewmodel.model.base

import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** An administrative area (province, city or district at [level] 1–3) and its ad code. */
data class LJArea(
    var id: Int = 0,
    var parentId: Int = 0,
    var adCode: Int = 0,
    var name: String? = null,
    var fullName: String? = null,
    var sort: Int = 0,
    var level: Int = 0
) : BasicalReq<LJArea>() {

    override fun getModelName(): String = "area"

    override suspend fun info(): LJArea {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName)).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJArea>() {}).await()
    }

    /**
     * The page number goes into the address built by NetUrl.urlList, and the object's fields go in
     * as parameters.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJArea> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page)).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJArea>>() {}).await()
    }

    /**
     * Writes are not offered for areas, so callers get null back.
     */
    override suspend fun add(): LJArea? = null

    override suspend fun update(): LJArea? = null

    override suspend fun delete(): LJArea? = null
}
