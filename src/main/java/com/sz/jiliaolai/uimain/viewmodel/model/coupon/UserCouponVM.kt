/*
 * Adds to BaseListVM a second paged list that holds only used coupons, and a call that marks a
 * coupon used. Both run through rxHttpRequest and publish to their own LiveData.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.coupon

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.sz.baseapp.base.BaseListVM
import com.sz.baseapp.viewmodel.request.rxHttpRequest

/**
 * 用户优惠券；另有已核销券的列表（endCardData）和核销（useData）
 */
class UserCouponVM : BaseListVM<UserCoupon>() {

    /**
     * Holds only the latest page, not the accumulated list.
     */
    val endCardData = MutableLiveData<ApiPagerResponse<UserCoupon>>()

    val useData = MutableLiveData<UserCoupon>()

    /** Like getModelList, but only the coupons already used (status 2), into [endCardData]. */
    fun getEndModelList(model: UserCoupon, isRefresh: Boolean = true) {
        // requested pins the page for this call. For example, page 3 on load more becomes 4, and 4
        // is requested.
        if (isRefresh) page = 1 else page++
        val requested = page
        rxHttpRequest {
            onRequest = {
                try {
                    endCardData.value = model.copy(status = 2).list(requested)
                } catch (e: Exception) {
                    // Rolls back a failed load more so the next one retries the same page, but
                    // only if no newer call has moved page. A failed request for 4 resets page to
                    // 3, unless a refresh already set it to 1. The rethrow lets rxHttpRequest
                    // handle the error.
                    if (!isRefresh && page == requested) page--
                    throw e
                }
            }
            loadingType = 0
            requestCode = model.requestListUrl()
            isRefreshRequest = isRefresh
        }
    }

    /** 核销：把券标为已使用（status 2）。 */
    fun useModel(userCoupon: UserCoupon) {
        // Set on the caller's own object before sending, so it stays 2 even if the update fails.
        userCoupon.status = 2
        rxHttpRequest {
            onRequest = { useData.value = userCoupon.update() }
            loadingType = 1
            loadingMessage = "核销中..."
            requestCode = userCoupon.requestUpdateUrl()
        }
    }
}
