/*
 * Adds like, unlike and follow calls on top of the list view model. Each call sends its model and
 * keeps no result, so a screen cannot observe the outcome here.
 */
package com.sz.jiliaolai.uimain.viewmodel

import com.sz.baseapp.base.BaseListVM
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.uimain.viewmodel.model.social.Dynamic
import com.sz.jiliaolai.uimain.viewmodel.model.social.DynamicFavorite
import com.sz.jiliaolai.uimain.viewmodel.model.social.UserFocus

/**
 * 短视频：列表与发布（addModel）来自 BaseListVM；另有点赞、取消点赞和关注发布人。
 */
class DynamicVM : BaseListVM<Dynamic>() {

    fun addDynamicFavorite(favorite: DynamicFavorite) {
        rxHttpRequest {
            onRequest = { favorite.add() }
            loadingType = 0
            // requestCode is set to the same URL the request calls.
            requestCode = favorite.requestAddUrl()
        }
    }

    fun delDynamicFavorite(favorite: DynamicFavorite) {
        rxHttpRequest {
            onRequest = { favorite.delete() }
            loadingType = 0
            requestCode = favorite.requestDeleteUrl()
        }
    }

    fun addFocus(focus: UserFocus) {
        rxHttpRequest {
            onRequest = { focus.add() }
            loadingType = 0
            requestCode = focus.requestAddUrl()
        }
    }
}
