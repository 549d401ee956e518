/*
 * Models a pay-info record that is both a request object for the order API and an Android
 * Parcelable. Callers fill in the constructor fields, and the suspend calls send them as query
 * parameters or a JSON body. Each call parses the server reply into a PayInfo, or into a page of
 * them for list. writeToParcel and CREATOR must keep the same field order. The body-declared
 * properties are not written to the parcel.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.order

import android.os.Parcel
import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.jiliaolai.uimain.viewmodel.model.base.Address
import com.sz.jiliaolai.uimain.viewmodel.model.product.ProductSkuExternal
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

data class PayInfo(
    var id: Long = 0,

    var otherColumns: String = "",

    var createTime: Long = 0,

    var statuses: String = "",

    var orderTypes: String = "",

    var orderType:Int?=null,
    var userId: Int = 0,
    var status: Int = 0,

    var money: Double = 0.0,


    var detail: Boolean = true,
) : OrderReq<PayInfo>(), Parcelable {

    /**
     * Properties declared in the body are left out of the data-class equals, hashCode, copy and
     * toString, and a parcel round trip leaves them null.
     */
    var address: Address?=null

    var user: LJUser?=null

    var order: Order?=null

    /**
     * Key/value extras that getOrderPayUserExternalData folds into one object; null means there
     * are no extras.
     */
    var orderPayUserExternals:ArrayList<ProductSkuExternal>?=null



    /**
     * Matches each extra by fieldName, so an entry named kUserManager sets kUserManager. Names not
     * in the list are skipped, a repeated name keeps the last value, and a null list returns the
     * defaults.
     */
    fun getOrderPayUserExternalData():OrderPayUserExternalData{
        val orderPayUserExternalData=OrderPayUserExternalData().also { data ->
            orderPayUserExternals?.forEach {
                when(it.fieldName){
                    "kUserIndustry"->{ data.kUserIndustry=it.fieldValue; }
                    "kUserManager"->{ data.kUserManager=it.fieldValue; }
                    "kUserMessage"->{ data.kUserMessage=it.fieldValue; }
                    "kUserRequest"->{ data.kUserRequest=it.fieldValue; }
                    "kUserFavorite"->{ data.kUserFavorite=it.fieldValue;  }
                    "kUserResource"->{ data.kUserResource=it.fieldValue; }
                }
            }
        }
        return orderPayUserExternalData
    }



    /**
     * Sends this object's fields, as mapped by MapUtil, as GET parameters to the info URL built
     * from hostName and modelName, then suspends until ResponseParser yields a PayInfo.
     */
    override suspend fun info(): PayInfo {
        return RxHttp.get(modelName?.let { NetUrl.urlInfo(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<PayInfo>() {})
            .await()
    }

    /**
     * Works like info, except that the page number goes into the list URL and the reply is a paged
     * wrapper of PayInfo.
     */
    override suspend fun list(page: Int): ApiPagerResponse<PayInfo> {
        return RxHttp.get(modelName?.let { NetUrl.urlList(hostName, it, page) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<PayInfo>>() {})
            .await()
    }

    override suspend fun delete(): PayInfo {
        return RxHttp.get(modelName?.let { NetUrl.urlDelete(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<PayInfo>() {})
            .await()
    }

    /**
     * Unlike the read calls, update and add post the mapped fields as a JSON body.
     */
    override suspend fun update(): PayInfo {
        return RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<PayInfo>() {})
            .await()
    }

    override suspend fun add(): PayInfo {
        return RxHttp.postJson(modelName?.let { NetUrl.urlAdd(hostName, it) })
            .addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<PayInfo>() {})
            .await()
    }

    override fun getModelName(): String {
        return "pay/info"
    }

    /**
     * Writes the fields in constructor order because createFromParcel reads them back by position,
     * so a change here needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(otherColumns)

        parcel.writeLong(createTime)
        parcel.writeString(statuses)
        parcel.writeString(orderTypes)
        // presence flag, followed by the value when present
        val type = orderType
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeInt(userId)
        parcel.writeInt(status)


        parcel.writeDouble(money)
        // The Boolean is written as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (detail) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayInfo> = object : Parcelable.Creator<PayInfo> {
            override fun createFromParcel(parcel: Parcel): PayInfo {
                // Reads in write order. For orderType, a leading 0 gives null; otherwise the next
                // int is the value, so 7 travels as 1 then 7. The !! on each string relies on
                // writeToParcel always writing non-null strings.
                return PayInfo(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readInt()!=0,
                )
            }

            override fun newArray(size: Int): Array<PayInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
