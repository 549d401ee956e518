/*
 * Loads the report reasons as soon as the view model is created. Submitting posts the LJReport
 * built by the screen and publishes the server's copy in reportData.
 */
package com.sz.baseapp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.sz.baseapp.base.BaseUploadVM
import com.sz.baseapp.viewmodel.model.base.LJReport
import com.sz.baseapp.viewmodel.model.ups.LJDynamicEnum
import com.sz.baseapp.viewmodel.request.rxHttpRequest

/**
 * 违规举报：可选的举报原因（页面一打开就加载）、图片上传（来自 BaseUploadVM）和提交举报。
 */
class ViolationReportModel : BaseUploadVM() {
    val dynamicEnumData = MutableLiveData<ApiPagerResponse<LJDynamicEnum>>()
    val reportData = MutableLiveData<LJReport>()

    /**
     * Running from init means each instance requests the reasons exactly once, on creation.
     * Nothing public reloads them.
     */
    init {
        getDynamicEnumList()
    }

    private fun getDynamicEnumList() {
        rxHttpRequest {
            onRequest = { dynamicEnumData.value = LJDynamicEnum().list(1) }
            loadingType = 0
            requestCode = LJDynamicEnum().requestListUrl()
        }
    }

    fun getReportAdd(report: LJReport) {
        rxHttpRequest {
            onRequest = { reportData.value = report.add() }
            // A blocking dialog shows while the report is sent, and an error is reported under the
            // report's add address.
            loadingType = 1
            loadingMessage = "提交中..."
            requestCode = report.requestAddUrl()
        }
    }
}
