/*
 * Shows feedback options as selectable text chips in a list that can load more pages. Each row's
 * look comes only from the item's clickStatus flag. A click handler that changes selection must
 * flip that flag and then rebind the row for the new look to appear.
 */
package com.sz.baseapp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.baseapp.viewmodel.AllModelBean

class FeedbackAdapter(data: ArrayList<AllModelBean> = arrayListOf()) :
    BaseQuickAdapter<AllModelBean, BaseViewHolder>(R.layout.item_feed_back), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: AllModelBean) {
        holder.setText(R.id.rtvContent, item.taskTitle)
        //点击事件-进行更换view状态
        if (item.clickStatus) {
            holder.getView<TextView>(R.id.rtvContent)
                .setBackgroundResource(com.quavavo.aolai.R.drawable.btnstyles_blue_frame)
            holder.getView<TextView>(R.id.rtvContent)
                .setTextColor(context.resources.getColor(com.quavavo.aolai.R.color.blue_49A6E6))
        } else {
            holder.getView<TextView>(R.id.rtvContent)
                .setBackgroundResource(com.quavavo.aolai.R.drawable.btnstyles_grey_frame)
            holder.getView<TextView>(R.id.rtvContent)
                .setTextColor(context.resources.getColor(com.quavavo.aolai.R.color.gray_666))
        }
    }
}
