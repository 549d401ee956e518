package com.sz.jiliaolai.uimain.viewmodel

import com.sz.baseapp.base.BaseListVM
import com.sz.jiliaolai.uimain.viewmodel.model.money.Withdraw

/**
 * 提现记录列表来自 BaseListVM
 */
class MyWithdrawVM : BaseListVM<Withdraw>() {
}
