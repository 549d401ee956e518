/*
 * Manages list state for Coupon items, with all behavior inherited from BaseListVM.
 */
package com.sz.jiliaolai.uimain.viewmodel

import com.sz.baseapp.base.BaseListVM
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.Coupon

class CouponVM : BaseListVM<Coupon>() {

}
