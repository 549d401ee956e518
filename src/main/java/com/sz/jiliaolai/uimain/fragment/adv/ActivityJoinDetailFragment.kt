/*
 * Shows one activity's details and its prize list for the current account's first shop. initView
 * fills the shared view model's query with the activity id, the detail flag and the shop id, then
 * asks for the list. onRequestSuccess watches listData: it loads the records into the adapter and
 * builds the header from the first record's activity, which it also stores in myActivity. The join
 * button reads the shop time window in myActivity, so its result depends on a load having
 * finished. Tapping a prize sends that prize's coupon, as JSON, to the prize detail screen.
 */
package com.sz.jiliaolai.uimain.fragment.adv

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentAdvActivityJoinDetailsBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.TimeDateUtils
import com.sz.baseapp.util.ToastUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.mock.JsonUtil
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.ActivityCoupon
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.ActivityCouponVM
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.Activitys

/**
 * 活动参与详情：展示活动信息与奖品列表
 */
class ActivityJoinDetailFragment :
    BaseCommonFragment<ActivityCouponVM, FragmentAdvActivityJoinDetailsBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        setMToolbar(
            showToolBar(
                mDataBind.root,
                "活动详情"
            )
        )
        // The !! throws if the fragment has no arguments; a Bundle without the key gives 0L.
        val activityId = arguments?.getLong("activityId")!!

        mViewModel.mData.activityId = activityId
        mViewModel.mData.detail = true
        // Only the first shop is used; this throws if shops is null or empty.
        mViewModel.mData.shopId =
            GlobalData.accountData.value?.shops!![0].id

        initListView()
        mViewModel.getModelList(
            mViewModel.mData, true
        )

        mDataBind.llActivityDetail.setOnClickListener {
            gotoFragment(AdvActivityDetailFragment::class.java, arguments)
        }

        mDataBind.rtJoinActivity.setOnClickListener {

            val beginTime = myActivity?.limitShopBeginTime
            val endTime = myActivity?.limitShopEndTime
            // A missing begin or end time means no limit. Because myActivity starts as null, a
            // click before any data arrives also lands here.
            if (beginTime == null || endTime == null) { //时间不限
                gotoFragment(ActivityJoinFragment::class.java, arguments)
            } else if (TimeDateUtils.getThisDateLong()!! > beginTime * 1000) { //开始
                if (endTime * 1000 < TimeDateUtils.getThisDateLong()!!) { //已结束
                    ToastUtils.showToast("活动参与已经结束")
                } else {
                    gotoFragment(ActivityJoinFragment::class.java, arguments)
                }
            } else {
                ToastUtils.showToast("活动参与未开始")
            }
        }
    }

    /**
     * Holds the activity from the first record of the latest result. It is null until then.
     */
    var myActivity: Activitys? = null

    private val mAdapter by lazy { ActivityJoinAdapter() }
    fun initListView() {
        mDataBind.rlvList.run {
            vertical()
            addItemDecoration(SpaceItemDecoration(1.dp, 1.dp))

            adapter = mAdapter
        }

        // Only the coupon is passed on, serialized by JsonUtil under the "coupon" key.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val coupon = mAdapter.getItem(position)
            val data = Bundle()
            data.putString("coupon", JsonUtil.object2json(coupon.coupon))
            gotoFragment(AdvPrizeDetailFragment::class.java, data)

        }
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this) {
            mAdapter.setList(it.records)


            // The header comes from records[0], so an empty result throws here.
            myActivity = it.records[0].activity
            mDataBind.tvActivityName.text = it.records[0].activity?.name
            mDataBind.tvActivityTime.text = it.records[0].activity?.name
            mDataBind.tvActivityContent.text = it.records[0].activity?.content
            GlideUtils.load(context, mDataBind.ivContentImg, it.records[0].activity?.coverImage)

            // The status uses the user time window, not the shop window that the join click
            // checks. The join button is made visible only when now falls inside that window, and
            // the status text is left unchanged in that case.
            if (TimeDateUtils.getThisDateLong()!! > it.records[0].activity?.limitUserEndTime!! * 1000) { //已结束
                mDataBind.tvActivityStatus.text = "活动已结束"
            } else {

                if (TimeDateUtils.getThisDateLong()!! < it.records[0].activity?.limitUserBeginTime!! * 1000) { //未开始
                    mDataBind.tvActivityStatus.text = "活动未开始"
                } else {
                    mDataBind.rtJoinActivity.visibility = View.VISIBLE


                }
            }
            // The shop window decides between "no limit" and a date range, but the range shown is
            // built from the user window's times.
            if (it.records[0].activity?.limitShopBeginTime == null || it.records[0].activity?.limitShopEndTime == null) {
                mDataBind.tvActivityTime.text = "时间不限"

            } else {


                mDataBind.tvActivityTime.text =
                    TimeDateUtils.getDateString(it.records[0].activity?.limitUserBeginTime!!) + "—" + TimeDateUtils.getDateString(
                        it.records[0].activity?.limitUserEndTime!!
                    )
            }

        }
    }

    inner class ActivityJoinAdapter :
        BaseQuickAdapter<ActivityCoupon, BaseViewHolder>(R.layout.adapter_activity_prize),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: ActivityCoupon) {

            try {
                val tvPrize = holder.getView<TextView>(R.id.tvPrize)
                val tvTitle = holder.getView<TextView>(R.id.tvTitle)
                val tvContent = holder.getView<TextView>(R.id.tvContent)
                val tvNumber = holder.getView<TextView>(R.id.tvNumber)
                val tvStartNumber = holder.getView<TextView>(R.id.tvStartNumber)
                val tvEndNumber = holder.getView<TextView>(R.id.tvEndNumber)
                // The prize number is 1-based, taken from the adapter position.
                tvPrize?.text = "奖品${holder.adapterPosition + 1}"
                tvTitle?.text = item?.coupon?.name
                tvContent?.text = item?.coupon?.remark
                tvNumber?.text = item?.coupon?.totalCount.toString()
                // Shows totalCount minus count. For example, 100 total with a count of 30 shows
                // 70. A null field throws here.
                tvStartNumber?.text = (item?.coupon?.totalCount!! - item?.coupon?.count!!).toString()
                tvEndNumber?.text = item?.coupon?.useCount.toString()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }
    }
}
