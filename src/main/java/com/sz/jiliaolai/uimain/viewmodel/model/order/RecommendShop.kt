/*
 * Holds order counts and money totals for today, yesterday, the month and overall, and can travel
 * through a Parcel or Java serialization. writeToParcel writes the four counts and then the four
 * amounts. createFromParcel reads them back in the same order into the constructor.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.order

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class RecommendShop(
    var todayCount: Int = 0,
    var yesterdayCount: Int = 0,
    var monthCount: Int = 0,
    var totalCount: Int = 0,


    var todayMoney: Double = 0.0,
    var yesterdayMoney: Double = 0.0,
    var monthMoney: Double = 0.0,
    var totalMoney: Double = 0.0
):Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(todayCount)
        parcel.writeInt(yesterdayCount)
        parcel.writeInt(monthCount)
        parcel.writeInt(totalCount)

        parcel.writeDouble(todayMoney)
        parcel.writeDouble(yesterdayMoney)
        parcel.writeDouble(monthMoney)
        parcel.writeDouble(totalMoney)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android uses to
     * rebuild it from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<RecommendShop> {
        override fun createFromParcel(parcel: Parcel): RecommendShop {
            // Values are read by position, so swapping two writes of the same type would silently
            // swap the values rather than fail.
            return RecommendShop(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),

                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<RecommendShop?> {
            return arrayOfNulls(size)
        }
    }
}
