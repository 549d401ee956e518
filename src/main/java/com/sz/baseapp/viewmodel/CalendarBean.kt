/*
 * Holds two date strings and an optional weekday number, and passes them through a Parcel or Java
 * serialization. The Creator must read the fields in the order that writeToParcel writes them.
 */
package com.sz.baseapp.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class CalendarBean(var date: String = "",
                        var dateymds: String = "",
                        var weekdays: Int? = null) : Parcelable, Serializable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(date)
        writeString(dateymds)
        // 0 marks a null weekdays; otherwise a 1 flag precedes the value
        writeInt(if (null == weekdays) 0 else {
            // This runs while the outer writeInt argument is evaluated, so the flag lands before
            // the value: weekdays 3 is written as 1 then 3, and null as a single 0.
            writeInt(1)
            weekdays!!
        })
    }

    class Creator : Parcelable.Creator<CalendarBean> {
        override fun createFromParcel(source: Parcel): CalendarBean = CalendarBean(
                source.readString()!!,
                source.readString()!!,
                source.readInt().let { if (0 == it) null else source.readInt() }
        )

        override fun newArray(size: Int): Array<CalendarBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalendarBean> = Creator()
    }
}
