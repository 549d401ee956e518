/*
 * Shows a company's remaining count and its wallet flow records in a paged list. initView reads
 * companyUserId and companyType and asks SoftwareCenterVM for wallet info. When walletInfo
 * arrives, its id is copied into WalletFlowVM's mData and the first page of flows is requested.
 * listData then feeds the adapter through loadListSuccess. Refresh re-fetches the wallet so the
 * flow list reloads through the same chain, while load more reuses mData.
 */
package com.sz.jiliaolai.uimain.fragment.aolai

import android.os.Bundle
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentSoftwareCenterBinding
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.TimeDateUtils
import com.sz.jiliaolai.uimain.viewmodel.SoftwareCenterVM
import com.sz.jiliaolai.uimain.viewmodel.WalletFlowVM
import com.sz.jiliaolai.uimain.viewmodel.model.money.WalletFlow

class SoftwareCenterFragment :
    BaseListFragment<WalletFlowVM, FragmentSoftwareCenterBinding>() {
    /**
     * A second view model beside the list's WalletFlowVM, assigned in initView before its LiveData
     * is observed.
     */
    private lateinit var softwareCenterVM: SoftwareCenterVM
    private var companyUserId: Int = 0
    private var companyType: Int = 0
    override fun initView(savedInstanceState: Bundle?) {
        showToolBar(mDataBind.root, "软件中心")
        softwareCenterVM = getVM(SoftwareCenterVM::class.java)

        // Missing arguments give 0 for both the user id and the type.
        companyUserId = arguments?.getInt("companyUserId", 0) ?: 0
        companyType = arguments?.getInt("companyType", 0) ?: 0
        // Type 17 only changes the title text.
        if (companyType == 17) {
            mDataBind.tvTitle.text = "社团剩余套数"
        } else {
            mDataBind.tvTitle.text = "剩余套数"
        }

        initRefreshView(mDataBind.listSmartRefresh)
        initListView()

        // The flow list is not requested here; it waits for the wallet id in the walletInfo
        // observer.
        softwareCenterVM.getWalletInfo(companyUserId)
    }

    override fun initListView() {
        mDataBind.rlvList.vertical().adapter = mAdapter
    }

    /**
     * Pull-to-refresh refetches the wallet, and its observer then reloads the first flow page with
     * the true flag.
     */
    override fun mRefreshData() {
        softwareCenterVM.getWalletInfo(companyUserId)
    }

    override fun mLoadMoreData() {
        // Depends on walletId and detail already being set in mData by the wallet observer; false
        // here, where the first-page load passes true.
        mViewModel.getModelList(mViewModel.mData, false)
    }

    override fun onRequestSuccess() {
        softwareCenterVM.walletInfo.observe(this@SoftwareCenterFragment) {
            if (it != null) {
                // toInt drops the fraction, e.g. 12.9 shows "12".
                mDataBind.tvMoney.text = it.money.toInt().toString()
                // 拿到钱包后按钱包id刷新流水明细
                mViewModel.mData.walletId = it.id
                mViewModel.mData.detail = true
                mViewModel.getModelList(mViewModel.mData, true)
            }
        }
        mViewModel.listData.observe(this@SoftwareCenterFragment, Observer {

            // Receives the current page, the records and the refresh, list and empty views so it
            // can fill the list and toggle the empty page.
            mAdapter.loadListSuccess(
                mViewModel.page,
                it.records,
                mDataBind.listSmartRefresh,
                mDataBind.rlvList,
                mDataBind.llEmptyPage
            )
        })
    }


    /**
     * Created on first access in initListView.
     */
    private val mAdapter by lazy { FlowAdapter() }

    class FlowAdapter :
        BaseQuickAdapter<WalletFlow, BaseViewHolder>(R.layout.adapter_flow_list_item),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: WalletFlow) {
            holder.setText(R.id.tvName, item.name)
            holder.setText(R.id.tvMoney, item.money.toInt().toString())
            // A null remark shows as an empty text.
            holder.setText(R.id.tvRemark, item.remark ?: "")
            holder.setText(R.id.tvTime, TimeDateUtils.getDateString(item.createTime))
            // The arrow is always hidden in this list.
            holder.setGone(R.id.ivArrow, true)
        }
    }
}
