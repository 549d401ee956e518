/*
 * Shows the paged wallet flow records for one wallet, using WalletFlowVM. initView stores the
 * walletId from the arguments and sets detail = true on the view model's mData, then wires the
 * refresh layout and list, and calls onLoadRetry. Refresh and load-more each request a page with
 * that same mData, passing true or false. Records arrive through listData and go to
 * FlowListAdapter. Only rows that carry an orderNo show an arrow and open the order detail page.
 */
package com.sz.jiliaolai.uimain.fragment.aolai

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentFlowListBinding
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.MyUtils
import com.sz.baseapp.util.TimeDateUtils
import com.sz.jiliaolai.uimain.fragment.kxjy.MyOrderDetailsFragment
import com.sz.jiliaolai.uimain.viewmodel.WalletFlowVM
import com.sz.jiliaolai.uimain.viewmodel.model.money.WalletFlow

/**
 * 钱包流水
 */
class FlowListFragment : BaseListFragment<WalletFlowVM, FragmentFlowListBinding>() {

    private var walletId: Long = 0
    private val mAdapter by lazy { FlowListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        showToolBar(mDataBind.root, "收入明细")
        // A missing arguments bundle or walletId key both give 0, and that 0 is still sent as the
        // wallet filter.
        walletId = arguments?.getLong("walletId",0) ?: 0
        mViewModel.mData.walletId = walletId
        mViewModel.mData.detail = true
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
        onLoadRetry()
    }
    override fun initListView() {
        mDataBind.rlvList.apply {
            vertical()
            adapter = mAdapter
        }
        // The click only navigates when orderNo is non-empty, which matches the rows where convert
        // shows the arrow.
        mAdapter.setOnItemClickListener { baseQuickAdapter, _, pos ->
            val bean = baseQuickAdapter.getItem(pos) as WalletFlow
            if (!bean.orderNo.isNullOrEmpty()) {
                val bundle = Bundle()
                bundle.putString("orderNo",bean.orderNo)
                gotoFragment(MyOrderDetailsFragment::class.java,bundle)
            }
        }
    }
    override fun mRefreshData() {
        mViewModel.getModelList(mViewModel.mData, true)
    }

    override fun mLoadMoreData() {
        mViewModel.getModelList(mViewModel.mData, false)
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this) {
            mAdapter.loadListSuccess(
                mViewModel.page,
                it.records,
                mDataBind.listSmartRefresh,
                mDataBind.rlvList,
                mDataBind.llEmptyPage   // 无数据时显示的布局
            )
        }

    }

    class FlowListAdapter: BaseQuickAdapter<WalletFlow, BaseViewHolder>(
        R.layout.adapter_flow_list_item
    ), LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: WalletFlow) {
            holder.setText(R.id.tvName,item.name)
            val d = item.money.toDouble()
            // Amounts strictly between 0 and 0.01, such as 0.004, are formatted with
            // doubleToString5. Zero, negatives and values of 0.01 or more use doubleToString.
            holder.setText(R.id.tvMoney,if(d > 0.0 && d < 0.01) MyUtils.doubleToString5(d) else MyUtils.doubleToString(d))
            // A null remark becomes empty text, so a recycled row does not keep the previous
            // item's remark.
            holder.setText(R.id.tvRemark,item.remark ?: "")
            holder.setText(R.id.tvTime,TimeDateUtils.getDateString(item.createTime))
            val ivArrow = holder.getView<ImageView>(R.id.ivArrow)
            // Visibility is set on every bind because views are reused. GONE also removes the
            // arrow's space from the row.
            ivArrow.visibility = if(!item.orderNo.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

}
