/*
 * Describes a shop's coupon template and carries its own server requests. Each request method
 * turns the instance's fields into parameters with MapUtil.objectToMap. It sends them to a URL
 * that NetUrl builds from hostName and the model name, then suspends until ResponseParser turns
 * the reply into a Coupon or a page of them. The same object is both the record and the query, so
 * whatever fields are set when a call runs go to the server with it.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.coupon

import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import com.sz.jiliaolai.uimain.viewmodel.model.product.ProductReq
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 优惠券（券模板）：店铺发放的满减券、商品券、抽奖券等；nameType 为券种（见 ShopCouponType），
 * count 为剩余张数，totalCount 为发放总数，useCount 为已核销张数，时间均为秒。
 */
@Parcelize
data class Coupon(
    var id: Int = 0,
    var shopId: Int? = null,
    var name: String? = null,
    var nameType: String? = null,//券种
    var type: Int? = null,
    var limitType: Int? = null,//限制类型
    var status: Boolean? = null,//是否上架
    var money: Int? = null,//面额
    var limitMinMoney: Int? = null,//满多少可用
    var limitHourLength: Int? = null,//领取后有效时长（小时）
    var limitBeginTime: Long? = null,//有效期开始
    var limitEndTime: Long? = null,//有效期结束
    var limitShopProductSkuId: Long? = null,//限定商品sku
    var limitReceiveRate: Double? = null,//中奖概率（0～1）
    var count: Int? = null,//剩余数量
    var totalCount: Int? = null,//总数量
    var useCount: Int = 0,//已使用数量
    var remark: String? = null,
    var createTime: Long? = null,
    var detail: Boolean? = null,
    var shop: Shop? = null
) : ProductReq<Coupon>(), Parcelable, Serializable {

    /**
     * Resource name for coupon templates, passed to NetUrl by every request below.
     */
    override fun getModelName(): String = "coupon"

    /**
     * GET with this coupon's fields as query parameters. The empty anonymous ResponseParser
     * subclass keeps the type argument Coupon for parsing, and await throws if the request or the
     * parsing fails.
     */
    override suspend fun info(): Coupon {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Coupon>() {})
            .await()
    }

    /**
     * Returns one page only: page goes into the URL, and the other set fields go along as
     * parameters.
     */
    override suspend fun list(page: Int): ApiPagerResponse<Coupon> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<Coupon>>() {})
            .await()
    }

    /**
     * postJson sends the field map as a JSON body, and the reply is parsed into a new Coupon while
     * this instance is left as it was.
     */
    override suspend fun add(): Coupon {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Coupon>() {})
            .await()
    }

    override suspend fun update(): Coupon {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Coupon>() {})
            .await()
    }

    /**
     * Deletion goes out as a GET carrying the same field map as info.
     */
    override suspend fun delete(): Coupon {
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<Coupon>() {})
            .await()
    }
}
