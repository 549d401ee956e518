/*
 * Holds a login and registration form as observable fields and turns it into auth requests run
 * through rxHttpRequest. sendCode and checkPhoneCode handle SMS codes, and checkPhoneCode
 * publishes its result in the checkPhoneCode LiveData. loginAndRegister and loginAndfindPwd pick
 * an LJUserAuth call from isRegister and loginType. Each first stores a user holding only that
 * auth with GlobalData.reloadAccount before requesting info(), then stores the full user and
 * publishes it in loginData. setValues or loginWechat fill the WeChat data these calls read.
 */
package com.sz.baseapp.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.jpush.android.api.JPushInterface
import com.dramevex.library.common.base.BaseApplication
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
import com.sz.jiliaolai.global.Constants
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop

class LoginVM : BaseViewModel() {
    /**
     * In the login branches, 20 sends the SMS code, 30 sends WeChat ids, and any other value falls
     * through to password login.
     */
    val loginType = IntObservableField(10)//登录类型（10账号密码 20验证码 30 微信登录）
    val isPwdLogin = BooleanObservableField(true) // 是否是选择账号密码登录
    val isRegister = BooleanObservableField(false) // 是否是选择账号注册还是登录（false登录）
    /**
     * Recomputed on every read, so the label follows isRegister, for example "下一步" while
     * registering.
     */
    val confirmText //立即登录按钮
        get() = if (isRegister.get()) "下一步" else "立即登录"

    val userName = StringObservableField()//手机号
    val inviteCode = StringObservableField()     //邀请码
    val password = StringObservableField()  //密码
    val passwordConfirm = StringObservableField()   //确认密码
    val code = StringObservableField()    //验证码
    var isShowPwd = BooleanObservableField() // 是否显示密码
    var wechatInfo = WechatAuthInfo()    //微信认证的信息
    val loginData = MutableLiveData<LJUser>() //登录结果
    val checkPhoneCode = MutableLiveData<LJSms>() //检测手机验证码结果
    fun loginWechat(wechatCode: String) {
        // Inserts the authorization code into the code query parameter; loginWechatRequest
        // receives the URL together with this view model.
        val accessUrl = String.format(
            "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=%s&grant_type=authorization_code",
            wechatCode
        )
        rxHttpRequest(loginWechatRequest(accessUrl, this))
    }

    /*获取验证码*/
    fun sendCode() {
        // The code type follows isRegister, so the same action requests either a registration code
        // or a login code.
        val codeType = if (isRegister.get()) Constants.SEND_CODE_TYPE_REGISTER else Constants.SEND_CODE_TYPE_LOGIN
        rxHttpRequest {
            onRequest = {
                LJSms(userName.get(), type = codeType).sendCode()
            }
            loadingType = 0
            loadingMessage = ""
            requestCode = LJSms().sendCodeUrl()
        }

    }

    fun checkPhoneCode(sms: LJSms) {
        rxHttpRequest {
            onRequest = {
                checkPhoneCode.value = sms.checkCode()
            }
            loadingType = 0
            loadingMessage = ""
            // Uses the same requestCode as sendCode.
            requestCode = LJSms().sendCodeUrl()
        }

    }

    fun loginAndRegister() {
        // Type 30 sends an empty username, and every other type formats the phone number with
        // phoneDefaultFormat.
        val username = if (30 != loginType.get()) AndroidUtil.phoneDefaultFormat(userName.get()) else ""
        // The password is sent only as an MD5 hash, and a null hash becomes an empty string.
        val password = MD5.getStringMD5(password.get()) ?: ""
        rxHttpRequest {
            onRequest = {
                val authData: LJUserAuth
                if (isRegister.get()) { //使用的是注册接口 (20短信登录 10密码登录 30微信登录)
                    val unionid = wechatInfo.unionid
                    val openid = wechatInfo.openid
                    // Registration passes loginType as the second argument, along with the WeChat
                    // ids and the formatted phone as both username and phone.
                    authData = LJUserAuth(0, loginType.get(), code = this@LoginVM.code.get(), password, inviteCode.get(), unionid, openid, username, phone = username).register()
                } else {//使用登录接口
                    authData = when (loginType.get()) {
                        20 -> {
                            LJUserAuth(20, 0, this@LoginVM.code.get(), username = username).login()
                        }
                        30 -> {
                            LJUserAuth(30, 0, wechatInfo.openid, unionId = wechatInfo.unionid).login()
                        }
                        else -> {
                            LJUserAuth(10, 0, password, username = username).login()
                        }
                    }
                }
                var ljuser = LJUser().apply {
                    // Only the auth is set here, and this partial user is stored before info() is
                    // requested.
                    this.auth = authData
                }
                GlobalData.reloadAccount(ljuser)
                val params: LJUser = LJUser(phone = username)
                val result = params.info()
                result.shops = Shop(userId = result.id, status = 3).list(1).records
                if (loginType.get() == 30 && result.nickname != wechatInfo.nickname) {
                    // For WeChat login, the profile nickname and avatar are overwritten from
                    // WeChat and saved with update() only when the nicknames differ.
                    result.nickname = wechatInfo.nickname
                    result.avatar = wechatInfo.headimgurl
                    result.update()
                }
                result.auth = authData
                loginData.value = result
                GlobalData.reloadAccount(result)
            }
            loadingType = 1
            loadingMessage = "正在登录中....."
            // Adds "?type=30" only for WeChat login outside registration, for example when
            // loginType is 30 and isRegister is false.
            requestCode = if (loginType.get() == 30 && !isRegister.get()) {
                "/api/v1//auth/login/user?type=30"
            } else {
                "/api/v1//auth/login/user"
            }
        }
    }


    /*找回密码后自动登录*/
    fun loginAndfindPwd() {
        // This always formats the phone number, even for WeChat type 30, unlike loginAndRegister.
        val username = AndroidUtil.phoneDefaultFormat(userName.get())
        val password = MD5.getStringMD5(password.get()) ?: ""
        rxHttpRequest {
            onRequest = {
                val authData: LJUserAuth
                if (isRegister.get()) { //找回密码接口
                    // When isRegister is true, this resets the password with type 3, sending the
                    // SMS code, the hashed new password and the phone, instead of logging in.
                    authData = LJUserAuth(
                        3,
                        0, this@LoginVM.code.get(), password, phone = username
                    ).findPwd()
                } else {//使用登录接口 (20短信登录 10密码登录 30微信登录)
                    authData = when (loginType.get()) {
                        20 -> {
                            LJUserAuth(20, 0, code.get(), username = username).login()
                        }
                        30 -> {
                            LJUserAuth(30, 0, wechatInfo.openid, unionId = wechatInfo.unionid).login()
                        }
                        else -> {
                            LJUserAuth(10, 0, password, username = username).login()
                        }
                    }
                }
                var ljuser = LJUser().apply { this.auth = authData }
                GlobalData.reloadAccount(ljuser)
                val params: LJUser = LJUser(phone = username)
                val result = params.info()
                if (loginType.get() == 30) {
                    // Here the WeChat nickname and avatar are copied and saved whenever the type
                    // is 30, without comparing nicknames.
                    result.nickname = wechatInfo.nickname
                    result.avatar = wechatInfo.headimgurl
                    result.update()
                }
                result.auth = authData
                GlobalData.reloadAccount(result)
                loginData.value = result
                JPushInterface.setAlias(BaseApplication.instance, result.id, result.id.toString())

            }
            loadingType = 1
            loadingMessage = "正在登录中....."
            // Same requestCode rule as in loginAndRegister.
            requestCode = if (loginType.get() == 30 && !isRegister.get()) {
                "/api/v1//auth/login/user?type=30"
            } else {
                "/api/v1//auth/login/user"
            }
        }
    }

    /**
     * Copies username, type and code from an earlier auth and replaces wechatInfo, so a later
     * login call reads these values.
     */
    fun setValues(userInfo: LJUserAuth, wechatInfo: WechatAuthInfo) {
        this.wechatInfo = wechatInfo
        userName.set(userInfo.username)
        loginType.set(userInfo.type)
        code.set(userInfo.code)
    }
}
