package com.dramevex.library.common.ext

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.dramevex.library.common.base.getAppContext

/** The colour of a colour resource: `getColorExt(R.color.white)`. */
fun getColorExt(@ColorRes id: Int): Int = ContextCompat.getColor(getAppContext(), id)
