/*
 * Binds circle posts: the author's avatar and nickname, the content, the formatted creation date,
 * and a nested three-column grid of the post's attached resources. Each bind builds a new
 * CircleDynamicImageAdapter for the nested list.
 */
package com.sz.jiliaolai.uimain.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.RefreshUtils
import com.sz.baseapp.util.TimeDateUtils
import com.sz.jiliaolai.uimain.viewmodel.model.social.CircleDynamic

class CircleDynamicAdapter :
    BaseQuickAdapter<CircleDynamic, BaseViewHolder>(R.layout.adapter_heiyin_dynamic), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CircleDynamic) {
        try {
            // The more button is hidden on every row of this list.
            holder.getView<ImageView>(R.id.iv_more).visibility=View.GONE
            val rvReplay = holder.getView<RecyclerView>(R.id.rvList)
            GlideUtils.load(this.context, holder.getView<ImageView>(R.id.ic_head), item.user?.avatar)
            holder.setText(R.id.tvContent,item.content)
            holder.setText(R.id.tvName,item.user?.nickname)
            holder.setText(R.id.tvDate, TimeDateUtils.getDateString(item.createTime))
            // The grid layout is applied on every bind, including when the holder is reused for
            // another post.
            RefreshUtils.initGrid(rvReplay,3)
            // When resources is null the let block is skipped and the adapter becomes null, which
            // clears any images left from the post previously shown in this recycled row.
            rvReplay.adapter = item.resources?.let { CircleDynamicImageAdapter(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
