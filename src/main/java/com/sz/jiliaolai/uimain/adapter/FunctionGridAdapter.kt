/*
 * Binds grid tiles from advertising entries: the name, the icon loaded from imageUrl, and an
 * optional tag label. The tag is shown only when subTitle has text and is set to GONE otherwise,
 * so a recycled tile does not keep an earlier tag.
 */
package com.sz.jiliaolai.uimain.adapter

import android.util.Log
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.viewmodel.model.base.LJAdvertising

/**
 * 功能网格适配器
 */
class FunctionGridAdapter : BaseQuickAdapter<LJAdvertising, BaseViewHolder>(R.layout.item_function_grid) {

    override fun convert(holder: BaseViewHolder, item: LJAdvertising) {
        holder.setText(R.id.tvName, item.name)
        // The icon URL is passed to Glide as given, without going through GlideUtils.getImageUrl.
        GlideUtils.load(context, holder.getView(R.id.ivIcon), item.imageUrl)

        // 处理角标显示
        val tvTag = holder.getView<TextView>(R.id.tvTag)
        
        // 添加调试日志
        Log.d("FunctionGridAdapter", "功能项: ${item.name}, content: ${item.content}, subTitle: ${item.subTitle}")
        
        // 使用 subTitle 字段显示绿色标签
        if (!item.subTitle.isNullOrEmpty()) {
            tvTag.text = item.subTitle
            tvTag.visibility = View.VISIBLE
            Log.d("FunctionGridAdapter", "显示绿色标签: ${item.subTitle}")
        } else {
            tvTag.visibility = View.GONE
            Log.d("FunctionGridAdapter", "隐藏绿色标签")
        }
    }
}
