/*
 * Shows a flat list of LJAdvertising categories as rows with a name and an image, and passes a
 * tapped category to the onCategoryClick callback given to the constructor. Lists arrive through
 * ListAdapter.submitList, where CategoryDiffCallback compares old and new items off the main
 * thread. onBindViewHolder then hands each item at its position to CategoryViewHolder.bind, which
 * fills the views and sets the click listener. The adapter keeps no state of its own beyond the
 * list that ListAdapter holds.
 */
package com.sz.jiliaolai.uimain.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.ItemScoreShoppingCategoryBinding
import com.dramevex.library.net.api.NetUrl
import com.sz.baseapp.viewmodel.model.base.LJAdvertising

/**
 * 积分商城分类适配器
 */
class ScoreShoppingCategoryAdapter(
    private val onCategoryClick: (LJAdvertising) -> Unit
) : ListAdapter<LJAdvertising, ScoreShoppingCategoryAdapter.CategoryViewHolder>(CategoryDiffCallback()) {
 
    /**
     * Declared inner so that bind can reach the adapter's onCategoryClick without it being passed
     * in.
     */
    inner class CategoryViewHolder(
        private val binding: ItemScoreShoppingCategoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
 
        fun bind(category: LJAdvertising) {
            // 绑定分类名称
            binding.categoryName.text = category.name
 
            // 加载分类图标
            val imageUrl = category.image.ifEmpty() { category.imageUrl }

            // The image path comes from image, or from imageUrl when image is empty. If both are
            // empty, Glide gets an empty string instead of a NetUrl.getPicUrl result. The
            // placeholder shows while loading and the error drawable shows if loading fails.
            Glide.with(binding.root.context)
                .load(
                    if (imageUrl.isNotEmpty()) NetUrl.getPicUrl(imageUrl) else ""
                )
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.ic_placeholder_category)
                        .error(R.drawable.ic_error_category)
                        .centerCrop()
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.categoryImage)
 
            // 设置点击事件
            binding.root.setOnClickListener {
                // The listener is replaced on every bind, so a recycled holder reports the
                // category it shows now, not one it showed before.
                onCategoryClick(category)
            }
        }
    }
 
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryViewHolder {
        // attachToParent is false because RecyclerView adds the view itself, while passing parent
        // still lets the item layout's params apply.
        val binding = ItemScoreShoppingCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoryViewHolder(binding)
    }
 
    override fun onBindViewHolder(
        holder: CategoryViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }
 
    private class CategoryDiffCallback : DiffUtil.ItemCallback<LJAdvertising>() {
        override fun areItemsTheSame(
            oldItem: LJAdvertising,
            newItem: LJAdvertising
        ): Boolean {
            // Rows are matched by id, so an item whose id stays the same but whose other fields
            // change is updated in place rather than removed and inserted.
            return oldItem.id == newItem.id
        }
 
        override fun areContentsTheSame(
            oldItem: LJAdvertising,
            newItem: LJAdvertising
        ): Boolean {
            // Uses LJAdvertising's equals; when it returns false for two items with the same id,
            // that row is rebound.
            return oldItem == newItem
        }
    }
}
