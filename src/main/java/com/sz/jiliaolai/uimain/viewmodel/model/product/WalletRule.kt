/*
 * Holds one wallet rule record, sends list, info, delete, update and add requests for it through
 * RxHttp, and carries it between Android components as a Parcelable. Every request first turns the
 * instance itself into parameters with MapUtil.objectToMap(true, this), so whatever fields the
 * caller sets act as the query filter or payload. The reply is parsed back into WalletRule or a
 * paged list of it. Parceling writes and reads only the constructor fields, in one fixed order
 * shared by writeToParcel and CREATOR.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable

import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Only the constructor fields are parceled, compared in equals, hashed and printed; the properties
 * declared in the body are left out of all four.
 */
data class WalletRule(var id: Long=0,

                      var walletRuleName: String="",

                      var orderId: Long=0,

                      var money: Double=0.0,

                      var payWay: Long=0,

                      var walletRuleId: Long=0,

                      var walletId: Long=0,

                      var detail: Boolean?=null) : ProductReq<WalletRule>(), Parcelable {

    var name: String? = null // 钱包名

    var objectType: Int? = null // 对象类型

    var moneyType: Int? = null // 金额类型

    var moneyUnit: String? = null // 金额单位

    var withdrawalRule: Double? = null // 提现规则

    var withdrawalMax: Double? = null // 提现上限

    var withdrawalMin: Double? = null // 提现下限

    var uniqueness: Boolean? = null // 是否唯一

    /**
     * Each request method passes this path to a NetUrl builder together with getHostName().
     */
    override fun getModelName(): String {
        return "shop/product/sku/wallet/rule"
    }

    /**
     * The page number goes into the URL through NetUrl.urlList, while the instance's fields are
     * sent as query parameters of the GET.
     */
    override suspend fun list(page: Int): ApiPagerResponse<WalletRule> {
        // The anonymous ResponseParser subclass keeps the full generic type, such as
        // ApiPagerResponse<WalletRule>, available at runtime so the reply can be parsed into it;
        // the other requests use the same pattern.
        return RxHttp.get(NetUrl.urlList(getHostName(),getModelName(),page))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<WalletRule>>() {})
            .await()
    }

    override suspend fun info(): WalletRule {
        return RxHttp.get(NetUrl.urlInfo(getHostName(),getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<WalletRule>() {})
            .await()
    }

    override suspend fun delete(): WalletRule {
        return RxHttp.get(NetUrl.urlDelete(getHostName(),getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<WalletRule>() {})
            .await()
    }

    /**
     * Unlike info and delete, update and add use postJson, so the fields added by addAll travel in
     * a JSON body rather than in the query.
     */
    override suspend fun update(): WalletRule {
        return RxHttp.postJson(NetUrl.urlUpdate(getHostName(),getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<WalletRule>() {})
            .await()
    }

    override suspend fun add(): WalletRule {
        return RxHttp.postJson(NetUrl.urlAdd(getHostName(),getModelName()))
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<WalletRule>() {})
            .await()
    }

    companion object CREATOR : Parcelable.Creator<WalletRule> {
        override fun createFromParcel(parcel: Parcel): WalletRule {
            return WalletRule(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                // a leading 0 marks a null detail, otherwise the value follows
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WalletRule?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must stay in the same order as the reads in createFromParcel, or every later value is read
     * into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(walletRuleName)
        parcel.writeLong(orderId)
        parcel.writeDouble(money)
        parcel.writeLong(payWay)
        parcel.writeLong(walletRuleId)
        parcel.writeLong(walletId)
        // A null detail writes only the flag 0; a value writes flag 1 followed by 1 for true or 0
        // for false, so false becomes the two ints 1, 0.
        if (detail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (detail!!) 1 else 0)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WalletRule) return false

        if (id != other.id) return false
        if (walletRuleName != other.walletRuleName) return false
        if (orderId != other.orderId) return false
        // compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches how
        // Double.hashCode hashes money.
        if (money.compareTo(other.money) != 0) return false
        if (payWay != other.payWay) return false
        if (walletRuleId != other.walletRuleId) return false
        if (walletId != other.walletId) return false
        if (detail != other.detail) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same eight fields as equals, using the 31 multiplier, so equal objects get
        // equal hashes; a null detail adds 0.
        var result = id.hashCode()
        result = 31 * result + walletRuleName.hashCode()
        result = 31 * result + orderId.hashCode()
        result = 31 * result + money.hashCode()
        result = 31 * result + payWay.hashCode()
        result = 31 * result + walletRuleId.hashCode()
        result = 31 * result + walletId.hashCode()
        result = 31 * result + (detail?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WalletRule(id=$id, walletRuleName=$walletRuleName, orderId=$orderId, money=$money, payWay=$payWay, walletRuleId=$walletRuleId, walletId=$walletId, detail=$detail)"
    }
}
