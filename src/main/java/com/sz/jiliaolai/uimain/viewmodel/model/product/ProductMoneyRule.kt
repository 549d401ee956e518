/*
 * Holds one product money rule (rebate, service, score and profit rates, payment and shop options,
 * plus an optional list of MoneyRuleDetails) and can be sent through an Android Parcel or Java
 * serialization. writeToParcel flattens the fields into a fixed sequence. Creator reads that
 * sequence back positionally into the constructor, so the two sides must always list fields in the
 * same order. The nested details list is written as a presence flag, a size, and then each
 * detail's own parcel data.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 *
 *  @Description：产品：（每个商品）规则
 */

data class ProductMoneyRule(
    var moduleStr: String? = null, // "INDENT:订单模块;PRODUCT:商品模块;MOR_SHOP:联盟商家;BULK_SHOP:同行商家;"

    var channelId: Int = 0, // （物流：0, 特卖：1）

    var id: Long = 0,
    var name: String?=null,

    var groupName: String?=null, // 分组名称
    var shopRebateRate: Double = 0.0, // 小，填的商家返利比例（原价-供货价）
    var platformServiceRate: Double = 0.0, // 大
    var minScoreRate: Double = 0.0, // 大，填的积分返利比例的最小值（原价-(原价*大)-(成本*小）=成本）
    var maxScoreRate: Double = 0.0, // 可兑换积分：原价-(原价*大)-(成本*小）
    var minProfitMoney: Double = 0.0, // 商家利润（原价*(1-大)-（成本*（1-小）））
    var minProfitRate: Double = 0.0, // 商家利润（（原价*(1-大)-（成本*（1-小）））-原价）/原价
    var recommendMaxRate: Double = 0.0, // 填的是，推荐可返最大值
    var recommendDefaultRate: Double = 0.0, // 填的是，默认推荐返利比例
    var allowPayCompany: String?=null, // 填的是，允许支付方式："WECHAT:微信;ALIPAY:支付宝;BANK:其他银行卡;"
    var allowScore: Boolean=false, // 填的是，是否允许兑换积分
    var costScoreDefaultRate: Double = 0.0, // 填的是，可兑换积分比例
    var allowUnionShop: Boolean=false, // 填的是，是否允许联盟商家（者同行）入驻（联盟商家有返利）
    var shopBankWithdrawType: Int = 0, // 填的是，联盟商家（者同行）提现方式,收款方式（ 0：自己银行卡, 1：关联收款账户）

    var customized: Boolean=false, // 填的是，是否可定制（true可以）
    var moneyRuleType: Int = 0, // （ 0：普通会员,1：同行商家,2：联盟商家,3：个人代理,4：商家客户）
    var content: String?=null, // 固定内容
    var remark: String?=null, // 固定备注

    var createDate: Long = 0,
    var updateDate: Long = 0,

    var moneyRuleDetails: MutableList<MoneyRuleDetails>?=null,

): Parcelable, Serializable {
    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int = 0
    // 实现writeToParcel方法用于写入实体内容
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order is the wire format: createFromParcel reads values back by position, so
        // adding, removing or reordering a field here must be mirrored there, or every later value
        // shifts.
        parcel.apply {
            writeString(moduleStr)
            writeInt(channelId)
            writeLong(id)
            writeString(name)

            writeString(groupName)
            writeDouble(shopRebateRate)
            writeDouble(platformServiceRate)
            writeDouble(minScoreRate)
            writeDouble(maxScoreRate)
            writeDouble(minProfitMoney)
            writeDouble(minProfitRate)
            writeDouble(recommendMaxRate)
            writeDouble(recommendDefaultRate)
            writeString(allowPayCompany)
            // Booleans go out as 1 or 0; the reader treats any nonzero int as true.
            writeInt(if (allowScore) 1 else 0)
            writeDouble(costScoreDefaultRate)
            writeInt(if (allowUnionShop) 1 else 0)
            writeInt(shopBankWithdrawType)
            writeInt(if (customized) 1 else 0)
            writeInt(moneyRuleType)
            writeString(content)
            writeString(remark)
            writeLong(createDate)
            writeLong(updateDate)

            // The leading flag keeps null apart from empty: null writes 0, while an empty list
            // writes 1 then size 0 and reads back as an empty list. Two details write 1, 2, then
            // each detail's fields.
            if (moneyRuleDetails == null) writeInt(0) else {
                writeInt(1)
                writeInt(moneyRuleDetails!!.size)
                // Each detail's CREATOR must consume exactly what its writeToParcel produces here,
                // or the reads that follow go out of step.
                moneyRuleDetails!!.forEach { it.writeToParcel(this, flags) }
            }


        }
    }

    /**
     * Kotlin evaluates constructor arguments left to right, so the reads run in the declared
     * parameter order, which matches the write order.
     */
    class Creator : Parcelable.Creator<ProductMoneyRule> {
        override fun createFromParcel(source: Parcel): ProductMoneyRule {
            return source.run {
                ProductMoneyRule(
                    readString(),
                    readInt(),
                    readLong(),
                    readString(),

                    readString(),
                    readDouble(),
                    readDouble(),
                    readDouble(),
                    readDouble(),
                    readDouble(),
                    readDouble(),
                    readDouble(),
                    readDouble(),
                    readString(),
                     readInt() != 0,
                     readDouble(),
                     readInt() != 0,
                    readInt(),
                    readInt() != 0,
                    readInt(),
                    readString(),
                    readString(),
                    readLong(),
                    readLong(),

                    if (readInt() == 0) null else {
                        // The init lambda runs once per index in order, so each call reads the
                        // next detail from the parcel.
                        MutableList(readInt()) {
                            MoneyRuleDetails.CREATOR.createFromParcel(this)
                        }
                    },
                    )
            }
        }
        /**
         * Returns an array of nulls that the framework fills.
         */
        override fun newArray(size: Int): Array<ProductMoneyRule?> {
            return arrayOfNulls(size)
        }
    }

    // 需要定义一个名为CREATOR，且必须是大写的常量
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductMoneyRule> = Creator()
    }

}
