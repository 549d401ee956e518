/*
 * Holds the form fields and the bound account record for the bind screens. getUserBankInfo looks
 * up page 1 of the current user's accounts of one type and, if any exist, fills the name and
 * account fields from the first one. BindBankFragment reads and replaces bankData when it submits.
 */
package com.sz.jiliaolai.uimain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.core.databinding.StringObservableField
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.global.BankTypeEnum
import com.sz.jiliaolai.uimain.viewmodel.model.money.Bank

/**
 * 绑定的收款账户（支付宝或银行卡）：bankData 为当前用户已绑定的该类账户（没有绑定时不发值），
 * 输入框绑定 bindRealName、bindBankAccount、phone、smsCode
 */
class BindAlipayNewVM : BaseViewModel() {

    val bindRealName = StringObservableField()
    val bindBankAccount = StringObservableField()
    val phone = StringObservableField()
    val smsCode = StringObservableField()

    private val bankData = MutableLiveData<Bank>()

    fun getBankData(): MutableLiveData<Bank> = bankData

    /**
     * Defaults to the ZFB type when called without an argument.
     */
    fun getUserBankInfo(type: Int = BankTypeEnum.ZFB.value) {
        // With no logged-in user, no request is made.
        val userId = GlobalData.accountData.value?.id ?: return
        rxHttpRequest {
            onRequest = {
                val banks = Bank(type = type, userId = userId).list1(1)
                if (banks.isNotEmpty()) {
                    val bank = banks[0]
                    bindRealName.set(bank.name)
                    bindBankAccount.set(bank.account)
                    bankData.value = bank
                }
            }
            loadingType = 0
            requestCode = Bank().requestListUrl()
        }
    }
}
