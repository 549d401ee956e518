/*
 * Writes a debug line before and after each call goes down the OkHttp chain and returns the
 * response unchanged; if proceed throws, only the first line is logged.
 */
package com.dramevex.library.net.interception

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request's method and URL and the answer's status and time. */
class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        Log.d(TAG, "--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        // Nanoseconds divided by 1_000_000 give whole milliseconds, rounded down, so 2,400,000 ns
        // logs as 2 ms.
        Log.d(TAG, "<-- ${response.code} ${request.url} (${(System.nanoTime() - start) / 1_000_000} ms)")
        return response
    }

    companion object {
        private const val TAG = "RxHttp"
    }
}
