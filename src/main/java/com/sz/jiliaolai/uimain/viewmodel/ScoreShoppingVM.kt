/*
 * Backs a points-shop screen with LiveData that views observe: each loader wraps one list query in
 * rxHttpRequest and posts the returned records to its matching LiveData. loadAllData starts the
 * home sections as separate requests: four advertising slots told apart only by typeId, the
 * one-yuan orders and the flash-sale products. The paged product list shares pageIndex, hasMore,
 * isLoading and loadGeneration. refreshProducts restarts it from page 1 and loadMoreProducts
 * appends the next page. searchProducts, selectCategory and sortProducts store a value and then
 * refresh. A generation counter tags each product load so that only the newest one may change
 * state.
 */
package com.sz.jiliaolai.uimain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.model.base.LJAdvertising
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.global.ShopTypeEnum
import com.sz.jiliaolai.uimain.viewmodel.model.base.Category
import com.sz.jiliaolai.uimain.viewmodel.model.order.Order
import com.sz.jiliaolai.uimain.viewmodel.model.product.Product

class ScoreShoppingVM: BaseViewModel() {
    
    // 广告相关数据
    val bannerList = MutableLiveData<List<LJAdvertising>>()
    val brandList = MutableLiveData<List<LJAdvertising>>()
    val hotCategoryList = MutableLiveData<List<LJAdvertising>>()
    val recommendList = MutableLiveData<List<LJAdvertising>>()
    
    // 一元夺宝数据（Order类型）
    val treasureList = MutableLiveData<List<Order>>()
    private var treasurePage = 1
    private val treasurePageSize = 10
    
    // 限时抢购商品
    val flashSaleList = MutableLiveData<List<Product>>()
    
    // 全部积分兑商品
    val categoryList = MutableLiveData<List<Category>>() // 积分商店分类列表
    val productList = MutableLiveData<ApiPagerResponse<Product>>() // 积分商品列表（分页）
    val searchKeyword = MutableLiveData<String>() // 搜索关键词
    val currentCategory = MutableLiveData<Int>() // 当前选中的分类ID
    val currentSort = MutableLiveData<String>() // 当前排序方式
    val isLoading = MutableLiveData<Boolean>() // 加载状态
    val isRefreshing = MutableLiveData<Boolean>() // 刷新状态
    /**
     * Next page number passed to list(). refreshProducts resets it to 1, and it advances only
     * after a current-generation response whose current page is below pages.
     */
    private var pageIndex = 1
    /**
     * Incremented once for each product load that starts. A callback whose captured value no
     * longer matches returns without touching any state. Example: a refresh (generation 3) started
     * while load-more generation 2 is pending makes generation 2's result be dropped.
     */
    private var loadGeneration = 0
    private val pageSize = 10
    /**
     * Starts true so the first loadMoreProducts call passes its guard before any page has been
     * seen.
     */
    val hasMore = MutableLiveData<Boolean>(true) // 是否还有更多数据
    
    companion object {
        const val ADV_BANNER = 7012           // Banner轮播 ID:7012
        const val ADV_BRAND = 7037            // 品牌推荐 ID:7037
        const val ADV_HOT_CATEGORY = 7056     // 热门分类 ID:7056
        const val ADV_RECOMMEND = 7052        // 推荐广告 ID:7052
    }
    
    init {
        initData()
    }
    
    /**
     * An empty keyword and category 0 act as "no filter", because loadProductData applies each
     * filter only when it is non-empty or above zero.
     */
    private fun initData() {
        // 初始化数据
        searchKeyword.value = ""
        currentCategory.value = 0
        currentSort.value = "default"
    }
    
    /**
     * Each loader starts its own request, so results reach their LiveData independently and in no
     * fixed order.
     */
    fun loadAllData() {
        isLoading.value = true
        loadBannerData()
        loadBrandData()
        loadHotCategoryData()
        loadRecommendData()
        loadTreasureData()
        loadFlashSaleData()
        isLoading.value = false
    }
    
    private fun loadBannerData() {
        rxHttpRequest {
            // Records are sorted ascending by sortId before posting; null records become an empty
            // list.
            onRequest = {
                val banner = LJAdvertising(typeId = ADV_BANNER)
                val response = banner.list(1)
                bannerList.value = response.records?.sortedBy { it.sortId }.orEmpty()
            }
            loadingType = 0
            // All four advertising loaders use the same requestCode, built from a default
            // LJAdvertising; only the typeId of the query differs.
            requestCode = LJAdvertising().requestListUrl()
        }
    }
    
    private fun loadBrandData() {
        rxHttpRequest {
            onRequest = {
                val brand = LJAdvertising(typeId = ADV_BRAND)
                val response = brand.list(1)
                brandList.value = response.records.orEmpty()
            }
            loadingType = 0
            requestCode = LJAdvertising().requestListUrl()
        }
    }
    
    private fun loadHotCategoryData() {
        rxHttpRequest {
            onRequest = {
                val category = LJAdvertising(typeId = ADV_HOT_CATEGORY)
                val response = category.list(1)
                hotCategoryList.value = response.records.orEmpty()
            }
            loadingType = 0
            requestCode = LJAdvertising().requestListUrl()
        }
    }
    
    private fun loadRecommendData() {
        rxHttpRequest {
            onRequest = {
                val recommend = LJAdvertising(typeId = ADV_RECOMMEND)
                val response = recommend.list(1)
                recommendList.value = response.records.orEmpty()
            }
            loadingType = 0
            requestCode = LJAdvertising().requestListUrl()
        }
    }
    
    fun loadTreasureData() {
        android.util.Log.d("xyw", "loadTreasureData called")
        rxHttpRequest {
            // Queries orders of type 2 with detail and the extra columns, newest createTime first.
            // The records are then filtered again on orderType == 2 before posting.
            onRequest = {
                android.util.Log.d("xyw", "Starting API request for treasure data")
                // 创建一元购订单查询参数
                val orderFilter = Order()
                orderFilter.detail = true
                orderFilter.orderType = 2 // 一元购订单类型
                orderFilter.otherColumns = "completedPayInfos,orderExternals"
                orderFilter.sortJson = "[{\"column\":\"createTime\",\"direction\":\"DESC\"}]"
                
                // 使用list方法获取一元购订单数据
                val response = orderFilter.list(1)
                android.util.Log.d("xyw", "API response received: ${response.records?.size} records")
                
                // 过滤出一元购订单
                val oneYuanOrders = response.records?.filter { order ->
                    // 检查是否为一元购订单（orderType=2）
                    order.orderType == 2
                }?.map { order ->
                    // 从orderExternals中读取各字段值
                    var prizePrice = 0
                    var allocationPrice = 0
                    var claimPrice = 0
                    
                    // Each external field is read by fieldName and parsed as Int; a missing field
                    // or a non-numeric value leaves 0.
                    order.orderExternals?.find { it.fieldName == "orderPayInfoTotalCount" }?.let { external ->
                        prizePrice = external.fieldValue?.toIntOrNull() ?: 0
                    }
                    order.orderExternals?.find { it.fieldName == "orderPayInfoScore" }?.let { external ->
                        allocationPrice = external.fieldValue?.toIntOrNull() ?: 0
                    }
                    order.orderExternals?.find { it.fieldName == "orderPayInfoCount" }?.let { external ->
                        claimPrice = external.fieldValue?.toIntOrNull() ?: 0
                    }
                    
                    // 判断用户订单是否中奖
                    val currentUserId = GlobalData.accountData.value?.id ?: 0L
                    val isWon = order.completedPayInfos?.any { payInfo ->
                        payInfo.userId == currentUserId
                    } ?: false

                    order
                } ?: emptyList()
                
                android.util.Log.d("xyw", "Filtered treasure orders: ${oneYuanOrders.size} items")
                treasureList.value = oneYuanOrders
                android.util.Log.d("xyw", "Treasure list updated in LiveData")
            }
            loadingType = 0
            requestCode = Order().requestListUrl()
        }
    }
    
    private fun loadFlashSaleData() {
        rxHttpRequest {
            // limitEnableTime is the current Unix time in seconds plus 600. For example, a clock
            // at 1,000,000 s gives 1,000,600. Only the first three records are posted, and null
            // records give an empty list.
            onRequest = {
                val product = Product(shopType = ShopTypeEnum.POINTS_EXCHANGE_SHOP.value)
                product.limitEnableTime = (System.currentTimeMillis() / 1000) + 600
                product.otherColumns = "moneyRule"
                val response = product.list(1)
                flashSaleList.value = response.records?.take(3) ?: emptyList()
            }
            loadingType = 0
            requestCode = Product().requestListUrl()
        }
    }
    
    // 刷新商品列表（用于下拉刷新）
    fun refreshProducts() {
        // Resetting hasMore here keeps an earlier end-of-list or error from blocking the new first
        // page.
        pageIndex = 1
        hasMore.value = true
        loadProductData(true)
    }
    
    // 加载更多商品（用于上拉加载）
    fun loadMoreProducts() {
        // Load-more runs only while more pages are known to exist and no load is in flight.
        if (hasMore.value == true && isLoading.value != true) {
            loadProductData(false)
        }
    }
    
    // 加载商品数据
    private fun loadProductData(isRefresh: Boolean) {
        // Only one load-more runs at a time. A load-more made while isLoading is true returns without a
        // request; a refresh always starts and responses of earlier loads are dropped, so pageIndex is
        // advanced by one response at a time.
        if (isLoading.value == true && !isRefresh) return
        
        isLoading.value = true
        // Captured for this request so that both callbacks can detect whether a newer load has
        // superseded it.
        val generation = ++loadGeneration
        
        rxHttpRequest {
            onRequest = request@{
                val search = Product(shopType = ShopTypeEnum.POINTS_EXCHANGE_SHOP.value)
                
                // 设置搜索条件
                if (currentCategory.value != null && currentCategory.value!! > 0) {
                    // Filters by category only when the value is above 0; 0 means all categories.
                    search.categoryId = currentCategory.value!!.toLong()
                }
                if (!searchKeyword.value.isNullOrEmpty()) {
                    search.keywords1 = searchKeyword.value
                }
                search.otherColumns = "moneyRule"
                // Reads pageIndex when the request body runs, so a refresh always asks for page 1.
                val response = search.list(pageIndex)
                // Checked after the network call returns, since a newer load may have started
                // while this one waited.
                if (generation != loadGeneration) return@request
                
                // A refresh replaces the whole response, discarding earlier pages.
                if (isRefresh) {
                    productList.value = response
                } else {
                    // 加载更多：合并数据
                    val currentList = productList.value?.records ?: arrayListOf()
                    response.records?.let { currentList.addAll(it) }
                    response.records = currentList
                    productList.value = response
                }
                
                // 更新分页状态
                if (response.current < response.pages) {
                    pageIndex++
                    hasMore.value = true
                } else {
                    hasMore.value = false
                }
                
                isLoading.value = false
            }
            
            // A stale error is ignored. Otherwise loading stops and hasMore turns false, which
            // blocks load-more until the next refresh.
            onError = error@{
                if (generation != loadGeneration) return@error
                isLoading.value = false
                hasMore.value = false
            }
            loadingType = 0
            requestCode = Product().requestListUrl()
        }
    }
    
    // 搜索商品
    fun searchProducts(keyword: String) {
        // The keyword is stored first so that the refresh, which starts from page 1, builds its
        // query with it.
        searchKeyword.value = keyword
        refreshProducts()
    }
    
    // 选择分类
    fun selectCategory(categoryId: Int) {
        currentCategory.value = categoryId
        refreshProducts()
    }
    
    // 排序商品
    fun sortProducts(sortType: String) {
        currentSort.value = sortType
        refreshProducts()
    }
}
