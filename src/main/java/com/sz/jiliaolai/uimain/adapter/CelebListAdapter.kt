/*
 * Shows each UserDetail as a card with its name, job tag name and avatar, with the avatar loaded
 * through GlideUtils.
 */
package com.sz.jiliaolai.uimain.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.baseapp.util.GlideUtils
import com.sz.jiliaolai.uimain.viewmodel.model.social.UserDetail

class CelebListAdapter:BaseQuickAdapter<UserDetail,BaseViewHolder>(R.layout.adapter_community_celeb), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: UserDetail) {
        // Every field is rewritten on each bind, so a recycled row never keeps text from the
        // previous user.
        holder.setText(R.id.tvBagName,item.name)
        holder.setText(R.id.tvJobName,item.jobTagName)

        GlideUtils.load(context,holder.getView<ImageView>(R.id.ivBag),item.avatar)
    }

}
