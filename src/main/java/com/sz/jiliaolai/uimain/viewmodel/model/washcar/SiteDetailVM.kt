/*
 * Loads one wash site with its devices by id through WashCarRequests.site and publishes it in
 * siteDetailData. It uses loadingType 2, unlike the 0 and 1 used by the other wash screens.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.washcar

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.common.base.BaseViewModel
import com.sz.baseapp.viewmodel.request.rxHttpRequest

/** 洗车站点详情。 */
class SiteDetailVM : BaseViewModel() {
    val siteDetailData = MutableLiveData<SiteDetail>()

    fun findSiteDetailsModel(siteId: String) {
        rxHttpRequest {
            onRequest = { siteDetailData.value = WashCarRequests.site(siteId) }
            loadingType = 2
            requestCode = WashCarRequests.url("site", "info")
        }
    }
}
