/*
 * A paged list screen whose query settings come from one status string, read in initView. An empty
 * status sets no status filter. "999" queries status 0 and "20" queries status 20, and both are
 * sorted by id descending. Any other value is parsed as the status. Requests are then scoped by
 * shop or by user, and refresh and load-more both reuse the same mViewModel.mData, so initView
 * must finish before loading.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle

import com.quavavo.aolai.databinding.FragmentOrderListBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.toJsonStr
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.adapter.WidthdrawListAdapter
import com.sz.jiliaolai.uimain.viewmodel.TransferQueueVM
import com.sz.jiliaolai.uimain.viewmodel.model.base.OrderBy

class WidthdrawListFragment(var orderStatus: String) : BaseListFragment<TransferQueueVM, FragmentOrderListBinding>() {
    constructor() : this("")

    override fun initView(savedInstanceState: Bundle?) {
        // Read back from the arguments so the status survives recreation.
        orderStatus = arguments?.getString("orderStatus") ?: orderStatus

        // A null arguments bundle throws here, while a missing key gives 0 and so falls to user
        // scoping.
        val isShop = arguments?.getInt("isShop")!!
        // Every status other than "" must be numeric, because toInt throws on anything else.
        when (orderStatus) {
            "" -> {
                //所有数据

            }
            else -> {
                when (orderStatus) {
                    "999", "20" -> {
                        //999最近
                        if (orderStatus == "999") {
                            // "999" queries status 0, the same code as the plain "0" tab, and adds
                            // the sort below.
                            mViewModel.mData.status = 0
                        } else {
                            mViewModel.mData.status = (orderStatus.toInt())
                        }
                        mViewModel.mData.sortJson = listOf(
                            OrderBy("id", "DESC")
                        ).toJsonStr()
                    }
                    else -> {
                        mViewModel.mData.status = (orderStatus.toInt())
                    }
                }
            }
        }

        mViewModel.mData.detail = (true)

        if (isShop == 1) {
            // The stored value defaults to -1 and goes through toString before being parsed back
            // to Int.
            val thisShopId = SharedPreferencesUtils.getSp("thisShopId", -1).toString().toInt()
            mViewModel.mData.shopId = thisShopId
        }else{
            // With no account loaded, neither shopId nor userId is set.
            if (GlobalData.accountData.value != null) {
                mViewModel.mData.userId = GlobalData.accountData.value?.id!!
            }
        }

        initRefreshView(mDataBind.listSmartRefresh)

        initListView()
    }

    override fun onResume() {
        super.onResume()
        onLoadRetry()
    }

    private val mAdapter by lazy { WidthdrawListAdapter() }

    override fun initListView() {
        mDataBind.rlvList.apply {
            vertical()
            addItemDecoration(SpaceItemDecoration(1.dp, 1.dp))
            adapter = mAdapter
        }
    }

    override fun mRefreshData() {
        mViewModel.getModelList(mViewModel.mData, true)
    }

    override fun mLoadMoreData() {
        mViewModel.getModelList(mViewModel.mData, false)
    }

    override fun onRequestSuccess() {
        // Each list result is handed to the adapter with the current page, the refresh layout and
        // the empty-page view.
        mViewModel.listData.observe(this) {
            mAdapter.loadListSuccess(
                mViewModel.page,
                it.records,
                mDataBind.listSmartRefresh,
                mDataBind.rlvList,
                mDataBind.llEmptyPage
            )
        }

   // A successful update reloads the list from the first page.
   mViewModel.updateData.observe(this) {
        showMsg("转换成功")
        mRefreshData()
    }

}




}
