/*
 * Loads the logged-in user's agent company and that company's wallet, then turns them into display
 * strings. getAgentRole runs one request that queries the user's companies and posts the first
 * match; only when a match exists does it fetch and post that company's wallet. The other getters
 * read the LiveData values as they stand, so they return their fallbacks until those posts arrive.
 * currentTab picks which income field getCurrentIncome reports.
 */
package com.sz.jiliaolai.uimain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.common.base.BaseViewModel
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.global.CompanyTypeName
import com.sz.jiliaolai.global.WalletRuleIdEnum
import com.sz.jiliaolai.global.WalletTypeEnum
import com.sz.jiliaolai.uimain.viewmodel.model.base.Company
import com.sz.jiliaolai.uimain.viewmodel.model.money.Wallet

class AgentCenterVM  : BaseViewModel() {
    // 代理角色信息
    val agentRole = MutableLiveData<Company?>()

    // 钱包信息
    val walletInfo = MutableLiveData<Wallet?>()

    // 当前选中的Tab (0:今日, 1:昨日, 2:月累计, 3:上月)
    val currentTab = MutableLiveData(0)

    /**
     * 获取代理角色信息
     */
    @JvmName("getAgentRole_2")
    fun getAgentRole() {
        val loginInfo = GlobalData.accountData.value
        // With no logged-in account no request is made, and both LiveData keep their earlier
        // values.
        if (loginInfo == null) return
        val userId = loginInfo.id

        rxHttpRequest {
            onRequest = {
                // 1. 查询代理角色
                val company = Company().apply {
                    this.userId = userId
                    // These are the same type codes getAgentObjStr branches on; when several
                    // companies match, only the first is used.
                    this.types = "13,14,15"
                    this.noPaging = true
                }
                val companies = company.listArray()

                if (companies.isNotEmpty()) {
                    val agentCompany = companies[0]
                    agentRole.postValue(agentCompany)

                    // 2. 查询钱包信息
                    getWalletList(agentCompany.id)
                } else {
                    // Posting null clears a role left from an earlier call, but walletInfo is not
                    // cleared here.
                    agentRole.postValue(null)
                }
            }
            loadingType = 1
        }
    }

    /**
     * 获取钱包列表
     */
    private suspend fun getWalletList(agentId: Int) {
        val wallet = Wallet().apply {
            objectType = WalletTypeEnum.COMPANY_WALLET.value
            objectId = agentId
            noPaging = true
            detail = true
        }

        val wallets = wallet.listArray()
        // With no wallets returned, walletInfo is left unchanged.
        if (wallets.isNotEmpty()) {
            // 查找余额钱包，没有则取第一个
            val agentWallet = wallets.firstOrNull { it.walletRuleId == WalletRuleIdEnum.BALANCE_WALLET.value }
                ?: wallets[0]
            walletInfo.postValue(agentWallet)
        }
    }

    /**
     * 构建查询参数
     */
    fun getAgentObjStr(): String? {
        val agent = agentRole.value ?: return null

        return when (agent.type) {
            // The JSON is built by string template: type 14 with cityId 320 gives {"cityId":320},
            // and a null id at the matching level gives null.
            13 -> agent.provinceId?.let { "{\"provinceId\":${it}}" }
            14 -> agent.cityId?.let { "{\"cityId\":${it}}" }
            15 -> agent.districtId?.let { "{\"districtId\":${it}}" }
            else -> null
        }
    }

    /**
     * 切换Tab
     */
    fun switchTab(index: Int) {
        currentTab.value = index
    }

    /**
     * 获取当前显示的收益
     */
    fun getCurrentIncome(): String {
        val wallet = walletInfo.value ?: return "0.0"

        // Tab 2 returns monthIncome as text; a null or out-of-range tab falls back to "0.0", as
        // does a missing wallet.
        return when (currentTab.value) {
            0 -> wallet.todayIncome.toString()      // 今日收益
            1 -> wallet.yesterdayIncome.toString()  // 昨日收益
            2 -> wallet.monthIncome.toString()      // 月累计
            3 -> wallet.lastMonthIncome.toString()  // 上个月收益
            else -> "0.0"
        }
    }

    /**
     * 获取角色名称
     */
    fun getRoleName(): String {
        val role = agentRole.value ?: return ""
        // A null type returns an empty string from inside the argument, so getName is never called
        // with null.
        return CompanyTypeName.getName(role.type ?: return "")
    }
}
