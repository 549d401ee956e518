/*
 * Describes one sku line of an order: which shop sku, how many, and optional extra data, plus many
 * nullable details set elsewhere. Only the three constructor properties go through the Parcel, so
 * after unparcelling, body properties such as order, money and the times are null. The data class
 * equals, hashCode and copy likewise use only those three.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.order

import android.os.Parcel
import android.os.Parcelable

import com.sz.jiliaolai.uimain.viewmodel.model.product.ShopProductSku

import java.io.Serializable
import kotlinx.parcelize.parcelableCreator

/**
 * 订单商品sku
 */
data class OrderProductSku(
    var shopProductSkuId: Long = 0,
    var count: Long = 0,
    var externalData: ExternalData? = null
) : Parcelable, Serializable {


    var shopProductSku: ShopProductSku? = null

    /**
     * 隶属于哪个订单
     */
    var order: Order? = null

    var orderId: Int? = null
    var name: String? = null
    var userId: Int? = null
    var skuImage: String? = null
    var skuName: String? = null
    var money: Double? = null

    var dynamicPrice: Boolean? = null
    var moneyRuleId: Long? = null
    var designId: Long? = null
    var shopConsumerPermission: String? = null

    var endTime: Int? = null
    var startTime: Int? = null

    /**
     * Reads a 0/1 presence flag first; on 1 the ExternalData fields follow inline and are read by
     * its parcelize creator, matching writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcelableCreator<ExternalData>().createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(shopProductSkuId)
        parcel.writeLong(count)
        // Copied into a local so the null check smart-casts, since the property itself is a var.
        val externalData = this.externalData
        if (externalData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            externalData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderProductSku> {
        override fun createFromParcel(parcel: Parcel): OrderProductSku {
            return OrderProductSku(parcel)
        }

        override fun newArray(size: Int): Array<OrderProductSku?> {
            return arrayOfNulls(size)
        }


    }


}
