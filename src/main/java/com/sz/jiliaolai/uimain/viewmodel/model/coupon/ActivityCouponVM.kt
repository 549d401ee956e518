package com.sz.jiliaolai.uimain.viewmodel.model.coupon

import com.sz.baseapp.base.BaseListVM

/**
 * 活动奖品的列表、参与（addModel）都来自 BaseListVM
 */
class ActivityCouponVM : BaseListVM<ActivityCoupon>() {
}
