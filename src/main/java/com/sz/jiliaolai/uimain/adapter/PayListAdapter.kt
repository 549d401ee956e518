/*
 * Lists WalletRule payment options, each with a name and an icon picked from payWay. A row is
 * marked selected on its root layout when its position equals selectIndex.
 */
package com.sz.jiliaolai.uimain.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.baseapp.util.GlideUtils
import com.sz.jiliaolai.uimain.viewmodel.model.product.WalletRule

class PayListAdapter : BaseQuickAdapter<WalletRule, BaseViewHolder>(R.layout.adapter_heiyin_pay_item),LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: WalletRule) {
        var position = holder.layoutPosition
        holder.setText(R.id.tvWalletMoney,  item.walletRuleName)

        GlideUtils.load(context,holder.getView<ImageView>(R.id.tvPayIcon), getIconRes(item.payWay))

        val layoutRoot = holder.getView<LinearLayout>(R.id.layoutRoot)
            layoutRoot.isSelected =  selectIndex == holder.layoutPosition

    }

    /**
     * -1 means nothing is selected. Setting this value does not refresh any rows, so they must be
     * rebound before the highlight moves.
     */
    var selectIndex = -1
    private fun getIconRes(payWay: Long): Int {
        // Several payWay codes share one icon; for example, 2, 23 and 24 all map to the Alipay
        // icon. Any code not listed returns 0.
        var resId = when (payWay) {
            1L -> R.mipmap.pay_icon_money
            2L, 23L, 24L -> R.mipmap.pay_icon_alipay // 支付宝
            3L, 33L, 34L -> R.mipmap.pay_icon_wechat // 微信
            4L -> R.mipmap.bank_pay // 银行卡
            else -> null // 如果 payWay 不匹配任何已知值
        }
        return resId ?: 0
    }
}
