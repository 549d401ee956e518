/*
 * Fills systemConfigInfo with the first page of released versions through one rxHttpRequest call,
 * which the main screen starts and then observes.
 */
package com.sz.baseapp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.sz.baseapp.viewmodel.model.base.LJSystemConfig
import com.sz.baseapp.viewmodel.request.rxHttpRequest

/** The main screen's view model: the released app versions, for the update check. */
class MainVM : BaseViewModel() {
    val systemConfigInfo = MutableLiveData<ApiPagerResponse<LJSystemConfig>>()

    /**
     * No dialog is shown (loadingType 0), and a failure is posted to the screen tagged with the
     * version list address.
     */
    fun getSystemConfigInfo_2() {
        rxHttpRequest {
            onRequest = {
                systemConfigInfo.value = LJSystemConfig().list(1)
            }
            loadingType = 0
            requestCode = LJSystemConfig().requestListUrl()
        }
    }
}
