package com.sz.jiliaolai.uimain.viewmodel.model.washcar

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/** 会员充值套餐（配置 member_balance_pay_amount_list 的一项）：充 [payMoney] 元送 [giftMoney] 元。 */
@Parcelize
data class CheckPayMoney(
    var payMoney: Int = 0,
    var giftMoney: Int = 0
) : Parcelable, Serializable
