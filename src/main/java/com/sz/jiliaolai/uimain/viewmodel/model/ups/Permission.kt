/*
 * Holds a permission record and writes it to a Parcel in a fixed order, which createFromParcel
 * reads back in that same order, with limitEndTime behind an int presence flag. Only the
 * constructor properties go into the Parcel; children is neither written nor read, so a record
 * rebuilt from a Parcel has children set to null.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.ups

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class Permission(
    var id: Int = 0,
    var userId: Int = 0,
    var platformNo: String = "",
    var type: String = "",
    var name: String = "",
    var permission: String = "",
    var limitEndTime: Long? = null,
    var objectType: Int = 0,
    var objectId: Int = 0,
    var remark: String = "",
    ) : Parcelable,Serializable {
    /**
     * Declared in the body, so children is left out of the data class's equals, hashCode, toString
     * and copy.
     */
    var children: List<Permission>?=null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(userId)
        dest.writeString(platformNo)
        dest.writeString(type)
        dest.writeString(name)
        dest.writeString(permission)
        // An int flag precedes limitEndTime: 0 = null, 1 = value follows
        if (limitEndTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(limitEndTime!!)
        }
        dest.writeInt(objectType)
        dest.writeInt(objectId)
        dest.writeString(remark)
    }

    companion object CREATOR : Parcelable.Creator<Permission> {
        override fun createFromParcel(parcel: Parcel): Permission {
            // Arguments are read left to right in the order writeToParcel wrote them;
            // readString()!! throws if a string slot holds null.
            val result = Permission(
                parcel.readInt(),
                parcel.readInt(), parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
            return result
        }
        override fun newArray(size: Int): Array<Permission?> {
            return arrayOfNulls(size)
        }
    }
}
