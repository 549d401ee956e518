package com.sz.jiliaolai.uimain.viewmodel.model.coupon

import com.sz.baseapp.base.BaseListVM

/**
 * 招商活动的列表与详情都来自 BaseListVM
 */
class ActivitysVM : BaseListVM<Activitys>() {
}
