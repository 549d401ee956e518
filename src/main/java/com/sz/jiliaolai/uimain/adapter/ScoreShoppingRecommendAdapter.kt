/*
 * Shows recommendation banners as list rows whose image width is set to 80% of the screen width,
 * and forwards row clicks to the constructor callback. Items arrive through ListAdapter's
 * submitList. RecommendDiffCallback matches rows by id and rebinds a row when the old and new
 * objects are not equal.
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
import com.quavavo.aolai.databinding.ItemScoreShoppingRecommendBinding
import com.dramevex.library.net.api.NetUrl
import com.sz.baseapp.viewmodel.model.base.LJAdvertising

/**
 * 积分商城推荐位适配器
 */
class ScoreShoppingRecommendAdapter(
    private val onRecommendClick: (LJAdvertising) -> Unit
) : ListAdapter<LJAdvertising, ScoreShoppingRecommendAdapter.RecommendViewHolder>(RecommendDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendViewHolder {
        val binding = ItemScoreShoppingRecommendBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RecommendViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecommendViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class RecommendViewHolder(
        private val binding: ItemScoreShoppingRecommendBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(recommend: LJAdvertising) {
            // 设置屏幕宽度的80%
            val screenWidth = binding.root.context.resources.displayMetrics.widthPixels
            val targetWidth = (screenWidth * 0.8).toInt()

            val layoutParams = binding.recommendImage.layoutParams
            layoutParams.width = targetWidth
            binding.recommendImage.layoutParams = layoutParams

            // image is preferred, and imageUrl is used only when image is empty. If both are
            // empty, an empty string is loaded and is not passed through NetUrl.getPicUrl.
            val imageUrl = recommend.image.ifEmpty { recommend.imageUrl }
            val fullImageUrl = if (imageUrl.isNotEmpty()) {
                NetUrl.getPicUrl(imageUrl)
            } else {
                ""
            }

            Glide.with(binding.root.context)
                .load(fullImageUrl)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.ic_placeholder_category)
                        .error(R.drawable.ic_error_category)
                        .fitCenter()
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.recommendImage)

            binding.root.setOnClickListener {
                onRecommendClick(recommend)
            }
        }
    }

    private class RecommendDiffCallback : DiffUtil.ItemCallback<LJAdvertising>() {
        override fun areItemsTheSame(oldItem: LJAdvertising, newItem: LJAdvertising): Boolean {
            // Identity is the id alone, so two banners with the same id are treated as one row
            // whose content may have changed.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: LJAdvertising, newItem: LJAdvertising): Boolean {
            // Uses equals; when it returns false, the matched row is rebound.
            return oldItem == newItem
        }
    }
}
