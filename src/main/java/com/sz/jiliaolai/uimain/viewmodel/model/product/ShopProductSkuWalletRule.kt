/*
 * Represents a wallet rule linked to a product SKU, with rule id, name, uniqueness, money unit and
 * remark. Parcelling keeps only id, although Serializable covers every property. Only id, the sole
 * constructor property, takes part in the data class equals, hashCode, copy and toString.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ShopProductSkuWalletRule constructor(
        var id: Long = 0)
        : Parcelable
        , Serializable {
        // Body properties like this one are dropped by the Parcel round trip and ignored by
        // equality.
        var moduleStr: String? = null
        var shopProductSkuId: Long? = null
        var walletRuleId: Long? = null
        var walletRuleName: String? = null
        var uniqueness: Boolean? = null
        var moneyUnit: String? = null
        var remark: String? = null
        companion object {
                @JvmField val CREATOR: Parcelable.Creator<ShopProductSkuWalletRule> = Creator()
        }

        class Creator : Parcelable.Creator<ShopProductSkuWalletRule> {
                /**
                 * Reads the one long written by writeToParcel, so walletRuleName, uniqueness and
                 * the other body fields start out null.
                 */
                override fun createFromParcel(parcel: Parcel): ShopProductSkuWalletRule = ShopProductSkuWalletRule(parcel.readLong())
                override fun newArray(size: Int): Array<ShopProductSkuWalletRule?> = arrayOfNulls(size)
        }

        // Only the id is parcelled
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(id)
        }

        override fun describeContents(): Int {
                return 0
        }
}
