/*
 * Shows a paged, read-only list of the devices in one design, chosen by the "designId" argument.
 * initView fills the view model's shared query object before wiring the refresh layout and list,
 * and onLoadRetry then starts loading. Refresh and load-more send that same query to getModelList,
 * differing only in isRefresh. Each listData result goes through loadListSuccess, which gets the
 * current page, the refresh layout, the list and the empty view.
 */
package com.sz.jiliaolai.uimain.fragment.adv

import android.os.Bundle
import com.quavavo.aolai.databinding.FragmentHeiyinDeviceChoiceBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.jiliaolai.uimain.adapter.DeviceCheckAdapter
import com.sz.jiliaolai.uimain.viewmodel.model.device.DeviceDesignVM

/**
 * 方案设备详情
 */
class AdvDeviceCheckFragment : BaseListFragment<DeviceDesignVM, FragmentHeiyinDeviceChoiceBinding>() {

    private val mAdapter: DeviceCheckAdapter by lazy { DeviceCheckAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "设备详情")
        // Throws if the fragment has no arguments bundle; a bundle without "designId" gives 0 from
        // getLong rather than failing.
        mViewModel.mData.designId = arguments?.getLong("designId")!!
        mViewModel.mData.detail = true
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
        onLoadRetry()
    }

    override fun initListView() {
        mDataBind.rlvList.run {
            vertical()
            addItemDecoration(SpaceItemDecoration(1.dp, 1.dp))
            adapter = mAdapter
        }
    }


    override fun mRefreshData() {
        mViewModel.getModelList(mViewModel.mData, isRefresh = true)
    }

    override fun mLoadMoreData() {
        mViewModel.getModelList(mViewModel.mData, isRefresh = false)
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this){
            mAdapter.loadListSuccess(
                mViewModel.page,
                it.records,
                mDataBind.listSmartRefresh,
                mDataBind.rlvList,
                mDataBind.llEmptyPage,
            )
        }

    }

}
