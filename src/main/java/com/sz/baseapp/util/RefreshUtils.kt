package com.sz.baseapp.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object RefreshUtils {

    /**
     * Vertical list. With [dividerHeight] > 0 (pixels) a divider of [dividerColor] (a color
     * resource) is drawn between rows.
     */
    @JvmStatic
    @JvmOverloads
    fun initList(context: Context?, recyclerView: RecyclerView, dividerHeight: Int = 0, dividerColor: Int = 0) {
        recyclerView.layoutManager = LinearLayoutManager(context ?: recyclerView.context)
        if (dividerHeight > 0) {
            val color = if (dividerColor != 0) ContextCompat.getColor(recyclerView.context, dividerColor) else 0
            recyclerView.addItemDecoration(LineDecoration(dividerHeight, color))
        }
    }

    /**
     * Grid of [spanCount] columns.
     */
    @JvmStatic
    fun initGrid(recyclerView: RecyclerView, spanCount: Int) {
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
    }

    private class LineDecoration(private val height: Int, color: Int) : RecyclerView.ItemDecoration() {
        private val paint = Paint().apply { this.color = color }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.set(0, 0, 0, height)
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val top = child.bottom.toFloat()
                c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + height, paint)
            }
        }
    }
}
