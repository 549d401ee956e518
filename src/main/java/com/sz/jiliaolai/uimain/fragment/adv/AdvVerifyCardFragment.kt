/*
 * Shows one user coupon and lets the shop redeem it. initView parses cardId and shopId from the
 * arguments, stores the id in the view model's mData and requests the coupon details. The confirm
 * button sends the coupon id and shop id to useModel. onRequestSuccess observes two results:
 * detailData renders the coupon or reports that it is missing, and useData shows a success alert
 * whose callback opens the record page and closes the host activity.
 */
package com.sz.jiliaolai.uimain.fragment.adv

import android.app.Activity
import android.os.Bundle
import androidx.core.view.isVisible
import com.quavavo.aolai.databinding.FragmentAdvVerifyCardBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.ui.dialog.WashCarDialog
import com.sz.baseapp.util.TimeDateUtils
import com.sz.jiliaolai.uimain.fragment.card.VerifyCardRecordFragment
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.UserCoupon
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.UserCouponVM

/**
 * 广告管理-验卡（核销）
 */
class AdvVerifyCardFragment : BaseCommonFragment<UserCouponVM, FragmentAdvVerifyCardBinding>() {

    var cardId: Int = 0
    var shopId: Long = 0

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "验券")

        // cardId must be passed as a numeric string; a missing value or non-numeric text throws
        // here.
        val strCardId = arguments?.getString("cardId")
        cardId = strCardId!!.toInt()
        val shopIds = arguments?.getLong("shopId")
        shopId = shopIds!!
        // The id is set before getModelInfo below, because that request is built from mData.
        mViewModel.mData.id = cardId

        mDataBind.tvConfirmVerifyCard.setOnClickListener {
            val useUserCoupon = UserCoupon()
            useUserCoupon.id = cardId
            useUserCoupon.shopId = shopId
            mViewModel.useModel(useUserCoupon)
        }

        mViewModel.getModelInfo(mViewModel.mData)
    }

    override fun onRequestSuccess() {
        mViewModel.detailData.observe(this) {
            if (it != null) {
                setInfo(it)
            } else {
                showMsg("优惠券不存在，请重试")
            }
        }
        mViewModel.useData.observe(this) {
            // The follow-up steps run only in the dialog's callback, not directly on the useData
            // emission.
            WashCarDialog.showAlert(
                activity as Activity?,
                "温馨提示",
                "验券成功",
                "确定"
            ) {
                showMsg("验券成功")
                gotoFragment(VerifyCardRecordFragment::class.java)
                // The record page is opened before the current activity finishes.
                activity?.finish()
            }
        }
    }

    private fun setInfo(it: UserCoupon?) {
        mDataBind.tvCouponName.text = it?.name
        // When createTime is null, the time view keeps whatever text it already had.
        if (it?.createTime != null) {
            mDataBind.tvCouponTime.text = "领取时间：" + TimeDateUtils.getDateString(it?.createTime!!)
        }
        mDataBind.tvCouponRemake.text = it?.remark
        mDataBind.tvCouponCode.text = "券码：" + it?.id

        // Status 1 shows the active confirm button, and status 2 shows a "已使用" label instead. Any
        // other value, including null, shows "已过期".
        when (it?.status) {
            1 -> {
                mDataBind.tvConfirmVerifyCard.isVisible = true
                mDataBind.tvConfirmVerifyCard1.isVisible = false
            }
            2 -> {
                mDataBind.tvConfirmVerifyCard1.isVisible = true
                mDataBind.tvConfirmVerifyCard.isVisible = false
                mDataBind.tvConfirmVerifyCard1.text = "已使用"
            }
            else -> {
                mDataBind.tvConfirmVerifyCard1.isVisible = true
                mDataBind.tvConfirmVerifyCard.isVisible = false
                mDataBind.tvConfirmVerifyCard1.text = "已过期"
            }
        }
    }

}
