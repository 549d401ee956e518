/*
 * Fetches page 1 of advertising lists for eight adType values and publishes each result to its own
 * LiveData for observers. getData starts eight separate loaders, and none of them reads another's
 * result. Each loader wraps its work in rxHttpRequest: it builds an LJAdvertising with its adType,
 * calls list(1) inside onRequest and assigns the response to the matching field. Only the 7026
 * list is changed before it is published.
 */
package com.sz.jiliaolai.uimain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.sz.baseapp.viewmodel.model.base.LJAdvertising
import com.sz.baseapp.viewmodel.request.rxHttpRequest

class NewHomeVM : BaseViewModel() {
    /**
     * Receives the adType 7001 list, page 1, unchanged.
     */
    var bannerTop = MutableLiveData<ApiPagerResponse<LJAdvertising>>()
    var grid7026 = MutableLiveData<ApiPagerResponse<LJAdvertising>>()
    var grid7020 = MutableLiveData<ApiPagerResponse<LJAdvertising>>()
    var grid7021 = MutableLiveData<ApiPagerResponse<LJAdvertising>>()
    var grid7022 = MutableLiveData<ApiPagerResponse<LJAdvertising>>()
    var grid7023 = MutableLiveData<ApiPagerResponse<LJAdvertising>>()
    var grid7024 = MutableLiveData<ApiPagerResponse<LJAdvertising>>()
    var grid7025 = MutableLiveData<ApiPagerResponse<LJAdvertising>>()

    /**
     * Calling this again reissues all eight requests, and each field's value is replaced by its
     * new response.
     */
    fun getData() {
        loadBannerTop()
        loadGrid7026()
        loadGrid7020()
        loadGrid7021()
        loadGrid7022()
        loadGrid7023()
        loadGrid7024()
        loadGrid7025()
    }

    private fun loadBannerTop() {
        rxHttpRequest {
            // The result goes in through LiveData.setValue, which LiveData requires to be called
            // on the main thread.
            onRequest = {
                bannerTop.value = LJAdvertising(adType = 7001).list(1)
            }
            loadingType = 0
            // Every loader sets the same requestCode; only the adType passed to list differs
            // between them.
            requestCode = LJAdvertising().requestListUrl()
        }
    }

    private fun loadGrid7026() {
        rxHttpRequest {
            // take(4) returns a List, so it is copied into a new ArrayList before being stored
            // back. Six records become the first four, three stay three, and an empty list stays
            // empty.
            onRequest = {
                val resp = LJAdvertising(adType = 7026).list(1)
                // Keep at most the first four records
                resp.records = ArrayList(resp.records.take(4))
                grid7026.value = resp
            }
            loadingType = 0
            requestCode = LJAdvertising().requestListUrl()
        }
    }

    private fun loadGrid7020() {
        rxHttpRequest {
            onRequest = {
                grid7020.value = LJAdvertising(adType = 7020).list(1)
            }
            loadingType = 0
            requestCode = LJAdvertising().requestListUrl()
        }
    }

    private fun loadGrid7021() {
        rxHttpRequest {
            onRequest = {
                grid7021.value = LJAdvertising(adType = 7021).list(1)
            }
            loadingType = 0
            requestCode = LJAdvertising().requestListUrl()
        }
    }

    private fun loadGrid7022() {
        rxHttpRequest {
            onRequest = {
                grid7022.value = LJAdvertising(adType = 7022).list(1)
            }
            loadingType = 0
            requestCode = LJAdvertising().requestListUrl()
        }
    }

    private fun loadGrid7023() {
        rxHttpRequest {
            onRequest = {
                grid7023.value = LJAdvertising(adType = 7023).list(1)
            }
            loadingType = 0
            requestCode = LJAdvertising().requestListUrl()
        }
    }

    private fun loadGrid7024() {
        rxHttpRequest {
            onRequest = {
                grid7024.value = LJAdvertising(adType = 7024).list(1)
            }
            loadingType = 0
            requestCode = LJAdvertising().requestListUrl()
        }
    }

    /**
     * Like the 7020 to 7024 loaders, this publishes page 1 without trimming.
     */
    private fun loadGrid7025() {
        rxHttpRequest {
            onRequest = {
                grid7025.value = LJAdvertising(adType = 7025).list(1)
            }
            loadingType = 0
            requestCode = LJAdvertising().requestListUrl()
        }
    }
}
