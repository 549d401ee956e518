/*
 * Renders each Dynamic as a tile that shows its preview image and its favorite count.
 */
package com.sz.jiliaolai.uimain.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.baseapp.util.GlideUtils
import com.sz.jiliaolai.uimain.viewmodel.model.social.Dynamic

class CelebVideoListAdapter :
    BaseQuickAdapter<Dynamic, BaseViewHolder>(R.layout.adapter_celeb_video), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Dynamic) {
        // The count is wrapped in a string template so that the CharSequence overload of setText
        // is used; a bare number would select the overload that treats it as a string resource id.
        holder.setText(R.id.tvLickNumber,"${item.favoriteCount}")
        GlideUtils.load(context, holder.getView<ImageView>(R.id.ivBag), item.previewImage)
    }
}
