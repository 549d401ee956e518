/*
 * Shows the current shop's joined marketing activities as a paged, pull-to-refresh list. initView
 * fills the request filter in mViewModel.mData before it wires the list and refresh views, so
 * every later refresh or load-more call reuses the same filter. Refresh and load-more both go
 * through getModelList and differ only in the boolean flag. onRequestSuccess then pushes each page
 * received from listData into ActivityJoinAdapter. Tapping a row opens ActivityJoinDetailFragment
 * with the row's nested activity id.
 */
package com.sz.jiliaolai.uimain.fragment.adv

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentMarkingActivitiesListBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.TimeDateUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.ActivityCoupon
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.ActivityCouponVM
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.Activitys

class AdvActivityJoinListFragment :
    BaseListFragment<ActivityCouponVM, FragmentMarkingActivitiesListBinding>() {

    private val mAdapter: ActivityJoinAdapter by lazy { ActivityJoinAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // The filter asks for detailed records grouped by the shopId and activityId columns,
        // limited to the first shop in the account data; these fields have to be set before the
        // first request goes out.
        mViewModel.mData.detail = true
        mViewModel.mData.groupByColumns = "shopId,activityId"
        mViewModel.mData.shopId = GlobalData.getAccountData().value?.shops!![0].id
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
        onLoadRetry()
    }


    override fun initListView() {
        mDataBind.rlvList.apply {
            vertical()
            addItemDecoration(SpaceItemDecoration(1.dp, 1.dp))
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { adapter, view, i ->
            (adapter.getItem(i) as ActivityCoupon).apply {
                val bundle = Bundle()
                // The id comes from the nested activity, not from the ActivityCoupon row itself,
                // and is passed under the key activityId.
                bundle.putLong("activityId", activity?.id!!)
                gotoFragment(ActivityJoinDetailFragment::class.java, bundle)
            }
        }

    }


    override fun mRefreshData() {
        // true marks a refresh from the first page; mLoadMoreData passes false to ask for the next
        // page.
        mViewModel.getModelList(mViewModel.mData, true)
    }

    override fun mLoadMoreData() {
        mViewModel.getModelList(mViewModel.mData, false)
    }

    override fun onRequestSuccess() {
        // Each emission of listData is one page, and the current page number is passed along so
        // loadListSuccess gets the records, the refresh layout, the list and the empty view
        // together.
        mViewModel.listData.observe(this) { response ->
            mAdapter.loadListSuccess(
                mViewModel.page,
                response.records,
                mDataBind.listSmartRefresh,
                mDataBind.rlvList,
                mDataBind.llEmptyPage
            )
        }
    }

    /**
     * Binds one ActivityCoupon per row using the adapter_heiyin_marketing_activities layout;
     * LoadMoreModule adds the load-more support that the paging above relies on.
     */
    class ActivityJoinAdapter :
        BaseQuickAdapter<ActivityCoupon, BaseViewHolder>(R.layout.adapter_heiyin_marketing_activities),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: ActivityCoupon) {
            try {
                holder.apply {
                    val tvActivityName = getView<TextView>(R.id.tvActivityName)
                    val tvActivityStatus = getView<TextView>(R.id.tvActivityStatus)
                    val tvActivityTime = getView<TextView>(R.id.tvActivityTime)
                    val tvActivityContent = getView<TextView>(R.id.tvActivityContent)
                    val ivPublishStatus = getView<ImageView>(R.id.ivPublishStatus)
                    val ivContentImg = getView<ImageView>(R.id.ivContentImg)
                    GlideUtils.load(context, ivContentImg, item.activity?.coverImage)
                    tvActivityName.text = item.activity?.name
                    // The status label defaults to in progress in red, and the two checks below
                    // overwrite it in grey.
                    ivPublishStatus.visibility = View.VISIBLE
                    tvActivityStatus.text = "进行中"
                    tvActivityStatus.setTextColor(context.resources.getColor(R.color.color_f41445))
                    if (null!=item.activity?.limitShopEndTime) {
                        // Limit times are multiplied by 1000 before being compared with
                        // TimeDateUtils.getThisDateLong(), so an end time of 100 is compared as
                        // 100000; a null end time keeps the default status.
                        if (TimeDateUtils.getThisDateLong()!! > item.activity?.limitShopEndTime!! * 1000) {
                            tvActivityStatus.text = "活动已结束"
                            tvActivityStatus.setTextColor(context.resources.getColor(R.color.color_a2a2a2))
                        }
                    }
                    // This check runs after the end-time check, so if both match, its not-started
                    // label is the one shown.
                    if (null!=item.activity?.limitShopBeginTime) {
                        if (TimeDateUtils.getThisDateLong()!! < item.activity?.limitShopBeginTime!! * 1000) {
                            tvActivityStatus.text = "活动未开始"
                            tvActivityStatus.setTextColor(context.resources.getColor(R.color.color_a2a2a2))
                        }
                    }

                    // Without a begin time the range shows as unlimited; otherwise both begin and
                    // end are formatted with getDateString and joined by a dash.
                    if(null==item.activity?.limitShopBeginTime) {
                        tvActivityTime.text = "时间不限"
                    }else {
                        if(null== item.activity?.limitShopBeginTime) {
                            tvActivityTime.text = "时间不限"
                        }else {
                            tvActivityTime.text =
                                TimeDateUtils.getDateString(item.activity?.limitShopBeginTime!!)
                                    .toString() + "—" + TimeDateUtils.getDateString(item.activity?.limitShopEndTime!!)
                                    .toString()

                        }
                    }
                    tvActivityContent.text = item.activity?.content
                }

            }catch (e: Exception) {
                // Any exception while binding, such as a null hit by one of the !! casts, is only
                // printed, and the row keeps whatever was set before the failure.
                e.printStackTrace()
            }

        }

    }
}
