/*
 * Shows Category items using view binding and ListAdapter, so callers submit whole lists and
 * DiffUtil works out which rows changed. Each row shows the category icon and name. A click passes
 * the whole Category to the callback given to the constructor.
 */
package com.sz.jiliaolai.uimain.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.quavavo.aolai.databinding.ItemLocalLifeCategoryBinding
import com.sz.baseapp.util.GlideUtils
import com.sz.jiliaolai.uimain.viewmodel.model.base.Category

/**
 * 本地生活分类适配器
 */
class LocalLifeCategoryAdapter(
    private val onItemClick: (Category) -> Unit
) : ListAdapter<Category, LocalLifeCategoryAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLocalLifeCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: ItemLocalLifeCategoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(category: Category) {
            binding.apply {
                // 加载分类图标
                GlideUtils.load(root.context, ivIcon, category.icon)
                tvName.text = category.name
                
                // 设置点击事件
                root.setOnClickListener {
                    onItemClick(category)
                }
            }
        }
    }

    /**
     * Rows are matched by id. Contents are compared with ==, so whether an edited name or icon
     * rebinds a row depends on how Category defines equals.
     */
    private class DiffCallback : DiffUtil.ItemCallback<Category>() {
        override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
            return oldItem == newItem
        }
    }
}
