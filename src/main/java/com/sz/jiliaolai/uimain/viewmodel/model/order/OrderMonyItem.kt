/*
 * Holds one money entry of an order (label, amount, sku id, type) and copies it through a Parcel
 * or Java serialization. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.order

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class OrderMonyItem(

    var moduleStr: String = "",
    var money: Double = 0.0,
    var name: String = "",
    var orderProductSkuId: Int = 0,
    var type: Int = 0
) : Parcelable, Serializable {

    /**
     * The !! holds because moduleStr and name are non-null, so writeToParcel never writes a null
     * string for them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(moduleStr)
        parcel.writeDouble(money)
        parcel.writeString(name)
        parcel.writeInt(orderProductSkuId)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderMonyItem> {
        override fun createFromParcel(parcel: Parcel): OrderMonyItem {
            return OrderMonyItem(parcel)
        }

        override fun newArray(size: Int): Array<OrderMonyItem?> {
            return arrayOfNulls(size)
        }
    }

}
