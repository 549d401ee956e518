/*
 * Lists the coupons sent by the current user's first shop. The query in mViewModel.mData is set up
 * once in initView, and refresh and load-more both reuse it. Each page of results that reaches
 * listData is handed to loadListSuccess, together with the page number, refresh layout, list and
 * empty view.
 */
package com.sz.jiliaolai.uimain.fragment.adv

import android.os.Bundle
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.quavavo.aolai.databinding.FragmentMarkingActivitiesListBinding
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.adapter.SendCardAdapter
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.ActivityCouponVM

/**
 * 已发券（营销活动的第三个页签）：本店在各活动中派发的券。
 */
class AdvSendCardListFragment :
    BaseListFragment<ActivityCouponVM, FragmentMarkingActivitiesListBinding>() {

    private val mAdapter: SendCardAdapter by lazy { SendCardAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // Asks for the detailed form of each record.
        mViewModel.mData.detail = true
        // 需要已登录且名下至少有一家店
        mViewModel.mData.shopId = GlobalData.getAccountData().value?.shops!![0].id
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
        // Starts the first load once the refresh view and list are ready.
        onLoadRetry()
    }

    override fun initListView() {
        mDataBind.rlvList.apply {
            vertical()
            // Adds a 1 dp gap between rows.
            addItemDecoration(SpaceItemDecoration(1.dp, 1.dp))
            adapter = mAdapter
        }
    }

    override fun mRefreshData() {
        // Same query either way: true for pull-to-refresh, false for load-more.
        mViewModel.getModelList(mViewModel.mData, true)
    }

    override fun mLoadMoreData() {
        mViewModel.getModelList(mViewModel.mData, false)
    }

    override fun onRequestSuccess() {
        // The observer is registered in onRequestSuccess, and every later value of listData goes
        // to the adapter with the current page number.
        mViewModel.listData.observe(this) {
            mAdapter.loadListSuccess(
                mViewModel.page,
                it.records,
                mDataBind.listSmartRefresh,
                mDataBind.rlvList,
                mDataBind.llEmptyPage
            )
        }
    }
}
