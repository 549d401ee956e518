/*
 * Shows Category names as a list of tabs and passes a tapped Category to onCategoryClick. Lists
 * arrive through ListAdapter.submitList, where CategoryTabDiffCallback matches items by id and
 * compares them by equality. onBindViewHolder then binds each item's name and click listener
 * through CategoryTabViewHolder.
 */
package com.sz.jiliaolai.uimain.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavavo.aolai.databinding.ItemScoreShoppingCategoryTabBinding
import com.sz.jiliaolai.uimain.viewmodel.model.base.Category

/**
 * 积分商城分类Tab适配器
 * 用于显示分类标签列表，支持点击
 */
class ScoreShoppingCategoryTabAdapter(
    private val onCategoryClick: (Category) -> Unit
) : ListAdapter<Category, ScoreShoppingCategoryTabAdapter.CategoryTabViewHolder>(CategoryTabDiffCallback()) {
 
    /**
     * Declared inner so that bind can reach the adapter's onCategoryClick.
     */
    inner class CategoryTabViewHolder(
        private val binding: ItemScoreShoppingCategoryTabBinding
    ) : RecyclerView.ViewHolder(binding.root) {
 
        fun bind(category: Category) {
            // 设置分类名称
            binding.categoryName.text = category.name
 
            // 设置点击事件
            binding.root.setOnClickListener {
                // The listener is replaced on every bind, so a recycled tab reports the category
                // it now shows.
                onCategoryClick(category)
            }
        }
    }
 
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryTabViewHolder {
        // attachToParent is false because RecyclerView attaches the view itself.
        val binding = ItemScoreShoppingCategoryTabBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoryTabViewHolder(binding)
    }
 
    override fun onBindViewHolder(
        holder: CategoryTabViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }
 
    private class CategoryTabDiffCallback : DiffUtil.ItemCallback<Category>() {
        override fun areItemsTheSame(
            oldItem: Category,
            newItem: Category
        ): Boolean {
            // Tabs are matched by id, so a renamed category with the same id is rebound in place
            // instead of being removed and inserted.
            return oldItem.id == newItem.id
        }
 
        override fun areContentsTheSame(
            oldItem: Category,
            newItem: Category
        ): Boolean {
            // Relies on Category's equals to decide whether a tab with a matching id needs
            // rebinding.
            return oldItem == newItem
        }
    }
}
