/*
 * Binds TransferQueue entries into a load-more list: serial number, shop name, original amount,
 * user nickname and phone, creation time and queue status. Optional rows depend on the item. The
 * queue-level row appears whenever queueLevel is set, but the paid and difference rows appear only
 * at level 1, and the wallet row appears only for a positive wallet balance.
 */
package com.sz.jiliaolai.uimain.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.baseapp.util.MyUtils
import com.sz.baseapp.util.TimeDateUtils
import com.sz.jiliaolai.uimain.viewmodel.model.money.TransferQueue

class WidthdrawListAdapter  : BaseQuickAdapter<TransferQueue, BaseViewHolder>(
    R.layout.adapter_widthdraw_item
),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: TransferQueue) {


        holder.setText(R.id.tvNo,""+item.serialNo)
        holder.setText(R.id.tvRule,""+item.shop?.name)
        holder.setText(R.id.tvMoneyPd,"￥"+item.originalMoney)
        holder.setText(R.id.tvNickName,item.user?.nickname)
        // Despite its id, tvRuleMoney shows the user's phone here.
        holder.setText(R.id.tvRuleMoney,item.user?.phone)
        holder.setText(R.id.taskTime,""+ TimeDateUtils.getDateString(item.createTime))


        val llQueueLevel = holder.getView<LinearLayout>(R.id.llQueueLevel)
        val llMoneyTx = holder.getView<LinearLayout>(R.id.llMoneyTx)
        val llMoney = holder.getView<LinearLayout>(R.id.llMoney)
        val llUserMoney = holder.getView<LinearLayout>(R.id.llUserMoney)
        // 0、10 排队中，其余已完成
        val tvStatus = holder.getView<TextView>(R.id.tvStatus)

        if (item.queueLevel!=null){
            llQueueLevel.visibility=View.VISIBLE
            holder.setText(R.id.tvQueueLevel,""+item.queueLevel)

            if(item.queueLevel == 1){
                holder.setText(R.id.tvMoney,"￥"+item.money)
                // The difference is originalMoney minus money, e.g. 100 and 95 give 5, formatted
                // by MyUtils.doubleToString.
                val moneyTx:Double = item.originalMoney!!.toDouble() - item.money!!.toDouble()
                holder.setText(R.id.tvMoneyTx,"￥"+ MyUtils.doubleToString(moneyTx))
                llMoneyTx.visibility=View.VISIBLE
                llMoney.visibility=View.VISIBLE
            }else{
                llMoneyTx.visibility=View.GONE
                llMoney.visibility=View.GONE
            }

        }else{

            // With no queue level, all three level-related rows are hidden, so a reused holder
            // shows none of them.
            llQueueLevel.visibility=View.GONE
            llMoneyTx.visibility=View.GONE
            llMoney.visibility=View.GONE
        }

        // Status 0 and 10 both read as queueing; any other value, including null, reads as
        // completed.
        if(item.status ==0){
            tvStatus.text = "排队中"
        }else if(item.status ==10){
            tvStatus.text = "排队中"
        }else{
            tvStatus.text = "已完成"

        }

        if(item.userWallet!=null && item.userWallet?.money!! >0){
            llUserMoney.visibility=View.VISIBLE
            holder.setText(R.id.tvMoneyUser,""+ MyUtils.doubleToString(item.userWallet?.money!!))

        }else{
            llUserMoney.visibility=View.GONE
        }
    }
}
