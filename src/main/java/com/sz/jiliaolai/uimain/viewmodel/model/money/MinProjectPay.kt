/*
 * Carries the signed payment parameters for an order as nine strings, and it can travel between
 * Android components as a Parcelable or be written by Java serialization. Its parcel constructor
 * and writeToParcel must use the same field order, and the CREATOR companion links the two when
 * Android rebuilds an object.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.money

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class MinProjectPay(
    var id: String,
    var packages: String,
    var mchId: String = "",
    var serviceId: String = "",
    var outOrderNo: String = "",
    var timestamp: String = "",
    var nonceStr: String = "",
    var signType: String = "",
    var sign: String = ""
) : Parcelable, Serializable {
    /**
     * Reads the nine strings in exactly the order writeToParcel writes them. Reordering either
     * side would silently shift values between fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(packages)
        parcel.writeString(mchId)
        parcel.writeString(serviceId)
        parcel.writeString(outOrderNo)
        parcel.writeString(timestamp)
        parcel.writeString(nonceStr)
        parcel.writeString(signType)
        parcel.writeString(sign)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator by the name CREATOR, so this companion keeps that name.
     */
    companion object CREATOR : Parcelable.Creator<MinProjectPay> {
        override fun createFromParcel(parcel: Parcel): MinProjectPay {
            return MinProjectPay(parcel)
        }

        override fun newArray(size: Int): Array<MinProjectPay?> {
            return arrayOfNulls(size)
        }
    }
}
