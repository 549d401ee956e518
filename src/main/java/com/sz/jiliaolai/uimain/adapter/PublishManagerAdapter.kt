/*
 * Binds each Design to a publish-management row showing its icon, a status image picked from the
 * numeric status, its name and its formatted creation time. A pay button appears only for status-4
 * designs that carry an orderId, and it opens the payment screen for that order. The whole bind
 * runs inside one try block, so any exception is printed and stops the rest of that row's binding.
 */
package com.sz.jiliaolai.uimain.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.quavavo.aolai.R
import com.sz.baseapp.ext.gotoPayActivity
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.TimeDateUtils
import com.sz.jiliaolai.uimain.viewmodel.model.device.Design

/**
 * 发布管理适配器
 */
class PublishManagerAdapter : BaseQuickAdapter<Design, BaseViewHolder>(R.layout.adapter_heiyin_publish_manager), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Design) {
        try {
            val ivPublishStatus: ImageView = holder.getView(R.id.ivPublishStatus)
            val tvAdvName: TextView = holder.getView(R.id.tvAdvName)
            val tvAdvTime: TextView = holder.getView(R.id.tvAdvTime)
            val tvPayMoney: RoundTextView = holder.getView(R.id.tvPayMoney)
            val ivDesignImg: ImageView = holder.getView(R.id.ivDesignImg)

            GlideUtils.load(context, ivDesignImg, item.icon)
            // The button is hidden before the status switch, so a recycled row shows it only when
            // the status 4 branch turns it back on.
            tvPayMoney.visibility = View.GONE
            // 根据状态显示对应的状态图标
            when(item.status) {
                // Status values other than 0, 2, 3, 4, 18, 19 and 20 match no branch and leave the
                // status image as it was last set.
                0 -> {
                    ivPublishStatus.setImageResource(R.mipmap.design_status_icon3)
                }
                2 -> {
                    ivPublishStatus.setImageResource(R.mipmap.adv_audits)
                }
                3 -> {
                    ivPublishStatus.setImageResource(R.mipmap.adv_back)
                }
                4 -> {
                    ivPublishStatus.setImageResource(R.mipmap.design_status_icon1)
                    // The pay button is shown only for status 4, and only when orderId is
                    // present.
                    if (item.orderId != null) {
                        tvPayMoney.visibility = View.VISIBLE
                    } else {
                        tvPayMoney.visibility = View.GONE
                    }
                    // The listener passes this item's orderId and replaces any listener left on
                    // the view from an earlier bind.
                    tvPayMoney.setOnClickListener { gotoPayActivity(context, item.orderId) }
                }
                18 -> {
                    ivPublishStatus.setImageResource(R.mipmap.design_status_icon2)
                }
                19 -> {
                    ivPublishStatus.setImageResource(R.mipmap.adv_start)
                }
                20 -> {
                    ivPublishStatus.setImageResource(R.mipmap.design_status_icon4)
                }
            }
            tvAdvName.text = item.name
            // A null createTime makes !! throw; the catch below prints the exception, and the time
            // text stays as it was.
            tvAdvTime.text = TimeDateUtils.getDateString(item.createTime!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
