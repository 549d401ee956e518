/*
 * Builds the message box entirely in code: a vertical white panel holds the title, the message, a
 * divider line and a row of buttons. showAlert and showDialog both go through the private show,
 * which adds the left button only when its text is given and always adds the right one. button
 * makes the clickable text cells. Each call creates a new Dialog and keeps no reference to it.
 */
package com.sz.baseapp.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.dramevex.library.common.ext.dp

/**
 * The app's centred message box: [showAlert] has one button, [showDialog] a left (cancel) and a
 * right (confirm) button. A button closes the box and then calls its listener with the dialog.
 */
object WashCarDialog {

    /**
     * OnLeftListener and OnRightListener have the same shape, but as separate types a Java lambda
     * is matched to the side by parameter type.
     */
    fun interface OnLeftListener {
        fun onClick(dialog: Dialog)
    }

    fun interface OnRightListener {
        fun onClick(dialog: Dialog)
    }

    @JvmStatic
    fun showAlert(context: Context?, title: String?, msg: String?, sure: String?, listener: OnRightListener?) {
        // With no left text, show builds only the right button.
        show(context, title, msg, null, null, sure, listener)
    }

    @JvmStatic
    fun showDialog(
        context: Context?, title: String?, msg: String?, left: String?, right: String?,
        leftListener: OnLeftListener?, rightListener: OnRightListener?
    ) {
        show(context, title, msg, left, leftListener, right, rightListener)
    }

    private fun show(
        context: Context?, title: String?, msg: String?,
        left: String?, leftListener: OnLeftListener?,
        right: String?, rightListener: OnRightListener?
    ) {
        // Nothing is shown for a null context or for an activity that is finishing.
        if (context == null || (context is Activity && context.isFinishing)) return
        val dialog = Dialog(context)
        // Android needs window features requested before setContentView, so this call comes first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val panel = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        panel.addView(TextView(context).apply {
            text = title
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#333333"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            typeface = Typeface.DEFAULT_BOLD
            setPadding(20.dp, 20.dp, 20.dp, 0)
            // The title view takes no space when the title is null or empty, so the message sits
            // at the top; the message view always shows.
            visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        })
        panel.addView(TextView(context).apply {
            text = msg
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#666666"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setPadding(20.dp, 16.dp, 20.dp, 20.dp)
        })
        // A 1px line separates the text from the buttons.
        panel.addView(View(context).apply { setBackgroundColor(Color.parseColor("#EEEEEE")) },
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1))
        val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        // A non-null empty string still gets a button, and a null listener still closes the box.
        if (left != null) {
            buttons.addView(button(context, left, Color.parseColor("#999999")) {
                // The dialog is dismissed before the listener runs, so the listener gets an
                // already closed dialog.
                dialog.dismiss()
                leftListener?.onClick(dialog)
            }, LinearLayout.LayoutParams(0, 48.dp, 1f))
            // A 1px vertical divider between the two buttons.
            buttons.addView(View(context).apply { setBackgroundColor(Color.parseColor("#EEEEEE")) },
                LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        // A null right text falls back to "确定".
        buttons.addView(button(context, right ?: "确定", Color.parseColor("#037BFF")) {
            dialog.dismiss()
            rightListener?.onClick(dialog)
        }, LinearLayout.LayoutParams(0, 48.dp, 1f))
        panel.addView(buttons)
        dialog.setContentView(panel)
        // The transparent window background leaves only the white panel visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        // The 280dp width is set after show() so that it applies to the window as shown.
        dialog.window?.setLayout(280.dp, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    private fun button(context: Context, label: String, color: Int, onClick: () -> Unit) = TextView(context).apply {
        text = label
        gravity = Gravity.CENTER
        setTextColor(color)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        setOnClickListener { onClick() }
    }
}
