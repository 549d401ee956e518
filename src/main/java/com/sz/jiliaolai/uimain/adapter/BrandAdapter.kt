/*
 * Shows brands in a grid backed by ListAdapter. Each cell binds the image from imageUrl, the name
 * and the subtitle, and a tap passes the brand to the onBrandClick lambda given at construction.
 * Submitted lists are diffed through BrandDiffCallback, so unchanged cells are not rebound.
 */
package com.sz.jiliaolai.uimain.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quavavo.aolai.databinding.ItemBrandGridBinding
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.viewmodel.model.base.LJAdvertising

class BrandAdapter(
    private val onBrandClick: (LJAdvertising) -> Unit
) : ListAdapter<LJAdvertising, BrandAdapter.BrandViewHolder>(BrandDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        val binding = ItemBrandGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BrandViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class BrandViewHolder(
        private val binding: ItemBrandGridBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(brand: LJAdvertising) {
            // Unlike BannerAdapter there is no fallback to image here, so an empty imageUrl is
            // passed to GlideUtils as it is.
            GlideUtils.load(binding.root.context, binding.ivBrandImage, brand.imageUrl)
            binding.tvBrandName.text = brand.name
            binding.tvBrandSubtitle.text = brand.subTitle
            // 点击事件
            binding.root.setOnClickListener {
                onBrandClick(brand)
            }
        }
    }

    private class BrandDiffCallback : DiffUtil.ItemCallback<LJAdvertising>() {
        /**
         * Identity is by id. An entry whose other fields change is updated in place, while a
         * changed id counts as a removal plus an insert.
         */
        override fun areItemsTheSame(oldItem: LJAdvertising, newItem: LJAdvertising): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: LJAdvertising, newItem: LJAdvertising): Boolean {
            return oldItem == newItem
        }
    }
}
