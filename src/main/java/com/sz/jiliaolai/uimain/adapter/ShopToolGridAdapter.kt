/*
 * Fills each grid cell from a ShopToolItem, with the item's title as text and its drawable
 * resource as the icon; no click handling is set here.
 */
package com.sz.jiliaolai.uimain.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R

class ShopToolGridAdapter : BaseQuickAdapter<ShopToolItem, BaseViewHolder>(
    R.layout.item_shop_tool_grid
){
    override fun convert(holder: BaseViewHolder, item: ShopToolItem) {
        holder.setText(R.id.tvToolTitle, item.title)
        holder.getView<ImageView>(R.id.ivToolIcon).setImageResource(item.iconRes)
    }
}
