/*
 * Shows banner advertisements through a ListAdapter, so each submitted list is diffed and only
 * changed rows are rebound. Each row loads one image and reports taps to the onBannerClick lambda
 * given at construction.
 */
package com.sz.jiliaolai.uimain.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavavo.aolai.databinding.ItemBannerBinding
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.viewmodel.model.base.LJAdvertising

class BannerAdapter(
    private val onBannerClick: (LJAdvertising) -> Unit
) : ListAdapter<LJAdvertising, BannerAdapter.BannerViewHolder>(BannerDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class BannerViewHolder(
        private val binding: ItemBannerBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(banner: LJAdvertising) {
            // 加载轮播图
            val imgUrl = if(banner.imageUrl.isNotEmpty())banner.imageUrl else banner.image
            GlideUtils.load(binding.root.context, binding.bannerImage, imgUrl)

            // 点击事件
            binding.root.setOnClickListener {
                onBannerClick(banner)
            }
        }
    }

    private class BannerDiffCallback : DiffUtil.ItemCallback<LJAdvertising>() {
        /**
         * Rows are matched by id. A matched row is rebound only when equals reports a difference
         * between the old and new item.
         */
        override fun areItemsTheSame(oldItem: LJAdvertising, newItem: LJAdvertising): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: LJAdvertising, newItem: LJAdvertising): Boolean {
            return oldItem == newItem
        }
    }
}
