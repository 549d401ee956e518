/*
 * Lists Circle items through BaseListVM and adds the current account to a circle's chat group,
 * publishing the resulting CircleUser in addUserData.
 */
package com.sz.jiliaolai.uimain.viewmodel

import androidx.lifecycle.MutableLiveData

import com.sz.baseapp.base.BaseListVM
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.uimain.viewmodel.model.order.Order
import com.sz.jiliaolai.uimain.viewmodel.model.social.Circle
import com.sz.jiliaolai.uimain.viewmodel.model.social.CircleUser

class TabCircleVM : BaseListVM<Circle>() {

    /**
     * Receives the value returned by add() once the request body runs.
     */
    var addUserData = MutableLiveData<CircleUser>()

    fun addIntoGroup(circleId: Long, groupId: Long,loadingXml: Boolean = false) {
        // The nickname falls back to an empty string when no account data is loaded.
        val newUser = CircleUser(
            friendCircleId = circleId,
            chatGroupId = groupId,
            nickname = GlobalData.accountData.value?.nickname ?: ""
        )

        rxHttpRequest{
            onRequest = {
                addUserData.value = newUser.add()
            }
            requestCode = Order().requestListUrl()
            // 2 when the XML loading view is requested, otherwise the default loading type
            loadingType = if (loadingXml) 2 else 0
        }
    }
}
