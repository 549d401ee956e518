/*
 * Holds one coupon a user has received, with its template in coupon and its shop in shop, and
 * carries its own requests in the same pattern as Coupon. The fields become parameters, NetUrl
 * builds the URL from hostName and the model name, and the reply is parsed back into this type.
 * UserCouponVM relies on this: it lists a copy with status 2 to get used coupons, and it posts an
 * update with status 2 to mark one used.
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
 * 用户优惠券：用户领到的一张券（券码即 id）；status 1 未使用，2 已使用（已核销），3 已过期
 */
@Parcelize
data class UserCoupon(
    var id: Int = 0,
    var status: Int? = null,
    var userId: Int? = null,
    var couponId: Int? = null,
    var shopId: Long? = null,//核销/所属店铺
    var name: String? = null,
    var remark: String? = null,
    var phoneNumber: String? = null,//领取人手机号
    var limitEndTime: Long? = null,//有效期至
    var createTime: Long? = null,//领取时间
    var updateTime: Long? = null,//核销时间
    var detail: Boolean? = null,
    var coupon: Coupon? = null,//券模板
    var shop: Shop? = null
) : ProductReq<UserCoupon>(), Parcelable, Serializable {

    /**
     * Resource name for a user's held coupons.
     */
    override fun getModelName(): String = "user/coupon"

    override suspend fun info(): UserCoupon {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserCoupon>() {})
            .await()
    }

    /**
     * getEndModelList calls this on a copy whose status is 2, so the status sent here decides
     * which coupons come back.
     */
    override suspend fun list(page: Int): ApiPagerResponse<UserCoupon> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<UserCoupon>>() {})
            .await()
    }

    override suspend fun add(): UserCoupon {
        return RxHttp.postJson(NetUrl.urlAdd(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserCoupon>() {})
            .await()
    }

    /**
     * Posts every current field, so a caller such as useModel sets status on the instance before
     * calling.
     */
    override suspend fun update(): UserCoupon {
        return RxHttp.postJson(NetUrl.urlUpdate(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserCoupon>() {})
            .await()
    }

    override suspend fun delete(): UserCoupon {
        return RxHttp.get(NetUrl.urlDelete(hostName, modelName))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<UserCoupon>() {})
            .await()
    }
}
