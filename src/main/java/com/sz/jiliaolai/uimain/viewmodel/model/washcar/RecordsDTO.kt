package com.sz.jiliaolai.uimain.viewmodel.model.washcar

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * 洗车列表的一项：洗车卡（[title]、[validTime]、[status]）或洗车记录（[startTime]、[siteName]、
 * 消费金额 [consumeMoney]、消费类型 [consumeType] 1 单次、2 会员余额、其他为卡券）。
 */
@Parcelize
data class RecordsDTO(
    var id: String? = null,
    var title: String? = null,
    var validTime: String? = null,
    var status: Int? = null,
    var startTime: String? = null,
    var siteName: String? = null,
    var consumeMoney: Double? = null,
    var consumeType: Int? = null
) : Parcelable, Serializable
