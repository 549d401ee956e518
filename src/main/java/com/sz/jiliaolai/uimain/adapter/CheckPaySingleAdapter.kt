/*
 * Lists single-payment amounts, reusing the top-up row layout but filling in only its pay amount
 * text.
 */
package com.sz.jiliaolai.uimain.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.jiliaolai.uimain.viewmodel.model.washcar.CheckPaySingle

class CheckPaySingleAdapter : BaseQuickAdapter<CheckPaySingle, BaseViewHolder>(R.layout.adapter_wash_car_money), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CheckPaySingle) {
        try {
            val tvPayMoneys = holder.getView<TextView>(R.id.tv_pay_money)
            // Only the amount and the 元 suffix are shown, so payMoney 30 reads "30元"; the gift
            // text view in the shared layout is left as the layout defines it.
            tvPayMoneys.text = "${item.payMoney}元"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
