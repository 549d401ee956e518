/*
 * Describes a coupon a shop can hand out by lottery, and carries its own requests. The instance's
 * fields are mapped into parameters and sent to a URL NetUrl builds from hostName and the model
 * name. The reply is parsed into UserLottery objects. money is a Double here, while Coupon keeps
 * money as an Int.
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
 * 店铺抽奖券：店铺可抽出的一种券（couponId，剩余 count 张）；抽中时以 shopId + lotteryId（券 id）新增一条
 */
@Parcelize
data class UserLottery(
    var id: Int = 0,
    var shopId: Long? = null,
    var lotteryId: Int? = null,//抽中的券
    var couponId: Int? = null,
    var userId: Int? = null,
    var name: String? = null,
    var money: Double? = null,
    var count: Int? = null,//剩余数量
    var coupon: Coupon? = null
) : ProductReq<UserLottery>(), Parcelable, Serializable {

    /**
     * Resource name for lottery entries.
     */
    override fun getModelName(): String = "user/lottery"

    override suspend fun info(): UserLottery {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserLottery>() {})
            .await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<UserLottery> {
        // The only list call in this document that passes a fourth argument, 100, to
        // NetUrl.urlList.
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page, 100))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<UserLottery>>() {})
            .await()
    }

    /**
     * Posts the field map as JSON and returns the created record as parsed from the reply.
     */
    override suspend fun add(): UserLottery {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserLottery>() {})
            .await()
    }

    /**
     * Posts all current fields, count included, so stale values held on this instance are sent
     * back too.
     */
    override suspend fun update(): UserLottery {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserLottery>() {})
            .await()
    }

    override suspend fun delete(): UserLottery {
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserLottery>() {})
            .await()
    }
}
