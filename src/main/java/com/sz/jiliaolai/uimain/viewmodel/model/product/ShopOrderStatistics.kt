/*
 * Carries four money totals for a shop's orders (overall, month, yesterday, today), each
 * defaulting to 0.0. It parcels them as four doubles in declaration order, which createFromParcel
 * reads back by position.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

//店铺订单的金额统计
data class ShopOrderStatistics(
    //累计收益信息
    var totalMoney : Double = 0.0,

    var monthMoney : Double = 0.0,
    var yesterdayMoney : Double = 0.0,
    var todayMoney : Double = 0.0

):Parcelable,Serializable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeDouble(totalMoney)
            writeDouble(monthMoney)
            writeDouble(yesterdayMoney)
            writeDouble(todayMoney)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShopOrderStatistics> {
        override fun createFromParcel(parcel: Parcel): ShopOrderStatistics {
            return parcel.run {
                // Reads by position with no presence markers, because every field is a non-null
                // Double; swapping two reads would silently swap the totals.
                ShopOrderStatistics(
                    readDouble(),
                    readDouble(),
                    readDouble(),
                    readDouble()
                )
            }
        }

        override fun newArray(size: Int): Array<ShopOrderStatistics?> {
            return arrayOfNulls(size)
        }
    }
}
