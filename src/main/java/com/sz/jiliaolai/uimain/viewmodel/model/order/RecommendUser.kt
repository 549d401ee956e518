/*
 * Holds referral statistics for today, yesterday, the month and all time: counts, money totals and
 * SVIP counts. It can pass between Android components as a Parcelable or go through Java
 * serialization. The parcel constructor and writeToParcel must keep the same field order.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.order

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class RecommendUser(
    var todayCount : Int = 0,
    var yesterdayCount : Int = 0,
    var monthCount : Int = 0,
    var totalCount : Int = 0,
    var todayMoney : Double = 0.0,
    var yesterdayMoney : Double = 0.0,
    var monthMoney : Double = 0.0,
    var totalMoney : Double = 0.0,
    var todaySvipCount : Int = 0,
    var yesterdaySvipCount : Int = 0,
    var monthSvipCount : Int = 0,
    var totalSvipCount : Int = 0
) : Parcelable, Serializable {

    /**
     * Reads fields in exactly the order writeToParcel writes them: four Ints, then four Doubles,
     * then four Ints. Adding or reordering a property means changing both places, or values land
     * in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()) {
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
        parcel.writeInt(todaySvipCount)
        parcel.writeInt(yesterdaySvipCount)
        parcel.writeInt(monthSvipCount)
        parcel.writeInt(totalSvipCount)
    }

    /**
     * Returns zero because the parcel holds only primitive values and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable machinery can find the creator. newArray returns an
     * array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<RecommendUser> {
        override fun createFromParcel(parcel: Parcel): RecommendUser {
            return RecommendUser(parcel)
        }

        override fun newArray(size: Int): Array<RecommendUser?> {
            return arrayOfNulls(size)
        }
    }

}
