/*
 * Paged list of shop comments. initView parses the fragment arguments into the view model, sets
 * detail and a descending id sort, prepares the refresh layout and the list, then calls
 * onLoadRetry. Refresh and load-more both call getModelList, passing true or false. Each listData
 * emission goes to loadListSuccess with the current page, which updates the adapter, refresh
 * layout and empty-page view together.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.quavavo.aolai.databinding.FragmentShopCommentListBinding
import com.sz.baseapp.base.BaseListFragment
import com.sz.jiliaolai.uimain.adapter.ShopCommentListAdapter
import com.sz.jiliaolai.uimain.viewmodel.ShopCommentListVM

class ShopCommentListFragment :
    BaseListFragment<ShopCommentListVM, FragmentShopCommentListBinding>() {

    override    fun initView(savedInstanceState: Bundle?){
        mViewModel.parseIntentData(arguments)
        mViewModel.mData.detail = true
        // A JSON sort spec ordering by id from highest to lowest, so the newest comments come
        // first.
        mViewModel.mData.sortJson = "[{\"column\":\"id\",\"direction\":\"DESC\"}]"
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
        onLoadRetry()
    }

    private val mAdapter: ShopCommentListAdapter by lazy {
        ShopCommentListAdapter()
    }

    override fun initListView() {
        mDataBind.rlvList.apply {
            vertical()
            adapter = mAdapter
        }
    }

    /**
     * true marks a refresh from the first page; mLoadMoreData passes false for the next page.
     */
    override fun mRefreshData() {
        mViewModel.getModelList(mViewModel.mData, true)
    }

    override fun mLoadMoreData() {
        mViewModel.getModelList(mViewModel.mData, false)
    }

    override    fun onRequestSuccess(){
        mViewModel.listData.observe(this) {
            // mViewModel.page tells loadListSuccess whether these records start the list or extend
            // it.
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
