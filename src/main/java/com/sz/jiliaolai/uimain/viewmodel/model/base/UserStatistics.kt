package com.sz.jiliaolai.uimain.viewmodel.model.base

import android.os.Parcelable
import com.sz.jiliaolai.uimain.viewmodel.model.order.RecommendUser
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * 用户推广统计：推荐用户、店铺、部门、服务各自的日/昨日/月/累计数量与金额
 */
@Parcelize
data class UserStatistics(
    var recommendUser: RecommendUser? = null,//推荐用户
    var recommendShop: RecommendUser? = null,//推荐店铺
    var recommendDepartment: RecommendUser? = null,//推荐部门
    var recommendService: RecommendUser? = null//推荐服务
) : Parcelable, Serializable
