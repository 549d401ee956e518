package com.sz.baseapp.global

import com.sz.baseapp.viewmodel.GlobalData
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the signed-in account's token to every request as "Authorization: Bearer <token>". */
class CusHeadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = GlobalData.accountData.value?.auth?.accessToken
        val request = chain.request()
        if (token.isNullOrEmpty() || request.header("Authorization") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
