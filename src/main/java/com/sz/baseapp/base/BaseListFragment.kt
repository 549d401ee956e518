/*
 * Base list fragment that wires a SmartRefreshLayout's pull-to-refresh and load-more gestures to
 * subclass hooks. Request errors stop both animations, and a retry re-runs the refresh.
 */
package com.sz.baseapp.base

import androidx.databinding.ViewDataBinding
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class BaseListFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseCommonFragment<VM, DB>() {
    var listSmartRefresh: SmartRefreshLayout? = null
    fun initRefreshView(listSmartRefresh: SmartRefreshLayout) {
        this.listSmartRefresh = listSmartRefresh
        listSmartRefresh.setOnRefreshListener { mRefreshData() }
        listSmartRefresh.setOnLoadMoreListener { mLoadMoreData() }
    }

    abstract fun mRefreshData()
    abstract fun mLoadMoreData()
    abstract fun initListView()
    /**
     * Both finish calls run because either the refresh or the load-more could be the request that
     * failed.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        listSmartRefresh?.finishRefresh()
        listSmartRefresh?.finishLoadMore()
    }

    override fun onLoadRetry() {
        mRefreshData()
    }
}
