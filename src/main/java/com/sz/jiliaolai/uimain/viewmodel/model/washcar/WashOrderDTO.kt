/*
 * Carries one wash order's fields and lets it pass between Android components either as a
 * Parcelable or through Java serialization; only the Parcel path is written out by hand here.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.washcar

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class WashOrderDTO(var id: String, var status: Int = 0) : Parcelable, Serializable {

    var consumeMoney: Int = 0
    var needCheck: Int = 0
    var cardId: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var customerId: String? = null
    var washDeviceId: String? = null
    var createBy: String? = null
    var updateBy: String? = null
    var createTime: String? = null
    var updateTime: String? = null
    var consumeType = 0

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id and then status, the same order createFromParcel reads them back in. The other
     * properties are not written, so a parceled copy has them at their defaults (0 or null).
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(status)
    }

    companion object CREATOR : Parcelable.Creator<WashOrderDTO> {
        override fun createFromParcel(parcel: Parcel): WashOrderDTO {
            return WashOrderDTO(
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WashOrderDTO?> {
            return arrayOfNulls(size)
        }
    }
}
