/*
 * Lists the devices attached to the object id passed in the arguments, with paging, a toolbar
 * button that opens the device map and a button that opens device installation. initView fixes the
 * query fields on mViewModel.mData once, and refresh and load-more reuse them through getModelList
 * with true or false. onRequestSuccess feeds each emitted page into the adapter, which maps the
 * device status code to a label and fills the install details.
 */
package com.sz.jiliaolai.uiwisdom.fragment.my

import android.os.Bundle
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentMyDeviceListBinding
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showImageMenu
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.TimeDateUtils
import com.sz.jiliaolai.uimain.viewmodel.model.device.AdvDevice
import com.sz.jiliaolai.uimain.viewmodel.model.device.AdvDeviceVM

class MyDeviceFragment : BaseListFragment<AdvDeviceVM, FragmentMyDeviceListBinding>() {

    private val mAdapter: SelectTemplateAdapter by lazy {
        SelectTemplateAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "我的设备")
        mToolbar.showImageMenu(R.mipmap.my_device_map) {
            val param = Bundle()
            // The map screen is opened with isEdit set to 1.
            param.putInt("isEdit", 1)
            gotoFragment(DeviceMapFragment::class.java, param)
        }

        // A missing key yields 0 from Bundle.getInt, but a null arguments bundle throws at the !!
        // check.
        val iId = arguments?.getInt("objectId")!!
        // The query is fixed to objectType 12 with the passed id as objectId.
        mViewModel.mData.objectType = 12
        mViewModel.mData.objectId = iId
        mViewModel.mData.detail = true
        // convert reads communityHouseDeviceObject and its communityHouse, so the query names that
        // extra column.
        mViewModel.mData.otherColumns = "communityHouse"
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
    }

    override fun onResume() {
        super.onResume()
        // onLoadRetry is called on every resume, so coming back from the map or install screens
        // runs it again.
        onLoadRetry()
    }

    override fun initListView() {
        mDataBind.rlvList.apply {
            vertical()
            // Zero spacing in both directions, so rows sit directly against each other.
            addItemDecoration(SpaceItemDecoration(0.getDp(), 0.getDp()))
            adapter = mAdapter
        }

        mDataBind.rtDeviceInstall.setOnClickListener {
            val param = Bundle()
            // The install screen is always opened with deviceCode "0" from this button.
            param.putString("deviceCode", "0")
            gotoFragment(DeviceInstallFragment::class.java, param)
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
                mViewModel.page, it.records, mDataBind.listSmartRefresh, mDataBind.rlvList,
                mDataBind.llEmptyPage
            )
        }
    }

    inner class SelectTemplateAdapter :
        BaseQuickAdapter<AdvDevice, BaseViewHolder>(R.layout.adapter_my_device_list),
        LoadMoreModule {

        /**
         * Exceptions while binding are printed, not rethrown.
         */
        override fun convert(holder: BaseViewHolder, item: AdvDevice) {
            try {
                val tvNumber = holder.getView<TextView>(R.id.tvNumber)
                val tvName = holder.getView<TextView>(R.id.tvName)
                val tvStatus = holder.getView<TextView>(R.id.tvStatus)
                val tvContentCount = holder.getView<TextView>(R.id.tvContentCount)
                val tvInstallTime = holder.getView<TextView>(R.id.tvInstallTime)
                val tvRemake = holder.getView<TextView>(R.id.tvRemake)

                tvNumber.text = item.code
                // Example: status 10 shows the normal label and then falls through to fill count,
                // name, remark and install time, while status 0 clears those fields and returns
                // early.
                when (item.status) {
                    0 -> {
                        // Devices that were never enabled show only their status
                        tvStatus.text = "未启用"
                        tvName.text = ""
                        tvContentCount.text = ""
                        tvRemake.text = ""
                        tvInstallTime.text = ""
                        // Rows are recycled, so the fields are blanked before returning; otherwise
                        // a row could keep values from the device it showed before.
                        return
                    }

                    1 -> {
                        tvStatus.text = "禁用"
                    }

                    2 -> {
                        tvStatus.text = "未启用"
                    }

                    10 -> {
                        tvStatus.text = "正常"
                    }
                }

                // contentCount is shown as its plain number.
                tvContentCount.text = item.contentCount.toString()
                tvName.text = item.communityHouseDeviceObject?.communityHouse?.name
                tvRemake.text = item.communityHouseDeviceObject?.remark
                // A missing install record or createTime leaves the install time blank.
                tvInstallTime.text = item.communityHouseDeviceObject?.createTime?.let { TimeDateUtils.getDateString(it) } ?: ""

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
