/*
 * Holds money totals for today, yesterday, this month, last month, all time and a range, and lets
 * Android pass them between components as a Parcel. writeToParcel writes the thirteen doubles in
 * declaration order, and the nested Creator reads them back in that same order straight into the
 * constructor, so the two lists must stay aligned.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.money

import android.os.Parcel
import android.os.Parcelable

data class MoneyStatistics(
    var todayMoney: Double = 0.0,
    var todayMoneyOut: Double = 0.0,
    var todayEstimatedMoney: Double = 0.0,
    var yesterdayMoney: Double = 0.0,
    var yesterdayMoneyOut: Double = 0.0,
    var monthMoney: Double = 0.0,
    var monthMoneyOut: Double = 0.0,
    var monthBonusMoney: Double = 0.0,
    var lastMonthMoney: Double = 0.0,
    var lastMonthBonusMoney: Double = 0.0,
    var totalMoney: Double = 0.0,
    var totalMoneyOut: Double = 0.0,
    var rangeMoney: Double = 0.0,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the constructor's parameter order, because createFromParcel
     * passes the reads positionally; swapping two lines here silently swaps two totals on the
     * receiving side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(todayMoney)
        parcel.writeDouble(todayMoneyOut)
        parcel.writeDouble(todayEstimatedMoney)
        parcel.writeDouble(yesterdayMoney)
        parcel.writeDouble(yesterdayMoneyOut)
        parcel.writeDouble(monthMoney)
        parcel.writeDouble(monthMoneyOut)
        parcel.writeDouble(monthBonusMoney)
        parcel.writeDouble(lastMonthMoney)
        parcel.writeDouble(lastMonthBonusMoney)
        parcel.writeDouble(totalMoney)
        parcel.writeDouble(totalMoneyOut)
        parcel.writeDouble(rangeMoney)
    }

    class Creator : Parcelable.Creator<MoneyStatistics> {
        override fun createFromParcel(parcel: Parcel): MoneyStatistics {
            return MoneyStatistics(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<MoneyStatistics?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoneyStatistics> = Creator()
    }
}
