package com.sz.jiliaolai.uimain.viewmodel

import com.sz.baseapp.base.BaseListVM
import com.sz.jiliaolai.uimain.viewmodel.model.money.Wallet

/**
 * 各类钱包（按钱包类型、规则筛选）的列表来自 BaseListVM
 */
class WalletTagVM : BaseListVM<Wallet>() {
}
