/*
 * Loads the user's wallets, keeps only those with one of five rule ids, and previews or executes
 * transfers between wallets. getWalletList fills listData and caches the quota wallet's id and
 * balance plus the coupon wallet's id in the fields below. The transfer calls read the quota
 * cache, so they should run after a finished wallet load, or they send the zero defaults. Preview
 * results go to transferDetail and the execution outcome to transferExecResult, both LiveData for
 * the screen to observe.
 */
package com.sz.jiliaolai.uimain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.sz.baseapp.base.BaseListVM
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.uimain.viewmodel.model.money.Wallet
import rxhttp.toResponse
import rxhttp.wrapper.param.RxHttp

class BenefitsCenterVM : BaseListVM<Wallet>() {

    /**
     * Set from the coupon wallet on each load; the transfer methods take their own target id
     * parameter, which shadows this field inside them.
     */
    var toWalletId: Long = 0
    /**
     * Stays 0 until a loaded list holds a quota wallet; a later list without one keeps the old
     * values.
     */
    var additionalWalletId: Long = 0
    var additionalMoney: Double = 0.0

    // 转账预览结果
    var transferDetail = MutableLiveData<TransferDetailResult>()
    // 转账执行结果（true成功，false失败）
    var transferExecResult = MutableLiveData<Boolean>()

    /**
     * Wallet rule ids; getWalletList drops every wallet whose rule is not one of these five.
     */
    companion object {
        const val RULE_ID_SCORE = 1104L     // 积分钱包
        const val RULE_ID_COUPON = 1105L    // 消费券钱包
        const val RULE_ID_SIGN = 1201L      // 签到钱包
        const val RULE_ID_BENEFIT = 1202L   // 权益钱包
        const val RULE_ID_QUOTA = 1203L     // 额度钱包
    }

    /**
     * Configures the list query once; getWalletList only adds the user id as objectId.
     */
    init {
        mData.objectType = 11
        mData.noPaging = true
        mData.detail = true
    }

    fun getWalletList(userId: Int) {
        mData.objectId = userId
        rxHttpRequest {
            // The filtered list is reported as a single page: page 1 of 1, with total and page
            // size both equal to its count, so 3 kept wallets give ApiPagerResponse(list, 1, 1, 3,
            // 3).
            onRequest = {
                val data = mData.listArray()
                    .filter { it.walletRuleId in listOf(RULE_ID_SCORE, RULE_ID_COUPON, RULE_ID_SIGN, RULE_ID_BENEFIT, RULE_ID_QUOTA) }
                listData.value = ApiPagerResponse(ArrayList(data), 1, 1, data.size, data.size)

                // 缓存额外钱包id和余额（从额度钱包获取）
                val quotaWallet = data.find { it.walletRuleId == RULE_ID_QUOTA }
                if (quotaWallet != null) {
                    additionalWalletId = quotaWallet.id
                    additionalMoney = quotaWallet.money
                }
                // 缓存消费券钱包id（转账目标）
                val couponWallet = data.find { it.walletRuleId == RULE_ID_COUPON }
                if (couponWallet != null) toWalletId = couponWallet.id
            }
            loadingType = 0
        }
    }

    // 获取转账预览明细
    fun getTransferDetail(walletId: Long, money: Double, toUserId: Int, toWalletId: Long, walletRuleId: Long, useFreeQuota: Boolean) {
        // There is no onError here, so a failed preview leaves transferDetail at its previous
        // value.
        rxHttpRequest {
            onRequest = {
                val req = RxHttp.postJson(NetUrl.getUrl("money", "wallet/transfer/user/wallet/detail"))
                    .add("walletId", walletId)
                    .add("money", money)
                    .add("toUserId", toUserId)
                    .add("toWalletId", toWalletId)
                if (walletRuleId == RULE_ID_BENEFIT && useFreeQuota) {
                    // The quota wallet's cached balance is sent whole; only a benefit-wallet
                    // transfer with useFreeQuota set adds these two fields.
                    req.add("additionalWalletId", additionalWalletId)
                    req.add("additionalMoney", additionalMoney)
                }
                transferDetail.value = req.toResponse<TransferDetailResult>().await()
            }
            loadingType = 0
        }
    }

    // 执行转账，结果写入 transferExecResult
    fun execTransfer(walletId: Long, money: Double, toUserId: Int, toWalletId: Long, walletRuleId: Long, useFreeQuota: Boolean) {
        rxHttpRequest {
            // The response body is read as String and discarded; reaching the next line means the
            // request finished without throwing.
            onRequest = {
                val req = RxHttp.postJson(NetUrl.getUrl("money", "wallet/transfer/user/wallet/exec"))
                    .add("walletId", walletId)
                    .add("money", money)
                    .add("toUserId", toUserId)
                    .add("toWalletId", toWalletId)
                if (walletRuleId == RULE_ID_BENEFIT && useFreeQuota) {
                    req.add("additionalWalletId", additionalWalletId)
                    req.add("additionalMoney", additionalMoney)
                }
                req.toResponse<String>().await()
                transferExecResult.value = true
            }
            loadingType = 0
            // Any failure reports false, so observers get a result for each call whether it
            // succeeds or fails.
            onError = {
                transferExecResult.value = false
            }
        }
    }

    // 根据钱包规则ID获取按钮文字
    fun getButtonText(walletRuleId: Long): String {
        // Sign wallets and unknown rule ids share the same label.
        return when (walletRuleId) {
            RULE_ID_SCORE, RULE_ID_BENEFIT -> "转化消费券"
            RULE_ID_QUOTA -> "提升额度"
            RULE_ID_COUPON -> "去消费"
            RULE_ID_SIGN -> "明细"
            else -> "明细"
        }
    }

    // 转账预览结果数据类
    data class TransferDetailResult(
        var money: Double = 0.0,           // 扣款金额
        var additionalMoney: Double = 0.0, // 额外额度扣款
        var fee: Double = 0.0,             // 手续费
        var toMoney: Double = 0.0          // 目标钱包到账金额
    )
}
