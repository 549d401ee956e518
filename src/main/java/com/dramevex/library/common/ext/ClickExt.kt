package com.dramevex.library.common.ext

import android.os.SystemClock
import android.view.View

private var lastClickTime = 0L

/** One click listener for all [views] that ignores a second click within [interval] ms. */
fun setOnclickNoRepeat(vararg views: View?, interval: Long = 500, onClick: (View) -> Unit) {
    views.forEach { view ->
        view?.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (lastClickTime != 0L && now - lastClickTime < interval) return@setOnClickListener
            lastClickTime = now
            onClick(it)
        }
    }
}

@JvmName("setOnclickNoRepeatOnArray")
fun Array<out View>.setOnclickNoRepeat(interval: Long = 500, onClick: (View) -> Unit) {
    setOnclickNoRepeat(*this, interval = interval, onClick = onClick)
}
