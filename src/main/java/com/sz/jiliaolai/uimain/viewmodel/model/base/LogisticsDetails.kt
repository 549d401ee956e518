/*
 * Logistics model used in two roles: the waybill returned by info, and each track entry inside its
 * list field. Both roles use this same class. A query sets expressNo and expressType, then calls
 * info from a coroutine. MapUtil.objectToMap turns those fields into GET parameters, and the reply
 * parses back into LogisticsDetails. add, update and delete follow the same pattern as the other
 * request models.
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
 * 物流查询：按快递单号 expressNo 与快递公司 expressType 查询，info() 返回运单（number、expName、logo、
 * deliverystatus 0 揽件 1 运输中 2 派件中 3 签收 4 派送失败 5 疑难件 6 退件签收）及其轨迹 list，
 * 轨迹每一条为一个 LogisticsDetails（time、status）。
 */
@Parcelize
data class LogisticsDetails(
    var expressNo: String? = null,//快递单号
    var expressType: String? = null,//快递公司编码
    var number: String? = null,//运单号
    var expName: String? = null,//快递公司名称
    var logo: String? = null,//快递公司 logo
    var deliverystatus: String? = null,//投递状态
    var list: ArrayList<LogisticsDetails>? = null,//物流轨迹
    var time: String? = null,//轨迹时间
    var status: String? = null//轨迹内容
) : BasicalReq<LogisticsDetails>(), Parcelable, Serializable {

    /**
     * Every URL below joins hostName with this segment.
     */
    override fun getModelName(): String = "logistics"

    override suspend fun info(): LogisticsDetails {
        // The reply's list field parses into nested LogisticsDetails objects, each with its own
        // fields.
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LogisticsDetails>() {})
            .await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<LogisticsDetails> {
        // list(page) is a paged query and is separate from the list field, which holds one
        // waybill's track entries.
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LogisticsDetails>>() {})
            .await()
    }

    override suspend fun add(): LogisticsDetails {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LogisticsDetails>() {})
            .await()
    }

    override suspend fun update(): LogisticsDetails {
        // update posts the field map as JSON, including any list already set on the object.
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LogisticsDetails>() {})
            .await()
    }

    override suspend fun delete(): LogisticsDetails {
        // delete is sent as a GET request with the same parameters.
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LogisticsDetails>() {})
            .await()
    }
}
