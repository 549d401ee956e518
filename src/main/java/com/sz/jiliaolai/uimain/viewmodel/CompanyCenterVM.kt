/*
 * Loads one company and its wallet for a center screen and exposes both as LiveData.
 * getCompanyInfo fetches the company and then, in the same request block, calls
 * getCompanyWalletList, so the wallet is fetched only after the company call returns.
 * getCurrentIncome combines whatever walletInfo and currentTab hold at call time.
 */
package com.sz.jiliaolai.uimain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.common.base.BaseViewModel
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.global.CompanyTypeName
import com.sz.jiliaolai.uimain.viewmodel.model.base.Company
import com.sz.jiliaolai.uimain.viewmodel.model.money.Wallet

class CompanyCenterVM : BaseViewModel() {

    // 公司信息
    val companyInfo = MutableLiveData<Company?>()
    
    // 钱包信息
    val walletInfo = MutableLiveData<Wallet?>()

    // 当前选中的日期tab (0: 今日, 1: 昨日, 2: 本月, 3: 上月)
    val currentTab = MutableLiveData(0)

    /**
     * 获取公司信息和钱包信息
     */
    fun getCompanyInfo(companyId: Int) {
        rxHttpRequest {
            // getCompanyWalletList is a suspend function and can be called directly here. If
            // info() throws, the wallet request after it never runs.
            onRequest = {
                val company = Company(companyId).info()
                companyInfo.postValue(company)

                // 获取钱包信息
                getCompanyWalletList(companyId)
            }
            loadingType = 1
        }
    }

    /**
     * 获取钱包信息列表
     */
    suspend fun getCompanyWalletList(companyId: Int) {
        // Requests every wallet of this company in one unpaged call, with detail. If no wallet has
        // walletRuleId 1, walletInfo keeps its previous value and is not cleared.
        val walletRequest = Wallet().apply {
            objectType = 12      // 对象类型：公司
            objectId = companyId
            noPaging = true
            this.detail = true
        }
        val walletList = walletRequest.listArray()
        if (walletList.isNotEmpty()) {
            // 查找钱包规则 ID 为 1 的钱包信息
            val ruleWallet = walletList.firstOrNull { it.walletRuleId == 1L }
            ruleWallet?.let { walletInfo.postValue(it) }
        }
    }

    /**
     * 根据类型获取角色名称
     */
    fun getRoleName(type: Int?): String {
        return type?.let { CompanyTypeName.getName(it) } ?: ""
    }

    /**
     * 切换日期tab
     */
    fun switchTab(index: Int) {
        currentTab.value = index
    }

    /**
     * 获取当前tab对应的收益金额
     */
    fun getCurrentIncome(): String {
        // This returns "0.0" until a wallet with rule 1 has been posted.
        val wallet = walletInfo.value ?: return "0.0"
        // The index comes straight from switchTab without a range check, so any value outside 0..3
        // falls through to "0.0".
        return when (currentTab.value) {
            0 -> wallet.todayIncome.toString()      // 今日
            1 -> wallet.yesterdayIncome.toString()  // 昨日
            2 -> wallet.monthIncome.toString()      // 本月
            3 -> wallet.lastMonthIncome.toString()  // 上月
            else -> "0.0"
        }
    }

    /**
     * 根据类型获取页面标题
     */
    fun getPageTitle(type: Int): String {
        // Types 11 and 12 share one title, and every other value gets the fallback.
        return when (type) {
            11 -> "管理中心"
            12 -> "管理中心"
            else -> "服务商"
        }
    }
}
