package com.dramevex.library.common.ext

/** The colour of this colour resource: `R.color.white.getColorExt()`. */
fun Int.getColorExt(): Int = getColorExt(this)
