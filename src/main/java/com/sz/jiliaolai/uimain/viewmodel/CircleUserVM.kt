/*
 * Backs the circle member screens: each public method starts one rxHttpRequest whose onRequest
 * block calls a model's network method (info, update, add, listMax) and posts the result into a
 * MutableLiveData that views observe. Fetch calls set loadingType 0 and write calls set 1, each
 * with its own requestCode. currentCircle and currentCircleUser are shared by the fetch, update
 * and add methods, so the last request to finish sets their value.
 */
package com.sz.jiliaolai.uimain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.sz.baseapp.base.BaseListVM
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.uimain.viewmodel.model.device.Design
import com.sz.jiliaolai.uimain.viewmodel.model.social.Circle
import com.sz.jiliaolai.uimain.viewmodel.model.social.CircleUser

class CircleUserVM : BaseListVM<CircleUser>() {

    var circleUserList = MutableLiveData<ApiPagerResponse<CircleUser>>()
    var infoUser = MutableLiveData<LJUser>()
    var currentCircleUser = MutableLiveData<CircleUser>()
    var currentCircle = MutableLiveData<Circle>()
    /**
     * Uses the given CircleUser as the query and asks for page 1; the whole paged response is
     * posted, not just its items.
     */
    fun getCircleUserList(circleUser: CircleUser) {
        rxHttpRequest {
            onRequest = {
                circleUserList.value = circleUser.listMax(1)
            }
            loadingType = 0
            requestCode = Design().requestListUrl()
        }
    }

    var updateCircle = MutableLiveData<Circle>()
    /**
     * The value returned by circle.update() is discarded, and the circle that was passed in is
     * posted once update returns.
     */
    fun updateCircleBans(circle: Circle) {
        rxHttpRequest {
            onRequest = {
                circle.update()
                updateCircle.value = circle
            }
            loadingType = 1
            requestCode = Circle().requestUpdateUrl()
        }
    }

    fun getUserInfo() {
        rxHttpRequest {
            onRequest = {
                infoUser.value = LJUser(isFollowed = true).info()
            }
            loadingType = 0
            requestCode = LJUser().requestInfoUrl()
        }
    }

    fun getCircleUserInfo(friendCircleId: Long, userId: Int) {
        rxHttpRequest {
            onRequest = {
                currentCircleUser.value = CircleUser(friendCircleId = friendCircleId, userId = userId).info()
            }
            loadingType = 0
            requestCode = CircleUser().requestInfoUrl()
        }
    }

    fun getCircleInfo(friendCircleId: Long) {
        rxHttpRequest {
            onRequest = {
                currentCircle.value = Circle(id = friendCircleId).info()
            }
            loadingType = 0
            requestCode = Circle().requestInfoUrl()
        }
    }

    fun updateCircleUser(circleUser: CircleUser) {
        rxHttpRequest {
            onRequest = {
                currentCircleUser.value = circleUser.update()
            }
            loadingType = 1
            requestCode = CircleUser().requestInfoUrl()
        }
    }

    fun updateCircle(circle: Circle) {
        rxHttpRequest {
            onRequest = {
                currentCircle.value = circle.update()
            }
            loadingType = 1
            requestCode = Circle().requestUpdateUrl()
        }
    }

    /**
     * Must be assigned before addCircle() runs, or the request block throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addCircle: Circle
    fun addCircle() {
        rxHttpRequest {
            onRequest = {
                currentCircle.value = addCircle.add()
            }
            loadingType = 1
            requestCode = Circle().requestAddUrl()
        }
    }

    fun updateUserAvatar(avatar: String) {
        // Built before the request, so GlobalData.userId is read at call time. After the update,
        // the cached account gets the new avatar and is reloaded; if accountData holds null,
        // reloadAccount receives null.
        val updateUser = LJUser(userId = GlobalData.userId, avatar = avatar)
        rxHttpRequest {
            onRequest = {
                updateUser.update()
                val account = GlobalData.accountData.value
                account?.avatar = avatar
                GlobalData.reloadAccount(account)
            }
            loadingType = 1
            requestCode = LJUser().requestUpdateUrl()
        }
    }
}
