/*
 * Collects a device code, a chosen house and a building/unit text, then submits them through the
 * view model as a new installation record. The house comes back from SearchFragment in
 * onActivityResult, which stores objectId and houseName for the confirm handler to read later.
 * Confirm copies the form into the shared mViewModel.mData and calls addModel. onRequestSuccess
 * observes addData and, on a non-null result, shows a success message and finishes the host
 * activity.
 */
package com.sz.jiliaolai.uiwisdom.fragment.my

import android.content.Intent
import android.os.Bundle

import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentDeviceInstallBinding
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.ToastUtils
import com.sz.jiliaolai.global.DeviceType
import com.sz.jiliaolai.global.SearchType
import com.sz.jiliaolai.uimain.viewmodel.model.device.DeviceObjectVM
import com.sz.jiliaolai.uiwisdom.fragment.SearchFragment

/** 设备安装 */
class DeviceInstallFragment : BaseCommonFragment<DeviceObjectVM, FragmentDeviceInstallBinding>() {

    var deviceCode: String? = null
    var objectId: Int? = null
    var houseName: String = ""
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "设备安装")
        // The !! throws if no deviceCode argument is passed, so callers must supply one; the value
        // "0" means there is no code to prefill.
        deviceCode = arguments?.getString("deviceCode")!!
        if (deviceCode != "0") {
            mDataBind.etDeviceCode.setText(deviceCode)
        }
    }

    //绑定监听器
    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.rtConform, mDataBind.ivScanDeviceCode, mDataBind.tvSelectHouse) {
            when (it.id) {
                R.id.rtConform -> {
                    // The checks run in order and stop at the first blank field, so only one
                    // message is shown per tap.
                    if (mDataBind.etDeviceCode.text.isBlank()) {
                        ToastUtils.showToast("设备编码不能为空")
                        return@setOnclickNoRepeat
                    }
                    if (mDataBind.tvSelectHouse.text.isBlank()) {
                        ToastUtils.showToast("请选择小区")
                        return@setOnclickNoRepeat
                    }
                    if (mDataBind.etObject.text.isBlank()) {
                        ToastUtils.showToast("请输入楼栋单元")
                        return@setOnclickNoRepeat
                    }
                    mViewModel.mData.objectType = 110
                    mViewModel.mData.type = DeviceType.HORIZONTAL.index
                    mViewModel.mData.deviceCode = mDataBind.etDeviceCode.text.toString()
                    // Stays null until a search result has been received in onActivityResult.
                    mViewModel.mData.objectId = objectId
                    mViewModel.mData.name = houseName
                    mViewModel.mData.remark = mDataBind.etObject.text.toString()
                    mViewModel.addModel(mViewModel.mData)
                }

                R.id.tvSelectHouse -> {
                    // Writes the search type into this fragment's own arguments bundle, which is
                    // then passed whole to SearchFragment under request code 1000.
                    arguments?.putInt("searchType", SearchType.HOUSE.index)
                    gotoFragmentForResult(SearchFragment::class.java, arguments, 1000)
                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.addData.observe(this) {
            if (it != null) {
                showMsg("安装成功")
                activity?.finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        data?.let {
            mDataBind.tvSelectHouse.setText(it.getStringExtra("houseName"))
            // A missing houseId gives 0, and a missing houseName becomes the text "null" through
            // toString.
            objectId = it.getIntExtra("houseId", 0)
            houseName = it.getStringExtra("houseName").toString()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
