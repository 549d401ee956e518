/*
 * Carries a single integer bind value, parcelled as one int that createFromParcel reads back into
 * a new instance.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable

data class PddAuthStatusResponse(
    var bind: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bind)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PddAuthStatusResponse> {
        /**
         * Reads the only int that was written, so there is no field order to keep in step.
         */
        override fun createFromParcel(parcel: Parcel): PddAuthStatusResponse = PddAuthStatusResponse(parcel.readInt())
        override fun newArray(size: Int): Array<PddAuthStatusResponse?> = arrayOfNulls(size)
    }
}
