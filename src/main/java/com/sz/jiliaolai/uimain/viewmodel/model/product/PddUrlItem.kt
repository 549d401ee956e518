/*
 * Wraps one mobile URL string and parcels it as a single string; it is the element type that
 * PddAuthResponse writes inline.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable

data class PddUrlItem(
    var mobile_url: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobile_url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PddUrlItem> {
        /**
         * The !! throws if a null string sits at this slot.
         */
        override fun createFromParcel(parcel: Parcel): PddUrlItem = PddUrlItem(parcel.readString()!!)
        override fun newArray(size: Int): Array<PddUrlItem?> = arrayOfNulls(size)
    }
}
