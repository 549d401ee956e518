/*
 * Shows a paged list of advertisements of one type, with pull-to-refresh and load-more. initView
 * reads the type and title from the arguments, stores the type in the view model's request data,
 * sets up the toolbar and list, and then calls onLoadRetry. Refresh and load-more both pass that
 * same request data to getModelList and differ only in the boolean flag. Results come back through
 * listData and go to the adapter along with the current page.
 */
package com.sz.jiliaolai.uimain.fragment.aolai

import android.os.Bundle
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentCommonListBinding
import com.dramevex.library.common.ext.divider
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.getColorExt
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.util.decoration.DividerOrientation
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.global.AdvGotoPage
import com.sz.baseapp.viewmodel.model.base.LJAdvertising
import com.sz.jiliaolai.uimain.adapter.AdvListAdapter
import com.sz.jiliaolai.uimain.viewmodel.model.base.AdvertisingVM

/**
 *description：广告列表
 */
class AdvListFragment :
    BaseListFragment<AdvertisingVM, FragmentCommonListBinding>() {

    //todo 适配器
    private val mAdapter: AdvListAdapter by lazy { AdvListAdapter() }

    //todo 1.使用带参跳转方式
    override fun initView(savedInstanceState: Bundle?) {
        // Bundle.getInt returns 0 for a missing key, so this throws only when the arguments are
        // null; an absent "advType" loads type 0.
        val advType = arguments?.getInt("advType")!!;
        val title = arguments?.getString("title") ?: "";
        // The type must be set before the first load so that every request carries it.
        mViewModel.mData.type = advType
        //todo 2.设置toolbar
        mToolbar = showToolBar(mDataBind.root, title)
        //todo 3.初始化控件
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
        //todo 4.初始化第一次数据
        onLoadRetry()
    }

    override fun initListView() {
        mDataBind.rlvList.apply {
            grid(1)
            divider {
                color = getColorExt(R.color.gray_F5F8FA)
                setDivider(16.dp)
                startVisible = true
                includeVisible = true
                orientation = DividerOrientation.GRID
            }
            adapter = mAdapter
        }
        //todo 1.跳转
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val model = adapter.getItem(position) as LJAdvertising
            AdvGotoPage.goToActivity(mActivity, model)
        }
    }

    //todo 刷新
    override fun mRefreshData() {
        // True marks a refresh and false a load-more; both reuse the same mData.
        mViewModel.getModelList(mViewModel.mData, true)
    }

    //todo 加载更多
    override fun mLoadMoreData() {
        mViewModel.getModelList(mViewModel.mData, false)
    }

    //todo 监听刷新是否成功
    override fun onRequestSuccess() {
        // The fragment is the lifecycle owner of this observer, and passing the page lets
        // loadListSuccess decide between replacing the list and appending to it.
        mViewModel.listData.observe(this) {
            //todo 如果页码重置1  就是刷新
            mAdapter.loadListSuccess(
                mViewModel.page,
                it.records,
                mDataBind.listSmartRefresh,
                mDataBind.rlvList,
                mDataBind.llEmptyPage
            )
        }
    }
}
