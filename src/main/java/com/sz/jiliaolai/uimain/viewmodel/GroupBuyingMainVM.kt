/*
 * getData fills the banner and category grid by making two separate requests for page 1 of
 * advertising slots, each of its own type. Each result goes to its own LiveData, and either may
 * arrive first.
 */
package com.sz.jiliaolai.uimain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.sz.baseapp.viewmodel.model.base.LJAdvertising
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.global.Constants

/**
 * 拼团专区：顶部 banner 与分类宫格，都是广告位
 */
class GroupBuyingMainVM : BaseViewModel() {

    val bannerList = MutableLiveData<ApiPagerResponse<LJAdvertising>>()

    val catList = MutableLiveData<ApiPagerResponse<LJAdvertising>>()

    fun getData() {
        rxHttpRequest {
            onRequest = {
                bannerList.value = LJAdvertising(type = Constants.ADV_GOUP_BUYING_BANNER).list(1)
            }
            loadingType = 0
            // Both requests use the same list URL as requestCode; they differ only in the type
            // they query.
            requestCode = LJAdvertising().requestListUrl()
        }
        rxHttpRequest {
            onRequest = {
                catList.value = LJAdvertising(type = Constants.ADV_GOUP_BUYING_CAT).list(1)
            }
            loadingType = 0
            requestCode = LJAdvertising().requestListUrl()
        }
    }
}
