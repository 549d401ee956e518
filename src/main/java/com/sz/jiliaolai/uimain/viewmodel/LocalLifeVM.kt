/*
 * Loads the local-life home screen data through rxHttpRequest and publishes each result in its own
 * MutableLiveData for the UI to observe. loadAllData starts five advertising-list requests, one
 * notice request and a shop-list refresh. The advertising requests differ only in their type code
 * and in the list they fill. Refreshes, tab switches and load-more calls share one paging state,
 * made of pageIndex, hasMore, isLoading and a generation counter. Click handlers set a value and
 * then null on their navigation LiveData, so observers must ignore null.
 */
package com.sz.jiliaolai.uimain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.common.base.BaseViewModel
import com.sz.baseapp.viewmodel.model.base.LJAdvertising
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.global.ShopTypeEnum
import com.sz.jiliaolai.uimain.viewmodel.model.base.Category
import com.sz.jiliaolai.uimain.viewmodel.model.base.Notify
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop

class LocalLifeVM : BaseViewModel() {

    /**
     * Type codes sent with each LJAdvertising or Notify query; each code selects which list a
     * request fills.
     */
    companion object {
        const val ADV_HOME_BANNER1 = 1011       // 首页Banner
        const val ADV_JILI_ECO = 7060            // 集礼生态圈
        const val ADV_LOCAL_CATEGORY = 7039      // 本地生活分类
        const val ADV_BRAND_CHAIN = 7061         // 品牌连锁
        const val ADV_TRAVEL_ENT = 7062          // 景色创客
        const val NOTIFY_TYPE_SYSTEM = 1002      // 系统消息
    }

    // Banner 数据
    val bannerList = MutableLiveData<List<LJAdvertising>>()

    // 分类导航数据
    val categoryList = MutableLiveData<List<LJAdvertising>>()

    // 集礼生态圈数据
    val jiliEcoList = MutableLiveData<List<LJAdvertising>>()

    // 品牌连锁数据
    val brandChainList = MutableLiveData<List<LJAdvertising>>()

    // 景色创客数据
    val travelEntList = MutableLiveData<List<LJAdvertising>>()

    // 商铺列表数据
    val shopList = MutableLiveData<List<Shop>>()

    // 系统消息公告
    val noticeList = MutableLiveData<List<String>>()

    // 当前选中Tab索引
    val currentTabIndex = MutableLiveData(0)

    // 当前店铺类型
    val currentShopType = MutableLiveData(ShopTypeEnum.LOCAL_LIFE_SHOP.value)

    // 页码
    private var pageIndex = 1

    // Incremented by each refresh; results of earlier shop requests are then ignored.
    private var shopRequestGeneration = 0

    // 是否还有更多数据
    val hasMore = MutableLiveData(true)

    // 加载状态
    val isLoading = MutableLiveData(false)

    // 跳转事件
    val navigateToAdv = MutableLiveData<LJAdvertising?>()

    // 加载所有首页数据
    fun loadAllData() {
        loadBannerData()
        loadCategoryData()
        loadNoticeData()
        loadJiliEcoData()
        loadBrandChainData()
        loadTravelEntData()
        refreshShopList()
    }

    // 加载 Banner 数据
    fun loadBannerData() {
        // Only records with a sortId of 0 or more are kept, in ascending order; for example,
        // sortIds 3, -1, 0 yield 0 then 3. Null records give an empty list.
        rxHttpRequest {
            onRequest = {
                val page = LJAdvertising(type = ADV_HOME_BANNER1).list(1)
                val result = page.records ?: arrayListOf()
                bannerList.value = result.filter { ad ->
                    ad.sortId > -1
                }.sortedBy { it.sortId }
            }
            loadingType = 0
            requestCode = LJAdvertising().requestListUrl()
        }
    }

    // 加载集礼生态圈数据
    fun loadJiliEcoData() {
        // Unlike the banner, these records are published unfiltered and in server order; null
        // records become an empty list.
        rxHttpRequest {
            onRequest = {
                val page = LJAdvertising(type = ADV_JILI_ECO).list(1)
                jiliEcoList.value = page.records ?: arrayListOf()
            }
            loadingType = 0
            requestCode = LJAdvertising().requestListUrl()
        }
    }

    // 加载品牌连锁数据
    fun loadBrandChainData() {
        rxHttpRequest {
            onRequest = {
                val page = LJAdvertising(type = ADV_BRAND_CHAIN).list(1)
                brandChainList.value = page.records ?: arrayListOf()
            }
            loadingType = 0
            requestCode = LJAdvertising().requestListUrl()
        }
    }

    // 加载景色创客数据
    fun loadTravelEntData() {
        rxHttpRequest {
            onRequest = {
                val page = LJAdvertising(type = ADV_TRAVEL_ENT).list(1)
                travelEntList.value = page.records ?: arrayListOf()
            }
            loadingType = 0
            requestCode = LJAdvertising().requestListUrl()
        }
    }

    // 加载分类导航数据
    fun loadCategoryData() {
        rxHttpRequest {
            onRequest = {
                val page = LJAdvertising(type = ADV_LOCAL_CATEGORY).list(1)
                categoryList.value = page.records ?: arrayListOf()
            }
            loadingType = 0
            requestCode = LJAdvertising().requestListUrl()
        }
    }

    // 加载系统消息
    fun loadNoticeData() {
        rxHttpRequest {
            onRequest = {
                val notify = Notify(type = NOTIFY_TYPE_SYSTEM).info()
                val remark = notify.remark
                if (remark.isNotEmpty()) {
                    // Splits the remark into one notice per line and drops blank lines, so
                    // "a\n\nb" gives ["a", "b"]; a remark made only of newlines gives an empty
                    // list rather than the fallback.
                    noticeList.value = remark.split("\n").filter { it.isNotEmpty() }
                } else {
                    // An empty remark and a failed request both fall back to the same single
                    // slogan.
                    noticeList.value = listOf("集百业消费，享积分优惠，重塑城市消费内循环")
                }
            }
            onError = {
                noticeList.value = listOf("集百业消费，享积分优惠，重塑城市消费内循环")
            }
            loadingType = 0
            requestCode = Notify().requestInfoUrl()
        }
    }

    // 刷新商铺列表
    fun refreshShopList() {
        // Paging restarts at page 1, and hasMore is reset so that a list that had reached its end,
        // or had stopped after an error, can load again.
        pageIndex = 1
        hasMore.value = true
        loadShopList(isRefresh = true)
    }

    // 加载更多商铺
    fun loadMoreShops() {
        // Skips when the last page was reached, after an error, or while any shop request is in
        // flight.
        if (hasMore.value == true && isLoading.value != true) {
            loadShopList(isRefresh = false)
        }
    }

    // 加载商铺列表
    private fun loadShopList(isRefresh: Boolean) {
        // Only one load-more request runs at a time, so a page is never fetched twice or appended
        // out of order. A refresh supersedes any earlier request.
        if (isLoading.value == true && !isRefresh) return
        // For example, a load-more captured generation 1; a refresh raises it to 2, so when the
        // load-more returns, its 1 no longer matches and its page is discarded.
        if (isRefresh) shopRequestGeneration++
        val generation = shopRequestGeneration
        isLoading.value = true

        rxHttpRequest {
            onRequest = shopRequest@{
                // The type is read when the request body runs, so the type set by switchTab
                // applies to this request.
                val shopType = currentShopType.value ?: ShopTypeEnum.LOCAL_LIFE_SHOP.value
                val page = Shop(
                    shopType = shopType,
                    withSubTable = "shopMoneyRules,moneyRuleDetails,vipReserveRoleCount,coupons,codeShopProductSkus",
                    isEnable = true
                ).list(pageIndex)
                // A stale result leaves isLoading and hasMore untouched, because the newer request
                // owns them.
                if (generation != shopRequestGeneration) return@shopRequest
                val result = page.records ?: arrayListOf()
                if (isRefresh) {
                    shopList.value = result
                } else {
                    // Appends to a new copy and sets that, so observers receive a different list
                    // instance.
                    val list = shopList.value?.toMutableList() ?: mutableListOf()
                    list.addAll(result)
                    shopList.value = list
                }
                // Loading ends before hasMore is posted, so that its observer can show the end of
                // the list.
                isLoading.value = false
                // For example, page 2 of 5 advances pageIndex to 3, while page 5 of 5, or 0 of 0
                // when there are no results, ends paging.
                if (page.current < page.pages) {
                    pageIndex++
                    hasMore.value = true
                } else {
                    hasMore.value = false
                }
            }
            // Errors from a superseded request are ignored; an error in the current one stops
            // paging until the next refresh.
            onError = {
                if (generation == shopRequestGeneration) {
                    isLoading.value = false
                    hasMore.value = false
                }
            }
            loadingType = 0
            requestCode = Shop().requestListUrl()
        }
    }

    // 切换Tab
    fun switchTab(index: Int, shopType: Int) {
        currentTabIndex.value = index
        // Set before refreshShopList so that the refresh queries the new shop type.
        currentShopType.value = shopType
        refreshShopList()
    }

    // 处理 Banner 点击
    fun onBannerClick(banner: LJAdvertising) {
        // Setting and then clearing delivers the click as a one-shot event. Active observers see
        // the banner and then null. An observer that is inactive at that moment gets only the
        // latest value, null, and misses the click.
        navigateToAdv.value = banner
        navigateToAdv.value = null
    }

    // 处理分类点击
    fun onCategoryClick(category: Category) {
        // 根据分类跳转到对应的商铺列表页面
        navigateToShopList.value = category.name
        // Only the category name is passed on, using the same one-shot pattern as onBannerClick.
        navigateToShopList.value = null
    }

    // 处理商铺点击
    fun onShopClick(shop: Shop) {
        navigateToShopDetail.value = shop
        navigateToShopDetail.value = null
    }

    // 处理商铺Pay点击
    fun onShopPayClick(shop: Shop) {
        navigateToShopPay.value = shop
        navigateToShopPay.value = null
    }

    // 跳转到商铺详情事件
    val navigateToShopDetail = MutableLiveData<Shop?>()

    // 跳转到商铺Pay事件
    val navigateToShopPay = MutableLiveData<Shop?>()

    // 跳转到商铺列表事件
    val navigateToShopList = MutableLiveData<String?>()
}
