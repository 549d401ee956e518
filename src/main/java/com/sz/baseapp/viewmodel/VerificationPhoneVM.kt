/*
 * Holds the form state for a phone-verification screen and runs login, registration, SMS code
 * sending and code checking through rxHttpRequest. Login builds an LJUserAuth from the bound
 * fields and wechatInfo, reloads GlobalData with an LJUser carrying that auth, fetches the user
 * info and posts it to loginData. wechatInfo is only read here, so it must be filled before a
 * type-30 login or a registration uses its openid and unionid.
 */
package com.sz.baseapp.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.core.databinding.BooleanObservableField
import com.dramevex.library.common.core.databinding.IntObservableField
import com.dramevex.library.common.core.databinding.StringObservableField
import com.dramevex.library.net.parser.WechatAuthInfo
import com.sz.baseapp.util.AndroidUtil
import com.sz.baseapp.util.MD5
import com.sz.baseapp.viewmodel.model.auth.LJUserAuth
import com.sz.baseapp.viewmodel.model.base.LJSms
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.baseapp.viewmodel.request.rxHttpRequest

class VerificationPhoneVM : BaseViewModel() {
    val loginType = IntObservableField(10)
    val isRegister = BooleanObservableField(true)
    val userName = StringObservableField()
    val password = StringObservableField()
    val code = StringObservableField()
    /**
     * 授权信息
     */
    var wechatInfo = WechatAuthInfo()
    /**
     * 登录数据
     */
    val loginData = MutableLiveData<LJUser>()

    val checkPhoneCode = MutableLiveData<LJSms>()

    fun loginWechat(wechatCode: String) {
        // The code is inserted into the OAuth access_token URL; building and handling that request
        // is left to wechatLoginRequest.
        val httpUrl: String = String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=%s&grant_type=authorization_code",
                wechatCode)
        rxHttpRequest(wechatLoginRequest(httpUrl,this))
    }

    /**
     * 登陆  注册请求接口
     */
    fun loginAndRegister() {
        // Both values are captured once, before the request runs. The local password shadows the
        // field, so inside onRequest password means the MD5 hash, or an empty string when hashing
        // returns null.
        var phone = AndroidUtil.phoneDefaultFormat(userName.get())
        var password = MD5.getStringMD5(password.get()) ?: ""
        rxHttpRequest {
            onRequest = {
                val auth = if (this@VerificationPhoneVM.isRegister.get()) {
                    // When registering, loginType only sets the type; every field is sent
                    // together, and the phone is also used as the username.
                    LJUserAuth(type = loginType.get(),
                            code = code.get(),
                            password = password,
                            unionId = wechatInfo.unionid,
                            openId = wechatInfo.openid,
                            phone = phone,
                            username = phone).register()
                } else {
                    // Type 20 sends the entered code, 30 sends the WeChat openid as the code, and
                    // any other value becomes type 10 with the hashed password as the code.
                    when (loginType.get()) {
                        20 -> {
                            LJUserAuth(type = 20, code = code.get(), phone = phone)
                                    .login()
                        }
                        30 -> {
                            LJUserAuth(type = 30, code = wechatInfo.openid, unionId = wechatInfo.unionid)
                                    .login()
                        }
                        else -> {
                            LJUserAuth(type = 10, code = password, phone = phone).login()
                        }
                    }
                }
                LJUser().also {
                    it.auth = auth
                    // GlobalData is reloaded with the new auth before the info() request below.
                    GlobalData.reloadAccount(it)
                }
                var re = LJUser(phone = phone).info()
                if(loginType.get() == 30){
                    // For type 30, the WeChat nickname and avatar overwrite the profile and are
                    // saved by update() before the result is posted.
                    re.nickname = wechatInfo.nickname
                    re.avatar = wechatInfo.headimgurl
                    re.update()
                }
                re.auth = auth
                loginData.postValue(re)
            }
            loadingType = 1
            loadingMessage = "正在登录中....."
            // ?type=30 is added only for a type-30 login that is not a registration.
            requestCode = if (this@VerificationPhoneVM.loginType.get() == 30 && !this@VerificationPhoneVM.isRegister.get())
                "/api/v1//auth/login/user?type=30" else "/api/v1//auth/login/user"
        }
    }



    /**
     * 验证码
     */
    fun sendCodefindPwd() {
        rxHttpRequest {
            onRequest = {
                sendCodeFindPwdRequest(this@VerificationPhoneVM)
            }
            loadingType = 0
            loadingMessage = ""
            // Uses loadingType 0 with an empty message and sendCodeUrl() as the request code.
            requestCode = LJSms().sendCodeUrl()
        }
    }

    /**
     * 查验验证码
     * @param sms LJSms
     */
    fun checkPhoneCode(sms: LJSms) {
        rxHttpRequest {
            onRequest ={
                checkPhoneCodeRequest(this@VerificationPhoneVM,sms)
            }
            loadingType = 0
            loadingMessage = ""
            // Reuses the send-code URL as the request code, while the check itself is done by
            // checkPhoneCodeRequest.
            requestCode = LJSms().sendCodeUrl()
        }
    }
}
