/*
 * Shows one design's details for the "designId" argument and lets the user redesign or copy it,
 * withdraw it, or take it offline. initView puts the id into the view model's mData and requests
 * the details. onRequestSuccess observes two results. detailData replaces mData and fills the
 * labels, and updateData shows a toast and closes the activity. The button handlers change
 * mData.status and advStatus before calling updateModel, so advStatus decides both the toast text
 * and which page the device row opens.
 */
package com.sz.jiliaolai.uimain.fragment.adv

import android.os.Bundle
import android.view.View
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentHeiyinAdvertisementDetailsBinding
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.ui.dialog.WashCarDialog
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.TimeDateUtils
import com.sz.baseapp.util.ToastUtils
import com.sz.jiliaolai.uimain.viewmodel.model.device.Design
import com.sz.jiliaolai.uimain.viewmodel.model.device.DesignVM

class AdvDetailsFragment : BaseCommonFragment<DesignVM, FragmentHeiyinAdvertisementDetailsBinding>() {

    var thisDesign: Design? = null
    /**
     * Mirrors the loaded design's status until an action overwrites it with 0 or 20. The device
     * row click and the updateData toast both read it.
     */
    var advStatus = 0

    var deviceType: Int = 1

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "发布详情")
        // The !! only throws when arguments is null, because a missing key makes getLong and
        // getInt return 0.
        val designId = arguments?.getLong("designId")!!
        deviceType = arguments?.getInt("deviceType")!!
        // At status 19 the row opens the content data page, and at any other status the device
        // check page. Both pages receive the same arguments.
        mDataBind.rlDeviceNumber.setOnClickListener {
            if (advStatus == 19) {
                gotoFragment(
                    AdvContentDataFragment::class.java,
                    arguments
                )
            } else {
                gotoFragment(
                    AdvDeviceCheckFragment::class.java,
                    arguments
                )
            }
        }
        // The detail flag is set on the same request object before getModelInfo is called.
        mViewModel.mData.id = designId
        mViewModel.mData.detail = true
        mViewModel.getModelInfo(mViewModel.mData)
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.tvSubmit, mDataBind.tvOffline) {
            when (it.id) {
                R.id.tvSubmit -> {
                    // When the label is the copy text, the id is cleared first, so the design page
                    // receives mData without an id. Otherwise the existing id is passed on.
                    if (mDataBind.tvSubmit.text == "复制创建") {
                        mViewModel.mData.id = null
                    }
                    startDesignPage(false, mViewModel.mData, deviceType, true)
                }
                R.id.tvOffline -> {
                    // Withdrawing updates at once with status 0, which makes the updateData
                    // observer show the withdrawal toast. The other path updates with status 20
                    // only after the dialog's right button is pressed.
                    if (mDataBind.tvOffline.text == "撤回") {
                        mViewModel.mData.status = 0
                        advStatus = 0
                        mViewModel.updateModel(mViewModel.mData)
                    } else {
                        WashCarDialog.showDialog(
                            activity,
                            "下线提示",
                            "您的内容正在发布中，下线后内容将在所有广告机设备中停止播放，您确定将该内容下线？",
                            "取消",
                            "确定",
                            WashCarDialog.OnLeftListener { },
                            WashCarDialog.OnRightListener {
                                mViewModel.mData.status = 20
                                advStatus = 20
                                mViewModel.updateModel(mViewModel.mData)
                            },
                        )
                    }
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // Assigning the loaded design to mData means later updateModel calls send the full loaded
        // object with only its status changed.
        mViewModel.detailData.observe(this) {
            thisDesign = it
            mViewModel.mData = it
            mDataBind.tvAdvName.text = it.name
            // Both status and createTime are force-unwrapped, so a design missing either one
            // throws.
            advStatus = it.status!!
            GlideUtils.load(context, mDataBind.ivDesignImg, it.icon)
            mDataBind.tvAdvCreateTime.text = TimeDateUtils.getDateString(it.createTime!!)
            // Start and end times come only from the first deviceDesigns entry, and the
            // placeholder is shown when the list is null or empty.
            if (it.deviceDesigns.isNullOrEmpty()) {
                mDataBind.tvStartTime.text = "暂无"
            } else {
                mDataBind.tvStartTime.text =
                    TimeDateUtils.getDateString(it.deviceDesigns!![0].limitBeginTime!!)
            }
            if (it.deviceDesigns.isNullOrEmpty()) {
                mDataBind.tvEndTime.text = "暂无"
            } else {
                mDataBind.tvEndTime.text = TimeDateUtils.getDateString(it.deviceDesigns!![0].limitEndTime!!)
            }
            mDataBind.tvDeviceNumber.text = it.designDeviceCount.toString()
            // Button labels depend on the design status
            when (it.status) {
                // A status not listed here, such as 1, keeps the layout's default labels and
                // visibility.
                0 -> {
                    mDataBind.tvSubmit.text = "重新设计"
                }
                18 -> {
                    mDataBind.tvSubmit.text = "复制创建"
                    mDataBind.tvOffline.visibility = View.VISIBLE
                }
                19 -> {
                    mDataBind.tvSubmit.text = "复制创建"
                    mDataBind.tvOffline.visibility = View.VISIBLE
                }
                // Only status 2 relabels the offline button to the withdraw text that
                // onBindViewClick compares against.
                2 -> {
                    mDataBind.tvSubmit.text = "复制创建"
                    mDataBind.tvOffline.visibility = View.VISIBLE
                    mDataBind.tvOffline.text = "撤回"
                }
                3 -> {
                    mDataBind.tvSubmit.text = "重新设计"
                }
                4 -> {
                    mDataBind.tvSubmit.text = "重新设计"
                }
                20 -> {
                    mDataBind.tvSubmit.text = "复制创建"
                }
            }
            if (it.status == 3) {
                mDataBind.tvAuditName.text = "审核结果：驳回！"
                if (it.designExternals == null || it.designExternals!!.isEmpty()) {
                } else {
                    // The labelled run lets return@breaking end the whole forEach at the first
                    // match, whereas a plain return@forEach would only skip one element.
                    run breaking@{
                        it.designExternals!!.forEach { external ->
                            if (external.fieldName == "design_review_remark") {
                                mDataBind.tvAuditContent.text = external.fieldValue
                                return@breaking
                            }
                        }
                    }
                }
            } else if (it.status == 1) {
                mDataBind.tvAuditContent.text = "：正在审核中..."
            } else {
                mDataBind.tvAuditTime.text = "暂无"
                if (it.designExternals == null || it.designExternals!!.isEmpty()) {

                } else {
                    // The loop stops at whichever of the two keys comes first, so only one of the
                    // remark or the audit time is filled in.
                    run breaking@{
                        it.designExternals!!.forEach { external ->
                            if (external.fieldName == "design_review_remark") {
                                mDataBind.tvAuditContent.text =
                                    "审核通过！" + external.fieldValue
                                return@breaking
                            } else if (external.fieldName == "designExternals") {
                                mDataBind.tvAuditTime.text =
                                    TimeDateUtils.getDateString(external.fieldValue!!.toLong())
                                return@breaking
                            }
                        }
                    }
                }
            }
        }

        mViewModel.updateData.observe(this) {
            // An advStatus of 0 means the withdraw path ran, and any other value gets the offline
            // message.
            if (advStatus == 0) {
                ToastUtils.showToast("撤销成功")
            } else {
                ToastUtils.showToast("下线成功")
            }
            activity?.finish()
        }
    }
}
