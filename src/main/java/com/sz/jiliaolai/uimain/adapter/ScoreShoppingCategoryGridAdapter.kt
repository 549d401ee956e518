/*
 * Shows one page of LJAdvertising categories as tiles with a name and an image with rounded
 * corners. Each tap is passed to onCategoryClick. ScoreShoppingCategoryPagerAdapter creates one of
 * these for each page and gives its RecyclerView a 4-column GridLayoutManager; this adapter sets
 * no column count itself. Lists arrive through submitList, where CategoryDiffCallback diffs them
 * by id and by equality. onBindViewHolder then binds each item through CategoryViewHolder.bind.
 */
package com.sz.jiliaolai.uimain.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.ItemScoreShoppingCategoryBinding
import com.dramevex.library.net.api.NetUrl
import com.sz.baseapp.viewmodel.model.base.LJAdvertising

/**
 * 积分商城分类网格适配器
 * 用于分页网格显示（4列）
 */
class ScoreShoppingCategoryGridAdapter(
    private val onCategoryClick: (LJAdvertising) -> Unit
) : ListAdapter<LJAdvertising, ScoreShoppingCategoryGridAdapter.CategoryViewHolder>(CategoryDiffCallback()) {
 
    /**
     * Declared inner so that bind can call the adapter's onCategoryClick.
     */
    inner class CategoryViewHolder(
        private val binding: ItemScoreShoppingCategoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
 
        fun bind(category: LJAdvertising) {
            // 绑定分类名称
            binding.categoryName.text = category.name
 
            // 加载分类图标
            val imageUrl = category.image.ifEmpty() { category.imageUrl }

            // The path comes from image, or from imageUrl when image is empty, and becomes an
            // empty string when both are empty. The corner radius is 4 dp turned into whole pixels
            // by truncation. For example, density 2.75 gives 11 px and density 1.5 gives 6 px. The
            // placeholder shows while loading and the error drawable shows on failure.
            Glide.with(binding.root.context)
                .load(
                    if (imageUrl.isNotEmpty()) NetUrl.getPicUrl(imageUrl) else ""
                )
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.ic_placeholder_category)
                        .error(R.drawable.ic_error_category)
                        .centerCrop()
                        .transform(RoundedCorners((4 * binding.root.context.resources.displayMetrics.density).toInt()))
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.categoryImage)
 
            // 设置点击事件
            binding.root.setOnClickListener {
                // The listener is set again on every bind, so a recycled tile reports the category
                // it currently shows.
                onCategoryClick(category)
            }
        }
    }
 
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryViewHolder {
        // attachToParent is false because the grid RecyclerView adds the view itself.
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
            // Items with the same id are treated as the same tile, so a change to their other
            // fields updates the tile in place.
            return oldItem.id == newItem.id
        }
 
        override fun areContentsTheSame(
            oldItem: LJAdvertising,
            newItem: LJAdvertising
        ): Boolean {
            // Relies on LJAdvertising's equals to decide whether a tile with a matching id must be
            // rebound.
            return oldItem == newItem
        }
    }
}
