/*
 * Lists the paid participants of one group order without any request of its own. The order comes
 * from the fragment arguments through parseIntentData, and mRefreshData shows its
 * completedPayInfos. Load-more repeats the refresh, and onResume starts loading through
 * onLoadRetry. Tapping a row serializes that participant's order to JSON and opens
 * TeamworkDetailFragment. The inner adapter binds each PayInfo's buyer details and user.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentCommonListBinding
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.GsonUtils
import com.sz.jiliaolai.uimain.viewmodel.OrderVM
import com.sz.jiliaolai.uimain.viewmodel.model.order.Order
import com.sz.jiliaolai.uimain.viewmodel.model.order.PayInfo

class TeamUserListFragment : BaseListFragment<OrderVM, FragmentCommonListBinding>() {
    private val mAdapter: TeamUserListAdapter by lazy {
        TeamUserListAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before any load, because mRefreshData reads the mViewModel.mData that this
        // fills.
        mViewModel.parseIntentData(arguments)
        mToolbar = showToolBar(mDataBind.root, "拼团参与人")
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
    }

    override fun initListView() {
        mDataBind.rlvList.apply {
            vertical()
            addItemDecoration(SpaceItemDecoration(getDp(1), getDp(1)))
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = (adapter.getItem(position) as PayInfo).order
            val bundle = Bundle()
            // The participation's whole Order is passed as JSON under the "order" key.
            bundle.putString("order", GsonUtils.beanToJson(item))  //将对象转化为json
            gotoFragment(TeamworkDetailFragment::class.java, bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        onLoadRetry()
    }

    override fun mRefreshData() {
        // mData must hold an Order here, or the cast throws ClassCastException.
        val item = mViewModel.mData as Order
        val list: List<PayInfo>? = item.completedPayInfos
        // A null or empty list skips loadListSuccess entirely, so the adapter and empty page are
        // left as they were.
        if (!list.isNullOrEmpty()) {
            mAdapter.loadListSuccess(mViewModel.page, list, mDataBind.listSmartRefresh, mDataBind.rlvList, mDataBind.llEmptyPage)
        }

    }

    override fun mLoadMoreData() {
        // The whole list is already in memory, so loading more only binds the same
        // completedPayInfos again.
        mRefreshData()
    }

    override fun onRequestSuccess() {

    }

    /**
     * Binds one PayInfo per row; LoadMoreModule gives the adapter load-more support.
     */
    inner class TeamUserListAdapter : BaseQuickAdapter<PayInfo, BaseViewHolder>(R.layout.adapter_team_users), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: PayInfo) {
            val user = item.user
            val data = item.getOrderPayUserExternalData()
            // When the external data is missing, all five lines are set to empty text, so a
            // recycled row never keeps another participant's details.
            if (data != null) {
                holder.setText(R.id.tvInfo1, "爱好：" + data.kUserFavorite)
                holder.setText(R.id.tvInfo2, "有什么资源：" + data.kUserResource)
                holder.setText(R.id.tvInfo3, "需要什么资源：" + data.kUserRequest)
                holder.setText(R.id.tvInfo4, "从事什么行业：" + data.kUserIndustry)
                holder.setText(R.id.tvInfo5, "买家留言：" + data.kUserMessage)
            } else {
                holder.setText(R.id.tvInfo1, "")
                holder.setText(R.id.tvInfo2, "")
                holder.setText(R.id.tvInfo3, "")
                holder.setText(R.id.tvInfo4, "")
                holder.setText(R.id.tvInfo5, "")
            }
            // Name and avatar are filled from the payer's user, or cleared when it is missing.
            if (user != null) {
                //用户名
                holder.setText(R.id.tvUserName, user.nickname)

                //用户头像
                GlideUtils.load(context, holder.getView<ImageView>(R.id.ivCover), user.avatar)
            } else {
                holder.setText(R.id.tvUserName, "")
                GlideUtils.load(context, holder.getView<ImageView>(R.id.ivCover), "")
            }
        }
    }


}
