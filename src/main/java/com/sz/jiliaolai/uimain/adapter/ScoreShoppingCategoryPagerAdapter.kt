/*
 * Splits a full category list into pages of eight and shows each page as one item. Each page holds
 * a nested RecyclerView with a 4-column grid, run by its own ScoreShoppingCategoryGridAdapter.
 * Callers pass the flat list to submitCategoryList, which chunks it and hands the pages to
 * ListAdapter.submitList. Pages are diffed with PageDiffCallback. Taps on any tile on any page go
 * to the single onCategoryClick given to this adapter.
 */
package com.sz.jiliaolai.uimain.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavavo.aolai.databinding.ItemCategoryPageBinding
import com.sz.baseapp.viewmodel.model.base.LJAdvertising

/**
 * 积分商城分类分页适配器
 * 每页以4列网格显示8个分类
 */
class ScoreShoppingCategoryPagerAdapter(
    private val onCategoryClick: (LJAdvertising) -> Unit
) : ListAdapter<List<LJAdvertising>, ScoreShoppingCategoryPagerAdapter.PageViewHolder>(PageDiffCallback()) {
 
    companion object {
        /**
         * Together with the 4 columns set in PageViewHolder, eight items make two rows; changing
         * either value changes the row count.
         */
        private const val ITEMS_PER_PAGE = 8 // 4列x2行 = 8个item
    }
 
    /**
     * 提交分类列表，自动分页
     * @param categories 完整的分类列表
     */
    fun submitCategoryList(categories: List<LJAdvertising>?) {
        // For example, 19 categories become pages of 8, 8 and 3. A null or empty list gives no
        // pages, which clears the pager.
        val paginatedList = categories?.chunked(ITEMS_PER_PAGE) ?: emptyList()
        super.submitList(paginatedList)
    }
 
    /**
     * 每页的ViewHolder
     */
    inner class PageViewHolder(
        private val binding: ItemCategoryPageBinding
    ) : RecyclerView.ViewHolder(binding.root) {
 
        /**
         * Each holder creates one grid adapter and reuses it across rebinds, so the layout manager
         * and adapter set in init are never rebuilt.
         */
        private val gridAdapter = ScoreShoppingCategoryGridAdapter(onCategoryClick)
 
        init {
            binding.categoryGrid.apply {
                layoutManager = GridLayoutManager(binding.root.context, 4)
                adapter = gridAdapter
            }
        }
 
        fun bind(categories: List<LJAdvertising>) {
            // When a recycled holder shows another page, the inner adapter diffs the new page
            // against the one it showed before.
            gridAdapter.submitList(categories)
        }
    }
 
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PageViewHolder {
        val binding = ItemCategoryPageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PageViewHolder(binding)
    }
 
    override fun onBindViewHolder(
        holder: PageViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }
 
    private class PageDiffCallback : DiffUtil.ItemCallback<List<LJAdvertising>>() {
        override fun areItemsTheSame(
            oldItem: List<LJAdvertising>,
            newItem: List<LJAdvertising>
        ): Boolean {
            // Two pages count as the same when they have the same size and the same first id. For
            // example, a last page that grows from 3 to 4 items is treated as a new page rather
            // than a changed one.
            return oldItem.size == newItem.size &&
                oldItem.firstOrNull()?.id == newItem.firstOrNull()?.id
        }
 
        override fun areContentsTheSame(
            oldItem: List<LJAdvertising>,
            newItem: List<LJAdvertising>
        ): Boolean {
            // List equality compares the pages element by element using LJAdvertising's equals.
            return oldItem == newItem
        }
    }
}
