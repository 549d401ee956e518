/*
 * Each time the view draws, the clip path is rebuilt from the view's current width and height, so
 * a change of size needs no extra handling.
 */
package com.sz.baseapp.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dramevex.library.common.ext.dp

/**
 * An ImageView clipped to a rectangle with 6dp rounded corners (goods pictures, circle avatars in
 * lists).
 */
class RoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val radius = 6.dp.toFloat()
    private val clipPath = Path()
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW)
        // The save and restore calls bracket the clip, so it limits only the picture drawn by
        // super.onDraw and not whatever the canvas draws after this view.
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()
    }
}
