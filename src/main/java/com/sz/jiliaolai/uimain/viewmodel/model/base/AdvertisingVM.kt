/*
 * Adds one extra request to the inherited advertising list. getList1 fetches page 1 of the
 * home-list ad slot and stores the whole page response, not only its records, in homeList1, apart
 * from the inherited list state.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.base

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.sz.baseapp.base.BaseListVM
import com.sz.baseapp.viewmodel.model.base.LJAdvertising
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.global.AdvertisingEnum

/**
 * 广告位列表；homeList1 为广告首页的策略位（ADV_HOME_LIST1）
 */
class AdvertisingVM : BaseListVM<LJAdvertising>() {

    val homeList1 = MutableLiveData<ApiPagerResponse<LJAdvertising>>()

    fun getList1() {
        rxHttpRequest {
            onRequest = {
                homeList1.value = LJAdvertising(type = AdvertisingEnum.ADV_HOME_LIST1.value).list(1)
            }
            loadingType = 0
            requestCode = LJAdvertising().requestListUrl()
        }
    }
}
