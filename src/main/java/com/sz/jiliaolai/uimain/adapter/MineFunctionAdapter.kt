/*
 * Shows the visible MineFunctionItem entries as icon-and-name rows and reports taps through the
 * onItemClick callback passed to the constructor. submitList replaces the whole list and triggers
 * a full rebind. The positions used by onBindViewHolder and getItemCount refer to the filtered
 * list, not to the list passed in.
 */
package com.sz.jiliaolai.uimain.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavavo.aolai.R
import com.sz.jiliaolai.uimain.model.MineFunctionItem

class MineFunctionAdapter(
    private val onItemClick: (MineFunctionItem) -> Unit
) : RecyclerView.Adapter<MineFunctionAdapter.ViewHolder>() {

    private var items: List<MineFunctionItem> = emptyList()

    fun submitList(newItems: List<MineFunctionItem>) {
        // Items whose isVisible is false are dropped here, so a list of five with two hidden gives
        // three rows.
        items = newItems.filter { it.isVisible } // 过滤显示项
        Log.d("MineFunctionAdapter", "SubmitList: filtered items count = ${items.size}")
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val iconView: ImageView = itemView.findViewById(R.id.iv_function_icon)
        private val nameView: TextView = itemView.findViewById(R.id.tv_function_name)

        fun bind(item: MineFunctionItem) {
            // 设置图标和名称
            Log.d("MineFunctionAdapter", "Setting icon: ${item.iconRes}, name: ${item.name}")
            iconView.setImageResource(item.iconRes)
            nameView.text = item.name

            // 设置点击事件
            itemView.setOnClickListener {
                Log.d("MineFunctionAdapter", "Clicked: ${item.name}")
                onItemClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_mine_function, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        Log.d("MineFunctionAdapter", "Binding item: ${item.name} at position $position")
        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size
}
