/*
 * Media resource model that can be passed as a Parcelable or a Serializable. Parceling keeps only
 * type and resourceUrl, and as a data class its equals and copy also cover just those two
 * constructor fields.
 */
package com.sz.jiliaolai.ui.viewmodel.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * 媒体资源
 */
data class Resource(var type: Int = 0, var resourceUrl: String = "") : Parcelable, Serializable {

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode and copy, and it is
     * not parceled.
     */
    var moduleStr: String = ""


    var id: Long? = null
    var objectKey: Int? = null
    var objectType: Long? = null
    var length: Double? = null
    var createTime: Long? = null
    var updateTime: Long? = null
    var objectId: Long? = null
    var width: Int? = null
    var objectFunctionType: Int? = null
    var height: Int? = null

    companion object {
        // Only type and resourceUrl are parceled
        @JvmField
        val CREATOR: Parcelable.Creator<Resource> = object : Parcelable.Creator<Resource> {
            override fun createFromParcel(parcel: Parcel): Resource {
                // Reads in the order writeToParcel writes, int then string. The !! throws if the
                // string read back is null.
                return Resource(parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Resource?> {
                return arrayOfNulls(size)
            }
        }
    }



    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(resourceUrl)
    }

}
