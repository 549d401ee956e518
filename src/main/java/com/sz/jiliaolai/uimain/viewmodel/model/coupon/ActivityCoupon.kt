/*
 * Activity-prize model that extends ProductReq rather than BasicalReq. Its five suspend calls send
 * this object's fields through MapUtil.objectToMap and parse the reply into ActivityCoupon or a
 * page of them. activity and coupon are nested objects, while groupByColumns is a plain string
 * sent with the other fields.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.coupon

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
 * 活动奖品：店铺参与招商活动时提供的一种券（name、remark、num 张、领取后 limitHourLength 小时有效）。
 * index 只是参与页上奖品的序号，不发给服务端。
 */
@Parcelize
data class ActivityCoupon(
    @Transient var index: Int = 0,
    var id: Long? = null,
    var activityId: Long? = null,
    var shopId: Long? = null,
    var couponId: Int? = null,
    var name: String? = null,
    var remark: String? = null,
    var num: Int? = null,//数量
    var limitHourLength: Int? = null,//有效时长（小时）
    var createTime: Long? = null,
    var detail: Boolean? = null,
    var groupByColumns: String? = null,//分组字段，如 "shopId,activityId"
    var activity: Activitys? = null,
    var coupon: Coupon? = null
) : ProductReq<ActivityCoupon>(), Parcelable, Serializable {

    /**
     * Every URL below joins hostName with this segment.
     */
    override fun getModelName(): String = "activity/coupon"

    override suspend fun info(): ActivityCoupon {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ActivityCoupon>() {})
            .await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<ActivityCoupon> {
        // Setting groupByColumns, detail, shopId or activityId before list sends them as query
        // parameters along with the page.
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<ActivityCoupon>>() {})
            .await()
    }

    override suspend fun add(): ActivityCoupon {
        // add posts the field map as JSON. Because index is a transient JVM field, Java
        // serialization skips it.
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ActivityCoupon>() {})
            .await()
    }

    override suspend fun update(): ActivityCoupon {
        // update sends the same JSON field map as add.
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ActivityCoupon>() {})
            .await()
    }

    override suspend fun delete(): ActivityCoupon {
        // delete is sent as a GET request with the same parameters.
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ActivityCoupon>() {})
            .await()
    }
}
