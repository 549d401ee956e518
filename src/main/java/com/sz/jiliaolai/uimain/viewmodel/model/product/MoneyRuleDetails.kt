/*
 * Holds one money-rule record so it can travel between Android components as a Parcelable or
 * through Java Serializable. writeToParcel writes all 23 fields in constructor order.
 * CREATOR.createFromParcel reads them back by position into the constructor. The two sequences
 * must therefore stay aligned field by field and type by type. Booleans cross the parcel as ints,
 * and the nullable strings may be written as null.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class MoneyRuleDetails(
    //赚钱规则模块 字段名
    var moduleStr:String? = null,
    var id: Int = 0,
    var name: String = "" , //规则名称
    var moneyRuleId: Long = 0,
    var walletRuleId: Int = 0,//赚钱流程Id
    var walletTargetType: Int = 0,//奖励类别
    var typeTag: Int = 0,
    var ruleName: String = "" ,//规则名称
    var ruleValue: String = "" ,//规则设置

    var exclusionRule: String?=null,// 排除赚钱流程
    var ignorePayWalletRuleId: String?=null,// 忽略消费赚钱流程
    var totalRate: Double= 0.0,// 积分比例
    var moneyRate: Double= 0.0,//分成比例
    var roleId: Int = 0,//权限Id
    var objectType: Int = 0,// 领用对象
    var objectId: Long = 0,//领用对象id
    var targetManager: Boolean = false,//是否助理
    var maxSize: Int = 0,//最大报名人数
    var editable: Boolean = false,//是否可编辑
    var sortId: Int = 0,//排序id
    var remark: String? = null,//备注
    var createDate: Long = 0,
    var updateDate: Long = 0
) : Parcelable, Serializable {

    /**
     * This order is the parcel layout. Adding, removing or reordering a field needs the same
     * change in createFromParcel, or every later read picks up the wrong value or type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(moduleStr)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeLong(moneyRuleId)
        parcel.writeInt(walletRuleId)
        parcel.writeInt(walletTargetType)
        parcel.writeInt(typeTag)
        parcel.writeString(ruleName)
        parcel.writeString(ruleValue)
        // exclusionRule, ignorePayWalletRuleId, moduleStr and remark may be null and are written
        // as null strings.
        parcel.writeString(exclusionRule)
        parcel.writeString(ignorePayWalletRuleId)
        parcel.writeDouble(totalRate)
        parcel.writeDouble(moneyRate)
        parcel.writeInt(roleId)
        parcel.writeInt(objectType)
        parcel.writeLong(objectId)
        // true is stored as 1 and false as 0. editable below uses the same encoding.
        parcel.writeInt(if (targetManager) 1 else 0)
        parcel.writeInt(maxSize)
        parcel.writeInt(if (editable) 1 else 0)
        parcel.writeInt(sortId)
        parcel.writeString(remark)
        parcel.writeLong(createDate)
        parcel.writeLong(updateDate)
    }

    /**
     * Returning 0 means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MoneyRuleDetails> {
        override fun createFromParcel(parcel: Parcel): MoneyRuleDetails {
            // Arguments are positional and follow the write order exactly. For example, the third
            // read is name and the ninth is ruleValue.
            return MoneyRuleDetails(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt()!= 0,
                parcel.readInt(),
                parcel.readInt()!= 0,
                parcel.readInt(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        /**
         * Gives every slot as null, ready to be filled when a parcel carries an array of these
         * records.
         */
        override fun newArray(size: Int): Array<MoneyRuleDetails?> {
            return arrayOfNulls(size)
        }
    }
}
