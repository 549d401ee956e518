package com.sz.jiliaolai.uimain.viewmodel

import com.sz.baseapp.base.BaseListVM
import com.sz.jiliaolai.uimain.viewmodel.model.money.Wallet

/**
 * 钱包详情（getModelInfo → detailData）来自 BaseListVM
 */
class WalletVM : BaseListVM<Wallet>() {
}
