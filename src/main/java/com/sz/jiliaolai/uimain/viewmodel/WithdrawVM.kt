/*
 * Drives a withdrawal flow: fetch the wallet, send an SMS code, then submit the withdrawal with
 * that code. Each step runs inside rxHttpRequest. Only the submit shows a loading message, and its
 * success is reported as fixed text in withdrawResult rather than as the server's reply.
 */
package com.sz.jiliaolai.uimain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.common.base.BaseViewModel
import com.sz.baseapp.viewmodel.model.base.LJSms
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.global.SmsTypeEnum
import com.sz.jiliaolai.uimain.viewmodel.model.money.Wallet
import com.sz.jiliaolai.uimain.viewmodel.model.money.Withdraw

/**
 * 提现：钱包信息（含提现规则 walletRule）、提现验证码、提交提现
 */
class WithdrawVM : BaseViewModel() {

    /**
     * The renamed getter avoids a JVM signature clash with getWalletInfo() below, and
     * withdrawResult is renamed for the same reason.
     */
    @get:JvmName("walletInfoValue")
    val walletInfo = MutableLiveData<Wallet>()

    fun getWalletInfo(): MutableLiveData<Wallet> = walletInfo

    @get:JvmName("withdrawResultValue")
    val withdrawResult = MutableLiveData<String>()

    fun getWithdrawResult(): MutableLiveData<String> = withdrawResult

    fun getWalletInfo(walletId: Long, detail: Boolean) {
        rxHttpRequest {
            onRequest = { walletInfo.value = Wallet(id = walletId, detail = detail).info() }
            loadingType = 0
            requestCode = Wallet().requestInfoUrl()
        }
    }

    fun sendCode(phone: String?) {
        rxHttpRequest {
            // A null phone becomes an empty string, so the request is still sent.
            onRequest = { LJSms(phone ?: "", type = SmsTypeEnum.WithdrawalCode.value).sendCode() }
            loadingType = 0
            requestCode = LJSms().sendCodeUrl()
        }
    }

    /** 把 [money] 从钱包 [walletId] 提到支付宝账户 [account]（户名 [name]），[code] 为短信验证码 */
    fun doWithdraw(money: Double, code: String, account: String, name: String, walletId: Long, userId: Int) {
        rxHttpRequest {
            // The result text is set only after add() returns; if add() throws, withdrawResult
            // keeps its previous value.
            onRequest = {
                Withdraw(
                    userId = userId,
                    walletId = walletId,
                    money = money,
                    account = account,
                    name = name,
                    code = code
                ).add()
                withdrawResult.value = "提现申请已提交"
            }
            loadingType = 1
            loadingMessage = "提交中..."
            requestCode = Withdraw().requestAddUrl()
        }
    }
}
