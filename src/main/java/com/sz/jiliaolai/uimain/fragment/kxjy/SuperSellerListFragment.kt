/*
 * Shows a paged list of sellers from EditUserInfoVM. initView sets up the toolbar, refresh layout
 * and list, then calls onLoadRetry to start the first load. Refresh calls getSellerList(true) and
 * load more calls getSellerList(false). Each sellerList emission rebuilds the toolbar with the
 * total count and passes the records and page to loadListSuccess. UserListAdapter binds each
 * SuperSeller's nested user fields into one row.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentCommonListBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.MyUtils
import com.sz.baseapp.util.TimeDateUtils
import com.sz.baseapp.viewmodel.EditUserInfoVM
import com.sz.jiliaolai.uimain.viewmodel.model.ups.SuperSeller

class SuperSellerListFragment : BaseListFragment<EditUserInfoVM, FragmentCommonListBinding>() {

    private val mAdapter: UserListAdapter by lazy { UserListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "卖手列表")

        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
        // The first load happens here, once; it is not repeated on resume.
        onLoadRetry()
    }

    override fun initListView() {
        mDataBind.rlvList.apply {
            vertical()
            addItemDecoration(SpaceItemDecoration(1.dp, 1.dp))
            adapter = mAdapter
        }
    }

    override fun mRefreshData() {
        mViewModel.getSellerList(true)
    }

    override fun mLoadMoreData() {
        mViewModel.getSellerList(false)
    }

    override fun onRequestSuccess() {
        mViewModel.sellerList.observe(this) {
            // The toolbar is rebuilt on every emission so its title carries the total; a total of
            // 12 gives "卖手列表-12人".
            mToolbar = showToolBar(mDataBind.root, "卖手列表-${it.total}人")
            mAdapter.loadListSuccess(
                mViewModel.page,
                it.records,
                mDataBind.listSmartRefresh,
                mDataBind.rlvList,
                mDataBind.llEmptyPage
            )
        }
    }


    class UserListAdapter :
        BaseQuickAdapter<SuperSeller, BaseViewHolder>(R.layout.adapter_seller_item), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: SuperSeller) {
            // When user is null, null is passed on for the name and the phone.
            holder.setText(R.id.tvName, item.user?.nickname)
            holder.setText(R.id.tvPhone, MyUtils.phonePwd1(item.user?.phone))
            holder.getView<TextView>(R.id.tvTime)
                .setText(item.user?.createTime?.let { TimeDateUtils.getDateString2(it) } ?: "")
        }

    }


}
