/*
 * The three *DialogStytle methods differ only in the width, height and gravity they pass to
 * showDialog. showDialog inflates the layout into a new Dialog, stores both in the shared fields
 * and shows it. Until the first call with a non-null context, reading either lateinit field throws
 * UninitializedPropertyAccessException. mOperNoticeSetting is separate and opens the app's
 * notification settings.
 */
package com.sz.baseapp.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

/**
 * Shows a layout as a dialog. The last *DialogStytle call leaves its inflated layout in
 * [Dialogview] (callers look their views up there) and the dialog in [mDialog].
 */
object DialogUtils {
    /**
     * Each call overwrites both fields; the earlier dialog is not dismissed here.
     */
    lateinit var Dialogview: View
    lateinit var mDialog: Dialog

    /**
     * 宽高自适应，居中
     */
    @JvmStatic
    fun WWDialogStytle(context: Context?, layoutRes: Int) {
        showDialog(context, layoutRes, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
    }

    /**
     * 宽度铺满，高度自适应，底部
     */
    @JvmStatic
    fun MWDialogStytle(context: Context?, layoutRes: Int) {
        showDialog(context, layoutRes, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
    }

    /**
     * 宽高铺满
     */
    @JvmStatic
    fun MMDialogStytle(context: Context?, layoutRes: Int) {
        showDialog(context, layoutRes, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER)
    }

    private fun showDialog(context: Context?, layoutRes: Int, width: Int, height: Int, gravity: Int) {
        val ctx = context ?: return
        // Inflating with no parent drops the layout root's own layout params, so the size comes
        // only from setLayout below.
        val view = LayoutInflater.from(ctx).inflate(layoutRes, null)
        val dialog = Dialog(ctx)
        // Android needs this before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Gravity places the window on screen, e.g. at the bottom for MWDialogStytle.
            it.setGravity(gravity)
        }
        Dialogview = view
        mDialog = dialog
        dialog.show()
        // The size is set after show() so it applies to the window as shown.
        dialog.window?.setLayout(width, height)
    }

    /**
     * 打开系统设置中本应用的通知设置
     */
    @JvmStatic
    fun mOperNoticeSetting(activity: Activity) {
        val intent = Intent()
        // From Android O the per-app notification page takes the package as an extra; older
        // versions open the app's details page through a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", activity.packageName, null)
        }
        // No handler is caught, so a device without the settings screen throws
        // ActivityNotFoundException.
        activity.startActivity(intent)
    }
}
