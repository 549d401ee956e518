package com.sz.baseapp.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dramevex.library.common.ext.dp

/**
 * An entry of the "mine" page: an icon (android:src) above its label (android:text), the whole
 * item clickable.
 */
class MyItemImageview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val ivIcon = ImageView(context)
    private val tvTitle = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        isClickable = true
        tvTitle.setTextColor(Color.parseColor("#333333"))
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        tvTitle.gravity = Gravity.CENTER
        addView(ivIcon, LayoutParams(24.dp, 24.dp))
        addView(tvTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { topMargin = 6.dp })
        if (attrs != null) {
            // Ascending attribute ids: src (0x01010119) before text (0x0101014f).
            val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src, android.R.attr.text))
            a.getDrawable(0)?.let { ivIcon.setImageDrawable(it) }
            tvTitle.text = a.getText(1)
            a.recycle()
        }
    }
}
