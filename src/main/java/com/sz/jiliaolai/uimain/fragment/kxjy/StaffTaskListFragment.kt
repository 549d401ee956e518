/*
 * Shows a paged list of tasks filtered by status for the signed-in account and the stored shop.
 * initView fills the view model's shared query object mData from the arguments, the account data
 * and shared preferences. mRefreshData and mLoadMoreData send that same mData and differ only in
 * the boolean flag. Each listData emission goes to the adapter together with the view model's
 * page. onResume calls onLoadRetry, so the list reloads whenever the fragment comes back into
 * view. Tapping a row opens TaskDetailFragment.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.jiliaolai.uimain.adapter.TaskListAdapter
import com.sz.jiliaolai.uimain.viewmodel.TaskVM
import com.sz.jiliaolai.uimain.viewmodel.model.task.Task
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentOrderListBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration

/**
 * The "orderStatus" argument, when present, replaces the constructor value, so the constructor
 * value only matters when no arguments were set.
 */
class StaffTaskListFragment(var orderStatus:String) : BaseListFragment<TaskVM, FragmentOrderListBinding>() {
    /**
     * No-arg constructor for system recreation; orderStatus starts empty and relies on the
     * arguments.
     */
    constructor() : this("")

    private val mAdapter: TaskListAdapter by lazy { TaskListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // Read back from the arguments so the status survives recreation.
        orderStatus = arguments?.getString("orderStatus") ?: orderStatus
        // Every later load reads these fields from mData, so they must be set before the first
        // refresh or load more.
        mViewModel.mData.statuses =orderStatus
        // The safe cast gives null when there is no account data or it is not an LJUser, and
        // taskerUserId is then null.
        mViewModel.mData.taskerUserId=(GlobalData.accountData?.value as LJUser?)?.id?.toInt()
        // When no shop id is stored, the default -1 goes through toString() and toInt() and
        // becomes taskerShopId -1.
        mViewModel.mData.taskerShopId=SharedPreferencesUtils.getSp("thisShopId", -1).toString().toInt()
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, for example after returning from TaskDetailFragment.
        onLoadRetry()
    }

    override fun initListView() {
        mDataBind.rlvList.apply {
            vertical()
            addItemDecoration(SpaceItemDecoration(1.dp,1.dp))
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var bundle = Bundle().apply {
                // Both extras are read from the same row, cast to Task.
                putLong("taskId", (adapter.getItem(position) as Task).id)
                putInt("taskStatus", (adapter.getItem(position) as Task).status)
            }
            gotoFragment(TaskDetailFragment::class.java, bundle)
        }

        // Taps on these child views go to the child click listener below, not to the row click
        // listener.
        mAdapter.addChildClickViewIds(R.id.btnPayMoney, R.id.btnCancel, R.id.btnLogistics, R.id.btnUserConfirm)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btnUserConfirm -> {

                }
            }
        }
    }

    override fun mRefreshData() {
        // true and false are the only difference between a refresh and a load more; both use the
        // same query.
        mViewModel.getModelList(mViewModel.mData,true)
    }

    override fun mLoadMoreData() {
        mViewModel.getModelList(mViewModel.mData,false)
    }

    override fun onRequestSuccess() {
        // The fragment is the lifecycle owner, so the observer stops when the fragment is
        // destroyed.
        mViewModel.listData.observe(this) {
            mAdapter.loadListSuccess(mViewModel.page, it.records, mDataBind.listSmartRefresh, mDataBind.rlvList, mDataBind.llEmptyPage)
        }

        // Any updateData emission reruns a refresh with the current query.
        mViewModel.updateData.observe(this) {
            mRefreshData()
        }
    }

}
