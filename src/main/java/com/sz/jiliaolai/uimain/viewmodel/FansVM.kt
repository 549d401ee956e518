/*
 * Loads the current user's invite statistics by user id into statisticsUser.
 */
package com.sz.jiliaolai.uimain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.common.base.BaseViewModel
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.uimain.viewmodel.model.order.StatisticsUser

/** 我的粉丝：当前用户的邀请统计（[StatisticsUser.recommendUser]）。 */
class FansVM : BaseViewModel() {

    val statisticsUser = MutableLiveData<StatisticsUser>()

    fun loadFansData() {
        rxHttpRequest {
            onRequest = { statisticsUser.value = StatisticsUser(userId = GlobalData.getUserId()).info() }
            loadingType = 0
            // requestCode is set to the URL of the info call made above.
            requestCode = StatisticsUser().requestInfoUrl()
        }
    }
}
