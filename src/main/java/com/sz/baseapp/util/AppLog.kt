package com.sz.baseapp.util

import android.util.Log

/**
 * Debug log of the app under the tag "AppLog". Java reaches it as AppLog.INSTANCE.
 */
object AppLog {
    private const val TAG = "AppLog"

    fun logD(msg: String?) {
        Log.d(TAG, msg ?: "null")
    }

    fun logE(msg: String?) {
        Log.e(TAG, msg ?: "null")
    }

    fun LogD(msg: String?) {
        logD(msg)
    }

    fun LogE(msg: String?) {
        logE(msg)
    }
}
