/*
 * Static helpers for Java and Kotlin screens: money and phone-number formatting, phone validation,
 * keyboard hiding, dialling, copying and an Rx thread-switching transformer. Each method stands
 * alone, and none keeps state between calls.
 */
package com.sz.baseapp.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.roundToInt

object MyUtils {

    /**
     * Runs the upstream on the io scheduler and delivers on the main thread.
     */
    @JvmStatic
    fun <T> applySchedulers(): FlowableTransformer<T, T> {
        // Each call returns a new transformer to pass to compose, so the upstream work runs on io
        // and the results arrive on the main thread.
        return FlowableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * 金额保留两位小数，e.g. 12.5 → "12.50"; null gives "0.00".
     */
    @JvmStatic
    fun doubleToString(d: Number?): String {
        val format = DecimalFormat("0.00")
        // With HALF_UP, 0.125 gives "0.13"; DecimalFormat's default half-even rounding would give
        // "0.12".
        format.roundingMode = RoundingMode.HALF_UP
        return format.format(d?.toDouble() ?: 0.0)
    }

    /**
     * Small amounts with up to five decimals, at least two: 0.004 → "0.004", 0.00123456 → "0.00123".
     */
    @JvmStatic
    fun doubleToString5(d: Number?): String {
        // Two decimals are always shown and up to three more only when they are not zero, so 1.5
        // gives "1.50".
        val format = DecimalFormat("0.00###")
        format.roundingMode = RoundingMode.HALF_UP
        return format.format(d?.toDouble() ?: 0.0)
    }

    /**
     * The value rounded to a whole number, as text: 5.000000000000004 → "5".
     */
    @JvmStatic
    fun intToString(d: Double): String {
        // Halves round up, so 2.5 gives "3"; NaN makes roundToInt throw.
        return d.roundToInt().toString()
    }

    /**
     * 11 位手机号：1 开头，第二位 3-9。
     */
    @JvmStatic
    fun judgePhoneNums(phone: String?): Boolean {
        if (phone == null) return false
        // The whole string must match, so spaced input such as "138 0013 8000" fails and needs its
        // spaces removed first.
        return Regex("^1[3-9]\\d{9}$").matches(phone)
    }

    /**
     * 手机号中间四位打码：13800138000 → 138****8000. Shorter numbers are returned as given.
     */
    @JvmStatic
    fun phonePwd(phone: String?): String {
        // Characters 3 to 6 are replaced, and everything from index 7 on is kept, so a
        // 12-character input ends with five visible characters.
        if (phone == null || phone.length < 11) return phone ?: ""
        return phone.substring(0, 3) + "****" + phone.substring(7)
    }

    /**
     * Keeps the first three and last four characters and masks the rest with "*"; null gives "".
     */
    @JvmStatic
    fun phonePwd1(phone: String?): String {
        if (phone.isNullOrEmpty()) return ""
        // Seven or fewer characters leave nothing to mask; for 13800138000 the mask length is 11 -
        // 7 = 4, giving 138****8000.
        if (phone.length <= 7) return phone
        return phone.substring(0, 3) + "*".repeat(phone.length - 7) + phone.substring(phone.length - 4)
    }

    @JvmStatic
    fun getScreenWith(context: Context?): Int {
        // A null context gives 0 instead of throwing.
        val ctx = context ?: return 0
        return ctx.resources.displayMetrics.widthPixels
    }

    /**
     * Hides the soft keyboard of the activity's focused view.
     */
    @JvmStatic
    fun hideSoftInput(activity: Activity?) {
        val act = activity ?: return
        // When nothing has focus, the decor view is used so that a window token can still be
        // passed.
        val view = act.currentFocus ?: act.window?.decorView ?: return
        hideKeyboard(view)
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 打开拨号界面
     */
    @JvmStatic
    fun callDial(context: Context, phone: String?) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone ?: "")))
        // NEW_TASK lets a non-activity context open the dial screen; a null phone gives a bare
        // "tel:" number.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * 复制到剪贴板
     */
    @JvmStatic
    fun onClickCopy(context: Context, text: String?) {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
        ToastUtils.showToast(context, "复制成功")
    }

    /**
     * 纯净模式状态：0 为已开启，其他（含无此设置）为未开启。
     */
    @JvmStatic
    fun readState(context: Context): Int {
        // The default of 1 means a device without this setting reads as not enabled.
        return Settings.Secure.getInt(context.contentResolver, "pure_mode_state", 1)
    }
}
