/*
 * A certificate type with an id, a name and two time strings, which can be parceled or serialized.
 * The Creator reads the id and then the three strings in the order that writeToParcel writes them.
 */
package com.sz.baseapp.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * 证件类型
 */
data class CertificateTypeItem(var id: Int = 0,
                               var name: String = "",
                               var createTime: String = "",
                               var updateTime: String = "") : Parcelable, Serializable {
    /**
     * Declared in the body, so it is not written to the parcel and is not part of equals or copy.
     * Items created from a parcel start with it false.
     */
    var clickStatus = false

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(name)
        writeString(createTime)
        writeString(updateTime)
    }

    class Creator : Parcelable.Creator<CertificateTypeItem> {
        override fun createFromParcel(source: Parcel): CertificateTypeItem = CertificateTypeItem(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
        )

        override fun newArray(size: Int): Array<CertificateTypeItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CertificateTypeItem> = Creator()
    }
}
