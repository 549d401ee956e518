/*
 * Lets the user bind and unbind devices for one shop, whose id comes from the fragment arguments.
 * The device list is requested through the view model and shown either in the RecyclerView or in
 * the empty view. A device code can be typed or filled in from the scan activity's result, and
 * submit sends it to addDevice together with shopId. The delete icon sends the row's id to
 * deleteDevice. Observers registered in onRequestSuccess react to successful adds and deletes by
 * clearing the input and fetching the list again, so the screen always shows the reloaded list.
 */
package com.sz.jiliaolai.uimain.fragment.aolai

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentBindDevicesBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.jiliaolai.uimain.activity.DeviceBindScanActivity
import com.sz.jiliaolai.uimain.viewmodel.BindDevicesVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.ShopDevice

/**
 * 收款设备绑定
 */
class BindDevicesFragment : BaseCommonFragment<BindDevicesVM, FragmentBindDevicesBinding>() {

    /**
     * Stays 0 when no id is passed in, and the view model calls are still made with 0.
     */
    private var shopId = 0L
    private val mAdapter by lazy { DeviceAdapter() }
    companion object {
        private const val REQUEST_SCAN_CODE = 1001
        /**
         * Maps type codes 1 to 4 to display names; any other value, including 0, gets the
         * unknown-device label.
         */
        fun getDeviceTypeName(type: Int): String {
            return when (type) {
                1 -> "星河播报机"
                2 -> "商鹏云打印机"
                3 -> "晨光速客来小样机"
                4 -> "晨光豆豆云小样机"
                else -> {
                    "未知设备"
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "收款设备绑定")
        // A null arguments bundle and a missing key both give 0.
        shopId = arguments?.getLong("shopId", 0L) ?: 0L

        mDataBind.rvDeviceList.layoutManager = LinearLayoutManager(requireContext())
        mDataBind.rvDeviceList.adapter = mAdapter
        // Child clicks are delivered only for registered view ids, so without this line the
        // listener below would never fire for the delete icon.
        mAdapter.addChildClickViewIds(R.id.ivDelete)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ivDelete) {
                val item = mAdapter.getItem(position)
                mViewModel.deleteDevice(item.id)
            }

        }

        // The scan result comes back through onActivityResult under REQUEST_SCAN_CODE.
        mDataBind.ivScan.setOnClickListener {
            val intent = Intent(requireContext(), DeviceBindScanActivity::class.java)
            intent.putExtra("ScanMode", 512)
            startActivityForResult(intent, REQUEST_SCAN_CODE)
        }
        mDataBind.btnSubmit.setOnClickListener { submit() }
        loadDeviceList()

    }

    private fun submit() {
        // Trimming means input made only of spaces counts as empty and is rejected before any
        // request is sent.
        val code = mDataBind.etDeviceCode.text.toString().trim()
        if (code.isEmpty()) {
            showMsg("请输入需要绑定的码牌设备码")
            return
        }
        mViewModel.addDevice(shopId, code)
    }

    private fun loadDeviceList() {
        mViewModel.getDeviceList(shopId)
    }

    private fun updateListUI(devices: ArrayList<ShopDevice>) {
        if (devices.isEmpty()) {
            mDataBind.rvDeviceList.visibility = View.GONE
            mDataBind.llEmpty.visibility = View.VISIBLE
        } else {
            mDataBind.rvDeviceList.visibility = View.VISIBLE
            mDataBind.llEmpty.visibility = View.GONE
            mAdapter.setList(devices)
        }
    }


    override fun onRequestSuccess() {

        // A null emission is treated as an empty list, which shows the empty view.
        mViewModel.deviceList.observe(viewLifecycleOwner) {
            updateListUI(it ?: arrayListOf())
        }

        mViewModel.addData.observe(viewLifecycleOwner) {
            mDataBind.etDeviceCode.setText("")
            showMsg("设备码绑定成功")
            // Fetches the list again so that it includes the newly bound device.
            loadDeviceList()
        }


        mViewModel.delData.observe(viewLifecycleOwner) {
            mDataBind.etDeviceCode.setText("")
            showMsg("设备码解绑成功")
            loadDeviceList()
        }

    }


    class DeviceAdapter : BaseQuickAdapter<ShopDevice, BaseViewHolder>(R.layout.adapter_bind_device_item) {
        override fun convert(holder: BaseViewHolder, item: ShopDevice) {
            // For type 2 with code AB12, this shows the type 2 name, a full-width colon, then
            // AB12.
            holder.setText(R.id.tvDeviceInfo, "${getDeviceTypeName(item.type)}：${item.deviceCode}")
        }
    }


    ///===================================================================Scan
    override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_SCAN_CODE && resultCode == Activity.RESULT_OK) {
            // If the extra is missing, the input field is left unchanged.
            val content = data?.getStringExtra("scan_result") ?: return
            // A scanned bind link carries the code in its deviceCode query parameter
            if (content.startsWith("https") && content.contains("deviceCode")) {
                // Captures everything after deviceCode= up to the next & or the end, so
                // ?deviceCode=AB12&s=1 yields AB12. With no match, the whole content is used.
                val regex = Regex("deviceCode=([^&]+)")
                val matchResult = regex.find(content)
                mDataBind.etDeviceCode.setText(matchResult?.groupValues?.get(1) ?: content)
            } else {
                // Any other scanned text is put into the field exactly as it was read.
                mDataBind.etDeviceCode.setText(content)
            }
        }
    }

}
