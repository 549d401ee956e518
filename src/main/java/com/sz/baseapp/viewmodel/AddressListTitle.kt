/*
 * A parcelable and serializable id-and-name pair; writeToParcel writes id then name, and the
 * Creator reads them back in that same order.
 */
package com.sz.baseapp.viewmodel

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class AddressListTitle(var id: Int = 0,
                            var name: String = "") : Parcelable, Serializable {
    /**
     * Declared in the body, so it is neither parceled nor part of equals or copy, and it reads as
     * false after unparceling.
     */
    var clickStatus = false

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(name)
    }

    class Creator : Parcelable.Creator<AddressListTitle> {
        override fun createFromParcel(source: Parcel): AddressListTitle = AddressListTitle(
                source.readInt(),
                source.readString()!!
        )

        override fun newArray(size: Int): Array<AddressListTitle?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressListTitle> = Creator()
    }
}
