/*
 * Shows celeb records from UserDetailVM in a two-column grid, with pull-to-refresh, load-more and
 * keyword search. initView reads the fragment arguments into the view model, sets the query to
 * sort newest first with detail data, and then starts the first load. Each load sends the same
 * shared mData query object, and the listData observer passes each result to the adapter. Tapping
 * an item opens CelebDetailFragment with that record.
 */
package com.sz.jiliaolai.uimain.fragment.celeb

import android.os.Bundle
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentHeiyinShopListBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.ext.toJsonStr
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.base.ContainerActivity
import com.sz.jiliaolai.uimain.adapter.CelebListAdapter
import com.sz.jiliaolai.uimain.viewmodel.UserDetailVM
import com.sz.jiliaolai.uimain.viewmodel.model.base.OrderBy
import java.io.Serializable

class CelebListFragment: BaseListFragment<UserDetailVM, FragmentHeiyinShopListBinding>(){

    private val mAdapter by lazy { CelebListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.parseIntentData(arguments)
        initRefreshView(mDataBind.listSmartRefresh)

        val orderBy = arrayListOf<OrderBy>()
        orderBy.add(OrderBy("id", "DESC"))
        // The sort is sent as a JSON list with one entry, id DESC, so records with higher ids come
        // first.
        mViewModel.mData.sortJson = orderBy.toJsonStr()
        mViewModel.mData.detail = true

        initListView()
        onLoadRetry()
    }

    override fun initListView() {
        mDataBind.rlvList.grid(2)
        mDataBind.rlvList.addItemDecoration(SpaceItemDecoration(1.dp, 1.dp))
        mDataBind.rlvList.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
                val bundle = Bundle()
                // Each record must be Serializable to be put in the bundle, or this cast throws
                // when the item is tapped.
                bundle.putSerializable("celeb", mAdapter.data[position] as Serializable)
                ContainerActivity.gotoFragment(context, CelebDetailFragment::class.java, bundle)
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.btnSearch) {
            if (it.id== R.id.btnSearch) {
                // The keywords stay in mData, so later refreshes and load-more requests keep the
                // last search filter.
                mViewModel.mData.keywords = mDataBind.etSearchName.text.toString()
                mViewModel.getModelList(mViewModel.mData, true)
            }
        }
    }

    override fun mRefreshData() {
        mViewModel.getModelList(mViewModel.mData, true)
    }

    override fun mLoadMoreData() {
        mViewModel.getModelList(mViewModel.mData, false)
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this,{
            mAdapter.loadListSuccess(mViewModel.page, it.records, mDataBind.listSmartRefresh, mDataBind.rlvList, mDataBind.llEmptyPage)
        })
    }
}
