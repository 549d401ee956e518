/*
 * Binds each advertising entry as a single recommendation image, which is resolved through
 * GlideUtils.getImageUrl and loaded with loadFillet; no text or click handling is set here.
 */
package com.sz.jiliaolai.uimain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.viewmodel.model.base.LJAdvertising

class HomeRecommendAdapter  :BaseQuickAdapter<LJAdvertising, BaseViewHolder>
    (R.layout.adapter_heiyin_home_rec), LoadMoreModule{

    override fun convert(holder: BaseViewHolder, item: LJAdvertising) {
        GlideUtils.loadFillet(context,holder.getView(R.id.ivHomeRecommend),GlideUtils.getImageUrl(item.imageUrl))
    }
}
