/*
 * Holds one advertising design together with its schedule, devices and statistics, and carries its
 * own server requests. Every method converts the instance's fields with MapUtil.objectToMap and
 * sends them to a URL NetUrl builds from hostName and the model name. It then suspends until
 * ResponseParser returns Design objects. The same class serves as the list filter, so DesignVM
 * passes Design instances whose set fields go out with the request. WebDesign builds a fresh
 * Design only to read its filePrefix.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.device

import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import com.sz.jiliaolai.uimain.viewmodel.model.product.ProductReq
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 设计（广告内容）：编辑器生成的 [content]、封面 [icon]，投放时间 [beginTime]–[endTime]（秒）、
 * 时长 [timeS]、投放设备 [deviceIds]，以及状态 [status]（见 DesignStatus）和类型 [type]（见 DesignType）。
 * 列表查询时它也是筛选条件；[ids] 为批量删除的逗号分隔 id。
 */
@Parcelize
data class Design(
    var id: Long? = null,
    var type: Int? = null,
    var name: String? = null,
    var icon: String? = null,
    var content: String? = null,
    var remark: String? = null,
    var status: Int? = null,
    var deviceType: Int? = null,//设备类型，见 DeviceType
    var categoryId: Int? = null,//内容分类
    var adType: Int? = null,
    var source: Int? = null,
    var userId: Int? = null,
    var shopId: Long? = null,
    var designId: Long? = null,//复制来源（模板）的设计 id
    var shopProductSkuId: Long? = null,//投放时长对应的商品 sku
    var orderId: Long? = null,//投放订单
    var beginTime: Long? = null,
    var endTime: Long? = null,
    var createTime: Long? = null,
    var updateTime: Long? = null,
    var timeS: Int? = null,//播放时长（秒）
    var videoLength: Int = 0,//视频长度（秒）
    var contentType: Int? = null,
    var contentTypeName: String? = null,
    var deviceIds: List<Long>? = null,
    var ids: String? = null,
    var keywords: String? = null,
    var detail: Boolean? = null,
    var collection: Int? = null,
    var isCollection: Boolean? = null,
    var count: Int? = null,//播放量
    var designDeviceCount: Int? = null,//投放设备数
    var deviceDesigns: ArrayList<DeviceDesign>? = null,
    var designExternals: ArrayList<DesignExternal>? = null
) : ProductReq<Design>(), Parcelable, Serializable {

    /** 设计的扩展字段，如审核意见 design_review_remark。 */
    @Parcelize
    data class DesignExternal(
        var fieldName: String? = null,
        var fieldValue: String? = null
    ) : Parcelable, Serializable

    /**
     * Resource name for designs.
     */
    override fun getModelName(): String = "design"

    override suspend fun info(): Design {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Design>() {})
            .await()
    }

    /**
     * The caller's set fields, such as type, status, categoryId or keywords, go out with the page
     * number. getTemplateList and getDesignList only ever ask for page 1.
     */
    override suspend fun list(page: Int): ApiPagerResponse<Design> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<Design>>() {})
            .await()
    }

    /**
     * Saving posts the field map as JSON and returns the stored design parsed from the reply.
     */
    override suspend fun add(): Design {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Design>() {})
            .await()
    }

    /**
     * Edits post every current field, so a design loaded by info and changed in place sends its
     * other fields unchanged.
     */
    override suspend fun update(): Design {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Design>() {})
            .await()
    }

    /**
     * Deletion is a GET; with ids set, the comma-separated list travels as one query parameter.
     */
    override suspend fun delete(): Design {
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Design>() {})
            .await()
    }
}
