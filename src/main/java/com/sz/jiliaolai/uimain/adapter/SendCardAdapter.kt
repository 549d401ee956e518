/*
 * Binds ActivityCoupon items into rows of a paged card-dispatch list, filling in the activity
 * name, coupon name, coupon total count and creation time. The time is formatted by TimeDateUtils,
 * or replaced with fixed text when it is absent. LoadMoreModule lets the base adapter append
 * further pages.
 */
package com.sz.jiliaolai.uimain.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.baseapp.util.TimeDateUtils
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.ActivityCoupon

//派发黑银卡列表
class SendCardAdapter
    : BaseQuickAdapter<ActivityCoupon, BaseViewHolder>(R.layout.adapter_heiyin_send_card), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ActivityCoupon) {
        // Any exception during binding is printed and swallowed, which leaves the row with
        // whatever fields were already set.
        try {
            val tvActivityName = holder.getView<TextView>(R.id.tvActivityName)
            val tvActivityOnlineTime = holder.getView<TextView>(R.id.tvActivityOnlineTime)
            val tvCardName = holder.getView<TextView>(R.id.tvCardName)
            val tvCardNumber = holder.getView<TextView>(R.id.tvCardNumber)
            tvActivityName.text = item.activity?.name
            tvCardName.text = item.coupon?.name
            // When coupon is null, toString on the null Int gives the text "null".
            tvCardNumber.text = item.coupon?.totalCount.toString()

            val createTime = item.createTime
            if (createTime != null) {
                tvActivityOnlineTime.text = TimeDateUtils.getDateString2(createTime)
            } else {
                tvActivityOnlineTime.text = "时间不限"
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
