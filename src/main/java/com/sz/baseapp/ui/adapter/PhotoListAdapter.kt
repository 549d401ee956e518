/*
 * Shows uploaded pictures as grid cells, followed by one add cell while there is still room.
 * onCreateViewHolder builds each cell in code, a picture cell or an add cell depending on the view
 * type. onBindViewHolder loads the picture and wires the taps: the add cell calls the add
 * listener, and a picture's × calls the delete listener with that cell's current position. The
 * list, the limit and the delete listener are plain fields, and none of their setters refreshes
 * the grid.
 */
package com.sz.baseapp.ui.adapter

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dramevex.library.common.ext.dp
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.viewmodel.ImageUrl
import com.sz.jiliaolai.lklwebview.views.SquareImageView

/**
 * The picture grid of the feedback and report forms: one square cell per uploaded picture (its
 * [ImageUrl.resources]) with a "×" that reports the cell to the delete listener, and, while fewer
 * than [setSelectMax] pictures are attached, a "+" cell that asks for more through
 * [mOnAddPicClickListener]. The adapter shows the very list given to [setList], so a caller that
 * changes that list calls notifyDataSetChanged.
 */
class PhotoListAdapter(
    private val context: Context,
    private val mOnAddPicClickListener: OnAddPicClickListener
) : RecyclerView.Adapter<PhotoListAdapter.ViewHolder>() {

    fun interface OnAddPicClickListener {
        fun onAddPicClick()
    }

    fun interface OnDeleteItemClickListener {
        fun onDeleteItemClick(view: View, position: Int)
    }

    private var list: List<ImageUrl> = emptyList()
    private var selectMax = 9
    private var mOnDeleteItemClickListener: OnDeleteItemClickListener? = null

    fun setList(list: List<ImageUrl>?) {
        this.list = list ?: emptyList()
    }

    fun setSelectMax(selectMax: Int) {
        this.selectMax = selectMax
    }

    fun setOnDeleteItemClickListener(listener: OnDeleteItemClickListener?) {
        mOnDeleteItemClickListener = listener
    }

    /**
     * The add cell is counted only below the limit: 3 pictures with selectMax 9 give 4 items,
     * while 9 pictures give 9 items and no add cell.
     */
    override fun getItemCount(): Int = if (list.size < selectMax) list.size + 1 else list.size

    /**
     * The add cell sits just past the last picture; when the list is full the count equals
     * list.size, so no position reaches it.
     */
    override fun getItemViewType(position: Int): Int = if (position == list.size) TYPE_ADD else TYPE_PICTURE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val cell = FrameLayout(context).apply {
            setPadding(4.dp, 4.dp, 4.dp, 4.dp)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val image = SquareImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setBackgroundColor(Color.parseColor("#F2F2F2"))
        }
        // The FrameLayout draws children in the order they are added, so the mark added after the
        // image lies on top of it.
        cell.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val mark = TextView(context).apply { gravity = Gravity.CENTER }
        if (viewType == TYPE_ADD) {
            mark.text = "+"
            mark.setTextColor(Color.parseColor("#999999"))
            mark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
            // The "+" fills the whole cell and is centred over the grey image.
            cell.addView(mark, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        } else {
            mark.text = "×"
            mark.setTextColor(Color.WHITE)
            mark.setBackgroundColor(Color.parseColor("#99000000"))
            mark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            // The × is a 20dp square pinned to the top end corner.
            cell.addView(mark, FrameLayout.LayoutParams(20.dp, 20.dp, Gravity.TOP or Gravity.END))
        }
        return ViewHolder(cell, image, mark)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Add cells and picture cells have different view types, so RecyclerView never recycles
        // one as the other, and an add cell's image never holds a loaded picture.
        if (getItemViewType(position) == TYPE_ADD) {
            holder.itemView.setOnClickListener { mOnAddPicClickListener.onAddPicClick() }
            return
        }
        GlideUtils.load(context, holder.image, list[position].resources)
        // Tapping the picture itself does nothing; only the ×'s listener reports.
        holder.itemView.setOnClickListener(null)
        holder.mark.setOnClickListener { v ->
            val index = holder.adapterPosition
            if (index != RecyclerView.NO_POSITION) {
                mOnDeleteItemClickListener?.onDeleteItemClick(v, index)
            }
        }
    }

    class ViewHolder(view: View, val image: ImageView, val mark: TextView) : RecyclerView.ViewHolder(view)

    companion object {
        private const val TYPE_ADD = 1
        private const val TYPE_PICTURE = 2
    }
}
