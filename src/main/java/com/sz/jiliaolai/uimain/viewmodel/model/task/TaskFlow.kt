/*
 * Reads and writes follow-up records of a task under the server model "task/flow". Each call sends
 * the map that MapUtil.objectToMap(true, this) builds from this record: by GET for info, list and
 * delete, and as a JSON body for add and update. It then awaits a parsed TaskFlow or a page of
 * them. A record is filled in, then one call is awaited, and the result comes back as a new value
 * rather than being written into this object.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.task

import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import com.sz.baseapp.viewmodel.model.base.BasicalReq
import com.sz.jiliaolai.ui.viewmodel.model.Resource
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 任务 [taskId] 的一条跟进：时间 [flowTime]（秒）、对方姓名与微信 [name]/[phone]、备注、图片，[status] 为跟进后的任务状态。 */
@Parcelize
data class TaskFlow(
    var id: Long? = null,
    var taskId: Long? = null,
    var status: Int = 0,
    var flowTime: Long = 0,
    var name: String? = null,
    var phone: String? = null,
    var remark: String? = null,
    var resources: ArrayList<Resource>? = null
) : BasicalReq<TaskFlow>(), Parcelable, Serializable {

    /**
     * "task/flow" becomes the URL path for every call below. Any taskId set before list travels in
     * the query with the other fields.
     */
    override fun getModelName(): String = "task/flow"

    override suspend fun info(): TaskFlow {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<TaskFlow>() {})
            .await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<TaskFlow> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<TaskFlow>>() {})
            .await()
    }

    /**
     * status and flowTime are non-null and default to 0, so unlike the nullable fields they always
     * hold a value when the map is built, even if never set.
     */
    override suspend fun add(): TaskFlow {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<TaskFlow>() {})
            .await()
    }

    override suspend fun update(): TaskFlow {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<TaskFlow>() {})
            .await()
    }

    /**
     * delete is a GET carrying the same field map as info, not a JSON body.
     */
    override suspend fun delete(): TaskFlow {
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<TaskFlow>() {})
            .await()
    }
}
