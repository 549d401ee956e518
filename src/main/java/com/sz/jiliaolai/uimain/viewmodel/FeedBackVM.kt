/*
 * Submits feedback after its images have been uploaded, and posts the server's copy of the
 * feedback to addFeedback.
 */
package com.sz.jiliaolai.uimain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sz.baseapp.base.BaseUploadVM
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.uimain.viewmodel.model.base.Feedback

/**
 * 意见反馈：上传图片（uploadLocalMedias）后提交反馈
 */
class FeedBackVM : BaseUploadVM() {

    val addFeedback = MutableLiveData<Feedback>()

    fun getAddFeedback(feedback: Feedback) {
        rxHttpRequest {
            onRequest = { addFeedback.value = feedback.add() }
            // Shows a "提交中..." loading message while the request runs.
            loadingType = 1
            loadingMessage = "提交中..."
            requestCode = feedback.requestAddUrl()
        }
    }
}
