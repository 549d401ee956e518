package com.quavavo.aolai

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Test helpers of the celeb, circle, task and car-wash tests. */
object ScreenKit {
    /** Waits until every one of [texts] shows under [root] (as part of a text). */
    fun showing(root: View, vararg texts: String) = try {
        AppDriver.await {
            val now = AppDriver.texts(root)
            texts.all { t -> now.any { it.contains(t) } }
        }
    } catch (e: AssertionError) {
        throw AssertionError("not all of ${texts.toList()} shown; on screen: ${AppDriver.texts(root)}")
    }

    /** Taps the text [text] under [root] once it shows. */
    fun tap(root: View, text: String) {
        showing(root, text)
        AppDriver.click(root, text)
    }

    fun toast(text: String) = try {
        AppDriver.await { ShadowToast.getTextOfLatestToast() == text }
    } catch (e: AssertionError) {
        throw AssertionError("toast \"$text\" not shown; last: " + ShadowToast.getTextOfLatestToast())
    }

    /** Taps the row of a list under [root] that shows [text]. */
    fun tapRow(root: View, text: String) {
        val row = try {
            AppDriver.await {
                AppDriver.find(root) { v -> v.parent is RecyclerView && v.isShown && AppDriver.find(v) { it is TextView && it.text.toString() == text } != null }
            }
        } catch (e: AssertionError) {
            throw AssertionError("no row \"$text\"; on screen: ${AppDriver.texts(root)}")
        }
        row.performClick()
        AppDriver.idle()
    }

    /**
     * Taps [view], which opens a picture screen (picker or preview). It takes taps less than 800 ms apart
     * (by the clock, which each test starts anew) as one, so its last tap time is cleared first.
     */
    fun openPicker(view: View) {
        com.luck.picture.lib.tools.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(null, 0L)
        view.performClick()
        AppDriver.idle()
    }

    /** The picture picker that the screen opened hands back a picture of [size] bytes named [name]. */
    fun pickPicture(dir: File, name: String, size: Int, mime: String = "image/jpeg"): File {
        val file = File(dir, name).apply { writeBytes(ByteArray(size) { (it * 7).toByte() }) }
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { path = file.path; realPath = file.path; mimeType = mime }))
        AppDriver.idle()
        return file
    }
}
