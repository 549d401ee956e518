/*
 * Builds a minimum-spend discount coupon for the current shop from a form, then submits it through
 * CouponVM. The date picker callbacks and the submit handler both write into the one object
 * returned by `getMData()`. The picker fills the begin and end times, and the submit handler fills
 * the other fields, checks them one by one and passes the same object to `addModel`. A success
 * result arrives through `getAddData`, which is observed in `onRequestSuccess`, and then the host
 * activity is closed.
 */
package com.sz.jiliaolai.uimain.fragment.card

import android.os.Bundle
import android.text.TextUtils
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

class ShopAddCouponFragment : BaseCommonFragment<CouponVM, FragmentShopAddCouponBinding>() {

    /**
     * Set by whichever time view was tapped just before `showDateTime`, and read inside the picker
     * callback to decide whether the begin or the end time is written.
     */
    private var isStartTime: Boolean = true
    /**
     * Starts true and follows the switch callbacks; it is copied into `status` only when the form
     * is submitted.
     */
    var isOnline: Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        setMToolbar(showToolBar(mDataBind.root, "门店满减券"))


        mDataBind.sbOnline.setOnSwitchListener(object : SwitchButton.OnSwitchListener {
            override fun openbutton() {
                isOnline = true
            }

            override fun closebutton() {
                isOnline = false
            }
        })

    }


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
                R.id.tvSubmit -> {
                    // These fixed fields are written before any validation, so a rejected submit
                    // still leaves them on the shared data object; the next submit writes them
                    // again.
                    mViewModel.getMData().status = isOnline
                    mViewModel.getMData().nameType = ShopCouponType.MINTYPE.index
                    mViewModel.getMData().type = 2
                    mViewModel.getMData().limitType = 1
                    // Reads the saved shop id with -1 as the default and turns it into an Int by
                    // way of its string form.
                    val thisShopId = SharedPreferencesUtils.getSp("thisShopId", -1).toString().toInt()
                    mViewModel.getMData().shopId = thisShopId

                    mViewModel.getMData().name = mDataBind.etName.text.toString()
                    if (TextUtils.isEmpty(mViewModel.getMData().name)) {
                        showMsg("请输入优惠券名称")
                        return@setOnclickNoRepeat
                    }

                    if (TextUtils.isEmpty(mDataBind.etTime.text)) {
                        showMsg("请输入销券有效时长")
                        return@setOnclickNoRepeat
                    }

                    // entered in days, stored in hours
                    mViewModel.getMData().limitHourLength = mDataBind.etTime.text.toString().toInt() * 24

                    // The begin and end times are only set by the picker callback, so this check
                    // fails until the user has picked a date; both null and 0 count as not picked.
                    if (mViewModel.getMData().limitBeginTime == null || mViewModel.getMData().limitBeginTime == 0L) {
                        showMsg("请选择开始时间")
                        return@setOnclickNoRepeat
                    }

                    if (mViewModel.getMData().limitEndTime == null || mViewModel.getMData().limitEndTime == 0L) {
                        showMsg("请选择结束时间")
                        return@setOnclickNoRepeat
                    }

                    if (TextUtils.isEmpty(mDataBind.tvCount.text)) {
                        showMsg("请输入优惠券数量")
                        return@setOnclickNoRepeat
                    }
                    mViewModel.getMData().count = mDataBind.tvCount.text.toString().toInt()

                    if (TextUtils.isEmpty(mDataBind.tvMoney.text)) {
                        showMsg("请输入优惠券金额")
                        return@setOnclickNoRepeat
                    }
                    mViewModel.getMData().money = mDataBind.tvMoney.text.toString().toInt()
                    if (TextUtils.isEmpty(mDataBind.tvMinMoney.text)) {
                        showMsg("请输入优惠券满减金额")
                        return@setOnclickNoRepeat
                    }
                    mViewModel.getMData().limitMinMoney = mDataBind.tvMinMoney.text.toString().toInt()

                    if (TextUtils.isEmpty(mDataBind.edtReportRemarks.text)) {
                        // With no remark entered, one is built from the two amounts, e.g. min
                        // money 100 and money 20 give "满100减20优惠券".
                        mViewModel.getMData().remark = "满" + mDataBind.tvMinMoney.text.toString().toInt() +"减" + mDataBind.tvMoney.text.toString().toInt() + "优惠券"
                    } else {
                        mViewModel.getMData().remark = mDataBind.edtReportRemarks.text.toString()
                    }
                    // The same shared object that was validated above is sent, and the reply is
                    // handled by the `getAddData` observer.
                    mViewModel.addModel(mViewModel.getMData())
                }
            }
        }
    }

    /**
     * The observer uses the fragment as lifecycle owner; each emission shows the success message
     * and finishes the host activity.
     */
    override fun onRequestSuccess() {
        mViewModel.getAddData().observe(this) {
            showMsg("添加成功")
            activity?.finish()
        }
    }

    private fun showDateTime() {
        // Hides the keyboard first so it does not sit over the picker.
        MyUtils.hideSoftInput(activity)
        // 时间选择器
        TimePickerBuilder(context) { date, _ ->
            // times are stored in seconds
            if (isStartTime) {
                // The start is moved to 00:00:00 of the picked day and the end to 23:59:59, so
                // whole days are covered; picking the same day for both gives a span of 86399
                // seconds.
                date.hours = 0
                date.minutes = 0
                date.seconds = 0
                // `date.time` is in milliseconds, and dividing by 1000 gives the seconds that are
                // stored and shown.
                mViewModel.getMData().limitBeginTime = date.time / 1000
                mDataBind.tvStartTime.text = TimeDateUtils.getDateString2(date.time / 1000)
            } else {
                date.hours = 23
                date.minutes = 59
                date.seconds = 59
                mViewModel.getMData().limitEndTime = date.time / 1000
                mDataBind.tvEndTime.text = TimeDateUtils.getDateString2(date.time / 1000)
            }
        }.build()
            .show()
    }


}
