/*
 * Adds to BaseListVM two option lists for the publish form: content categories and content types.
 * Each is loaded as a single first page into its own LiveData through rxHttpRequest.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.device

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.sz.baseapp.base.BaseListVM
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.uimain.viewmodel.model.base.Category
import com.sz.jiliaolai.uimain.viewmodel.model.base.DynamicEnum

/**
 * 发布设计：mData 是正在发布的设计，发布（addModel）和修改（updateModel）来自 BaseListVM；
 * 另有可选的内容分类和内容类型。
 */
class DesignPublishVM : BaseListVM<Design>() {

    /** 内容分类 */
    val catList = MutableLiveData<ApiPagerResponse<Category>>()

    /** 内容类型 */
    val listTypeData = MutableLiveData<ApiPagerResponse<DynamicEnum>>()

    fun getCatList_2() {
        rxHttpRequest {
            // A new empty Category is the query, so no filters come from the caller, and only page
            // 1 is read.
            onRequest = { catList.value = Category().listTwo(1) }
            loadingType = 0
            requestCode = Category().requestListUrl()
        }
    }

    fun getTypeList() {
        rxHttpRequest {
            // The same approach for content types: an empty DynamicEnum and page 1 only.
            onRequest = { listTypeData.value = DynamicEnum().list(1) }
            loadingType = 0
            requestCode = DynamicEnum().requestListUrl()
        }
    }
}
