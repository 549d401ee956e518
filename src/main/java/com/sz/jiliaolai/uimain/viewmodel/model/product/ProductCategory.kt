/*
 * Models a product category node with icon, name, parent id, remark and sort order, and is both
 * parcelable and serializable. writeToParcel emits seven fields in a fixed order, and
 * createFromParcel reads them back onto a default instance.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ProductCategory(
    var icon: String = "",
    // 商品分类ID
    var id: Int = 0,
    // 模块名称
    var moduleStr: String = "",
    // 产品分类名称
    var name: String = "",
    // 产品分类父ID
    var parentId: Int = 0,
    // 备注
    var remark: String = "",
    // 排序
    var sort: Int = 0
) : Parcelable, Serializable {

    /**
     * clickStatus and child are declared outside the constructor, so equals, hashCode and copy
     * ignore them and writeToParcel never writes them; a parcelled copy comes back with false and
     * null.
     */
    var clickStatus: Boolean = false
    var child: ArrayList<ProductCategory>? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Parcelable写入顺序必须与Creator读取顺序一致
            writeString(icon)
            writeInt(id)
            writeString(moduleStr)
            writeString(name)
            writeInt(parentId)
            writeString(remark)
            writeInt(sort)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<ProductCategory> {
        override fun createFromParcel(dest: Parcel): ProductCategory {
            // Parcelable读取顺序必须与writeToParcel写入顺序一致
            return ProductCategory()
                .apply {
                    // Each !! throws if the matching slot held a null string, which the non-null
                    // String fields never write.
                    icon = dest.readString()!!
                    id = dest.readInt()
                    moduleStr = dest.readString()!!
                    name = dest.readString()!!
                    parentId = dest.readInt()
                    remark = dest.readString()!!
                    sort = dest.readInt()
                }
        }

        override fun newArray(size: Int): Array<ProductCategory?> {
            return arrayOfNulls(size)
        }

    }
}
