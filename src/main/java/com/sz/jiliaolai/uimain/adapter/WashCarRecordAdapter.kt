/*
 * Binds RecordsDTO consumption records: start time, site name, signed amount and a consume-type
 * label, with any binding exception caught and printed.
 */
package com.sz.jiliaolai.uimain.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.jiliaolai.uimain.viewmodel.model.washcar.RecordsDTO

class WashCarRecordAdapter: BaseQuickAdapter<RecordsDTO, BaseViewHolder>(
    R.layout.adapter_wash_car_record
),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RecordsDTO) {
        try {
            val tvStartTime = holder.getView<TextView>(R.id.tvStartTime)
            // A null start time or site name clears the text.
            if(item?.startTime!=null){
                tvStartTime.text = item.startTime

            }else{
                tvStartTime.text = ""
            }

            val tvSiteName = holder.getView<TextView>(R.id.tvSiteName)
            if(item?.siteName!=null){
                tvSiteName.text = item?.siteName
            }else{
                tvSiteName.text = ""
            }

            // The type label is fetched here but filled last, after the amount, from consumeType.
            val tvMoneyType = holder.getView<TextView>(R.id.tvMoneyType)


            val tvMoney = holder.getView<TextView>(R.id.tvMoney)

            // A positive consumeMoney is shown with a leading minus as spending, e.g. 15 becomes
            // -15元. Zero or negative values print unchanged, e.g. 0 becomes 0元, and null clears
            // the text.
            if(item?.consumeMoney!=null){
                if(item?.consumeMoney!!>0){
                    tvMoney.text = "-${item.consumeMoney}元"
                }else{
                    tvMoney.text = "${item.consumeMoney}元"
                }
            }else{
                tvMoney.text = ""
            }



            // consumeType 1 selects the single-use label and 2 the member-balance label. Any other
            // value, including null, falls through to the card and coupon label.
            if(item.consumeType ==1){
                tvMoneyType.text = "消费类型【"+"单次"+"]"
            }else if(item.consumeType ==2){
                tvMoneyType.text = "消费类型【"+"会员余额"+"]"
            }else {
                tvMoneyType.text = "消费类型【"+"卡、券"+"]"
            }

        }catch ( e:Exception){

            e.printStackTrace()
        }

    }
}
