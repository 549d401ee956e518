/*
 * Carries six optional text fields about the paying user and copies them through a Parcel or Java
 * serialization. writeToParcel and the Parcel constructor move the strings in one shared order, so
 * adding or moving a field means changing both sides together.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.order

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class OrderPayUserExternalData(

    var kUserFavorite: String? = "",
    var kUserIndustry: String? = "",
    var kUserRequest: String? = "",
    var kUserMessage: String? = "",
    var kUserManager: String? = "",
    var kUserResource: String? = ""
) : Parcelable, Serializable {

    /**
     * No !! here: the properties are nullable, so a null written by writeString comes back as null
     * instead of throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(kUserFavorite)
        parcel.writeString(kUserIndustry)
        parcel.writeString(kUserRequest)
        parcel.writeString(kUserMessage)
        parcel.writeString(kUserManager)
        parcel.writeString(kUserResource)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderPayUserExternalData> {
        override fun createFromParcel(parcel: Parcel): OrderPayUserExternalData {
            return OrderPayUserExternalData(parcel)
        }

        override fun newArray(size: Int): Array<OrderPayUserExternalData?> {
            return arrayOfNulls(size)
        }
    }

}
