package com.sz.baseapp.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

object TopStatusBar {
    /**
     * Lets the content draw under a transparent status bar; [darkText] switches the status bar
     * icons and text to dark.
     */
    @JvmStatic
    @JvmOverloads
    fun fullScreen(activity: Activity, darkText: Boolean = false) {
        val window = activity.window
        var option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (darkText) option = option or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = option
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Dark ([dark] = true) or light status bar icons and text, keeping the other UI flags.
     */
    @JvmStatic
    fun setStatusBarMode(activity: Activity, dark: Boolean) {
        val decorView = activity.window.decorView
        val flags = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (dark) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
