package com.sz.baseapp.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row with a title on the left and a value on the right (order detail money lines). In a
 * layout android:text gives the title and android:hint the value; [setTitle] and [setMsg] change
 * them.
 */
class MyItemTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val tvTitle = TextView(context)
    private val tvMsg = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        tvTitle.setTextColor(Color.parseColor("#333333"))
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        tvMsg.setTextColor(Color.parseColor("#666666"))
        tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        tvMsg.gravity = Gravity.END
        addView(tvTitle, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(tvMsg, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        if (attrs != null) {
            // The attribute ids must be in ascending order: text (0x0101014f) before hint.
            val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text, android.R.attr.hint))
            tvTitle.text = a.getText(0)
            tvMsg.text = a.getText(1)
            a.recycle()
        }
    }

    fun setTitle(title: String?) {
        tvTitle.text = title
    }

    fun setMsg(msg: String?) {
        tvMsg.text = msg
    }
}
