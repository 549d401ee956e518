/*
 * Renders advertising entries as rounded images that GlideUtils loads from each item's imageUrl,
 * and supports load-more paging through LoadMoreModule.
 */
package com.sz.jiliaolai.uimain.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.viewmodel.model.base.LJAdvertising

class AdvListAdapter : BaseQuickAdapter<LJAdvertising, BaseViewHolder>(R.layout.adapter_item_adv),
    LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: LJAdvertising) {
        GlideUtils.loadRound(
            context,
            helper.getView<ImageView>(R.id.ivPicture),
            GlideUtils.getImageUrl(item.imageUrl),
            16,
            true,
        )
    }

    /**
     * Returns the advertisement's own id, converted to Long, instead of the row position.
     */
    override fun getItemId(position: Int): Long {
        return data[position].id.toLong()
    }
}
