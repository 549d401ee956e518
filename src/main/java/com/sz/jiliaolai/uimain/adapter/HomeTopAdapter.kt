/*
 * Binds top banner entries: the image is resolved through getImageUrl and loaded without a
 * placeholder, and the title comes from the entry's name.
 */
package com.sz.jiliaolai.uimain.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.viewmodel.model.base.LJAdvertising

class HomeTopAdapter :BaseQuickAdapter<LJAdvertising, BaseViewHolder>
     (R.layout.adapter_heiyin_home_top), LoadMoreModule {

     override fun convert(holder: BaseViewHolder, item: LJAdvertising) {
          val ivSupImage = holder.getView<ImageView>(R.id.ivTopImage)
          GlideUtils.loadWithNoPlaceholder(context,ivSupImage, GlideUtils.getImageUrl(item.imageUrl))
          holder.setText(R.id.tvTopTitle,item.name)
          // The description view is hidden on every row, and this adapter never fills it.
          holder.setGone(R.id.tvTopDesc,true)
     }
}
