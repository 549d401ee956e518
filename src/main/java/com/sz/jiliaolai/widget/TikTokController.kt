package com.sz.jiliaolai.widget

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.controller.BaseVideoController

/**
 * The controller of the short-video pages: it has no controls of its own (each page's
 * [TikTokView] is added as the control component) and plays on mobile data without asking.
 */
class TikTokController @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseVideoController(context, attrs) {

    override fun getLayoutId(): Int = 0

    override fun showNetWarning(): Boolean = false
}
