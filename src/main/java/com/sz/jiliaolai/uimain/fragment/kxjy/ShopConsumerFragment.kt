/*
 * Shows a paged, refreshable list of users tied to the current shop. initView fills the view
 * model's query object with a filter, the detail flag and the shop id. The base list fragment's
 * refresh and load-more hooks then call getModelList with that same object. Each page that arrives
 * through the observed list data is handed to loadListSuccess, together with the refresh layout,
 * the list and the empty-page view.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentWashCarListBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.MyUtils
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.baseapp.util.TimeDateUtils
import com.sz.jiliaolai.uimain.viewmodel.ShopConsumerVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.ShopConsumer

class ShopConsumerFragment : BaseListFragment<ShopConsumerVM, FragmentWashCarListBinding>() {
    var filterField = 0

    private val mAdapter: UserListAdapter by lazy { UserListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // The argument is required: the !! throws if the fragment was created without a
        // "filterField" string.
        val filterArg = arguments?.getString("filterField")!!

        //初始化一个可以刷新的view
        initRefreshView(mDataBind.listSmartRefresh)
        // The shop id comes from shared preferences, with -1 as the default when none was stored,
        // and is converted to an Int through its string form.
        var thisShopId = SharedPreferencesUtils.getSp("thisShopId", -1).toString().toInt()
        // Only a value other than "1" is copied into the query as a filter; "1" leaves the filter
        // untouched and only changes the title.
        if (filterArg != "1") {
            mViewModel.getMData().filterField = filterArg
            mToolbar = showToolBar(mDataBind.root, "用户列表")
        } else {
            mToolbar = showToolBar(mDataBind.root, "门店顾客")
        }
        // These fields are set before onLoadRetry because every later refresh and load-more reuses
        // this same query object.
        mViewModel.getMData().detail = true
        mViewModel.getMData().shopId = thisShopId

        initListView()
        onLoadRetry()
    }

    override fun initListView() {
        mDataBind.rlvList.vertical()
        mDataBind.rlvList.addItemDecoration(SpaceItemDecoration(1.dp, 1.dp))
        mDataBind.rlvList.adapter = mAdapter
    }

    override fun mRefreshData() {
        mViewModel.getModelList(mViewModel.getMData(), true)
    }

    override fun mLoadMoreData() {
        mViewModel.getModelList(mViewModel.getMData(), false)
    }

    override fun onRequestSuccess() {
        mViewModel.getListData().observe(this) {
            mAdapter.loadListSuccess(
                mViewModel.page, it.records, mDataBind.listSmartRefresh, mDataBind.rlvList,
                mDataBind.llEmptyPage
            )
        }
    }

    class UserListAdapter : BaseQuickAdapter<ShopConsumer, BaseViewHolder>(R.layout.adapter_invite_user_item),
        LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: ShopConsumer) {
            // A null user is shown as a deregistered account with a blank phone and time;
            // otherwise the !! requires createTime to be non-null.
            if (item.user != null) {
                holder.setText(R.id.tvName, item.user?.nickname)
                holder.setText(R.id.tvPhone, item.user?.phone)
                holder.getView<TextView>(R.id.tvTime).text = TimeDateUtils.getDateString(item.user?.createTime!!)

                // The balance appears only when a wallet exists and holds more than zero; in every
                // other case it is hidden, so a recycled row never keeps an old balance.
                if (item.userWallet != null && item.userWallet?.money!! > 0) {
                    holder.setVisible(R.id.tvMoney, true)
                    holder.setText(R.id.tvMoney, "余额：${MyUtils.doubleToString(item.userWallet?.money!!)}")
                } else {
                    holder.setVisible(R.id.tvMoney, false)
                }
            } else {
                holder.setText(R.id.tvName, "此用户已注销")
                holder.setText(R.id.tvPhone, "")
                holder.setText(R.id.tvTime, "")
                holder.setVisible(R.id.tvMoney, false)
            }
        }
    }

}
