package com.sz.jiliaolai.uimain.viewmodel.model.washcar

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/** 会员余额的一条流水：[tetLoss] 1 充值、2 洗车消费，金额 [money]。 */
@Parcelize
data class BalanceDTO(
    var id: String? = null,
    var createTime: String? = null,
    var money: Double? = null,
    var tetLoss: Int? = null
) : Parcelable, Serializable
