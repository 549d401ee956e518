/*
 * Shows the content data for one design: a header with its name, image, device count and play
 * count, and a list of devices with per-device play counts. initView reads designId and deviceType
 * from the arguments. It then requests the design detail through DesignVM and the device list
 * through DeviceDesignVM, both keyed by that designId. The observers registered in
 * onRequestSuccess push each result into the header views and the adapter.
 */
package com.sz.jiliaolai.uimain.fragment.adv

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentAdvContentDataBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.GlideUtils
import com.sz.jiliaolai.uimain.viewmodel.model.device.Design
import com.sz.jiliaolai.uimain.viewmodel.model.device.DesignVM
import com.sz.jiliaolai.uimain.viewmodel.model.device.DeviceDesign
import com.sz.jiliaolai.uimain.viewmodel.model.device.DeviceDesignVM

class AdvContentDataFragment :
    BaseCommonFragment<DesignVM, FragmentAdvContentDataBinding>() {
    var deviceDesignVM: DeviceDesignVM? = null
    var thisDesign: Design? = null
    private val mAdapter: AdvDetailAdapter by lazy { AdvDetailAdapter() }
    var deviceType = 1

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "内容数据")
        // The !! throws if the fragment has no arguments; a missing designId key gives 0, not
        // null.
        val id = arguments?.getLong("designId")!!
        deviceType = arguments?.getInt("deviceType")!!
        // id and detail are set on the shared request object before getModelInfo, so the request
        // carries both.
        mViewModel.mData.id = id
        mViewModel.mData.detail = true
        mViewModel.getModelInfo(mViewModel.mData)

      mDataBind.rlvList.vertical()
      mDataBind.rlvList.addItemDecoration(SpaceItemDecoration(0.dp, 0.dp))
      mDataBind.rlvList.adapter = mAdapter


        // A second view model; its request is a fresh DeviceDesign with only designId set.
        deviceDesignVM = getVM(DeviceDesignVM::class.java)
        val mData = DeviceDesign()
        mData.designId = id
        deviceDesignVM?.getModelList(mData, true)

    }

    override fun onRequestSuccess() {
        mViewModel.detailData.observe(this) { item: Design ->
            thisDesign = item
            mDataBind.tvName.text = item.name
            GlideUtils.load(context, mDataBind.ivDesignImg, item.icon)
            /*设备总数*/
            mDataBind.tvNumber.text = item.designDeviceCount.toString() + "台"
            /* 播放量*/if (item.count != null) {
                mDataBind.tvCount.text = item.count.toString() + "次"
            }

        }

        deviceDesignVM?.let {

            it.listData?.observe(this) {data->
                if (data.records.isNotEmpty()) {
                    mAdapter.setNewInstance(data.records)
                }
            }
        }
    }

    class AdvDetailAdapter :
        BaseQuickAdapter<DeviceDesign, BaseViewHolder>(R.layout.adapter_device_detail_item),
        LoadMoreModule {
        /**
         * Binds one device row. Any exception is printed and the row stays as it was. A null count
         * leaves the recycled holder's old tvCount text in place.
         */
        override fun convert(holder: BaseViewHolder, item: DeviceDesign) {
            try {
                val tvName = holder.getView<TextView>(R.id.tvName)
                val tvCount = holder.getView<TextView>(R.id.tvCount)
                tvName.text = item.name
                if (item.count != null) {
                    tvCount.text = item.count.toString() + "次"
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
