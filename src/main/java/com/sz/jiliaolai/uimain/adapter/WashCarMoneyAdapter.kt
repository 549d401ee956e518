/*
 * Binds CheckPayMoney options, each showing the top-up amount and, when it is non-zero, a gift
 * amount; binding errors are caught and printed.
 */
package com.sz.jiliaolai.uimain.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.jiliaolai.uimain.viewmodel.model.washcar.CheckPayMoney

class WashCarMoneyAdapter: BaseQuickAdapter<CheckPayMoney, BaseViewHolder>(
    R.layout.adapter_wash_car_money
),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CheckPayMoney) {
        try {
            val tvPayMoney = holder.getView<TextView>(R.id.tv_pay_money)
            // The value is inserted in its plain string form with no formatting, e.g. payMoney 100
            // renders as 充值100元.
            tvPayMoney.text = "充值${item.payMoney}元"
            // A zero giftMoney hides the gift view.
            val tvGiftMoney = holder.getView<TextView>(R.id.tv_gift_money)
            if(item.giftMoney!=0){
                // giftMoney 20 renders as 送20元; both visibility states are set because holders are
                // reused.
                tvGiftMoney.text = "送${item.giftMoney}元"
                tvGiftMoney.visibility = View.VISIBLE
            } else {
                tvGiftMoney.visibility = View.GONE
            }
        }catch ( e:Exception){
            e.printStackTrace()
        }

    }
}
