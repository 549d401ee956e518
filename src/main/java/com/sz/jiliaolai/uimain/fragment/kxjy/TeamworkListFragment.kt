/*
 * Shows a paged list of the current user's team-purchase orders (order types 2 and 3), filtered by
 * a status string. initView fills the view model's shared query object mData. Refresh and
 * load-more both call getModelList with that same object. onRequestSuccess observes listData and
 * hands each result to the adapter, and it observes updateData to reload from the start. Rows show
 * extension fields and a share button for some statuses, and tapping a row opens the detail screen
 * with the order as JSON.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentOrderListBinding
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.dialog.ShareDialog
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.GsonUtils
import com.sz.baseapp.util.TimeDateUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.global.OrderStatus
import com.sz.jiliaolai.uimain.viewmodel.PayInfoVM
import com.sz.jiliaolai.uimain.viewmodel.model.order.PayInfo

class TeamworkListFragment(var orderStatus: String) :
    BaseListFragment<PayInfoVM, FragmentOrderListBinding>() {
    /**
     * The no-arg constructor leaves the status empty, so initView depends on the "orderStatus"
     * argument and otherwise queries with an empty status.
     */
    constructor() : this("")
    //列表适配器
    private val mAdapter by lazy { TeamworkListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // The status filter comes from the constructor and is kept in the arguments, so each tab
        // instance queries its own statuses.
        orderStatus = arguments?.getString("orderStatus") ?: orderStatus
        // mData is reused by both refresh and load-more, so these filters must be set before the
        // first request is made.
        mViewModel.mData.statuses = orderStatus
        mViewModel.mData.orderTypes = "2,3"
        mViewModel.mData.otherColumns = "user,order,address"
        mViewModel.mData.userId = GlobalData.userId
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
    }

    override fun onResume() {
        super.onResume()
        // Triggers a reload on every resume, not only the first time the fragment is shown.
        onLoadRetry()
    }

    override fun initListView() {
        mDataBind.rlvList.run {
            vertical()
            addItemDecoration(
                SpaceItemDecoration(1.getDp(), 1.getDp(), false)
            )
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { adapter, _, i ->
            val item = adapter.getItem(i) as PayInfo
            val bundle = Bundle()
            // Only item.order is passed, serialized under the key "order", which the detail screen
            // must read.
            bundle.putString("order", GsonUtils.beanToJson(item.order))
            gotoFragment(TeamworkDetailFragment::class.java, bundle)
        }
    }

    override fun mRefreshData() {
        // true requests a fresh first page, while the false at load-more asks for the following
        // page with the same filters.
        mViewModel.getModelList(mViewModel.mData, true)
    }

    override fun mLoadMoreData() {
        mViewModel.getModelList(mViewModel.mData, false)
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this) {
            // Each emission carries one page of records, passed together with the current page
            // number, refresh layout, list and empty view.
            mAdapter.loadListSuccess(
                mViewModel.page,
                it.records,
                mDataBind.listSmartRefresh,
                mDataBind.rlvList,
                mDataBind.llEmptyPage
            )
        }
        mViewModel.updateData.observe(this) {
            // Any updateData emission restarts the list from a refresh.
            mRefreshData()
        }
    }

    /**
     * 列表适配器
     */
    inner class TeamworkListAdapter : BaseQuickAdapter<PayInfo, BaseViewHolder>(
        R.layout.adapter_teamwork_list
    ), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: PayInfo) {
            val order = item.order
            holder.apply {
                // Title, subtitle and cover all come from the first SKU, and a null order or null
                // SKU list gives an empty string.
                setText(R.id.tvTitle, order?.orderProductSkus?.get(0)?.name ?: "")
                setText(R.id.tvTime, TimeDateUtils.getDateString(item.createTime))
                setText(
                    R.id.tvStatusName,
                    OrderStatus.getTeamworkStatusText(item.order?.status ?: -1)
                )
                setText(R.id.tvRemake, item.order?.orderProductSkus?.get(0)?.skuName ?: "")
                GlideUtils.load(context, getView(R.id.ivCover), item.order?.orderProductSkus?.get(0)?.skuImage ?: "")
            }
            val tvMoney = holder.getView<TextView>(R.id.tvMoney)
            val tvShar = holder.getView<TextView>(R.id.tvShar)
            val tvTotalCountUnit = holder.getView<RoundTextView>(R.id.rtSumCount)
            val tvCountUnit = holder.getView<RoundTextView>(R.id.rtCount)
            //订单扩展信息 ( 量拼团 需要显示的 时 需支付的金额或者拼团设置金额 / 拼团设置数量 或者 拼团参与数量 / 还差多少人成团 )
            tvTotalCountUnit.text = ""
            tvCountUnit.text = ""
            tvMoney.text = ""
            // Entries whose names do not match are ignored, and a repeated name overwrites the
            // earlier value, for example name "orderPayInfoCount" with value 3 shows "还差3人".
            item.order?.orderExternals?.forEach {
                item.order?.run {
                    if (it.fieldName == "orderPayInfoTotalCount") {
                        tvTotalCountUnit.text = "${it.fieldValue}人团"
                    }
                    if (it.fieldName == "orderPayInfoCount") {
                        tvCountUnit.text = "还差${it.fieldValue}人"
                    }
                    if (it.fieldName == "orderPayInfoMoney") {
                        // moneyUnit is read from the order through the run receiver.
                        tvMoney.text = "${it.fieldValue}${moneyUnit}"
                    }
                }
            }
            when (item.order?.status) {
                // Statuses 10 and 20 show the share button and the remaining-count tag, and any
                // other status or a null order hides both; both branches set visibility because
                // holders are reused.
                10, 20 -> {
                    tvShar.visibility = View.VISIBLE
                    tvCountUnit.visibility = View.VISIBLE
                }
                else -> {
                    tvShar.visibility = View.GONE
                    tvCountUnit.visibility = View.GONE
                }
            }

            // The listener is set again on each bind, so the dialog always gets this row's order.
            tvShar.setOnClickListener {
                ShareDialog.getInstance(this@TeamworkListFragment.activity)
                    .setSharOrder(item.order).show()
            }
        }
    }


}
