/*
 * Shows an activity's details and decides whether the user may open the join screen. initView sets
 * the toolbar, puts the activityId argument into the view model data and requests the detail. The
 * observer in onRequestSuccess caches the result in myActivity and fills the texts. It also hides
 * the join button once the shop end time has passed. The join click reads myActivity, so until the
 * detail arrives both limits are null and the click is treated as unlimited.
 */
package com.sz.jiliaolai.uimain.fragment.adv

import android.os.Bundle
import android.view.View
import com.quavavo.aolai.databinding.FragmentAdvActivityDetailsBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.TimeDateUtils
import com.sz.baseapp.util.ToastUtils
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.Activitys
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.ActivitysVM

//活动 广告 详情
class AdvActivityDetailFragment :
    BaseCommonFragment<ActivitysVM, FragmentAdvActivityDetailsBinding>() {
    var myActivity: Activitys? = null
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "活动介绍")
        // The same arguments bundle is handed on to ActivityJoinFragment, which reads this
        // activityId.
        var id = arguments?.getLong("activityId")!!
        mViewModel.mData.id = id
        mViewModel.getModelInfo(mViewModel.mData)
        mDataBind.rtJoinActivity.setOnClickListener {
            // The shop limits are in seconds and the current time is in milliseconds, so they are
            // scaled by 1000. Joining is allowed strictly after the begin time and up to the end
            // time. Without both shop limits the time is unlimited.
            val beginTime = myActivity?.limitShopBeginTime
            val endTime = myActivity?.limitShopEndTime
            if (beginTime == null || endTime == null) //时间不限
                gotoFragment(ActivityJoinFragment::class.java, arguments)
            else if (TimeDateUtils.getThisDateLong()!! > beginTime * 1000) {
                // For example, with an end of 2000 seconds, a current time of 2,000,001 ms shows
                // the ended toast, while 2,000,000 ms still opens the join screen.
                if (endTime * 1000 < TimeDateUtils.getThisDateLong()!!) {
                    ToastUtils.showToast("活动参与已经结束")
                } else
                    gotoFragment(ActivityJoinFragment::class.java, arguments)
            } else
                ToastUtils.showToast("活动参与未开始")
        }
    }
    override fun onRequestSuccess() {
        mViewModel.detailData.observe(this, {
            myActivity = it
            mDataBind.tvActivityName.text = it.name
            mDataBind.tvActivityContent.text = it.content
            // Both shop limits are needed for a date range; if either is null, the text reads as
            // unlimited.
            if (it.limitShopBeginTime != null && it.limitShopEndTime != null) {
                mDataBind.tvActivityUserTime.text = TimeDateUtils.getDateString(it.limitShopBeginTime!!) + "—" + TimeDateUtils.getDateString(it.limitShopEndTime!!)
            }else
                mDataBind.tvActivityUserTime.text ="时间不限"
            // The user limits follow the same rule as the shop limits, each bound formatted by
            // TimeDateUtils.getDateString.
            if (it.limitUserBeginTime != null && it.limitUserEndTime != null) {
                mDataBind.tvActivityTime.text = TimeDateUtils.getDateString(it.limitUserBeginTime!!) + "—" + TimeDateUtils.getDateString(it.limitUserEndTime!!)
            }else
                mDataBind.tvActivityTime.text ="时间不限"

            // The button is hidden only when an end time exists and has passed. Before the begin
            // time it stays visible, and the click shows the not-started toast.
            if (it.limitShopEndTime != null && TimeDateUtils.getThisDateLong()!! > it.limitShopEndTime!! * 1000) {
                mDataBind.rtJoinActivity.visibility = View.GONE
            } else
                mDataBind.rtJoinActivity.visibility = View.VISIBLE
            // Category is optional; when it is null the class label keeps its layout text.
            if (it.category != null)
                mDataBind.tvClassType.text = it.category!!.name
            GlideUtils.load(context, mDataBind.ivContentImg, it.coverImage)
        })
    }
}
