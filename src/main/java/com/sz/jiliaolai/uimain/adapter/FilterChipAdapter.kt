/*
 * Shows a fixed list of strings as selectable chips, with selection kept by string value in a set
 * the adapter owns rather than by position. A click only reports the item and position to the
 * callback. The caller decides the new state and then calls setSelected or clearSelection, which
 * update the set and redraw every chip.
 */
package com.sz.jiliaolai.uimain.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quavavo.aolai.R

/**
 * 筛选标签适配器
 */
class FilterChipAdapter(
    private val items: List<String>,
    private val onItemClick: (String, Int) -> Unit
) : RecyclerView.Adapter<FilterChipAdapter.ChipViewHolder>() {

    /**
     * Keyed by text, so if the list holds two equal labels, selecting one highlights both.
     */
    private val selectedItems = mutableSetOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_filter_chip, parent, false)
        return ChipViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        val item = items[position]
        val isSelected = selectedItems.contains(item)
        holder.bind(item, isSelected, position)
    }

    override fun getItemCount(): Int = items.size

    fun setSelected(item: String, selected: Boolean) {
        if (selected) {
            selectedItems.add(item)
        } else {
            selectedItems.remove(item)
        }
        // Redraws the whole list because only the item text is passed in, not its position.
        notifyDataSetChanged()
    }

    fun clearSelection() {
        selectedItems.clear()
        notifyDataSetChanged()
    }

    inner class ChipViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvChip: TextView = itemView.findViewById(R.id.tvChip)

        fun bind(item: String, isSelected: Boolean, position: Int) {
            tvChip.text = item
            
            if (isSelected) {
                tvChip.setBackgroundResource(R.drawable.shape_chip_selected)
                tvChip.setTextColor(itemView.context.getColor(R.color.theme_primary))
            } else {
                tvChip.setBackgroundResource(R.drawable.shape_chip_normal)
                tvChip.setTextColor(itemView.context.getColor(R.color.gray_666))
            }

            // The listener is set again on each bind, so it carries the item and position this
            // holder currently shows.
            tvChip.setOnClickListener {
                onItemClick(item, position)
            }
        }
    }
}
