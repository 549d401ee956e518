/*
 * Edits an existing shop coupon. `initView` puts the argument id into the shared
 * `mViewModel.mData` and asks for the coupon's details. The `detailData` observer then fills the
 * form and copies the stored begin and end times back into `mData`. The date picker and the submit
 * handler write further fields into that same object before `updateModel` sends it. The
 * `updateData` observer closes the activity once the update succeeds.
 */
package com.sz.jiliaolai.uimain.fragment.card

import android.os.Bundle
import android.text.Editable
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

class ShopUpdateCouponFragment : BaseCommonFragment<CouponVM, FragmentShopAddCouponBinding>() {


    /**
     * The id must be written into `mData` before `getModelInfo` runs, because that request is made
     * with `mData` itself.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "门店满减券")
        mViewModel.mData.id = arguments?.getInt("id", 0)!!
        mDataBind.sbOnline.setOnSwitchListener(object : SwitchButton.OnSwitchListener {
            override fun openbutton() {
                isOnline = true
            }

            override fun closebutton() {
                isOnline = false
            }
        })
        // The response is not handled here. It arrives through the `detailData` observer
        // registered in `onRequestSuccess`.
        mViewModel.getModelInfo(mViewModel.mData)
    }

    /**
     * Starts as true and follows whichever switch is visible. It is copied into `mData.status` on
     * submit, and the loaded coupon can force it to false.
     */
    var isOnline = true
    /**
     * Set by the start or end time click before `showDateTime`, so the shared picker callback
     * knows which field to write.
     */
    private var isStartTime = true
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
                    mViewModel.mData.status = isOnline
                    mViewModel.mData.nameType = ShopCouponType.MINTYPE.index
                    mViewModel.mData.type = 2
                    mViewModel.mData.limitType = 1
                    // The stored shop id is read through `toString().toInt()`, with -1 as the
                    // default when the key is missing.
                    val id: Int = SharedPreferencesUtils.getSp("thisShopId", -1).toString().toInt()
                    mViewModel.mData.shopId = id
                    mViewModel.mData.name = mDataBind.etName.text.toString()
                    if (mViewModel.mData.name.isNullOrEmpty()) {
                        showMsg("请输入优惠券名称")
                        return@setOnclickNoRepeat
                    }

                    if (mDataBind.etTime.text.isNullOrEmpty()) {
                        showMsg("请输入销券有效时长")
                        return@setOnclickNoRepeat
                    }
                    // The field holds days and the model holds hours, so an entry of 3 is stored
                    // as 72. Loading reverses this with `/ 24`.
                    mViewModel.mData.limitHourLength = mDataBind.etTime.text.toString().toInt() * 24
                    // These checks read the times in `mData`, not the text views. Those times are
                    // set either by the picker or from the loaded detail, and null or 0 means no
                    // time was chosen.
                    if (mViewModel.mData.limitBeginTime == null || mViewModel.mData.limitBeginTime == 0L) {
                        showMsg("请选择开始时间")
                        return@setOnclickNoRepeat
                    }
                    if (mViewModel.mData.limitEndTime == null || mViewModel.mData.limitEndTime == 0L) {
                        showMsg("请选择结束时间")
                        return@setOnclickNoRepeat
                    }
                    if (mDataBind.tvCount.text.isNullOrEmpty()) {
                        showMsg("请输入优惠券数量")
                        return@setOnclickNoRepeat
                    }
                    mViewModel.mData.count = mDataBind.tvCount.text.toString().toInt()
                    if (mDataBind.tvMoney.text.isNullOrEmpty()) {
                        showMsg("请输入优惠券金额")
                        return@setOnclickNoRepeat;
                    }
                    mViewModel.mData.money = mDataBind.tvMoney.text.toString().toInt()
                    if (mDataBind.tvMinMoney.text.isNullOrEmpty()) {
                        showMsg("请输入优惠券满减金额")
                        return@setOnclickNoRepeat;
                    }
                    mViewModel.mData.limitMinMoney = mDataBind.tvMinMoney.text.toString().toInt()
                    if (mDataBind.edtReportRemarks.text.isNullOrEmpty()) {
                        // With an empty remark, a default is built from the two amounts. For
                        // example, a minimum of 100 and a money value of 20 give "满100减20优惠券".
                        mViewModel.mData.remark = "满${mDataBind.tvMinMoney.text.toString().toInt()}减${mDataBind.tvMoney.text.toString().toInt()}优惠券"
                    } else {
                        mViewModel.mData.remark = mDataBind.edtReportRemarks.text.toString()
                    }

                    // Success is reported through `updateData`, which is observed in
                    // `onRequestSuccess`.
                    mViewModel.updateModel(mViewModel.mData)
                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.updateData.observe(this) {
            showMsg("修改成功")
            activity?.finish()
        }
        mViewModel.detailData.observe(this) {
            // An offline coupon hides `sbOnline`, shows `sbOnlineFalse` and gives it the same
            // listener, so `isOnline` still follows the switch the user sees.
            if (!it.status!!) {
                isOnline = false
                mDataBind.sbOnline.visibility = View.GONE
                mDataBind.sbOnlineFalse.visibility = View.VISIBLE
                mDataBind.sbOnlineFalse.setOnSwitchListener(object : SwitchButton.OnSwitchListener {
                    override fun openbutton() {
                        isOnline = true
                    }

                    override fun closebutton() {
                        isOnline = false
                    }
                })
            }
            mDataBind.etName.text = Editable.Factory.getInstance().newEditable(it.name)
            mDataBind.etTime.text =
                Editable.Factory.getInstance().newEditable("" + it.limitHourLength!! / 24)
            mDataBind.tvStartTime.text = TimeDateUtils.getDateString2(it.limitBeginTime!!)
            mDataBind.tvEndTime.text = TimeDateUtils.getDateString2(it.limitEndTime!!)
            mDataBind.tvCount.text =
                Editable.Factory.getInstance().newEditable("" + it.count)
            mDataBind.tvMoney.text =
                Editable.Factory.getInstance().newEditable("" + it.money)
            mDataBind.edtReportRemarks.text =
                Editable.Factory.getInstance().newEditable(it.remark)
            mDataBind.tvMinMoney.text =
                Editable.Factory.getInstance().newEditable("" + it.limitMinMoney)
            // Without these copies, a user who leaves the dates unchanged would fail the begin and
            // end time checks on submit.
            mViewModel.mData.limitBeginTime = it.limitBeginTime
            mViewModel.mData.limitEndTime = it.limitEndTime
        }
    }

    /**
     * One picker serves both time fields. It hides the soft keyboard first, and `isStartTime`
     * decides which field the result goes to.
     */
    private fun showDateTime() {
        MyUtils.hideSoftInput(activity)
        //时间选择器
        val pvTime = TimePickerBuilder(context) { date, v ->
            if (isStartTime) {
                // A start date is moved to 00:00:00 and an end date to 23:59:59, so the range
                // covers whole days. Both are stored as seconds, which is milliseconds divided by
                // 1000.
                date.setHours(0);
                date.setMinutes(0);
                date.setSeconds(0);
                mViewModel.mData.limitBeginTime = date.time / 1000
                mDataBind.tvStartTime.text = TimeDateUtils.getDateString2(date.time / 1000)
            } else {
                date.setHours(23);
                date.setMinutes(59);
                date.setSeconds(59);
                mViewModel.mData.limitEndTime = date.time / 1000
                mDataBind.tvEndTime.text = TimeDateUtils.getDateString2(date.time / 1000)
            }
        }.build()
        pvTime.show()
    }
}
