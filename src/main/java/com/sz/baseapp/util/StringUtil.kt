package com.sz.baseapp.util

object StringUtil {
    /**
     * True for null and "".
     */
    @JvmStatic
    fun isEmpty(str: CharSequence?): Boolean {
        return str == null || str.isEmpty()
    }
}
