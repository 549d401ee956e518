package com.sz.jiliaolai.uimain.viewmodel

import com.sz.baseapp.base.BaseListVM
import com.sz.jiliaolai.uimain.viewmodel.model.money.WalletFlow

/**
 * 钱包流水列表来自 BaseListVM
 */
class WalletFlowVM : BaseListVM<WalletFlow>() {
}
