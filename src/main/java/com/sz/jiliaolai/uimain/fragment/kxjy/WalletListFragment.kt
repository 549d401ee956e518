/*
 * Shows one wallet's balance header above a paged list of its flow records. initView sets the
 * filter on the shared mViewModel.mData and wires up the refresh layout and list. mRefreshData
 * asks WalletVM for the wallet detail and mViewModel for the first page of flows; mLoadMoreData
 * asks for the next page with the same filter. onRequestSuccess observes both results: flow pages
 * go through loadListSuccess into the adapter, and the detail goes to setDetail, which fills the
 * header and the withdrawal button and sets up tabs that switch the estimated filter and reload.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentHeyinWalletListBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.util.MyUtils.doubleToString
import com.sz.baseapp.util.MyUtils.doubleToString5
import com.sz.baseapp.util.TimeDateUtils.getDateString
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.viewmodel.WalletFlowVM
import com.sz.jiliaolai.uimain.viewmodel.WalletVM
import com.sz.jiliaolai.uimain.viewmodel.model.money.Wallet
import com.sz.jiliaolai.uimain.viewmodel.model.money.WalletFlow
import io.rong.imkit.R as RongR

/**
 * The no-argument constructor passes 0 so the framework can recreate the fragment; the real id
 * then comes from the "walletId" argument.
 */
class WalletListFragment(var walletId: Long) :
    BaseListFragment<WalletFlowVM, FragmentHeyinWalletListBinding>() {
    constructor() : this(0)

    /**
     * A single lazily built adapter, shared by the list setup, the page callback and the click
     * handler.
     */
    private val mAdapter by lazy { WalletFlowListAdapter() }
    lateinit var headerView: View

    private lateinit var walletVM: WalletVM

    override fun initView(savedInstanceState: Bundle?) {
        // The list starts on the balance-flow tab (estimated = false), matching tvMoneyDetail. The
        // tab listeners in setDetail change this shared filter object. walletId is read back from
        // the arguments so it survives recreation.
        walletId = arguments?.getLong("walletId", walletId) ?: walletId
        mViewModel.mData.walletId = walletId
        mViewModel.mData.estimated = false

        // This must be assigned before any refresh, because mRefreshData reads this lateinit
        // property and would throw if it were still unset.
        walletVM = ViewModelProvider(this)[WalletVM::class.java]

        initRefreshView(mDataBind.listSmartRefresh)
        initListView()

        onLoadRetry()
    }

    /**
     * 初始化流水列表
     */
    override fun initListView() {
        mDataBind.rlvList.run {
            vertical()
            addItemDecoration(SpaceItemDecoration(1.dp, 1.dp))
            adapter = mAdapter
        }

        // Only rows that carry an orderNo open the order details; the adapter shows the arrow icon
        // on exactly those rows.
        mAdapter.setOnItemClickListener { adapter1, _, position ->
            val data = adapter1.getItem(position) as WalletFlow
            if (data.orderNo != null) {
                val bundle = Bundle()
                bundle.putString("orderNo", data.orderNo)
                gotoFragment(MyOrderDetailsFragment::class.java, bundle)
            }
        }
    }

    /**
     * 刷新数据，是重置数据，不是刷新界面
     */
    override fun mRefreshData() {
        // The detail result comes back through walletVM.detailData, which onRequestSuccess
        // observes.
        walletVM.getModelInfo(Wallet(walletId, detail = true))
        // Passing true resets to the first page. Load-more passes false and reuses mData, so the
        // current tab's estimated flag still applies.
        mViewModel.getModelList(mViewModel.mData, true)
    }

    /**
     * 加载下一页数据
     */
    override fun mLoadMoreData() {
        mViewModel.getModelList(mViewModel.mData, false)
    }


    override fun onRequestSuccess() {
        mViewModel.listData.observe(this) { baseRsp ->
            mDataBind.apply {
                // Each emission hands the current page number, the records, the refresh layout,
                // the list and the empty-page view to loadListSuccess in one call.
                mAdapter.loadListSuccess(
                    mViewModel.page,
                    baseRsp.records,
                    listSmartRefresh,
                    rlvList,
                    llEmptyPage
                )
            }
        }

        walletVM.detailData.observe(this) {
            setDetail(it)
        }
    }

    private fun setDetail(detail: Wallet?) {
        // A null detail leaves the header as it was.
        if (detail == null) return
        mDataBind.root.findViewById<TextView>(R.id.tv_money).text = doubleToString(detail.money)
        mDataBind.root.findViewById<TextView>(R.id.tv_remake).text = detail.remark.toString()
        mDataBind.root.findViewById<TextView>(R.id.tv_estimate_estimated_money).text =
            doubleToString(detail.estimatedMoney)
        mDataBind.root.findViewById<TextView>(R.id.tv_estimate_day_money).text =
            doubleToString(detail.todayIncome)
        mDataBind.root.findViewById<TextView>(R.id.tv_estimate_month_money).text =
            doubleToString(detail.monthIncome)
        mDataBind.root.findViewById<TextView>(R.id.tv_estimate_last_month_money).text =
            doubleToString(detail.totalIncome)
        // In the visibility check below, a null walletRule makes withdrawalMax null, not 0.0, and
        // objectType null, not 13, so the button shows. With objectType 13 it shows only when
        // shop.userId equals the logged-in account id; a null shop or account hides it.
        mDataBind.root.findViewById<TextView>(R.id.tv_type).text = "余额（" + detail.getShowUnit() + "）"
        // 提现上限为0时隐藏；objectType为13时仅店铺所属用户可见
        mDataBind.root.findViewById<TextView>(R.id.tv_withdrawal)
            .visibility =
            if (detail.walletRule?.withdrawalMax == 0.0) View.GONE
            else if (detail.walletRule?.objectType != 13 ||
                detail.shop?.let { s -> GlobalData.accountData.value?.id?.let { id -> s.userId == id } } == true
            ) View.VISIBLE
            else View.GONE

        // The wallet id goes under the same "walletId" key that initView reads.
        mDataBind.root.findViewById<TextView>(R.id.tv_withdrawal).setOnClickListener {
            val bundle = Bundle()
            bundle.putLong("walletId", detail.id!!)
            gotoFragment(WithdrawFragment::class.java, bundle)
        }

        // The active tab gets text size 18 and the other tab 16.
        val tvMoneyDetail = mDataBind.root.findViewById<TextView>(R.id.tvMoneyDetail)
        val tvEstimatedDetail = mDataBind.root.findViewById<TextView>(R.id.tvEstimatedDetail)

        // These listeners are set again on every detail emission, replacing the earlier ones. Each
        // tab switch reloads from page one with the new filter.
        tvMoneyDetail.setOnClickListener {
            tvMoneyDetail.textSize = 18f
            tvEstimatedDetail.textSize = 16f
            mViewModel.mData.estimated = false
            mViewModel.getModelList(mViewModel.mData, true)
        }

        tvEstimatedDetail.setOnClickListener {
            tvMoneyDetail.textSize = 16f
            tvEstimatedDetail.textSize = 18f
            mViewModel.mData.estimated = true
            mViewModel.getModelList(mViewModel.mData, true)
        }
    }


    class WalletFlowListAdapter :
        BaseQuickAdapter<WalletFlow, BaseViewHolder>(R.layout.adapter_heiyin_wallet_list),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: WalletFlow) {
            val money: Double
            holder.setText(RongR.id.tv_title, item.name)
            // Positive amounts below 0.01 use doubleToString5; zero, negative amounts and amounts
            // from 0.01 up use doubleToString. For example, 0.004 takes the first path, while 0.5
            // and -0.004 take the second.
            money = item.money!!.toDouble()
            if (money >0) {
                if(money <0.01){
                    holder.setText(R.id.tv_money, doubleToString5(item.money!!))
                }else{
                    holder.setText(R.id.tv_money, doubleToString(item.money!!))
                }
            } else {
                holder.setText(R.id.tv_money, doubleToString(item.money!!))
            }
            holder.setText(R.id.tv_hint, item.remark)
            holder.setText(R.id.tv_time, getDateString(item.createTime!!))
            // INVISIBLE keeps the icon's space in the layout, so rows line up whether or not they
            // have an order.
            val ivDetails = holder.getView<ImageView>(R.id.ivDetails)
            if (item.orderNo != null)
                ivDetails.visibility = View.VISIBLE
            else
                ivDetails.visibility = View.INVISIBLE
        }
    }
}
