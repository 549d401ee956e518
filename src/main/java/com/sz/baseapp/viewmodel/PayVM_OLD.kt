/*
 * Runs the payment screen's server calls: each public method queues one rxHttpRequest whose
 * onRequest block fetches data and posts it to one of the MutableLiveData fields the UI observes.
 * getWalletRuleList builds the payment channel list by adding fixed entries for the requested pay
 * codes, then server wallet rules, each matched against the user's wallets by merge and
 * findRuleByWallet. doPay and doAliPay post the result of Order.pay() to payInfo, and sendCode
 * requests an SMS code for the phone of the logged-in account.
 */
package com.sz.baseapp.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.dramevex.library.common.ext.logE
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.sz.baseapp.base.BaseListVM
import com.sz.baseapp.util.AppLog
import com.sz.baseapp.viewmodel.model.base.LJSms
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.global.WalletRuleIdEnum
import com.sz.jiliaolai.uimain.viewmodel.model.base.SystemConfig
import com.sz.jiliaolai.uimain.viewmodel.model.device.Design
import com.sz.jiliaolai.uimain.viewmodel.model.money.PaymentConfig
import com.sz.jiliaolai.uimain.viewmodel.model.money.Wallet
import com.sz.jiliaolai.uimain.viewmodel.model.order.Order
import com.sz.jiliaolai.uimain.viewmodel.model.product.WalletRule

class PayVM_OLD : BaseListVM<Order>() {

    var payInfo = MutableLiveData<String>()//支付
    /**
     * Set by getWalletRuleList to the first wallet whose walletRuleId equals DIGITAL_POINTS, or
     * null when the user has none.
     */
    var scoreWallet = MutableLiveData<Wallet>()

    //支付通道列表
    var walletRuleListData = MutableLiveData<ArrayList<WalletRule>>()

    //订单跳转支付配置接口
    var systemConfigInfo = MutableLiveData<SystemConfig>()

    //支付配置列表
    var paymentConfig = MutableLiveData<ApiPagerResponse<PaymentConfig>>()

    /**
     * 跳转支付的配置接口
     */
    fun getSystemConfigInfo_2() {
        rxHttpRequest {
            onRequest = { systemConfigInfo.value = SystemConfig(configKey = "pay_way_app_v3").info() }
            requestCode = SystemConfig().requestInfoUrl()
            loadingType = 0
        }
    }

    fun getPaymentConfigList(payment: PaymentConfig ) {
        rxHttpRequest {
            onRequest = {
                paymentConfig.value = payment.list(1)
            }
            requestCode = Design().requestListUrl()
            loadingType = 0
        }
    }

    fun doPay(orderId: Long, payWay: Long, walletId: Long, code: String) {
        rxHttpRequest {
            onRequest = {
                payInfo.value = Order(payNo = code, orderId = orderId, payWay = payWay, walletId = walletId).pay()
            }
            requestCode = Order().requestListUrl()
            loadingType = 1
        }
    }

    /**
     * Same as doPay except that appSchema is also passed into the Order.
     */
    fun doAliPay(orderId: Long, payWay: Long, walletId: Long, code: String, appSchema: String){
        rxHttpRequest {
            onRequest = {
                payInfo.value = Order(payNo = code, orderId = orderId, payWay = payWay, walletId = walletId, appSchema = appSchema).pay()
            }
            requestCode = Order().requestListUrl()
            loadingType = 1
        }
    }

    //塞值
    fun getWalletRuleList(queryModel: WalletRule,//请求对象
                          payList: ArrayList<Long>, //支付列表
                          loadingXml: Boolean = false) {

        rxHttpRequest {
            onRequest = {
                val walletListData: ApiPagerResponse<Wallet>? =
                        Wallet().list(1)

                //支付规则
                val listData: ApiPagerResponse<WalletRule>? = queryModel.list(1)

                scoreWallet.value = walletListData!!.records.find {
                    it.walletRuleId ==  WalletRuleIdEnum.DIGITAL_POINTS.value
                }


                val mergeList = merge(payList, walletListData, listData)

                walletRuleListData.value = mergeList
            }
            requestCode = queryModel.requestListUrl()
            // loadingXml chooses loading type 2, otherwise 0; the pay calls use 1.
            loadingType = if (loadingXml) 2 else 0
        }
    }

    //合并规则
    private fun merge(payList: ArrayList<Long>,
                      walletListData: ApiPagerResponse<Wallet>?,
                      ruleList: ApiPagerResponse<WalletRule>?): ArrayList<WalletRule> {

        val listRule: ArrayList<WalletRule> = arrayListOf()
        val s_m = "微信支付"
        val s_zfb = "支付宝支付"
        val s_yxk = "银行卡支付"

        // Unknown codes add nothing, and a repeated code adds a repeated entry; for example
        // payList [2, 3, 99] gives two entries, labelled s_zfb and s_m, both with walletId 0.
        payList.forEach { payWay ->
            when (payWay) {
                2L -> listRule.add(WalletRule(payWay = payWay, walletRuleName = s_zfb, walletId = 0L))
                3L -> listRule.add(WalletRule(payWay = payWay, walletRuleName = s_m, walletId = 0L))
                33L -> listRule.add(WalletRule(payWay = payWay, walletRuleName = s_m, walletId = 0L))
                23L->listRule.add(WalletRule(payWay = payWay, walletRuleName =s_zfb, walletId = 0L))
                4L -> listRule.add(WalletRule(payWay = payWay, walletRuleName = s_yxk, walletId = 0L))
            }
        }

        // With no server rules, only the fixed entries built from payList are returned.
        if (ruleList == null || ruleList.records.isEmpty()) {
            return listRule
        }

        ruleList.records.forEach {
            // findRuleByWallet changes the rule in place. The first rule whose uniqueness is true
            // discards every entry collected so far, including the fixed ones, and is returned
            // alone; rules after it are never checked.
            when (findRuleByWallet(it, walletListData).uniqueness) {
                true -> {
                    listRule.clear()
                    listRule.add(it)
                    return listRule
                }
                else -> listRule.add(it)
            }

        }
        return listRule
    }

    //根据精准匹配更新walletId
    private fun findRuleByWallet(rule: WalletRule, walletListData: ApiPagerResponse<Wallet>?): WalletRule {
        // Every server rule is reset to payWay 1 and walletId 0, so any values it came with are
        // overwritten, and a rule without a matching wallet keeps walletId 0.
        rule.payWay = 1L
        rule.walletId = 0L

        if (walletListData == null || walletListData.records.isNullOrEmpty()) {
            return rule
        }
        // Only the first wallet with the same walletRuleId supplies the id.
        val wallet = walletListData.records.find {
            it.walletRuleId == rule.walletRuleId
        } ?: return rule
        rule.walletId = wallet.id
        return rule
    }

    fun sendCode(){
        // A missing account and an empty phone are handled the same way: the method logs an error
        // and returns without sending a request.
        val phone = (GlobalData.accountData.value as LJUser?)?.phone
        if (TextUtils.isEmpty(phone)) {
            AppLog.logE("手机号码为空")
            return
        }
        rxHttpRequest {
            onRequest = {
                LJSms(phone = phone!!, codeType = 6).send()
            }
            requestCode = LJSms().sendCodeUrl()
            loadingType = 0
            loadingMessage = ""
        }
    }

}
