package com.sz.baseapp.util

import android.content.Context
import android.widget.Toast
import com.dramevex.library.common.base.BaseApplication

object ToastUtils {
    /**
     * Short toast through the application context. Null or empty text shows nothing.
     */
    @JvmStatic
    fun showToast(msg: String?) {
        showToast(BaseApplication.instance, msg)
    }

    @JvmStatic
    fun showToast(context: Context?, msg: String?) {
        if (context == null || msg.isNullOrEmpty()) return
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }
}
