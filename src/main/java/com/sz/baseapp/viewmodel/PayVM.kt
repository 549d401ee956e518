/*
 * Runs payment requests for an order screen and publishes their results through LiveData fields
 * that observers read. getPaymentConfigList loads the online payment types, drops zero-type
 * records and turns the known codes into named WalletRule entries through merge. In the same
 * request it also picks the points wallet. doPay and doAliPay build an Order and post the string
 * from pay() to payInfo. Each request body is handed to rxHttpRequest together with a loadingType
 * and a requestCode.
 */
package com.sz.baseapp.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.dramevex.library.common.ext.logE
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.sz.baseapp.base.BaseListVM
import com.sz.baseapp.util.AppLog
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.global.Constants
import com.sz.jiliaolai.global.WalletRuleIdEnum
import com.sz.jiliaolai.uimain.viewmodel.model.device.Design
import com.sz.jiliaolai.uimain.viewmodel.model.money.PaymentConfig
import com.sz.jiliaolai.uimain.viewmodel.model.money.Wallet
import com.sz.jiliaolai.uimain.viewmodel.model.order.Order
import com.sz.jiliaolai.uimain.viewmodel.model.product.WalletRule

class PayVM : BaseListVM<Order>() {

    /**
     * Set by both doPay and doAliPay, so it holds the result of the latest pay() call.
     */
    var payInfo = MutableLiveData<String>()

    /**
     * Replaced as a whole list on each successful config load; entries are never added one by one.
     */
    var paymentConfig = MutableLiveData<ArrayList<WalletRule>>()

    /**
     * Becomes null when no wallet in the first page matches the points rule id.
     */
    var scoreWallet = MutableLiveData<Wallet>()

    /**
     * 获取可用的支付类型
     */
    fun getPaymentConfigList(payment: PaymentConfig) {
        // Both steps run in one request body, so the points lookup comes after the config
        // assignment; a null result from payment.list leaves paymentConfig unchanged.
        rxHttpRequest {
            onRequest = {
                /**
                 * 1.获取线上可用的钱包配置
                 */
                val paymentApiPagerResponse = payment.list(1)

                paymentApiPagerResponse?.let {
                    // Type 0 records are skipped and the rest keep their order and duplicates,
                    // e.g. types [0, 3, 24, 7] give [3, 24, 7].
                    val filter: ArrayList<Long> = arrayListOf()
                    for (i in it.records) {
                        if (i.type != 0) {
                            filter.add(i.type.toLong())
                        }
                    }
                    // 合并数据集合
                    paymentConfig.value = merge(filter)
                }

                /**
                 * 2.积分获取到的数据
                 */
                val scoreRule = Wallet().list(1)

                scoreWallet.value = scoreRule.records.firstOrNull { wallet ->
                    WalletRuleIdEnum.DIGITAL_POINTS.value == wallet.walletRuleId
                }
            }
            loadingType = 0
            requestCode = Design().requestListUrl()
        }
    }

    /**
     * 合并付款方式
     */
    private fun merge(payList: ArrayList<Long>): ArrayList<WalletRule> {
        val list = arrayListOf<WalletRule>()
        // Codes with no branch below are dropped, so [3, 24, 7] yields WeChat(3) and Alipay(24)
        // only; 3 and 33 share the WeChat name but keep different payWay values.
        payList.forEach {
            when(it){
                3L -> {
                    // 微信
                    list.add(WalletRule(
                        payWay = it,
                        walletRuleName = "微信支付"
                    ))
                }
                // Codes 2, 23 and 24 all map to the same name but keep their own code in
                // payWay.
                2L,
                23L,
                24L -> {
                    //支付宝
                    list.add(WalletRule(
                        payWay = it,
                        walletRuleName = "支付宝支付"
                    ))
                }

                4L -> {
                    // 银行卡支付
                    list.add(WalletRule(
                        payWay = it,
                        walletRuleName = "银行卡支付"
                    ))
                }

                33L -> {
                    // 微信支付
                    list.add(WalletRule(
                        payWay = it,
                        walletRuleName = "微信支付"
                    ))
                }

            }
        }

        return list
    }

    /**
     * 订单发起请求
     */
    fun doPay(
            orderId: Long,
            payWay: Long,
            walletId: Long,
            code: String
    ) {
        rxHttpRequest {
            onRequest = {
                payInfo.value = Order(
                    // 订单 id
                    id = orderId,
                    // 1=钱包 2=支付宝 3=微信
                    payWay = payWay,
                    // 钱包id
                    walletId = walletId,
                    code = code
                ).pay()
            }
            loadingType = 1
            requestCode = Order().requestListUrl()
        }
    }

    /**
     * Matches doPay except that appSchema is also set on the Order before pay() is called.
     */
    fun doAliPay(
            orderId: Long,
            payWay: Long,
            walletId: Long,
            code: String,
            appSchema: String
    ) {
        rxHttpRequest {
            onRequest = {
                payInfo.value = Order(
                    // 订单 id
                    id = orderId,
                    // 1=钱包 2=支付宝 3=微信
                    payWay = payWay,
                    // 钱包id
                    walletId = walletId,
                    code = code,
                    appSchema = appSchema
                ).pay()
            }
            loadingType = 1
            requestCode = Order().requestListUrl()
        }
    }

    /**
     * 默认按钱包支付，并按钱包规则匹配出对应的钱包 id
     */
    private fun findRuleByWallet(rule: WalletRule, walletListData: ApiPagerResponse<Wallet>?): WalletRule {
        // The given rule is changed in place and returned: payWay becomes 1 and walletId resets to
        // 0, staying 0 when nothing matches; the first wallet with an equal walletRuleId supplies
        // its id.
        rule.payWay = 1L
        rule.walletId = 0L
        if (walletListData != null && !walletListData.records.isNullOrEmpty()) {
            for (wallet in walletListData.records) {
                if (rule.walletRuleId == wallet.walletRuleId) {
                    rule.walletId = wallet.id
                    break
                }
            }
        }
        return rule
    }


    fun sendCode() {
        val value = GlobalData.accountData.value
        val phone = value?.phone
        // TextUtils.isEmpty treats null and "" alike, so a missing account or phone only logs and
        // sends no code request.
        if (TextUtils.isEmpty(phone)){
            AppLog.logE("手机号码为空")
        }else {
            rxHttpRequest(sendCodeRequest(phone, Constants.SEND_CODE_TYPE_PAY))
        }

    }
}
