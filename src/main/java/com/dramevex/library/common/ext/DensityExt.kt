package com.dramevex.library.common.ext

import com.dramevex.library.common.base.getAppContext

/** This many dp in pixels: `10.dp`. */
val Int.dp: Int
    get() = (this * getAppContext().resources.displayMetrics.density + 0.5f).toInt()
