package com.sz.baseapp.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

object ThreadUtil {
    private val executor = Executors.newCachedThreadPool()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 在子线程执行
     */
    @JvmStatic
    fun runInThread(runnable: Runnable) {
        executor.execute(runnable)
    }

    /**
     * 在主线程执行，delay 毫秒后
     */
    @JvmStatic
    @JvmOverloads
    fun runInUiThread(runnable: Runnable, delay: Long = 0L) {
        mainHandler.postDelayed(runnable, delay)
    }
}
