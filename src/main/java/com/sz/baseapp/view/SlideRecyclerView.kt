package com.sz.baseapp.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A list whose rows slide left to uncover a menu (the message list's delete button). A row is a
 * horizontal ViewGroup whose last child is the menu, laid out right of the row's visible width
 * with a fixed width; a sideways drag scrolls the row by up to that width, and on release the
 * row snaps open or closed. Touching another row closes the open one.
 */
class SlideRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val scroller = Scroller(context)
    private var flingView: ViewGroup? = null
    private var menuWidth = 0
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var isSliding = false

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                lastX = e.x
                if (!scroller.isFinished) scroller.abortAnimation()
                val row = findChildViewUnder(e.x, e.y) as? ViewGroup
                if (flingView != null && flingView !== row && flingView!!.scrollX != 0) {
                    flingView!!.scrollTo(0, 0)
                }
                flingView = row
                menuWidth = if (row != null && row.childCount > 1) row.getChildAt(row.childCount - 1).width else 0
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(e.x - downX)
                val dy = abs(e.y - downY)
                if (menuWidth > 0 && dx > touchSlop && dx > dy) {
                    isSliding = true
                    lastX = e.x
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        val row = flingView
        if (isSliding && row != null) {
            when (e.action) {
                MotionEvent.ACTION_MOVE -> {
                    val x = (row.scrollX + (lastX - e.x)).toInt().coerceIn(0, menuWidth)
                    row.scrollTo(x, 0)
                    lastX = e.x
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val target = if (row.scrollX >= menuWidth / 2) menuWidth else 0
                    scroller.startScroll(row.scrollX, 0, target - row.scrollX, 0)
                    invalidate()
                    isSliding = false
                }
            }
            return true
        }
        return super.onTouchEvent(e)
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            flingView?.scrollTo(scroller.currX, 0)
            invalidate()
        }
    }
}
