/*
 * Shows circle members, each as an avatar and a nickname taken from the CircleUser's user.
 */
package com.sz.jiliaolai.uimain.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.baseapp.util.GlideUtils
import com.sz.jiliaolai.uimain.viewmodel.model.social.CircleUser

class CircleUserAdapter(
) : BaseQuickAdapter<CircleUser, BaseViewHolder>(R.layout.adapter_heiyin_dynamic_user), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CircleUser) {
        try {
            // A null user passes a null avatar and nickname, which leaves the name text empty; the
            // try block only logs exceptions thrown while binding.
            GlideUtils.load(this.context, holder.getView<ImageView>(R.id.ivHead), item.user?.avatar)
            holder.setText(R.id.tvName,item.user?.nickname)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
