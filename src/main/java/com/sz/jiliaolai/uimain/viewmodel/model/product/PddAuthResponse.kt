/*
 * Holds an optional list of URL items and flattens it into an Android Parcel and back.
 * createFromParcel reads exactly the sequence that writeToParcel emits, and hands each element to
 * PddUrlItem's own write and CREATOR.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable

data class PddAuthResponse(
    var url_list: List<PddUrlItem>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = url_list
        // A leading 0/1 flag marks whether the list is present
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Items are written inline with no class header, so the reader must know the count and
            // the element type; two items give the ints 1 and 2, then two strings.
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PddAuthResponse> {
        override fun createFromParcel(parcel: Parcel): PddAuthResponse {
            val list: ArrayList<PddUrlItem>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                while (i != size) {
                    list.add(PddUrlItem.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return PddAuthResponse(list)
        }

        override fun newArray(size: Int): Array<PddAuthResponse?> = arrayOfNulls(size)
    }
}
