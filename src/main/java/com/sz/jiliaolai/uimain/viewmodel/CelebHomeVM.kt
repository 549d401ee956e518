/*
 * Loads the first page of advertisements into homeList2. The public getData delegates to the
 * private getList2.
 */
package com.sz.jiliaolai.uimain.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.sz.baseapp.viewmodel.model.base.LJAdvertising
import com.sz.baseapp.viewmodel.request.rxHttpRequest

class CelebHomeVM : BaseViewModel() {

    // 广告列表（第一页）
    var homeList2 = MutableLiveData<ApiPagerResponse<LJAdvertising>>()
    private fun getList2() {

        rxHttpRequest {
            // Every call requests page 1 with count 5000, so later pages are never fetched here.
            onRequest = {
                homeList2.value = LJAdvertising(count = 5000).list(1)
            }
            loadingType = 0
            requestCode = LJAdvertising().requestListUrl()
        }
    }


    fun getData() {
        getList2()
    }

}
