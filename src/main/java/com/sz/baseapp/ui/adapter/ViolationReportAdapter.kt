/*
 * Lists report reasons as selectable chips in a list that can load more pages. Each row shows the
 * reason's name, and its background follows clickStatus.
 */
package com.sz.baseapp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.baseapp.viewmodel.model.ups.LJDynamicEnum

class ViolationReportAdapter(data: ArrayList<LJDynamicEnum> = arrayListOf()) :
    BaseQuickAdapter<LJDynamicEnum, BaseViewHolder>(R.layout.item_violation_report),
    LoadMoreModule {
    /**
     * The background is set on every bind, so recycled rows never keep a stale selection. Changing
     * clickStatus only takes effect after the row is rebound.
     */
    override fun convert(holder: BaseViewHolder, item: LJDynamicEnum) {
        holder.setText(R.id.rtvReportContent, item.name)
        //点击事件-进行更换view状态
        if (item.clickStatus) {
            holder.getView<TextView>(R.id.rtvReportContent)
                .setBackgroundResource(com.quavavo.aolai.R.drawable.complaint_reason_selected)
        } else {
            holder.getView<TextView>(R.id.rtvReportContent)
                .setBackgroundResource(com.quavavo.aolai.R.drawable.complaint_reason_unselected)
        }
    }
}
