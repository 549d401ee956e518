package com.sz.baseapp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.viewmodel.model.auth.LJUserAuth
import com.sz.baseapp.viewmodel.model.base.LJSms
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.global.Constants
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Changing the bound phone: a code to the old number, then to the new one; the change itself
 * carries both codes, and the account is signed out afterwards.
 */
class ChangePhoneVM : BaseViewModel() {
    val sendCode = MutableLiveData<LJSms>()
    val checkPhoneCode = MutableLiveData<LJSms>()
    val modifyBindPhone = MutableLiveData<LJUser>()
    val logoutAuth = MutableLiveData<LJUserAuth>()

    /** Sends a code of type 5 (change of phone) to [phone]. */
    fun sendCode(phone: String?) {
        rxHttpRequest {
            onRequest = { sendCode.value = LJSms(phone ?: "", type = Constants.SEND_CODE_TYPE_RE_BIND_PHONE).sendCode() }
            loadingType = 0
            requestCode = LJSms().sendCodeUrl()
        }
    }

    fun checkPhoneCode(sms: LJSms) {
        rxHttpRequest {
            onRequest = { checkPhoneCode.value = sms.checkCode() }
            loadingType = 1
            loadingMessage = "校验中..."
            requestCode = LJSms().sendCodeUrl()
        }
    }

    /** Binds [user].phone, proven by its code ([LJUser.code]) and the old number's ([LJUser.oldCode]). */
    fun getModifyBindPhone(user: LJUser) {
        val url = NetUrl.urlCus(user.hostName, user.modelName, "modify/phone")
        rxHttpRequest {
            onRequest = {
                modifyBindPhone.value = RxHttp.postJson(url)
                    .add("phone", user.phone).add("code", user.code).add("oldCode", user.oldCode)
                    .toParser(object : ResponseParser<LJUser>() {}).await()
            }
            loadingType = 1
            loadingMessage = "提交中..."
            requestCode = url
        }
    }

    fun getLogoutAuth_2() {
        rxHttpRequest {
            onRequest = { logoutAuth.value = LJUserAuth().logout() }
            loadingType = 0
            requestCode = NetUrl.urlCus(LJUserAuth().hostName, "auth", "logout")
        }
    }
}
