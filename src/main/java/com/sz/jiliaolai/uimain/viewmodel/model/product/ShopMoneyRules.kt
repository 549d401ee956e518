/*
 * Holds one shop money rule so it can pass between Android components as a Parcelable or be saved
 * through Java serialization. writeToParcel writes the thirteen fields in constructor order.
 * CREATOR.createFromParcel reads them back by position in that same order, so the two lists must
 * change together. Nullable numbers and the selected flag each carry an int presence marker, while
 * strings go straight through writeString, which accepts null.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * JlShopMoneyRules
 * 实体类
 */
data class ShopMoneyRules(
    /**
     * 规则创建时间
     */
    var createTime: Long? = null,
    /**
     * 规则ID
     */
    var id: Int? = null,
    /**
     * 使用的模块
     */
    var moduleStr: String? = null,
    /**
     * 对应的规则ID
     */
    var moneyRuleId: Long? = null,
    /**
     * 规则组别
     */
    var groupName: String? = null,
    /**
     * 规则名称
     */
    var name: String? = null,
    /**
     * 规则备注
     */
    var remark: String? = null,
    /**
     * 是否选中标识
     */
    var selected:Boolean? = null,

    /**
     * 所属店铺ID
     */
    var shopId: Int? = null,
    /**
     * 店铺收益提成
     */
    var sellerRate: Double? = null,
    /**
     * 店铺规则名称
     */
    var shopMoneyRuleName: String? = null,
    /**
     * 更新时间
     */
    var updateTime: Long? = null,
    /**
     * 用户规则名称
     */
    var userMoneyRuleName: String? = null
) : Parcelable, Serializable {

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the whole wire format: adding, removing or reordering a field here
     * without the same change in createFromParcel shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // A present value writes 1 and then the value, so createTime 5 becomes int 1 followed
            // by long 5. A null writes only 0, and on seeing 0 the reader skips the value read.
            createTime?.run { writeInt(1); writeLong(this) } ?: writeInt(0)
            id?.run { writeInt(1);writeInt(this) } ?: writeInt(0)
            writeString(moduleStr)
            moneyRuleId?.run { writeInt(1);writeLong(this) } ?: writeInt(0)
            writeString(groupName)
            writeString(name)
            writeString(remark)
            // The boolean takes two ints: the presence marker, then 1 for true or 0 for false. So
            // false writes 1,0 and null writes just 0, and the reader turns the second int back
            // into a boolean with != 0.
            selected?.run { writeInt(1);writeInt(if (this) 1 else 0) }?: writeInt(0)
            shopId?.run { writeInt(1);writeInt(this) } ?: writeInt(0)
            sellerRate?.run { writeInt(1);writeDouble(this) } ?: writeInt(0)
            writeString(shopMoneyRuleName)
            updateTime?.run { writeInt(1);writeLong(this) } ?: writeInt(0)
            writeString(userMoneyRuleName)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShopMoneyRules> {
        override fun createFromParcel(parcel: Parcel): ShopMoneyRules {
            return parcel.run {
                ShopMoneyRules(
                    if (readInt() == 0) null else readLong(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    if (readInt() == 0) null else readLong(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt() != 0,
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readDouble(),
                    readString(),
                    if (readInt() == 0) null else readLong(),
                    readString()
                )
            }
        }

        /**
         * Lets the framework build a typed array when unparcelling lists; every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<ShopMoneyRules?> {
            return arrayOfNulls(size)
        }
    }
}
