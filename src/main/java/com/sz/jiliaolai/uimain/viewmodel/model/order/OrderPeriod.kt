/*
 * Holds startTime, endTime and minLimit as plain ints, passed between components as a Parcel or by
 * Java serialization.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.order

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class OrderPeriod(
    /**
     * 开始时间
     */
    var startTime: Int = 0,
    /**
     * 结束时间
     */
    var endTime: Int = 0,
    var minLimit: Int = 0
) : Parcelable, Serializable {

    /**
     * Reads startTime, endTime and minLimit in the order writeToParcel writes them; swapping
     * either side silently mixes the values up.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(startTime)
        parcel.writeInt(endTime)
        parcel.writeInt(minLimit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderPeriod> {
        override fun createFromParcel(parcel: Parcel): OrderPeriod {
            return OrderPeriod(parcel)
        }

        override fun newArray(size: Int): Array<OrderPeriod?> {
            return arrayOfNulls(size)
        }
    }

}
