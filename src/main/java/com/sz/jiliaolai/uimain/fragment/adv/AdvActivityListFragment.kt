/*
 * Lists the investment-promotion activities for the current shop with pull-to-refresh and
 * load-more paging. mRefreshData and mLoadMoreData set the refresh flag, which tells the listData
 * observer whether a page replaces or extends activityList, a local copy of the records shown so
 * far. With that copy, a load-more page whose first record is already listed counts as the end of
 * the data and is not appended again. Tapping a row opens the joined or the not-joined detail
 * screen.
 */
package com.sz.jiliaolai.uimain.fragment.adv

import android.os.Bundle
import com.quavavo.aolai.databinding.FragmentMarkingActivitiesListBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.adapter.MarketingActivitesAdapter
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.Activitys
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.ActivitysVM

/**
 * @ClassName AdvActivityListFragment
 * 招商活动列表页面
 */
class AdvActivityListFragment: BaseListFragment<ActivitysVM, FragmentMarkingActivitiesListBinding>(){
    private val mAdapter: MarketingActivitesAdapter by lazy { MarketingActivitesAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // Requests are limited to the first shop of the account and ask for detailed records.
        mViewModel.mData.shopId= GlobalData.getAccountData().value?.shops!![0].id
        mViewModel.mData.detail = true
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
            (adapter.getItem(i) as Activitys).apply {
                val bundle = Bundle()
                bundle.putLong("activityId",this.id!!)
                // Only joined == true opens ActivityJoinDetailFragment; false and null both open
                // AdvActivityDetailFragment, each given the activity's own id.
                if(null!=this.joined) {
                    if (this.joined!!) {
                        gotoFragment(ActivityJoinDetailFragment::class.java, bundle)
                    } else {
                        gotoFragment(AdvActivityDetailFragment::class.java, bundle)
                    }
                }else {
                    gotoFragment(AdvActivityDetailFragment::class.java, bundle)
                }
            }
        }

    }


    override fun mRefreshData() {
        // The flag is set before the request so that the observer, which runs later, knows this
        // page starts a new list.
        refresh = true
        mViewModel.getModelList(mViewModel.mData, true)
    }

    override fun mLoadMoreData() {
        refresh = false
        mViewModel.getModelList(mViewModel.mData, false)
    }
    /**
     * Holds the same records as the adapter; it is cleared on refresh and grows with each accepted
     * load-more page.
     */
    var activityList :ArrayList<Activitys> = ArrayList()
    var refresh: Boolean = true
    override fun onRequestSuccess() {
        mViewModel.listData.observe(this) { response ->
            if(!refresh) {
                //拿到之前的列表有没有之后加载的这一页的数据
                var isTrue = true
                // Only the first record of the new page is checked against every held id. For
                // example, with ids 1 to 10 held and a page starting at id 7, the page is dropped
                // and loading stops with no more data.
                activityList.forEach {
                    if (!response.records.isNullOrEmpty() && it.id == response.records!![0].id) {
                        isTrue = false
                    }
                }
                if(isTrue) {
                    activityList.addAll(response.records!!)
                    mAdapter.loadListSuccess(
                        mViewModel.page,
                        response.records,
                        mDataBind.listSmartRefresh,
                        mDataBind.rlvList,
                        mDataBind.llEmptyPage
                    )
                }else {
                    mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
                    return@observe
                }
            }else {
                // A refresh clears the copy first, so ids from the old list cannot block the next
                // load-more.
                activityList.clear()
                activityList.addAll(response.records!!)
                mAdapter.loadListSuccess(
                    mViewModel.page,
                    response.records,
                    mDataBind.listSmartRefresh,
                    mDataBind.rlvList,
                    mDataBind.llEmptyPage
                )
            }
        }


    }

}
