package com.dramevex.library.common.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Empty space between items: [size] pixels across (between columns, or between items of a
 * horizontal list) and [spaceVertical] pixels between rows. [includeEdge] adds it around the edges.
 */
class SpaceItemDecoration(
    private val size: Int,
    private val spaceVertical: Int,
    private val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        when (val manager = parent.layoutManager) {
            is GridLayoutManager -> {
                val spanCount = manager.spanCount
                val column = position % spanCount
                if (includeEdge) {
                    outRect.left = size - column * size / spanCount
                    outRect.right = (column + 1) * size / spanCount
                    if (position < spanCount) outRect.top = spaceVertical
                } else {
                    outRect.left = column * size / spanCount
                    outRect.right = size - (column + 1) * size / spanCount
                    if (position >= spanCount) outRect.top = spaceVertical
                }
                if (includeEdge) outRect.bottom = spaceVertical
            }
            is LinearLayoutManager -> if (manager.orientation == RecyclerView.HORIZONTAL) {
                if (position > 0 || includeEdge) outRect.left = size
                if (includeEdge && position == state.itemCount - 1) outRect.right = size
            } else {
                if (position > 0 || includeEdge) outRect.top = spaceVertical
                if (includeEdge && position == state.itemCount - 1) outRect.bottom = spaceVertical
            }
        }
    }
}
