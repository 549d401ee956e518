/*
 * Shows products in a two-column grid with pull-to-refresh and load-more. initView sets the
 * toolbar, binds the refresh layout, configures the list and then calls onLoadRetry. Both refresh
 * and load-more call getModelList on the view model, passing the same mData and a flag that tells
 * them apart. Results come back through listData, whose records are passed with the current page
 * to loadListSuccess, together with the refresh layout, the list and the empty-page view.
 */
package com.sz.jiliaolai.uimain

import android.os.Bundle
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentCommonListBinding
import com.dramevex.library.common.ext.divider
import com.dramevex.library.common.ext.getColorExt
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.util.decoration.DividerOrientation
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.jiliaolai.uimain.adapter.ProductListAdapter
import com.sz.jiliaolai.uimain.viewmodel.ProductVM

class ListDemoFragment :
    BaseListFragment<ProductVM, FragmentCommonListBinding>() {

    /**
     * Created lazily on first access, which happens in initListView, where it is attached to the
     * list.
     */
    private val mAdapter: ProductListAdapter by lazy { ProductListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(
            mDataBind.root,
            "商品"
        )
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
        onLoadRetry()
    }

    override fun initListView() {
        // Two cells per row; the divider below uses the grid orientation to match.
        mDataBind.rlvList.grid(2)
        mDataBind.rlvList.divider {
            color = R.color.colorWhite.getColorExt()
            // Sets the gap to 10 dp, converted to pixels for the current screen density.
            setDivider(10.getDp())
            startVisible = true
            includeVisible = true
            orientation = DividerOrientation.GRID
        }
        mDataBind.rlvList.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->

        }
    }

    override fun mRefreshData() {
        // true marks a refresh, and load-more below passes false. Both reuse mViewModel.mData as
        // the request argument.
        mViewModel.getModelList(mViewModel.mData, true)
    }

    override fun mLoadMoreData() {
        mViewModel.getModelList(mViewModel.mData, false)
    }

    override fun onRequestSuccess() {
        // Observed with the fragment as lifecycle owner. Each new value of listData passes its
        // records and the view model's page to loadListSuccess.
        mViewModel.listData.observe(this) {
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
