/*
 * Runs three independent requests through rxHttpRequest: refreshing the stored account, submitting
 * a seller application and signing out. Only addUserShop and getLogoutAuth_2 publish replies to
 * observers. getUserInfo writes its result straight into GlobalData instead.
 */
package com.sz.baseapp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.api.NetUrl
import com.sz.baseapp.viewmodel.model.auth.LJUserAuth
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.uimain.viewmodel.model.ups.UserShopApply

/** 设置页：刷新账号信息、申请卖手和退出登录。 */
class SettingVM : BaseViewModel() {
    val addUserShop = MutableLiveData<UserShopApply>()
    val logoutAuth = MutableLiveData<LJUserAuth>()

    /** 从服务端重新取当前账号，保留登录凭据后存回 GlobalData。 */
    fun getUserInfo() {
        rxHttpRequest {
            onRequest = {
                val user = LJUser(detail = true).info()
                val auth = GlobalData.accountData.value?.auth
                if (auth != null) {
                    user.auth = auth
                    GlobalData.reloadAccount(user)
                }
            }
            loadingType = 0
            requestCode = LJUser().requestInfoUrl()
        }
    }

    /** 以当前用户提交申请（[userShop] 未指明申请人时）。 */
    fun addUserShop(userShop: UserShopApply) {
        rxHttpRequest {
            onRequest = {
                addUserShop.value = UserShopApply(userShop.roleId, userShop.userId ?: GlobalData.getUserId()).add()
            }
            loadingType = 1
            loadingMessage = "提交中..."
            // The request code is the application's add address, so an error the screen receives
            // carries that address.
            requestCode = userShop.requestAddUrl()
        }
    }

    fun getLogoutAuth_2() {
        rxHttpRequest {
            // This method does not clear GlobalData itself. It only publishes the server's reply
            // in logoutAuth.
            onRequest = { logoutAuth.value = LJUserAuth().logout() }
            loadingType = 0
            requestCode = NetUrl.urlCus(LJUserAuth().hostName, "auth", "logout")
        }
    }
}
