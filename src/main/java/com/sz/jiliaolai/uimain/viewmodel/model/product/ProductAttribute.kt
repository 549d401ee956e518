/*
 * Describes one attribute link for a product, with integer ids and times plus a module string, and
 * supports both Android parcelling and Java serialization. writeToParcel and createFromParcel must
 * walk the same six fields in the same order.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ProductAttribute(
    // 创建时间
    var createTime: Int = 0,
    // ID
    var id: Int = 0,
    // 配置属性的模块
    var moduleStr: String = "",
    // 配置属性 ID
    var productAttributeTypeId: Int = 0,
    // 商品ID
    var productId: Int = 0,
    // 更新时间
    var updateTime: Int = 0
) : Parcelable, Serializable {


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Parcelable写入顺序必须与Creator读取顺序一致
            writeInt(createTime)
            writeInt(id)
            // moduleStr is third, between id and productAttributeTypeId; moving it on one side
            // only would make the reader read string bytes as ints.
            writeString(moduleStr)
            writeInt(productAttributeTypeId)
            writeInt(productId)
            writeInt(updateTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<ProductAttribute> {
        override fun createFromParcel(dest: Parcel): ProductAttribute {
            // Parcelable读取顺序必须与writeToParcel写入顺序一致
            return ProductAttribute()
                .apply {
                    createTime = dest.readInt()
                    id = dest.readInt()
                    moduleStr = dest.readString()!!
                    productAttributeTypeId = dest.readInt()
                    productId = dest.readInt()
                    updateTime = dest.readInt()
                }
        }

        override fun newArray(size: Int): Array<ProductAttribute?> {
            return arrayOfNulls(size)
        }

    }
}
