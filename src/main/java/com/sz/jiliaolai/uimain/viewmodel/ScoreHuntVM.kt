/*
 * Backs a points draw screen through LiveData: product lists split by draw state, the user's
 * points balance and a winners ticker. loadProductList turns a tab index into an Order query for
 * the inherited list loader. updateProductList and loadMoreProducts read the inherited page
 * counter to append results or to ask for the next page. loadUserScore and loadWonProductData post
 * their rxHttpRequest results straight into LiveData, and currentTab ties paging to the last
 * loaded tab.
 */
package com.sz.jiliaolai.uimain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.sz.baseapp.base.BaseListVM
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.global.ObjectTypeEnum
import com.sz.jiliaolai.global.WalletRuleIdEnum
import com.sz.jiliaolai.uimain.viewmodel.model.money.Wallet
import com.sz.jiliaolai.uimain.viewmodel.model.order.Order

/**
 * 積分狩猟ViewModel
 * 用于管理积分商品相关数据
 */
class ScoreHuntVM : BaseListVM<Order>() {
    /**
     * Last tab passed to loadProductList, which loadMoreProducts reuses so paging stays on the
     * same tab.
     */
    private var currentTab = 0
    // 用户积分
    val userScore = MutableLiveData<Double>()
    // 中奖名单列表
    val noticeList = MutableLiveData<List<String>>()
    // 商品列表
    val productList = MutableLiveData<List<Order>>()
    // 中奖商品分页数据
    val wonProductList = MutableLiveData<ApiPagerResponse<Order>>()

    // 加载状态
    val loadingStatus = MutableLiveData<String>()

    /**
     * Shared by the product and winners queries so both ask for the same order type.
     */
    private val orderType = 2

    /**
     * 加载商品数据
     * @param tabIndex 0: 开奖中, 1: 即将开奖, 2: 已开奖
     */
    fun loadProductList(tabIndex: Int, page: Int) {
        loadingStatus.value = "loading"
        currentTab = tabIndex
        val queryModel = Order().apply {
            detail = true
            orderType = this@ScoreHuntVM.orderType
            otherColumns = "completedPayInfos,orderExternals"
            sortJson = "[{\"column\":\"createTime\",\"direction\":\"DESC\"}]"
        }

        // Tabs 0 and 1 both ask for status 10 but split those orders by the current time through
        // opposite begin-time bounds, tab 2 asks for the settled statuses, and any other index
        // sends no status filter.
        when(tabIndex){
            0 -> {
                queryModel.statuses = "10"
                queryModel.endLimitBeginTime = System.currentTimeMillis()
            }
            1 -> {
                queryModel.statuses = "10"
                queryModel.beginLimitBeginTime = System.currentTimeMillis()
            }
            2 -> {
                queryModel.statuses = "20,30,35,40,50,60"
            }
        }
        // The page argument only decides this reset flag and is not stored in the inherited page.
        getModelList(queryModel,page == 1)
    }

    fun updateProductList(newRecords: List<Order>, currentList: List<Order>) {
        // This reads the inherited page, not a parameter: on page 2 with 10 shown and 10 new, 20
        // are posted, while on page 1 only the 10 new ones are.
        val list = if (page != 1) {
            currentList + newRecords
        } else {
            newRecords
        }
        productList.value = list
    }

    fun loadMoreProducts() {
        val list = productList.value ?: emptyList()
        // With nothing loaded yet, start over at page 1 instead of asking for page 2.
        if (list.isEmpty()){
            loadProductList(currentTab, 1)
            return
        }
        // Asks for the page after the inherited counter without changing that counter here.
        val currentPage = page
        loadProductList(currentTab, currentPage + 1)
    }

    fun resetProductList() {
        productList.value = emptyList()
        page = 1
        loadingStatus.value = "loadmore"
    }
    /**
     * 加载用户积分数据
     */
    fun loadUserScore() {
        rxHttpRequest {
            onRequest = {
                Wallet().apply {
                    objectType = ObjectTypeEnum.USER.value
                    detail = true
                }.list(1).run {
                    // Only the wallet with the digital points rule counts, and a missing one
                    // yields 0.0.
                    val digitalPointsWallet = records?.find { record ->
                        record.walletRuleId == WalletRuleIdEnum.DIGITAL_POINTS.value
                    }
                    userScore.value = digitalPointsWallet?.money ?: 0.0
                }
            }
            loadingType = 0
            requestCode = Wallet().requestListUrl()
        }
    }


    /**
     * 加载中奖名单数据
     */
    fun loadWonProductList() {
        val queryModel = Order().apply {
            orderType = this@ScoreHuntVM.orderType
            detail = true
            statuses = "20,30,35,40,50,60"
            otherColumns = "completedPayInfos"
            sortJson = "[{\"column\":\"createTime\",\"direction\":\"DESC\"}]"
        }
        loadWonProductData(queryModel)
    }

    private fun loadWonProductData(queryModel: Order){
        rxHttpRequest {
            onRequest = {
                queryModel.list(1).run {
                    // The whole page response is posted, not only its records.
                    wonProductList.value = this
                    val notices = (records ?: emptyList()).takeIf { it.isNotEmpty() }?.map { order ->
                        val winningUser = order.winningUser
                        // Placeholder text stands in when the first item name or the winner's
                        // nickname is absent.
                        val skuName = order.orderProductSkus?.get(0)?.name ?: "奖品"
                        val nickname = winningUser?.nickname ?: "幸运用户"
                        "恭喜${nickname}获得$skuName"
                    } ?: emptyList()
                    // An empty or null record list gives a single placeholder line, so the ticker
                    // is not left empty.
                    noticeList.value = if (notices.isEmpty()) listOf("暂未开奖") else notices
                }
            }
            loadingType = 0
            requestCode = queryModel.requestListUrl()
        }
    }

    /**
     * 更新加载状态
     */
    fun updateLoadingStatus(
        status: String
    ) {
        loadingStatus.value = status
    }


    /**
     * 过滤订单记录，并按id去重
     */
    private fun filterRecords(records: List<Order>, tabIndex: Int): List<Order> {
        // Tab 2 keeps statuses 20 through 60 inclusive and other tabs keep those below 20, then
        // distinctBy keeps the first order for each id; for example, statuses 10, 20, 60 and 65
        // under tab 2 leave 20 and 60.
        return (if (tabIndex == 2) {
            records.filter { it.status in 20..60 }
        } else {
            records.filter { it.status < 20 }
        }).distinctBy {
            it.id
        }
    }
}
