package com.sz.baseapp.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line TextView that scrolls its text sideways without end once [setMarqueeEnable] is
 * given true (the home notice bar); until then long text is cut with an ellipsis.
 */
class MarqueeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var marqueeEnable = false

    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END
        marqueeRepeatLimit = -1
    }

    fun setMarqueeEnable(enable: Boolean) {
        marqueeEnable = enable
        ellipsize = if (enable) TextUtils.TruncateAt.MARQUEE else TextUtils.TruncateAt.END
        // A selected (or focused) TextView runs its marquee.
        isSelected = enable
    }

    override fun isFocused(): Boolean = marqueeEnable || super.isFocused()
}
