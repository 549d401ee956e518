package com.sz.jiliaolai.uimain.viewmodel.model.washcar

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/** 单次洗车价格（配置 single_time_wash_pay_amount_list 的一项），单位元。 */
@Parcelize
data class CheckPaySingle(
    var payMoney: Int = 0
) : Parcelable, Serializable
