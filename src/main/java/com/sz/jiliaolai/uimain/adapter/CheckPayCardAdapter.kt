/*
 * Lists CheckPayCard entries as cards showing the title, an expiry line and a check icon chosen
 * from the item's check flag.
 */
package com.sz.jiliaolai.uimain.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.jiliaolai.uimain.viewmodel.model.washcar.CheckPayCard

class CheckPayCardAdapter : BaseQuickAdapter<CheckPayCard, BaseViewHolder>(R.layout.adapter_wash_car_card), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CheckPayCard) {
        try {
            val tvcardName = holder.getView<TextView>(R.id.washCarCardName)
            val tvcarEndTime = holder.getView<TextView>(R.id.washCarEndTime)
            val ckCoupons = holder.getView<ImageView>(R.id.ck_coupons_card)


            tvcardName.text = item.title
            //有有效时间
            if (item.validTime != null) {
                tvcarEndTime.text = item.validTime + "到期"
            } else {
                tvcarEndTime.text = "永久有效"
            }

            // Both icons are set explicitly so that a recycled row never keeps the previous card's
            // selection state.
            if (item.check) {
                ckCoupons.setImageResource(R.mipmap.pay_coupon_touch)
            } else {
                ckCoupons.setImageResource(R.mipmap.pay_balance_normal)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
