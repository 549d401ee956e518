package com.sz.baseapp.view

import android.content.Context
import android.util.AttributeSet

/**
 * The round avatar view of the layouts: the circle image view library's view under the app's own
 * name (like the library, it draws centre-cropped only).
 */
class CircleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    de.hdodenhof.circleimageview.CircleImageView(context, attrs)
