/*
 * Shows one status-filtered, paged list of tasks for the current account. initView puts the filter
 * and user id on the view model's shared request data. mRefreshData and mLoadMoreData both send
 * that same data to getModelList. The listData observer hands each result to the adapter together
 * with the view model's page, and an updateData signal starts a fresh refresh.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentOrderListBinding
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.jiliaolai.uimain.adapter.TaskListAdapter
import com.sz.jiliaolai.uimain.viewmodel.TaskVM
import com.sz.jiliaolai.uimain.viewmodel.model.task.Task

class TaskListFragment(var orderStatus: String) : BaseListFragment<TaskVM, FragmentOrderListBinding>() {
    /**
     * The no-argument form lets the framework recreate the fragment; the filter then comes back
     * from the "orderStatus" argument.
     */
    constructor() : this("")
    private val mAdapter: TaskListAdapter by lazy {
        TaskListAdapter()
    }

    override fun onRequestSuccess() {
        // Observed with this fragment as lifecycle owner, so updates stop once it is destroyed.
        mViewModel.listData.observe(this) {
            mAdapter.loadListSuccess(mViewModel.page, it.records, mDataBind.listSmartRefresh, mDataBind.rlvList, mDataBind.llEmptyPage)
        }
        mViewModel.updateData.observe(this) {
            mRefreshData()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The filter and user id must be on the request data before the first load; with no
        // account or a null id, taskerUserId stays null. The status is read back from the
        // arguments so it survives recreation.
        orderStatus = arguments?.getString("orderStatus") ?: orderStatus
        mViewModel.mData.statuses = orderStatus
        mViewModel.mData.taskerUserId = (GlobalData.accountData.value as LJUser?)?.id
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()

    }

    override fun onResume() {
        super.onResume()
        // onLoadRetry runs on every resume, including the return from TaskDetailFragment.
        onLoadRetry()
    }

    override fun initListView() {
        mDataBind.rlvList.apply {
            vertical()
            addItemDecoration(SpaceItemDecoration(getDp(1), getDp(1)))
            adapter = mAdapter
        }
        // Opening a task passes its id and status to TaskDetailFragment.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            val t = adapter.getItem(position) as Task
            bundle.putLong("taskId", t.id)
            bundle.putInt("taskStatus", t.status)
            gotoFragment(TaskDetailFragment::class.java, bundle)
        }
        mAdapter.addChildClickViewIds(R.id.btnPayMoney, R.id.btnCancel, R.id.btnLogistics, R.id.btnUserConfirm)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
            }
        }
    }


    /**
     * Refresh passes true and load-more passes false to getModelList, both with the same mData, so
     * the filter and user id stay the same between pages.
     */
    override fun mRefreshData() {
        mViewModel.getModelList(mViewModel.mData, true)
    }

    override fun mLoadMoreData() {
        mViewModel.getModelList(mViewModel.mData, false)
    }

}
