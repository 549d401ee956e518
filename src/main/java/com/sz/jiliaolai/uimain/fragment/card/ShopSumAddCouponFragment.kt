/*
 * Builds a coupon limited to one product SKU from a form and submits it through the view model's
 * shared `mData` object. `initView` stores the SKU id from the arguments and tracks the online
 * switch. The date picker writes the start and end times into `mData` as epoch seconds. The submit
 * handler fills fixed fields, then checks the inputs in order and stops with a toast at the first
 * missing value. On success it finishes the host activity.
 */
package com.sz.jiliaolai.uimain.fragment.card

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentShopAddCouponBinding
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.MyUtils
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.baseapp.util.SwitchButton
import com.sz.baseapp.util.TimeDateUtils
import com.sz.jiliaolai.global.ShopCouponType
import com.sz.jiliaolai.uimain.viewmodel.CouponVM
import java.util.Date

class ShopSumAddCouponFragment : BaseCommonFragment<CouponVM, FragmentShopAddCouponBinding>() {


    /**
     * 商品id
     */
    var skuId: Long = 0


    /**
     * The product id comes from the "id" argument and defaults to 0 when that key is absent.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, titleStr = "添加商品优惠券")
        mViewModel.mData.limitShopProductSkuId = arguments!!.getLong("id", 0)
        mDataBind.rlDeviceNumber.visibility = View.GONE
        // The switch callbacks only flip `isOnline`, and the submit handler later copies that into
        // `mData.status`.
        mDataBind.sbOnline.setOnSwitchListener(object : SwitchButton.OnSwitchListener {
            override fun openbutton() {
                isOnline = true
            }

            override fun closebutton() {
                isOnline = false
            }
        })

    }

    /**
     * This starts as true, so a form whose switch is never touched is submitted with status true.
     */
    var isOnline = true

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.tvStartTime, mDataBind.tvEndTime, mDataBind.tvSubmit) {
            when (it.id) {
                R.id.tvStartTime -> {
                    isStartTime = true
                    showDateTime()
                }
                R.id.tvEndTime -> {
                    isStartTime = false
                    showDateTime()
                }
                // Fixed fields are written before validation, so they stay in `mData` even when a
                // later check stops the submit.
                R.id.tvSubmit -> {
                    mViewModel.mData.status = isOnline
                    mViewModel.mData.nameType = ShopCouponType.SKUTYPE.index
                    mViewModel.mData.type = 2
                    mViewModel.mData.limitType = 1
                    // The shop id is read from preferences with a default of -1, which is then
                    // converted to a string and parsed back to Int.
                    mViewModel.mData.shopId =
                        SharedPreferencesUtils.getSp("thisShopId", -1).toString().toInt()

                    mViewModel.mData.name = mDataBind.etName.text.toString()
                    if (TextUtils.isEmpty(mViewModel.mData.name)) {
                        showMsg("请输入优惠券名称")
                        return@setOnclickNoRepeat
                    }
                    if (TextUtils.isEmpty(mDataBind.etTime.text)) {
                        showMsg("请输入销券有效时长")
                        return@setOnclickNoRepeat
                    }
                    // The field is entered in days and stored as hours, so 3 becomes 72.
                    mViewModel.mData.limitHourLength = mDataBind.etTime.text.toString().toInt()*24
                    // Only `showDateTime` sets these times, so null or 0 means the user never
                    // picked a date.
                    if (mViewModel.mData.limitBeginTime == null || mViewModel.mData.limitBeginTime == 0L) {
                        showMsg("请选择开始时间")
                        return@setOnclickNoRepeat
                    }
                    if (mViewModel.mData.limitEndTime == null || mViewModel.mData.limitEndTime == 0L) {
                        showMsg("请选择结束时间")
                        return@setOnclickNoRepeat
                    }
                    if (TextUtils.isEmpty(mDataBind.tvCount.text)) {
                        showMsg("请输入优惠券数量")
                        return@setOnclickNoRepeat
                    }
                    mViewModel.mData.count = mDataBind.tvCount.text.toString().toInt()
                    if (TextUtils.isEmpty(mDataBind.tvMoney.text)) {
                        showMsg("请输入优惠券金额")
                        return@setOnclickNoRepeat
                    }
                    mViewModel.mData.money = mDataBind.tvMoney.text.toString().toInt()
                    // When the remarks box is empty, the coupon name is used as the remark.
                    if (TextUtils.isEmpty(mDataBind.edtReportRemarks.text)) {
                        mViewModel.mData.remark = mDataBind.etName.text.toString()
                    } else {
                        mViewModel.mData.remark = mDataBind.edtReportRemarks.text.toString()
                    }

                    // The same `mData` instance is submitted, so values from earlier failed
                    // attempts remain in it.
                    mViewModel.addModel(mViewModel.mData)
                }
            }
        }
    }


    override fun onRequestSuccess() {
        // Each emission of `addData` shows a toast and closes the host activity.
        mViewModel.addData.observe(this) {
            showMsg("添加成功")
            activity?.finish()
        }
    }


    /**
     * The click handler sets this before opening the picker, so the single picker callback knows
     * which field to fill.
     */
    private var isStartTime = true

    /**
     * Start dates are moved to 00:00:00 and end dates to 23:59:59 in local time, then divided by
     * 1000. For example, 1700000000123 ms is stored as 1700000000 seconds.
     */
    private fun showDateTime() {
        MyUtils.hideSoftInput(activity)
        TimePickerBuilder(context) { date: Date?, clickView: View? ->
            if (isStartTime) {
                date!!.hours = 0
                date.minutes = 0
                date.seconds = 0
                mViewModel.mData.limitBeginTime = date.time / 1000
                mDataBind.tvStartTime.text = TimeDateUtils.getDateString2(date.time / 1000)
            } else {
                date!!.hours = 23
                date.minutes = 59
                date.seconds = 59
                mViewModel.mData.limitEndTime = date.time / 1000
                mDataBind.tvEndTime.text = TimeDateUtils.getDateString2(date.time / 1000)
            }
        }.build().show()
    }
}
