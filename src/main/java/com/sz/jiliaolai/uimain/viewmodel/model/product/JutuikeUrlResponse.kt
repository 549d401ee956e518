/*
 * Sends a single url string across Android parcels. writeToParcel stores it, and CREATOR reads it
 * back.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable

data class JutuikeUrlResponse(var url: String = "") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JutuikeUrlResponse> {
        override fun createFromParcel(parcel: Parcel): JutuikeUrlResponse {
            // The class expects the non-null string that writeToParcel wrote. A null read throws
            // here and does not fall back to the empty default.
            return JutuikeUrlResponse(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<JutuikeUrlResponse?> {
            return arrayOfNulls(size)
        }
    }
}
