/*
 * Keeps the product query in the inherited mData object and reloads the list through getModelList
 * whenever the sort, category or keywords change. The sort choice lives in sortField and
 * sortDirection. applySortToMData writes it into mData.sortJson before each reload. Category lists
 * are fetched in separate rxHttpRequest blocks and published to LiveData. loadAllProducts skips
 * paging and fills listData in one request.
 */
package com.sz.jiliaolai.uimain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sz.baseapp.base.BaseListVM
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.global.ShopTypeEnum
import com.sz.jiliaolai.uimain.viewmodel.model.base.Category
import com.sz.jiliaolai.uimain.viewmodel.model.base.EnableCategory
import com.sz.jiliaolai.uimain.viewmodel.model.product.Product
import java.net.URLEncoder
import org.json.JSONArray
import org.json.JSONObject

/**
 * 商品列表 ViewModel。
 * 继承 BaseListVM<Product>，mData 即为 Product 查询条件对象。
 */
class ProductListVM : BaseListVM<Product>() {

    /** 分类列表 */
    val categoryList = MutableLiveData<List<EnableCategory>>()

    /** 当前选中分类的二级分类列表 */
    val subCategoryList = MutableLiveData<List<EnableCategory>>()

    /** 当前排序字段 */
    var sortField = "default"

    /** 当前排序方向 */
    var sortDirection = "DESC"

    init {
        // 初始化查询条件为线上店铺商品
        mData.shopType = ShopTypeEnum.ONLINE_OUTLET_SHOP.value
        mData.otherColumns = "moneyRule"
    }

    // ---- 外部接口，供 Activity/Fragment 调用 ----

    /**
     * 设置排序并重新加载数据。
     * 对 money / score 字段重复点击时切换 ASC/DESC，其余情况使用传入的方向。
     */
    fun setSort(field: String, direction: String = "DESC") {
        // Repeating the same money or score field flips the direction and ignores the passed one.
        // For example, money DESC becomes ASC, then DESC again. Any other field, or a switch
        // between fields, takes the passed direction.
        if (sortField == field && (field == "money" || field == "score")) {
            // 同字段多次点击：切换方向
            sortDirection = if (sortDirection == "ASC") "DESC" else "ASC"
        } else {
            sortField = field
            sortDirection = direction
        }
        // sortJson must be rebuilt before the reload, or the request would carry the previous
        // sort.
        applySortToMData()
        getModelList(mData, true)
    }

    /**
     * 服务端分类筛选：设置 categoryId 并重新加载。
     */
    fun setCategory(id: Long?) {
        // A null id maps to 0L, the same value resetFilters uses to clear the category.
        mData.categoryId = id ?: 0L
        getModelList(mData, true)
    }

    /** 设置搜索关键词并重新加载数据 */
    fun updateKeywords(text: String?) {
        mData.keywords = text
        getModelList(mData, true)
    }

    /**
     * 将外部传入的 Product 参数复制到 mData，用于分页加载
     */
    fun setProductParams(product: Product) {
        // id, shopId, shopType and categoryId are copied as they are, replacing what init set. The
        // remaining fields overwrite mData only when the source value is non-null.
        mData.id = product.id
        product.name?.let { mData.name = it }
        mData.shopId = product.shopId
        mData.shopType = product.shopType
        mData.categoryId = product.categoryId
        product.keywords1?.let { mData.keywords1 = it }
        product.keywords?.let { mData.keywords = it }
        product.limitEnableTime?.let { mData.limitEnableTime = it }
        product.otherColumns?.let { mData.otherColumns = it }
    }

    /** 重置所有筛选条件并重新加载 */
    fun resetFilters() {
        // Only the category, keywords and sort are cleared. shopType, otherColumns and anything
        // copied by setProductParams are kept.
        mData.categoryId = 0L
        mData.keywords = null
        sortField = "default"
        sortDirection = "DESC"
        mData.sortJson = null
        getModelList(mData, true)
    }

    /** 加载指定 shopType 下的一级分类 */
    fun loadCategories(shopType: Int, parentId: Int = 0) {
        rxHttpRequest {
            onRequest = {
                val queryModel = EnableCategory().apply {
                    type = 1
                    this.shopType = shopType
                    this.parentId = parentId
                }
                val response = queryModel.enableList()
                categoryList.value = response.records ?: emptyList()
            }
            loadingType = 0
            requestCode = Category().requestListUrl()
        }
    }

    /** 加载子分类 */
    fun loadSubCategories(shopType: Int, parentId: Int?) {
        rxHttpRequest {
            onRequest = {
                val queryModel = EnableCategory().apply {
                    type = 1
                    this.shopType = shopType
                    // Unlike loadCategories, this sets categoryParentId and leaves parentId at its
                    // default.
                    this.categoryParentId = parentId
                }
                val response = queryModel.enableList()
                subCategoryList.value = response.records ?: emptyList()
            }
            loadingType = 0
            requestCode = Category().requestListUrl()
        }
    }

    /**
     * 加载所有商品（单次请求第 1 页、最多 1000 条），
     * 结果直接赋值给 listData。
     */
    fun loadAllProducts(queryModel: Product) {
        rxHttpRequest {
            // This resets page to 1 and replaces listData with up to 1000 rows, rather than
            // appending a page.
            onRequest = {
                page = 1
                listData.value = queryModel.listTwo(1, 1000)
            }
            loadingType = 0
            requestCode = queryModel.requestListUrl()
            refreshRequest = true
        }
    }

    // ---- 内部辅助 ----

    /** 将 sortField / sortDirection 构造为 sortJson 并写入 mData */
    private fun applySortToMData() {
        // With the default field, sortJson stays null, so no sort parameter is sent.
        if (sortField != "default") {
            val arr = JSONArray()
            val obj = JSONObject()
            obj.put("column", sortField)
            obj.put("direction", sortDirection)
            arr.put(obj)
            // For money ASC, this builds a one-element array whose column is money and direction
            // is ASC. The array is URL-encoded so it can be passed as a parameter value.
            mData.sortJson = URLEncoder.encode(arr.toString(), "UTF-8")
        } else {
            mData.sortJson = null
        }
    }
}
