/*
 * Shows each Resource as one image row, loading its resourceUrl through GlideUtils.loadHighQuality
 * instead of the plain load used by the other adapters here.
 */
package com.sz.jiliaolai.uimain.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.baseapp.util.GlideUtils
import com.sz.jiliaolai.ui.viewmodel.model.Resource

class ProductDetailImageAdapter :
    BaseQuickAdapter<Resource, BaseViewHolder>(R.layout.adapter_heiyin_product_details),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Resource) {
        val ivImage = holder.getView<ImageView>(R.id.ivImage)
        GlideUtils.loadHighQuality(context, ivImage, item.resourceUrl)

    }
}
