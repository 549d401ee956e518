package com.sz.baseapp.util

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import androidx.core.app.NotificationManagerCompat
import com.dramevex.library.common.base.BaseApplication

object AndroidUtil {

    /**
     * 去掉手机号输入框插入的空格："138 0013 8000" → "13800138000"; null gives "".
     */
    @JvmStatic
    fun phoneDefaultFormat(phone: String?): String {
        return phone?.replace(" ", "") ?: ""
    }

    /**
     * 手机号按 3-4-4 加空格："13800138000" → "138 0013 8000", "138****8000" → "138 **** 8000".
     */
    @JvmStatic
    fun phoneSpaceFormat(phone: String?): String {
        val p = phoneDefaultFormat(phone)
        if (p.length <= 3) return p
        if (p.length <= 7) return p.substring(0, 3) + " " + p.substring(3)
        return p.substring(0, 3) + " " + p.substring(3, 7) + " " + p.substring(7)
    }

    /**
     * 手机号中间四位打码："13800138000" → "138****8000"; null gives "", shorter numbers stay.
     */
    @JvmStatic
    fun changPhoneNumber(phone: String?): String {
        if (phone == null) return ""
        if (phone.length < 11) return phone
        return phone.substring(0, 3) + "****" + phone.substring(7)
    }

    /**
     * The text as HTML in the Alipay blue, for Html.fromHtml.
     */
    @JvmStatic
    fun alipayTextColor(text: String): String {
        return "<font color=\"#1677FF\">$text</font>"
    }

    /**
     * 0 when equal, 1 when [version1] is newer, -1 when older; dotted parts are compared as numbers
     * ("0.0.10" is newer than "0.0.9"), a missing part counts as 0.
     */
    @JvmStatic
    fun compareVersion(version1: String?, version2: String?): Int {
        val v1 = (version1 ?: "").split(".")
        val v2 = (version2 ?: "").split(".")
        val n = maxOf(v1.size, v2.size)
        for (i in 0 until n) {
            val a = v1.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val b = v2.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (a > b) return 1
            if (a < b) return -1
        }
        return 0
    }

    /**
     * 读取 assets 文件全文（UTF-8）；读取失败返回 ""。
     */
    @JvmStatic
    fun getFromAssets(fileName: String): String {
        return try {
            BaseApplication.instance.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Status bar height from the system dimen status_bar_height, 0 when there is none.
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int {
        val res = (context ?: BaseApplication.instance).resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    /**
     * Real screen size in pixels (including system bars): [width, height].
     */
    @JvmStatic
    fun getScreenRealParams(context: Context?): IntArray {
        val ctx = context ?: BaseApplication.instance
        val wm = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        @Suppress("DEPRECATION")
        wm.defaultDisplay.getRealMetrics(dm)
        return intArrayOf(dm.widthPixels, dm.heightPixels)
    }

    @JvmStatic
    fun dipToPixels(context: Context, dip: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dip.toFloat(), context.resources.displayMetrics
        ).toInt()
    }

    /**
     * 复制到剪贴板，[showToast] 时提示“复制成功”。
     */
    @JvmStatic
    fun copyText(context: Context, text: String?, showToast: Boolean) {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
        if (showToast) ToastUtils.showToast(context, "复制成功")
    }

    /**
     * 是否允许通知
     */
    @JvmStatic
    fun checkNotifySetting(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * 用系统浏览器打开 [url]
     */
    @JvmStatic
    fun openBrowser(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 打开应用市场本应用的详情页
     */
    @JvmStatic
    fun startMarketPackage(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Android 9 shows a "Detected problems with API compatibility" warning dialog for debug apps
     * that touch hidden APIs; marking it as already shown keeps it closed.
     */
    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    @JvmStatic
    fun closeAndroidPDialog() {
        try {
            val cls = Class.forName("android.app.ActivityThread")
            val current = cls.getDeclaredMethod("currentActivityThread")
            current.isAccessible = true
            val thread = current.invoke(null)
            val field = cls.getDeclaredField("mHiddenApiWarningShown")
            field.isAccessible = true
            field.setBoolean(thread, true)
        } catch (e: Exception) {
            // not Android 9 or the field is gone; nothing to close
        }
    }
}
