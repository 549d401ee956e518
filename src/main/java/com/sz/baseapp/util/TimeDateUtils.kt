package com.sz.baseapp.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.ceil

/**
 * Server times are epoch seconds; getThisDateLong and the message date are milliseconds.
 */
object TimeDateUtils {
    private const val DAY_SECONDS = 24 * 60 * 60

    private fun format(pattern: String, millis: Long): String {
        return SimpleDateFormat(pattern, Locale.CHINA).format(Date(millis))
    }

    /**
     * 秒 → "yyyy-MM-dd HH:mm"; null gives "".
     */
    @JvmStatic
    fun getDateString(seconds: Long?): String {
        if (seconds == null) return ""
        return format("yyyy-MM-dd HH:mm", seconds * 1000)
    }

    @JvmStatic
    fun getDateString(seconds: Int): String {
        return getDateString(seconds.toLong())
    }

    /**
     * 秒 → "yyyy.MM.dd"; null gives "".
     */
    @JvmStatic
    fun getDateString2(seconds: Long?): String {
        if (seconds == null) return ""
        return format("yyyy.MM.dd", seconds * 1000)
    }

    /**
     * 毫秒 → "yyyy-MM-dd HH:mm".
     */
    @JvmStatic
    fun getDateTimeString(millis: Long): String {
        return format("yyyy-MM-dd HH:mm", millis)
    }

    /**
     * 当前时间（毫秒）
     */
    @JvmStatic
    fun getThisDateLong(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Days from [begin] to [end] (seconds), a started day counting as a whole one: a range of
     * 00:00 to 23:59:59 on the same date is 1 day.
     */
    @JvmStatic
    fun getCompareSep(begin: Long, end: Long): Int {
        if (end <= begin) return 0
        return ceil((end - begin).toDouble() / DAY_SECONDS).toInt()
    }

    /**
     * [getCompareSep] as text, e.g. "3天".
     */
    @JvmStatic
    fun timeCompareSep(begin: Long, end: Long): String {
        return getCompareSep(begin, end).toString() + "天"
    }
}
