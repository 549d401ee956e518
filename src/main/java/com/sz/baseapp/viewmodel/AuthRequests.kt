package com.sz.baseapp.viewmodel

import com.dramevex.library.net.parser.WechatAuthInfo
import com.google.gson.Gson
import com.sz.baseapp.util.AndroidUtil
import com.sz.baseapp.viewmodel.model.base.LJSms
import com.sz.baseapp.viewmodel.request.HttpRequestDsl
import com.sz.jiliaolai.global.Constants
import okhttp3.Response
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser

/** WeChat's OAuth answers are plain JSON, not the app server's envelope. */
private val wechatParser = object : Parser<WechatAuthInfo> {
    override fun onParse(response: Response): WechatAuthInfo =
        response.use { Gson().fromJson(it.body?.string(), WechatAuthInfo::class.java) }
}

/**
 * Exchanges a WeChat authorisation ([accessUrl], holding the code) for the account's openid and
 * profile, then signs in with it (login type 30).
 */
internal suspend fun fetchWechatInfo(accessUrl: String): WechatAuthInfo {
    val token = RxHttp.get(accessUrl).toParser(wechatParser).await()
    val info = RxHttp.get("https://api.weixin.qq.com/sns/userinfo")
        .add("access_token", token.access_token).add("openid", token.openid)
        .toParser(wechatParser).await()
    if (info.openid.isEmpty()) info.openid = token.openid
    if (info.unionid.isEmpty()) info.unionid = token.unionid
    return info
}

fun loginWechatRequest(accessUrl: String, viewModel: LoginVM) = HttpRequestDsl().apply {
    onRequest = {
        viewModel.wechatInfo = fetchWechatInfo(accessUrl)
        viewModel.loginType.set(30)
        viewModel.isRegister.set(false)
        viewModel.loginAndRegister()
    }
    loadingType = 1
    loadingMessage = "正在登录中....."
    requestCode = "/api/v1//auth/login/user?type=30"
}

fun wechatLoginRequest(accessUrl: String, viewModel: VerificationPhoneVM) = HttpRequestDsl().apply {
    onRequest = {
        viewModel.wechatInfo = fetchWechatInfo(accessUrl)
        viewModel.loginType.set(30)
        viewModel.isRegister.set(false)
        viewModel.loginAndRegister()
    }
    loadingType = 1
    loadingMessage = "正在登录中....."
    requestCode = "/api/v1//auth/login/user?type=30"
}

/** Sends an SMS code of [type] to [phone]. */
fun sendCodeRequest(phone: String?, type: Int) = HttpRequestDsl().apply {
    onRequest = { LJSms(phone ?: "", type = type).sendCode() }
    loadingType = 0
    requestCode = LJSms().sendCodeUrl()
}

/** Sends a password-retrieval code (type 3) to the phone entered on [viewModel]'s screen. */
suspend fun sendCodeFindPwdRequest(viewModel: VerificationPhoneVM): LJSms =
    LJSms(AndroidUtil.phoneDefaultFormat(viewModel.userName.get()), type = Constants.SEND_CODE_TYPE_RETRIEVE_PASSWORD).sendCode()

/** Checks [sms]'s code; a match reaches [viewModel]'s checkPhoneCode. */
suspend fun checkPhoneCodeRequest(viewModel: VerificationPhoneVM, sms: LJSms) {
    viewModel.checkPhoneCode.value = sms.checkCode()
}
