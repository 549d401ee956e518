/*
 * Binds each Activitys item into a marketing-activity row: cover image, name, a joined badge, a
 * status label worked out from the shop time window, the user time window as a date range, and the
 * content text. On every bind the status is first reset to "进行中" in red, and the later checks
 * overwrite it. This keeps a recycled row from showing an earlier item's status.
 */
package com.sz.jiliaolai.uimain.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.TimeDateUtils
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.Activitys

class MarketingActivitesAdapter : BaseQuickAdapter<Activitys, BaseViewHolder>(R.layout.adapter_heiyin_marketing_activities),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Activitys) {
        // Any exception is caught and only printed. The row's fields after the failing step are
        // then left as the recycled view had them.
        try {
            val tvActivityName = holder.getView<TextView>(R.id.tvActivityName)
            val tvActivityStatus = holder.getView<TextView>(R.id.tvActivityStatus)
            val tvActivityTime = holder.getView<TextView>(R.id.tvActivityTime)
            val tvActivityContent = holder.getView<TextView>(R.id.tvActivityContent)
            val ivPublishStatus = holder.getView<ImageView>(R.id.ivPublishStatus)
            val ivContentImg = holder.getView<ImageView>(R.id.ivContentImg)

            GlideUtils.load(context, ivContentImg , item.coverImage)
            tvActivityName.text = item.name
            // The badge shows only when joined is exactly true. Both false and null hide it.
            if (item.joined != null) {
                if (item.joined == true) {
                    ivPublishStatus.visibility = View.VISIBLE
                } else {
                    ivPublishStatus.visibility = View.GONE
                }
            } else {
                ivPublishStatus.visibility = View.GONE
            }
            tvActivityStatus.text = "进行中"
            tvActivityStatus.setTextColor(context.resources.getColor(R.color.color_f41445))
            // limitShopEndTime is multiplied by 1000 before it is compared with
            // TimeDateUtils.getThisDateLong(), so an end time of 5 is compared as 5000. A null end
            // time skips this check.
            if (item.limitShopEndTime != null && TimeDateUtils.getThisDateLong() > item.limitShopEndTime!! * 1000) {
                tvActivityStatus.text = "活动已结束"
                tvActivityStatus.setTextColor(context.resources.getColor(R.color.color_a2a2a2))
            }
            // This check runs after the ended check, so if both held, "活动未开始" would be the text
            // shown. When neither holds, the status text stays "进行中".
            if (item.limitShopBeginTime != null && TimeDateUtils.getThisDateLong() < item.limitShopBeginTime!! * 1000) {
                tvActivityStatus.text = "活动未开始"
                tvActivityStatus.setTextColor(context.resources.getColor(R.color.color_a2a2a2))
            }
            // Both user times must be present for a range to be shown; if either is null the row
            // reads "时间不限". These values go to TimeDateUtils.getDateString without the ×1000
            // scaling used for the shop times.
            if (item.limitUserBeginTime != null && item.limitUserEndTime != null) {
                tvActivityTime.text =
                    TimeDateUtils.getDateString(item.limitUserBeginTime!!) + "—" + TimeDateUtils.getDateString(
                        item.limitUserEndTime!!
                    )
            } else {
                tvActivityTime.text = "时间不限"
            }
            tvActivityContent.text = item.content
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }
}
