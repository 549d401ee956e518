/*
 * Describes a payment configuration record and runs its remote add, info, list, update and delete
 * calls. Each call sends this object's own fields as request parameters and turns the reply into a
 * PaymentConfig, or a page of them, through a dedicated parser. Each URL comes from NetUrl, built
 * from hostName and the model name that getModelName fixes as payment/config. The class is also
 * Parcelable, and its five fields are written and read back in the same order.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.money

import android.os.Parcel
import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.sz.baseapp.util.MapUtil
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/***
 *  支付配置
 */
data class PaymentConfig(
    var id: Int = 0,
    var shopId: Int = 0,
    var orderId: Long = 0,
    var subType: Int = 0,//配置二级分类
    var type: Int = 0,//配置类型
) : MoneyReq<PaymentConfig>(), Parcelable {
    /**
     * Info, list and delete use GET, while update and add use postJson; every call suspends until
     * RxHttp's await returns the parsed result.
     */
    override suspend fun info(): PaymentConfig =
        RxHttp.get(modelName?.let { NetUrl.urlInfo(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(PaymentConfigInfoResponseParser())
            .await()

    /**
     * The page number goes into the URL through NetUrl.urlList, while the filter values come from
     * the map built from this object.
     */
    override suspend fun list(page: Int): ApiPagerResponse<PaymentConfig> =
        RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(PaymentConfigListResponseParser())
            .await()

    override suspend fun delete(): PaymentConfig =
        RxHttp.get(modelName?.let { NetUrl.urlDelete(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(PaymentConfigDeleteResponseParser())
            .await()

    override suspend fun update(): PaymentConfig =
        RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(PaymentConfigUpdateResponseParser())
            .await()

    override suspend fun add(): PaymentConfig =
        RxHttp.postJson(modelName?.let { NetUrl.urlAdd(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(PaymentConfigAddResponseParser())
            .await()

    override fun getModelName(): String? = "payment/config"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(shopId)
        // orderId is the only Long, so it needs writeLong here and readLong at the same position
        // in createFromParcel.
        parcel.writeLong(orderId)
        parcel.writeInt(subType)
        parcel.writeInt(type)
    }

    class Creator : Parcelable.Creator<PaymentConfig> {
        override fun createFromParcel(parcel: Parcel): PaymentConfig {
            return PaymentConfig(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PaymentConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentConfig> = Creator()
    }
}
