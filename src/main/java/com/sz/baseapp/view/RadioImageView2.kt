package com.sz.baseapp.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dramevex.library.common.ext.dp

/**
 * An ImageView with rounded corners whose radius can be changed from code:
 * [setRoundConnerSize] takes it in dp (5dp until set; 0 draws square corners).
 */
class RadioImageView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var radius = 5.dp.toFloat()
    private val clipPath = Path()
    private val rect = RectF()

    fun setRoundConnerSize(sizeDp: Int) {
        radius = sizeDp.dp.toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (radius <= 0f) {
            super.onDraw(canvas)
            return
        }
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()
    }
}
