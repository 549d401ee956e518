/*
 * Edits a user's saved bank entry through three observable text fields. getUserBankInfo asks for
 * the user's list, keeps its first entry in userBankLast and copies that entry's fields into the
 * text fields. bind then either updates that entry or adds a new BankTypeEnum.ZFB entry, and posts
 * the result to userBank. Whether bind updates or adds depends on getUserBankInfo having found an
 * entry first. Both methods read GlobalData.accountData and force it non-null.
 */
package com.sz.baseapp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.core.databinding.StringObservableField
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.global.BankTypeEnum
import com.sz.jiliaolai.uimain.viewmodel.model.money.Bank

class BindAlipayVM : BaseViewModel() {

    /**
     * Set only by getUserBankInfo; while it is null, bind creates a new entry instead of updating
     * one.
     */
    var userBankLast: Bank? = null

    val bindUserName = StringObservableField()
    val bindOpenBank = StringObservableField()
    val bindBankAccount = StringObservableField()

    val userBank = MutableLiveData<Bank>()

    fun bind() {
        rxHttpRequest {
            onRequest = {
                if (userBankLast != null) {
                    userBankLast?.name = bindUserName.get()
                    userBankLast?.bankName = bindOpenBank.get()
                    userBankLast?.account = bindBankAccount.get()
                    userBankLast?.update()
                    userBank.postValue(userBankLast)
                } else {
                    // no account saved yet: the one entered is added for the user
                    userBank.postValue(Bank(type = BankTypeEnum.ZFB.value, userId = GlobalData.accountData.value!!.id,
                        name = bindUserName.get(), bankName = bindOpenBank.get(), account = bindBankAccount.get()).add())
                }

            }
            loadingType = 1
            loadingMessage = ""
            // The add URL is used here even when bind updates an existing entry.
            requestCode = Bank().requestAddUrl()
        }
    }


    fun getUserBankInfo() {
        rxHttpRequest {
            onRequest = {

                var bankList = Bank(0, 0, 0, GlobalData.accountData.value!!.id).list1(
                        1) as ArrayList<Bank>
                if (CollectionUtils.isNotEmpty(bankList)) {
                    userBankLast = bankList[0]
                    // 更新显示
                    bindUserName.set(bankList[0].name)
                    bindOpenBank.set(bankList[0].bankName)
                    bindBankAccount.set(bankList[0].account)
                }
            }
            loadingType = 0
            requestCode = Bank().requestListUrl()
        }
    }
}
