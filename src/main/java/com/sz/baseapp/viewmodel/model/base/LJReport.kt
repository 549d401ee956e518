/*
 * Report model of the base module. add posts the report as JSON, while info and list read reports
 * with GET, each sending this object's fields as parameters. ViolationReportModel.getReportAdd
 * calls add on a report built by the screen. update and delete make no request and return null.
 */
package com.sz.baseapp.viewmodel.model.base

import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import com.sz.baseapp.viewmodel.ImageUrl
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** A report of a violation: its reason ([name]), the reporter's contact, remark and pictures. */
data class LJReport(
    var id: Long = 0,
    var objectType: Int = 0,
    var objectId: Long = 0,
    var name: String = "",
    var realName: String = "",
    var phone: String = "",
    var remark: String = "",
    var resources: ArrayList<ImageUrl>? = null
) : BasicalReq<LJReport>() {

    override fun getModelName(): String = "report"

    override suspend fun info(): LJReport {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName)).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJReport>() {}).await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<LJReport> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page)).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJReport>>() {}).await()
    }

    /**
     * The pictures go along as ImageUrl entries in resources, so each entry's resources field
     * should already hold its stored key or URL before this is called.
     */
    override suspend fun add(): LJReport {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName)).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJReport>() {}).await()
    }

    override suspend fun update(): LJReport? = null

    override suspend fun delete(): LJReport? = null
}
