/*
 * Loads a company user's wallet and posts it to walletInfo when getWalletInfo runs.
 */
package com.sz.jiliaolai.uimain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.common.base.BaseViewModel
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.uimain.viewmodel.model.money.Wallet

class SoftwareCenterVM : BaseViewModel() {
    //钱包信息
    val walletInfo = MutableLiveData<Wallet>()

    fun getWalletInfo(companyUserId: Int) {
        rxHttpRequest {
            onRequest = {
                val wallet = Wallet().apply {
                    detail = true
                    objectType = 11
                    objectId = companyUserId
                    walletRuleId = 1002
                }
                walletInfo.postValue(wallet.info())
            }
            loadingType = 1
        }
    }

}
