/*
 * Makes the same version request as the main screen, but for an explicit check: the first page of
 * versions lands in systemConfigInfo.
 */
package com.sz.baseapp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.sz.baseapp.viewmodel.model.base.LJSystemConfig
import com.sz.baseapp.viewmodel.request.rxHttpRequest

/** 关于页：已发布的应用版本，用于检查更新。 */
class SettingAboutVM : BaseViewModel() {
    val systemConfigInfo = MutableLiveData<ApiPagerResponse<LJSystemConfig>>()

    fun getSystemConfigInfo_2() {
        rxHttpRequest {
            onRequest = {
                systemConfigInfo.value = LJSystemConfig().list(1)
            }
            // Type 1 shows a dialog with the message below while the request runs, and the finally
            // block hides it on success and on failure alike.
            loadingType = 1
            loadingMessage = "检查更新中..."
            requestCode = LJSystemConfig().requestListUrl()
        }
    }
}
