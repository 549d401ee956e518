/*
 * Shows a paged list of Designs filtered by device type and an optional status, both passed in
 * through the constructor. Refresh and load-more both call getManagerList with the same query
 * object, differing only in the boolean flag. listData results go through loadListSuccess into the
 * adapter, the refresh layout and the empty-page view. Tapping a row opens AdvDetailsFragment for
 * that design.
 */
package com.sz.jiliaolai.uimain.fragment.adv

import android.os.Bundle
import com.quavavo.aolai.databinding.FragmentPublishManagerListBinding
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.jiliaolai.uimain.adapter.PublishManagerAdapter
import com.sz.jiliaolai.uimain.viewmodel.model.device.Design
import com.sz.jiliaolai.uimain.viewmodel.model.device.DesignVM

class AdvPublishListFragment(deviceType: Int, advStatus: String) :
    BaseListFragment<DesignVM, FragmentPublishManagerListBinding>() {

    /**
     * "-1" means no status filter; any other value is parsed with toInt, so it must be numeric.
     */
    private var advStatus: String = advStatus

    private var deviceType: Int? = deviceType

    private val mAdapter by lazy {
        PublishManagerAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The query filters are set once, before the first load, and every later page request
        // reuses them.
        mViewModel.mData.type = 20
        mViewModel.mData.detail = true
        mViewModel.mData.deviceType = deviceType
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
        onLoadRetry()
    }

    override fun initListView() {
        mDataBind.rlvList.vertical()
        mDataBind.rlvList.addItemDecoration(
            SpaceItemDecoration(
                getDp(1),
                getDp(1)
            )
        )

        mDataBind.rlvList.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val d = adapter.getItem(position) as Design
            val bundle = Bundle()
            // Every clicked Design must carry a non-null id, which the details page receives as
            // "designId".
            bundle.putLong("designId", d.id!!)
            // Details open with the deviceType this list was built with.
            bundle.putInt("deviceType", deviceType!!)

            gotoFragment(AdvDetailsFragment::class.java, bundle)
        }
    }

    override fun mRefreshData() {
        // When advStatus is "-1", mData.status is left as it already is; otherwise, for example,
        // "1" becomes status 1 on every request.
        if (advStatus != "-1") mViewModel.mData.status = advStatus.toInt()
        mViewModel.getManagerList(mViewModel.mData, true)
    }

    override fun mLoadMoreData() {
        if (advStatus != "-1") mViewModel.mData.status = advStatus.toInt()
        mViewModel.getManagerList(mViewModel.mData, false)
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this) {
            // Passes the view model's current page along with the records, so the shared helper
            // can update the list, the refresh state and the empty view together.
            mAdapter.loadListSuccess(
                mViewModel.page, it.records,
                mDataBind.listSmartRefresh, mDataBind.rlvList, mDataBind.llEmptyPage
            )
        }
    }
}
