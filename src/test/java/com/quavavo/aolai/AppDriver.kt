package com.quavavo.aolai

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Drives the app under Robolectric the way Android starts it, for the tests and the start command. */
object AppDriver {

    /** Runs the main looper's due work, then moves the clock on by [millis]. */
    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idle()
        if (millis > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Idles the main looper until [check] holds (work on real background threads included). */
    fun <T> await(timeoutMs: Long = 10_000, check: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            check()?.let { if (it != false) return it }
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
            Thread.sleep(10)
        }
    }

    /** The manifest's launcher activity, started with the launcher's intent. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    /** Creates, starts and resumes the activity [intent] names. */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().also { started.add(it) }.get()
    }

    private val started = ArrayList<org.robolectric.android.controller.ActivityController<out Activity>>()

    /**
     * Closes the activities started since the last call, newest first, as leaving them would: their
     * screens stop listening (app-wide notices, data) before the next test.
     */
    fun closeAll() {
        started.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
        runCatching { idle() }
    }

    /** The next started activity of class [cls] (others started meanwhile, such as permission requests, are passed over), brought up. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> nextOf(from: Activity, cls: Class<T>, timeoutMs: Long = 10_000): T {
        val intent = await(timeoutMs) {
            var found: Intent? = null
            while (found == null) {
                val i = shadowOf(from).nextStartedActivity ?: break
                if (i.component?.className == cls.name) found = i
            }
            found
        }
        return start(intent) as T
    }

    /** From the launcher through the splash and the privacy tip ([accept] or refuse) to the next activity. */
    fun startApp(accept: Boolean = true): Activity {
        val splash = launch()
        idle(1100)
        val tip = ShadowDialog.getLatestDialog()
        if (tip != null && tip.isShowing) click(tip, if (accept) "同意" else "不同意")
        return nextOf(splash, Class.forName("com.sz.jiliaolai.uimain.activity.MainActivity") as Class<Activity>)
    }

    fun click(dialog: Dialog, text: String) = click(dialog.window!!.decorView, text)

    fun click(root: View, text: String) {
        val view = find(root) { it is TextView && it.text.toString() == text } ?: throw AssertionError("no \"$text\" on screen")
        view.performClick()
        idle()
    }

    /** Picks the entry whose text is [text] in the first ListView under [root]. */
    fun pick(root: View, text: String) {
        val list = find(root) { it is android.widget.ListView } as android.widget.ListView
        val position = (0 until list.adapter.count).firstOrNull { list.adapter.getItem(it).toString() == text }
            ?: throw AssertionError("no \"$text\" in the list")
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
        idle()
    }

    fun find(root: View, test: (View) -> Boolean): View? {
        if (test(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), test)?.let { return it }
        return null
    }

    /** The texts of the visible TextViews under [root], in layout order. */
    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /**
     * Holds a QR code of [text] before the camera of a scan screen ([activity], with the
     * capture_preview SurfaceView and its ScanManager in field scanManager): the preview surface
     * comes up, the camera opens, and its next preview frame (NV21) shows the code.
     */
    fun scanQr(activity: Activity, text: String) {
        val preview = activity.findViewById<android.view.SurfaceView>(com.quavavo.aolai.R.id.capture_preview)
        val holder = shadowOf(preview).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        idle()
        fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)
        val camera = field(field(activity, "scanManager"), "camera") as android.hardware.Camera
        val size = camera.parameters.previewSize
        val code = com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 360, 360)
        val frame = ByteArray(size.width * size.height * 3 / 2) { if (it < size.width * size.height) 0xFF.toByte() else 0x80.toByte() }
        val left = (size.width - code.width) / 2
        val top = (size.height - code.height) / 2
        for (y in 0 until code.height) for (x in 0 until code.width) {
            if (code.get(x, y)) frame[(top + y) * size.width + left + x] = 0
        }
        shadowOf(camera).invokePreviewCallback(frame)
    }

    /** The text of the QR code that [view] shows, or null while it shows none. */
    fun qrText(view: android.widget.ImageView): String? {
        val bitmap = (view.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap ?: return null
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = com.google.zxing.RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return try {
            com.google.zxing.qrcode.QRCodeReader().decode(com.google.zxing.BinaryBitmap(com.google.zxing.common.HybridBinarizer(source))).text
        } catch (e: com.google.zxing.ReaderException) {
            null
        }
    }

    /** Draws [activity]'s window into a PNG file. */
    fun screenshot(activity: Activity, file: File): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
