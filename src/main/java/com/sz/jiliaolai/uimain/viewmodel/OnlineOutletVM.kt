/*
 * Loads the online outlet page data: four advertising slot lists, up to three flash-sale products
 * and a paged recommended product list, each through its own rxHttpRequest and published to
 * LiveData. getData starts all of them. The refresh, load-more and sort calls share productPage,
 * hasMoreProducts, sortField and sortDirection, and loadProductList reads all of these when it
 * builds its request. A refresh requests page 1 and replaces the list, while loading more appends
 * the next page to the records already held.
 */
package com.sz.jiliaolai.uimain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.sz.baseapp.viewmodel.model.base.LJAdvertising
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.global.ShopTypeEnum
import com.sz.jiliaolai.uimain.viewmodel.model.product.Product
import java.net.URLEncoder
import org.json.JSONArray
import org.json.JSONObject

class OnlineOutletVM : BaseViewModel() {

    // 顶部宣传板块 (7008)
    var bannerTop: MutableLiveData<ApiPagerResponse<LJAdvertising>> = MutableLiveData()

    // 商品分组入口 (7019)
    var categoryGrid: MutableLiveData<ApiPagerResponse<LJAdvertising>> = MutableLiveData()

    // 轮播图 (7035)
    var banner7035: MutableLiveData<ApiPagerResponse<LJAdvertising>> = MutableLiveData()

    // 精选品牌 (7036)
    var brandGrid: MutableLiveData<ApiPagerResponse<LJAdvertising>> = MutableLiveData()

    // 团队闪购小组件数据 (3条商品)
    val flashSaleList: MutableLiveData<List<Product>> = MutableLiveData()

    // 推荐商品列表 (支持分页)
    var productList: MutableLiveData<ApiPagerResponse<Product>> = MutableLiveData()

    // 分页控制
    var productPage = 1
    /**
     * Set after each page from its own size, so a page of 10 or more keeps it true and a page of 7
     * clears it; while it is false, loadMoreProducts does nothing.
     */
    var hasMoreProducts = true

    /**
     * When this is "default", no sort parameter is sent; any other value becomes the sort column.
     */
    var sortField = "default"
    var sortDirection = "DESC"

    /**
     * Each loader is started in turn without waiting for the one before, so their results can
     * arrive in any order.
     */
    fun getData() {
        loadBannerTop()
        loadCategoryGrid()
        
        loadBanner7035()
        loadBrandGrid()

        loadFlashSaleData()

        refreshProductList()
    }

    private fun loadBannerTop() {
        rxHttpRequest {
            onRequest = {
                bannerTop.value = LJAdvertising(typeId = 7008).list(1)
            }
            loadingType = 0
            requestCode = LJAdvertising().requestListUrl()
        }
    }

    private fun loadCategoryGrid() {
        rxHttpRequest {
            onRequest = {
                categoryGrid.value = LJAdvertising(typeId = 7019).list(1)
            }
            loadingType = 0
            requestCode = LJAdvertising().requestListUrl()
        }
    }

    private fun loadBanner7035() {
        rxHttpRequest {
            onRequest = {
                banner7035.value = LJAdvertising(typeId = 7035).list(1)
            }
            loadingType = 0
            requestCode = LJAdvertising().requestListUrl()
        }
    }

    private fun loadBrandGrid() {
        rxHttpRequest {
            onRequest = {
                brandGrid.value = LJAdvertising(typeId = 7036).list(1)
            }
            loadingType = 0
            requestCode = LJAdvertising().requestListUrl()
        }
    }

    private fun loadFlashSaleData() {
        rxHttpRequest {
            onRequest = {
                val req = Product().apply {
                    // Unix seconds ten minutes ahead of now; for example, a clock of 1,000,000 s
                    // gives 1,000,600.
                    limitEnableTime = System.currentTimeMillis() / 1000 + 10 * 60
                    shopType = ShopTypeEnum.ONLINE_OUTLET_SHOP.value
                    otherColumns = "moneyRule"
                }
                val res = req.list(1)
                flashSaleList.value = res.records?.take(3) ?: emptyList()
            }
            loadingType = 0
            requestCode = Product().requestListUrl()
        }
    }

    fun refreshProductList() {
        // Resetting the flag here lets paging resume after an earlier short page had ended it.
        productPage = 1
        hasMoreProducts = true
        loadProductList(true)
    }

    fun loadMoreProducts() {
        if (hasMoreProducts) {
            // The page number moves forward before the request, and loadProductList reads
            // productPage when it runs.
            productPage++
            loadProductList(false)
        }
    }

    /**
     * A sort change restarts from page 1 so pages fetched in the old order are not kept.
     */
    fun setSortAndRefresh(field: String, direction: String) {
        this.sortField = field
        this.sortDirection = direction
        refreshProductList()
    }

    private fun loadProductList(isRefresh: Boolean) {
        rxHttpRequest {
            onRequest = {
                val req = Product().apply {
                    shopType = 22
                    otherColumns = "moneyRule"
                    // For example, field "price" with direction "ASC" gives
                    // [{"column":"price","direction":"ASC"}], which is URL-encoded as UTF-8.
                    if (sortField != "default") {
                        val sortArray = JSONArray()
                        val sortObj = JSONObject()
                        sortObj.put("column", sortField)
                        sortObj.put("direction", sortDirection)
                        sortArray.put(sortObj)
                        sortJson = URLEncoder.encode(sortArray.toString(), "UTF-8")
                    }
                }
                val res = req.list(productPage)
                // Size of the page just fetched, before merging with earlier pages
                val pageCount = res.records?.size ?: 0
                if (isRefresh) {
                    productList.value = res
                } else {
                    // The records already held are extended with the new page. The latest response
                    // is then published with the merged list, so its other fields come from the
                    // newest page.
                    val list = productList.value?.records ?: arrayListOf()
                    res.records?.let { list.addAll(it) } // Directly add all returned records
                    res.records = list
                    productList.value = res
                }
                // Determine if there are more products to load
                hasMoreProducts = pageCount >= 10
            }
            loadingType = 0
            requestCode = Product().requestListUrl()
        }
    }
}
