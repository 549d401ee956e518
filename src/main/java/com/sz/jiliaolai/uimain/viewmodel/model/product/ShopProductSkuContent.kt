/*
 * Represents one SKU content entry, with content text, count and money, that travels through a
 * Parcel as nothing but its id, while Serializable keeps every property. The data class equals,
 * hashCode, copy and toString use only id, since the other properties are declared in the body.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ShopProductSkuContent constructor(
        var id: Long = 0)
        : Parcelable
        , Serializable {
        // Body properties like this one are lost on unparcelling and ignored by equality.
        var moduleStr: String? = null
        var shopProductSkuId: Long? = null
        var content: String? = null
        var count: Int? = null
        var money: Double? = null
        companion object {
                @JvmField val CREATOR: Parcelable.Creator<ShopProductSkuContent> = Creator()
        }

        class Creator : Parcelable.Creator<ShopProductSkuContent> {
                /**
                 * Reads the single long, so an entry sent with count 3 and money 9.5 arrives with
                 * both null.
                 */
                override fun createFromParcel(parcel: Parcel): ShopProductSkuContent = ShopProductSkuContent(parcel.readLong())
                override fun newArray(size: Int): Array<ShopProductSkuContent?> = arrayOfNulls(size)
        }

        // Only the id is parcelled
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(id)
        }

        override fun describeContents(): Int {
                return 0
        }
}
