/*
 * Lists the devices bound to the logged-in account in a paged, pull-to-refresh list. initView
 * fills the view model's query mData with the account id and a fixed objectType, then starts the
 * first load through onLoadRetry. Refresh and load-more send that same mData, with true or false
 * respectively. Results arriving on listData go through loadListSuccess into the adapter, which
 * labels each device by its numeric type and shows its creation date.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentCommonListBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.TimeDateUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.viewmodel.model.device.AdvDeviceObject
import com.sz.jiliaolai.uimain.viewmodel.model.device.DeviceObjectVM

class DeviceBandListFragment :
    BaseListFragment<DeviceObjectVM, FragmentCommonListBinding>() {
    private val mAdapter: UserListAdapter by lazy { UserListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "我的设备")
        initRefreshView(mDataBind.listSmartRefresh)
        // GlobalData.accountData must already hold a value; if it is null, the !! throws here.
        mViewModel.mData.objectId = GlobalData.accountData.value!!.id
        mViewModel.mData.objectType = 11

        initListView()
        // Unlike the company user list, this screen loads once from initView and does not reload
        // on every resume.
        onLoadRetry()
    }

    override fun initListView() {
        mDataBind.rlvList.vertical()
        mDataBind.rlvList.addItemDecoration(
            SpaceItemDecoration(
                1.dp,
                1.dp
            )
        )
        mDataBind.rlvList.adapter = mAdapter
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
                mViewModel.page, it.records, mDataBind.listSmartRefresh,
                mDataBind.rlvList, mDataBind.llEmptyPage
            )
        }
    }

    class UserListAdapter :
        BaseQuickAdapter<AdvDeviceObject, BaseViewHolder>(R.layout.adapter_device_band_item),
        LoadMoreModule {
        /**
         * Each row shows the device code, a label chosen from the type, and the creation date.
         */
        override fun convert(holder: BaseViewHolder, item: AdvDeviceObject) {
            holder.setText(R.id.tvDeviceCode, item.deviceCode)
            val view = holder.getView<TextView>(R.id.tvDeviceName)

            // Only the values 8, 1, 2 and 3 get their own label; every other type value falls
            // through to the generic label.
            when {
                item.type == 8 -> {
                    view.text = "智能充电宝"
                }
                item.type == 1 -> {
                    view.text = "广告机"
                }
                item.type == 2 -> {
                    view.text = "智慧屏"
                }
                item.type == 3 -> {
                    view.text = "充电宝广告机"
                }
                else -> {
                    view.text = "其他设备"
                }
            }
            val view1 = holder.getView<TextView>(R.id.tvDeviceTime)
            // createTime is required here; a row whose createTime is null throws while it is being
            // bound.
            view1.text = TimeDateUtils.getDateString2(item.createTime!!)
        }
    }
}
