/*
 * Fetches products, product categories and coupons inside rxHttpRequest blocks and publishes each
 * result to LiveData. Each block sets an onRequest lambda that fetches and stores the result, a
 * loadingType, and a requestCode taken from a model's URL method. Products go to the listData
 * inherited from BaseListVM. Categories go to two separate LiveData, so top-level and child lists
 * are kept apart.
 */
package com.sz.jiliaolai.uimain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sz.baseapp.base.BaseListVM
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.uimain.viewmodel.model.base.Category
import com.sz.jiliaolai.uimain.viewmodel.model.base.EnableCategory
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.UserCoupon
import com.sz.jiliaolai.uimain.viewmodel.model.product.Product

class ProductVM : BaseListVM<Product>() {

    /**
     * Written by loadCategories, where a null records field is published as an empty list.
     */
    val categoryList = MutableLiveData<List<EnableCategory>>()
    val subCategoryList = MutableLiveData<List<EnableCategory>>()
    /**
     * Holds the coupon returned by queryModel.add(). It shares its name with the method below,
     * which Kotlin allows for a property and a function.
     */
    var getCoupon = MutableLiveData<UserCoupon>()
    /**
     * 订单领券
     */
    fun getCoupon(queryModel: UserCoupon, loadingXml: Boolean = false) {
        rxHttpRequest {
            onRequest = {  getCoupon.value = queryModel.add() }
            // loadingXml true gives loadingType 2, otherwise 0, so getCoupon(model) uses 0.
            loadingType = if (loadingXml) 2 else 0
            requestCode = queryModel.requestAddUrl()
        }
    }
    /**
     * 加载所有商品
     */
    fun loadAllProducts(queryModel: Product) {
        rxHttpRequest {
            // Sets page back to 1 together with isRefreshRequest, then loads everything in one
            // listTwo(1, 1000) call.
            onRequest = {
                page = 1
                listData.value = queryModel.listTwo(1, 1000)
            }
            loadingType = 0
            requestCode = queryModel.requestListUrl()
            isRefreshRequest = true
        }
    }

    /**
     * 根据店铺分类 加载商品分类
     */
    fun loadCategories(shopType: Int, parentId: Int = 0) {
        rxHttpRequest {
            onRequest = {
                val category = EnableCategory()
                category.type = 1 // 根据店铺分类查询商品分类
                category.shopType = shopType
                category.parentId = parentId
                val response = category.enableList()
                categoryList.value = response.records ?: emptyList()
            }
            loadingType = 0
            // The request code comes from Category even though the query object is an
            // EnableCategory.
            requestCode = Category().requestListUrl()
        }
    }
    /**
     * Unlike loadCategories, this filters on categoryParentId, which may be null, and writes to
     * subCategoryList.
     */
    fun loadSubCategories(shopType: Int, parentId: Int?) {
        rxHttpRequest {
            onRequest = {
                val category = EnableCategory()
                category.type = 1 // 根据店铺分类查询商品分类
                category.shopType = shopType
                category.categoryParentId = parentId
                val response = category.enableList()
                subCategoryList.value = response.records ?: emptyList()
            }
            loadingType = 0
            requestCode = Category().requestListUrl()
        }
    }
}
