package com.dramevex.library.common.ext

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

private val lastClickTimes = WeakHashMap<View, Long>()

/** One click listener for all [views]; a view ignores a second click within [interval] ms. */
fun setOnclickNoRepeat(vararg views: View?, interval: Long = 500, onClick: (View) -> Unit) {
    views.forEach { view ->
        view?.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            val last = lastClickTimes[it]
            if (last != null && now - last < interval) return@setOnClickListener
            lastClickTimes[it] = now
            onClick(it)
        }
    }
}

@JvmName("setOnclickNoRepeatOnArray")
fun Array<out View>.setOnclickNoRepeat(interval: Long = 500, onClick: (View) -> Unit) {
    setOnclickNoRepeat(*this, interval = interval, onClick = onClick)
}
