/*
 * Backs the "my wash cards" screen. It loads the member's funds into myMoneyData, pages of wash
 * cards into washCarRecord, and pages of wallet flows into balanceRecord. Each method wraps one
 * WashCarRequests call in rxHttpRequest with loadingType 0. The paged calls pass isRefresh through
 * as isRefreshRequest.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.washcar

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.viewmodel.request.rxHttpRequest

/** 我的洗车卡与会员余额流水（分页由页面通过 [page] 控制），以及会员资金。 */
class MyWashCardVM : BaseViewModel() {
    /**
     * Nothing here reads page, so the screen must keep it in step with the pageNo it puts into
     * params["page"].
     */
    var page = 1

    val myMoneyData = MutableLiveData<WashCustomerMoney>()
    val washCarRecord = MutableLiveData<ApiPagerResponse<RecordsDTO>>()
    val balanceRecord = MutableLiveData<BalanceRecord>()

    fun findMyMoneyModel() {
        rxHttpRequest {
            onRequest = { myMoneyData.value = WashCarRequests.myMoney() }
            loadingType = 0
            requestCode = WashCarRequests.url("customer", "info")
        }
    }

    /** 洗车卡，按 status、type 筛选。 */
    fun findWashCarRecordModel(params: Map<String, Any?>, isRefresh: Boolean) {
        rxHttpRequest {
            onRequest = {
                washCarRecord.value =
                    WashCarRequests.page("card", params, object : ResponseParser<ApiPagerResponse<RecordsDTO>>() {})
            }
            loadingType = 0
            requestCode = WashCarRequests.url("card", "list")
            isRefreshRequest = isRefresh
        }
    }

    /** 钱包 walletId 的流水。 */
    fun findBalanceRecordModel(params: Map<String, Any?>, isRefresh: Boolean) {
        rxHttpRequest {
            onRequest = {
                balanceRecord.value = BalanceRecord(
                    WashCarRequests.page("wallet/flow", params, object : ResponseParser<ApiPagerResponse<BalanceDTO>>() {})
                )
            }
            loadingType = 0
            requestCode = WashCarRequests.url("wallet/flow", "list")
            isRefreshRequest = isRefresh
        }
    }
}
