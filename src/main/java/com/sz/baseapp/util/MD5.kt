package com.sz.baseapp.util

import java.security.MessageDigest

object MD5 {
    /**
     * Lowercase hex MD5 of the UTF-8 bytes, e.g. "123456" gives
     * "e10adc3949ba59abbe56e057f20f883e". Null gives null.
     */
    @JvmStatic
    fun getStringMD5(str: String?): String? {
        if (str == null) return null
        val digest = MessageDigest.getInstance("MD5").digest(str.toByteArray(Charsets.UTF_8))
        val sb = StringBuilder()
        for (b in digest) {
            sb.append(String.format("%02x", b.toInt() and 0xff))
        }
        return sb.toString()
    }
}
