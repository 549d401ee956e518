/*
 * Holds one task and sends it to the server under the model "task", with the object acting as both
 * query and body. Each request adds the map that MapUtil.objectToMap(true, this) builds from this
 * object. It goes to a URL that NetUrl builds from hostName and modelName, and the reply is parsed
 * with a ResponseParser for Task or for a page of tasks. info, list and delete send the map by
 * GET, while add and update send it as a JSON body. A submit screen fills the fields through the
 * setXxx methods first, then awaits one of these calls.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.task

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
 * 任务（如宴会档期匹配）：名称、档期 [taskTime]（秒）、联系方式、备注，扩展信息 [taskExternals]（如桌数
 * banquetTableCount），跟进记录 [taskFlows]。列表按 [statuses]、接单人 [taskerUserId]/[taskerShopId] 筛选。
 * 提交页用 setXxx 填写，故 name、remark、phone、taskTime、taskExternals 的属性 setter 在 JVM 上另起了名字。
 */
@Parcelize
data class Task(
    var id: Long = 0,
    var status: Int = 0,
    var statuses: String? = null,
    var taskNo: String? = null,
    @set:JvmName("assignName") var name: String? = null,
    @set:JvmName("assignRemark") var remark: String? = null,
    @set:JvmName("assignPhone") var phone: String? = null,
    @set:JvmName("assignTaskTime") var taskTime: Long? = null,
    private var type: Int? = null,
    private var dateUnique: Boolean? = null,
    private var areaId: Int? = null,
    private var userId: Int? = null,
    var taskerUserId: Int? = null,
    var taskerShopId: Int? = null,
    var detail: Boolean? = null,
    @set:JvmName("assignTaskExternals") var taskExternals: List<TaskExternals>? = null,
    var taskFlows: List<TaskFlow>? = null
) : BasicalReq<Task>(), Parcelable, Serializable {

    /** 任务扩展字段 */
    @Parcelize
    data class TaskExternals(
        var fieldName: String? = null,
        var fieldValue: String? = null
    ) : Parcelable, Serializable

    /**
     * type, dateUnique, areaId and userId are private, so after construction these setters are the
     * only way to write them. Each setter takes a non-null value, so a field cannot be put back to
     * null through this class once set.
     */
    fun setType(type: Int) {
        this.type = type
    }

    fun setName(name: String) {
        this.name = name
    }

    fun setRemark(remark: String) {
        this.remark = remark
    }

    fun setPhone(phone: String) {
        this.phone = phone
    }

    fun setTaskTime(taskTime: Long) {
        this.taskTime = taskTime
    }

    fun setDateUnique(dateUnique: Boolean) {
        this.dateUnique = dateUnique
    }

    fun setAreaId(areaId: Int) {
        this.areaId = areaId
    }

    fun setUserId(userId: Int) {
        this.userId = userId
    }

    fun setTaskExternals(taskExternals: List<TaskExternals>) {
        this.taskExternals = taskExternals
    }

    /**
     * "task" is the path segment that every request below passes to NetUrl together with hostName.
     */
    override fun getModelName(): String = "task"

    /**
     * The anonymous ResponseParser subclass keeps the generic type at runtime, so the reply can be
     * built as a Task. The result is returned, not written back into this object, so callers must
     * use the returned value.
     */
    override suspend fun info(): Task {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Task>() {})
            .await()
    }

    /**
     * The page number goes into the URL, and the fields go into the query alongside it. For
     * example, setting statuses or taskerUserId before calling list narrows that page.
     */
    override suspend fun list(page: Int): ApiPagerResponse<Task> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<Task>>() {})
            .await()
    }

    override suspend fun add(): Task {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Task>() {})
            .await()
    }

    override suspend fun update(): Task {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Task>() {})
            .await()
    }

    /**
     * delete uses GET with the same field map as info, not a JSON body like add and update.
     */
    override suspend fun delete(): Task {
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Task>() {})
            .await()
    }
}
