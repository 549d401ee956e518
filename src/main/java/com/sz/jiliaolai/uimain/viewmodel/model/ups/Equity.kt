/*
 * Holds an equity record and writes it to a Parcel in a fixed field order, which createFromParcel
 * reads back in that same order, so any added or reordered field must change both methods
 * together. Each nullable field is written behind an int presence flag. The single role and each
 * entry of userRoleDetails are written and read by delegating to Role's writeToParcel and
 * Role.CREATOR at that point in the stream.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.ups

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class Equity(
    var id: Int = 0,
    var roleId: Int = 0,
    var limitEndTime: Long? = null,
    var objectType: Int = 0,
    var name: String = "",
    var remark: String = "",
    var role:Role?=null,
    var userRoleDetails:ArrayList<Role>?=null
) : Parcelable,Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(roleId)
        // Nullable values are preceded by an int flag: 0 = absent, 1 = present
        if (limitEndTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(limitEndTime!!)
        }
        dest.writeInt(objectType)
        dest.writeString(name)
        dest.writeString(remark)
        if (role == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Role's bytes sit inline here, so Role.CREATOR must read exactly what
            // Role.writeToParcel wrote, or every later field is misread.
            role?.writeToParcel(dest, flags)
        }
        if(userRoleDetails==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            // The count comes before the elements so the reader knows how many Role records
            // follow; two roles give flag 1, count 2, then both records.
            dest.writeInt(userRoleDetails!!.size)
            for(role in userRoleDetails!!){
                role.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Equity> {
        override fun createFromParcel(parcel: Parcel): Equity {
            // Kotlin evaluates these arguments left to right, which matches the write order;
            // userRoleDetails keeps its default here and is filled in below.
            var result = Equity(
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt()==0) null else parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if(parcel.readInt()==0) null else Role.CREATOR.createFromParcel(parcel))
            if(parcel.readInt()!=0){
                var roleCount = parcel.readInt()
                var roles = ArrayList<Role>(roleCount)
                for(i in 0 until roleCount){
                    roles.add(Role.CREATOR.createFromParcel(parcel))
                }
                result.userRoleDetails = roles
            }
            return result
        }

        override fun newArray(size: Int): Array<Equity?> {
            return arrayOfNulls(size)
        }

    }


}
