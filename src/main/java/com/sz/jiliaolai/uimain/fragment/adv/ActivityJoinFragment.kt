/*
 * Builds a form for entering one or more prize entries for an activity, then submits each entry as
 * its own request. initView stores the activityId argument in the view model data, and
 * initListView starts the list with one blank ActivityCoupon numbered 1. Confirming a row copies
 * its fields into that item, appends a new blank entry and reveals the submit button. Submit sends
 * addModel once per entry, and the addData observer counts the replies until all have arrived
 * before the screen closes. activityCoupon always points at the newest blank entry, and the submit
 * step relies on that.
 */
package com.sz.jiliaolai.uimain.fragment.adv

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentActivityJoinBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.toJsonStr
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.util.AppLog
import com.sz.baseapp.util.ToastUtils
import com.sz.baseapp.view.PopValidDaySelectView
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.ActivityCoupon
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.ActivityCouponVM

//参与活动

class ActivityJoinFragment : BaseCommonFragment<ActivityCouponVM, FragmentActivityJoinBinding>() {
    private val mAdapter by lazy { ActivityJoinAdapter() }
    var activityCoupon: ActivityCoupon? = null
    var dataList: ArrayList<ActivityCoupon>? = null
    var maxSize = 0
    var thisSize = 0
    override fun initView(savedInstanceState: Bundle?) {
        // The arguments bundle must be present or the !! throws; a missing key yields 0 from
        // Bundle.getLong.
        var id = arguments?.getLong("activityId")!!
        mDataBind.imgBack.setOnClickListener {
            activity?.finish()
        }
        mViewModel.mData.activityId = id
        initListView()
    }

    /**
     * Each addData emission counts one finished entry. With three entries maxSize is 3, so the
     * third reply closes loading and finishes the activity. An error goes to onRequestError
     * instead, which only closes loading, so the count stops short and the screen stays open.
     */
    override fun onRequestSuccess() {
        mViewModel.addData.observe(this) {
            thisSize++;
            if (thisSize == maxSize) {
                closeLoading()
                showMsg("参与成功")
                activity?.finish()
            }
        }
    }

    fun initListView() {
        mDataBind.rlvList.vertical()
        mDataBind.rlvList.addItemDecoration(
            SpaceItemDecoration(1.dp, 1.dp)
        )
        mDataBind.rlvList.adapter = mAdapter
        dataList = ArrayList()
        activityCoupon = ActivityCoupon(1)
        dataList?.add(activityCoupon!!)
        mAdapter.setList(dataList)
        mDataBind.btnActivitySubmit.setOnClickListener {
            // the last entry is dropped while it is still the empty form that has not been confirmed
            if (dataList?.lastOrNull() === activityCoupon) {
                dataList?.remove(dataList!![dataList?.size!! - 1])
            }
            // Both counters are reset on every submit so that replies from an earlier attempt
            // don't count. For example, a list of one confirmed entry and one blank entry loses
            // the blank one, leaving maxSize at 1.
            maxSize = dataList?.size!!
            thisSize = 0
            AppLog.LogD(dataList!![0].toJsonStr())
            showLoading("提交中")
            for (c in dataList!!) {
                mViewModel.addModel(c)
            }
        }

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        closeLoading()
    }

    /**
     * An inner class, so that row clicks can reach mViewModel, dataList, activityCoupon and the
     * fragment's binding.
     */
    inner class ActivityJoinAdapter :
        BaseQuickAdapter<ActivityCoupon, BaseViewHolder>(R.layout.adapter_activity_join, null),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: ActivityCoupon) {
            try {
                var tvPrize = holder.getView<TextView>(R.id.tvPrize)
                var tvDay = holder.getView<TextView>(R.id.tvDay)
                var etNumber = holder.getView<EditText>(R.id.etNumber)
                var etTitle = holder.getView<EditText>(R.id.etTitle)
                var etContent = holder.getView<EditText>(R.id.etContent)
                var btnActivityConform = holder.getView<Button>(R.id.btnActivityConform)

                tvPrize.text = "奖品" + item.index
                var popValidDaySelectView: PopValidDaySelectView? = null
                // A new picker is built on each tap, and its callback receives the chosen option
                // view.
                tvDay.setOnClickListener {
                    popValidDaySelectView =
                        PopValidDaySelectView((context)) {
                            tvDay.text = (it as TextView).text
                            // The option text is mapped to hours: "7天" gives 168 and "10天" gives
                            // 240. Any other text gives 360.
                            if (it.text.toString() == "7天") {
                                item.limitHourLength = 7 * 24
                            } else if (it.text.toString() == "10天") {
                                item.limitHourLength = 10 * 24
                            } else
                                item.limitHourLength = 15 * 24
                            popValidDaySelectView?.dimss()
                        }
                    popValidDaySelectView?.show()
                }


                btnActivityConform.setOnClickListener {
                    // The checks run in this order, and the first failure shows its toast and
                    // stops the confirm.
                    if (etNumber.text.toString().isBlank()) {
                        ToastUtils.showToast("数量不能为空")
                        return@setOnClickListener
                    }
                    if (etTitle.text.toString().isBlank()) {
                        ToastUtils.showToast("标题不能为空")
                        return@setOnClickListener
                    }
                    if (etContent.text.toString().isBlank()) {
                        ToastUtils.showToast("内容不能为空")
                        return@setOnClickListener
                    }
                    if (tvDay.text.toString().isBlank()) {
                        ToastUtils.showToast("请选择有效期")
                        return@setOnClickListener
                    }
                    // toIntOrNull rejects text such as "12a" and values past Int range, such as
                    // "3000000000".
                    val num = etNumber.text.toString().toIntOrNull()
                    if (num == null) {
                        ToastUtils.showToast("数量格式不正确")
                        return@setOnClickListener
                    }
                    // Clearing focusability keeps a confirmed row's text from being edited again.
                    etNumber.isFocusable = false
                    etTitle.isFocusable = false
                    etContent.isFocusable = false
                    // The quantity has been checked above to be an integer within Int range.
                    item.num = num
                    item.name = etTitle.text.toString()
                    item.remark = etContent.text.toString()
                    item.activityId = mViewModel.mData.activityId
                    // The shop id is taken from the first shop of the current account.
                    item.shopId =
                        (GlobalData.accountData.value as LJUser?)?.shops!![0]?.id
                    btnActivityConform.visibility = View.GONE
                    // The new entry's index is the list size plus 1, so confirming entry 1 adds
                    // entry 2.
                    activityCoupon = ActivityCoupon(dataList!!.size + 1)
                    dataList?.add(activityCoupon!!)
                    mAdapter.setList(dataList)
                    mDataBind.btnActivitySubmit.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

}
