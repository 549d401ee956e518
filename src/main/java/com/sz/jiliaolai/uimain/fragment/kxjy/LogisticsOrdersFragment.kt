/*
 * Shows the tracking details of one shipment. initView copies the expressNo and expressType
 * arguments into mViewModel.mData and requests the details with it. The detailData observer fills
 * the header (logo, number, courier and a status label) and hands the trace entries to
 * LogisticsDetailsAdapter. The adapter draws the first row in the theme color and every other row
 * in the view's own default colors.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.content.res.ColorStateList
import android.os.Bundle
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.ActivityLogisticsOrdersBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.UiUtils
import com.sz.jiliaolai.uimain.viewmodel.LogisticsVM
import com.sz.jiliaolai.uimain.viewmodel.model.base.LogisticsDetails

class LogisticsOrdersFragment
    : BaseCommonFragment<LogisticsVM, ActivityLogisticsOrdersBinding>() {

    private val mAdapter by lazy { LogisticsDetailsAdapter(); }


    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root,"物流信息")

        // Both arguments are required, and the !! throws if either one is missing.
        var expressNo = arguments?.getString("expressNo")!!
        var expressType = arguments?.getString("expressType")!!
        // These must be set before getModelInfo, because getModelInfo receives mData as its query.
        mViewModel.mData.expressNo = expressNo
        mViewModel.mData.expressType = expressType

        initListView()
        mViewModel.getModelInfo(mViewModel.mData)
    }

    fun initListView() {
        mDataBind.recyLogistics.vertical()
        mDataBind.recyLogistics.addItemDecoration(SpaceItemDecoration(1.dp, 1.dp))

        mDataBind.recyLogistics.adapter = mAdapter
    }

    override fun onRequestSuccess() {
        mViewModel.detailData.observe(this, { it ->
            GlideUtils.load(context, mDataBind.ivGoodsImg, it.logo)
            mDataBind.tvOrderid.text = it.number
            mDataBind.tvExpress.text = it.expName
            // Each status code from "0" to "6" maps to a fixed label; any other value leaves the
            // previous text in place.
            if (it.deliverystatus == "0") {
                mDataBind.tvState.text = "快递已揽件"
            }else if (it.deliverystatus == "1"){
                mDataBind.tvState.text = "运输中"
            }else if (it.deliverystatus == "2"){
                mDataBind.tvState.text = "正在派件"
            }else if (it.deliverystatus == "3"){
                mDataBind.tvState.text = "已签收"
            }else if (it.deliverystatus == "4"){
                mDataBind.tvState.text = "派送失败"
            }else if (it.deliverystatus == "5"){
                mDataBind.tvState.text = "疑难件"
            }else if (it.deliverystatus == "6"){
                mDataBind.tvState.text = "退件签收"
            }

            // setNewInstance replaces the whole trace list each time the data arrives, and does
            // not append to it.
            mAdapter.setNewInstance(it.list)
        })
    }

    //物流列表适配器
    class LogisticsDetailsAdapter
        : BaseQuickAdapter<LogisticsDetails, BaseViewHolder>(R.layout.adapter_logistics_orders), LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: LogisticsDetails) {

            var tvAddress= holder.getView<TextView>(R.id.tv_address)
            var tvTime= holder.getView<TextView>(R.id.tv_time)

            tvAddress.text = item.status
            tvTime.text = item.time

            // On the first bind the view's own colors are saved in its tag, so that a recycled
            // view that was colored as row 0 can get them back later. For example, a view bound at
            // position 0 and then rebound at position 3 has its saved colors restored.
            val defAddress = (tvAddress.tag as? ColorStateList) ?: tvAddress.textColors.also { tvAddress.tag = it }
            val defTime = (tvTime.tag as? ColorStateList) ?: tvTime.textColors.also { tvTime.tag = it }
            // Only the row at adapter position 0 gets the theme color.
            if (holder.adapterPosition == 0){
                tvAddress.setTextColor(UiUtils.getColor(R.color.zhuti))
                tvTime.setTextColor(UiUtils.getColor(R.color.zhuti))
            } else {
                tvAddress.setTextColor(defAddress)
                tvTime.setTextColor(defTime)
            }

        }
    }
}
