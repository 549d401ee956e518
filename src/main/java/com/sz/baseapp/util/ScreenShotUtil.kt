package com.sz.baseapp.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.webkit.WebView
import java.io.File
import java.io.FileOutputStream

object ScreenShotUtil {
    /**
     * Draws the visible part of [webView] into a PNG at [path] and returns [path]; when there is
     * nothing to draw or writing fails no file is written (callers check that the file exists).
     */
    @JvmStatic
    fun getScreenShot(webView: WebView?, path: String): String {
        if (webView == null || webView.width <= 0 || webView.height <= 0) return path
        try {
            val bitmap = Bitmap.createBitmap(webView.width, webView.height, Bitmap.Config.ARGB_8888)
            webView.draw(Canvas(bitmap))
            val file = File(path)
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            bitmap.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return path
    }
}
