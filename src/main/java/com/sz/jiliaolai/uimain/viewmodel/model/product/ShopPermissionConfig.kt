/*
 * Carries a shop permission record (money limit, permission, sort order, timestamps) between
 * Android components by Parcel, and by Java serialization through Serializable. The Creator
 * rebuilds an instance by reading values in exactly the order writeToParcel writes them, so the
 * two must change together. Every property is nullable and enters the data class equals, hashCode
 * and copy.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ShopPermissionConfig(
        var createTime: Long? = null
        , var id: Int? = null
        , var limitMinMoney: Double? = null
        , var moduleStr: String? = null
        , var name: String? = null
        , var permission: String? = null
        , var shopId: Int? = null
        , var sortValue: Int? = null
        , var updateTime: Long? = null
): Parcelable, Serializable {
        companion object {
                /**
                 * Android looks up a static field named CREATOR when unparcelling, and JvmField
                 * exposes this property as that field instead of hiding it behind a getter.
                 */
                @JvmField val CREATOR: Parcelable.Creator<ShopPermissionConfig> = Creator()
        }

        class Creator : Parcelable.Creator<ShopPermissionConfig> {
                // Nullable values are preceded by a presence flag (0 = null)
                override fun createFromParcel(parcel: Parcel): ShopPermissionConfig = ShopPermissionConfig(
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readLong()
                )
                /**
                 * Used by the framework to size typed arrays when parcelling collections of this
                 * class.
                 */
                override fun newArray(size: Int): Array<ShopPermissionConfig?> = arrayOfNulls(size)
        }

/**
 * Order must match the constructor arguments read in createFromParcel; for example, a null id
 * writes a single 0 and no value, so the reader's flag check skips the readInt that would
 * otherwise consume the limitMinMoney flag.
 */
override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (createTime == null) {
                parcel.writeInt(0)
        } else {
                parcel.writeInt(1)
                parcel.writeLong(createTime!!)
        }
        if (id == null) {
                parcel.writeInt(0)
        } else {
                parcel.writeInt(1)
                parcel.writeInt(id!!)
        }
        if (limitMinMoney == null) {
                parcel.writeInt(0)
        } else {
                parcel.writeInt(1)
                parcel.writeDouble(limitMinMoney!!)
        }
        // Strings take no separate flag because writeString and readString carry null themselves.
        parcel.writeString(moduleStr)
        parcel.writeString(name)
        parcel.writeString(permission)
        if (shopId == null) {
                parcel.writeInt(0)
        } else {
                parcel.writeInt(1)
                parcel.writeInt(shopId!!)
        }
        if (sortValue == null) {
                parcel.writeInt(0)
        } else {
                parcel.writeInt(1)
                parcel.writeInt(sortValue!!)
        }
        if (updateTime == null) {
                parcel.writeInt(0)
        } else {
                parcel.writeInt(1)
                parcel.writeLong(updateTime!!)
        }
}

/**
 * Returns 0 because no file descriptors are written.
 */
override fun describeContents(): Int {
        return 0
}


}
