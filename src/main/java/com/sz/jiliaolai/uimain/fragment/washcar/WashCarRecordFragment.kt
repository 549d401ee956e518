/*
 * Shows the wash-car records as a paged list with pull-to-refresh and load-more, under a blue
 * toolbar. Refresh resets the view model's shared page counter to 1, and load-more increments it.
 * Both send the same nested paging body with a page size of 10. onRequestSuccess observes
 * washCarRecord and hands the current page, the returned records and the refresh layout, list and
 * empty view to loadListSuccess, so the counter must already match the page that was requested.
 */
package com.sz.jiliaolai.uimain.fragment.washcar

import android.os.Bundle
import com.quavavo.aolai.databinding.FragmentCommonListBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showBlueToolBar
import com.sz.jiliaolai.uimain.adapter.WashCarRecordAdapter
import com.sz.jiliaolai.uimain.viewmodel.model.washcar.CheckPayVM

/**
 * 洗车记录
 */
class WashCarRecordFragment : BaseListFragment<CheckPayVM, FragmentCommonListBinding>() {

    var moneyAdapter: WashCarRecordAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showBlueToolBar(mDataBind.root, "洗车记录")
        mDataBind.listSmartRefresh.apply {
            initRefreshView(this)
        }
        // The adapter is created before onLoadRetry because the observer in onRequestSuccess
        // writes through moneyAdapter?. and would drop results while it is still null.
        initListView()
        onLoadRetry()
    }

    override fun mRefreshData() {
        mViewModel.page = 1
        val pageParams = hashMapOf<String, Any>()
        // The body sent is {page: {pageNo: 1, pageSize: 10}}; after one load-more the same shape
        // carries pageNo 2.
        pageParams["pageNo"] = mViewModel.page
        pageParams["pageSize"] = 10
        val requestParams = hashMapOf<String, Any?>()
        requestParams["page"] = pageParams
        mViewModel.findWashCarRecordModel(requestParams,true)
    }

    override fun mLoadMoreData() {
        mViewModel.page += 1
        val pageParams = hashMapOf<String, Any>()
        pageParams["pageNo"] = mViewModel.page
        pageParams["pageSize"] = 10
        val requestParams = hashMapOf<String, Any?>()
        requestParams["page"] = pageParams
        mViewModel.findWashCarRecordModel(requestParams,false)
    }

    override fun onRequestSuccess() {
        mViewModel.washCarRecord.observe(this) { pageData ->
            moneyAdapter?.apply {
                loadListSuccess(
                    this@WashCarRecordFragment.mViewModel.page,
                    pageData.records,
                    this@WashCarRecordFragment.mDataBind.listSmartRefresh,
                    this@WashCarRecordFragment.mDataBind.rlvList,
                    this@WashCarRecordFragment.mDataBind.llEmptyPage
                )
            }
        }
    }

    override fun initListView() {
        moneyAdapter = WashCarRecordAdapter()
        mDataBind.rlvList.apply {
            vertical()
            addItemDecoration(SpaceItemDecoration(1.dp, 1.dp))
            adapter = moneyAdapter
        }
    }
}
