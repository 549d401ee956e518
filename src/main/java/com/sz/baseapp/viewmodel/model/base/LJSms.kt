package com.sz.baseapp.viewmodel.model.base

import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * An SMS verification code for [phone]: [type] (or [codeType]) says what it is for (1 register,
 * 2 sign-in, 6 payment …); the server sends the code, and [checkCode] verifies [code].
 */
data class LJSms(
    var phone: String = "",
    var type: Int = 0,
    var code: String = "",
    var codeType: Int = 0
) : BasicalReq<LJSms>() {

    override fun getModelName(): String = "sms"

    /** The address of the send request, also the request code of the SMS requests. */
    fun sendCodeUrl(): String = NetUrl.urlCus(hostName, modelName, "send")

    suspend fun sendCode(): LJSms {
        return RxHttp.postJson(sendCodeUrl()).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJSms>() {}).await()
    }

    suspend fun send(): LJSms = sendCode()

    suspend fun checkCode(): LJSms {
        return RxHttp.postJson(NetUrl.urlCus(hostName, modelName, "check")).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJSms>() {}).await()
    }

    override suspend fun info(): LJSms? = null

    override suspend fun list(page: Int): ApiPagerResponse<LJSms>? = null

    override suspend fun add(): LJSms = sendCode()

    override suspend fun update(): LJSms? = null

    override suspend fun delete(): LJSms? = null
}
