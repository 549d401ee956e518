/*
 * Shows top-up options as a pay amount, with a gift amount line that appears only when there is a
 * gift.
 */
package com.sz.jiliaolai.uimain.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.jiliaolai.uimain.viewmodel.model.washcar.CheckPayMoney

class CheckPayMoneyAdapter : BaseQuickAdapter<CheckPayMoney, BaseViewHolder>(R.layout.adapter_wash_car_money), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CheckPayMoney) {
        try {
            val tvPayMoneys = holder.getView<TextView>(R.id.tv_pay_money)
            // With payMoney 100 and giftMoney 20, the row reads "充值100元" and "送20元".
            tvPayMoneys.text = ("充值" + item.payMoney + "元")
            //赠送金额
            if (item.giftMoney != 0) {
                val tvGiftMoneys = holder.getView<TextView>(R.id.tv_gift_money)
                tvGiftMoneys.text = ("送" + item.giftMoney + "元")
                tvGiftMoneys.visibility = View.VISIBLE
            } else {
                holder.getView<TextView>(R.id.tv_gift_money).visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
