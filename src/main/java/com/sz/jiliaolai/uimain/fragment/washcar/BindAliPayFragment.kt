/*
 * Reuses the bank card form, changing only the account type to the ZFB value and the toolbar
 * title.
 */
package com.sz.jiliaolai.uimain.fragment.washcar

import com.sz.jiliaolai.global.BankTypeEnum

/**
 * 绑定支付宝（提现的收款账户）：与绑定银行卡同一张表单，先带出已绑定的支付宝账户。
 */
class BindAliPayFragment : BindBankFragment() {

    override val bankType = BankTypeEnum.ZFB.value

    override val title = "绑定支付宝"
}
