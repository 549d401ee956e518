/*
 * Defines a role record that can be passed through an Android Parcel and also through Java
 * serialization. writeToParcel and CREATOR must handle the fields in the same order: id, roleId,
 * count, a presence flag with limitEndTime, objectType, objectId, name, remark. Any field added or
 * moved must change both sides, or the fields after it are misread.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.ups

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

/**
 * 用户角色组
 */
data class Role(
    var id: Int = 0,
    var roleId: Int = 0,
    var count: Int = 0,
    var limitEndTime: Long? = null,
    var objectType: Int = 0,
    var objectId: Int = 0,
    var name: String = "",
    var remark: String = ""
) : Parcelable, Serializable {

    companion object {
        /**
         * `LJUser的角色id`
         */
        const val GROUP_HOLDER = 401

        /**
         * `LJUser的角色id`
         */
        const val GROUP_MANAGER = 402

        @JvmField
        val CREATOR: Parcelable.Creator<Role> = object : Parcelable.Creator<Role> {
            override fun createFromParcel(source: Parcel): Role {
                // Reads the fields back in the order writeToParcel wrote them. name and remark are
                // always written as non-null strings, so the !! checks hold for parcels written by
                // this class.
                return Role(
                    id = source.readInt(),
                    roleId = source.readInt(),
                    count = source.readInt(),
                    limitEndTime = source.run { if (readInt() == 0) null else readLong() },
                    objectType = source.readInt(),
                    objectId = source.readInt(),
                    name = source.readString()!!,
                    remark = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Role?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeInt(this.roleId)
        dest.writeInt(this.count)

        // Encodes the nullable limitEndTime as a flag plus a value, for example null writes only
        // 0, while 1700 writes 1 and then 1700.
        limitEndTime.let {
            if (it != null) {
                dest.writeInt(1); dest.writeLong(it)
            } else {
                dest.writeInt(0)
            }
        }

        dest.writeInt(this.objectType)
        dest.writeInt(this.objectId)
        dest.writeString(this.name)
        dest.writeString(this.remark)
    }
}
