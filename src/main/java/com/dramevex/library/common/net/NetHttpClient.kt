package com.dramevex.library.common.net

import com.dramevex.library.net.api.NetUrl
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/** The OkHttp set-up every request of the app starts from. */
object NetHttpClient {
    @JvmStatic
    fun getDefaultOkHttpClient(): OkHttpClient.Builder = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(request.newBuilder().url(NetUrl.redirect(request.url)).build())
        }
}
