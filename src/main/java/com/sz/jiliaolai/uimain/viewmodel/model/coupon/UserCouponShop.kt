/*
 * Asks for count more coupons of a shop's lottery entry userLotteryId, and carries its own
 * requests like the other models here: its fields go to NetUrl-built URLs and the reply is parsed
 * into this type. shopId, userLotteryId and count are non-null and default to 0, so they are part
 * of the object handed to MapUtil.objectToMap even when unset. Only id can be null.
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
 * 店铺追加卡券：给店铺的一项抽奖券（userLotteryId）追加 count 张
 */
@Parcelize
data class UserCouponShop(
    var shopId: Long = 0,
    var userLotteryId: Long = 0,
    var count: Int = 0,
    var id: Long? = null
) : ProductReq<UserCouponShop>(), Parcelable, Serializable {

    /**
     * Resource name for adding coupons to a shop.
     */
    override fun getModelName(): String = "user/coupon/shop"

    override suspend fun info(): UserCouponShop {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserCouponShop>() {})
            .await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<UserCouponShop> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<UserCouponShop>>() {})
            .await()
    }

    /**
     * Posts shopId, userLotteryId and count in the JSON body and returns the server's record of
     * the addition.
     */
    override suspend fun add(): UserCouponShop {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserCouponShop>() {})
            .await()
    }

    override suspend fun update(): UserCouponShop {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserCouponShop>() {})
            .await()
    }

    /**
     * Sent as a GET, like info and list.
     */
    override suspend fun delete(): UserCouponShop {
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserCouponShop>() {})
            .await()
    }
}
