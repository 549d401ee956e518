/*
 * Shows the staff of one company in a paged, pull-to-refresh list, using the "companyId" argument
 * as the filter. initView writes companyId and the detail flag into the view model's shared query
 * object mData. Refresh and load-more then send that same object to getModelList, and differ only
 * in the boolean. onRequestSuccess observes listData, which fills the adapter, and delData, which
 * reloads the list once a delete succeeds. Row taps either delete the record or open
 * MyRecommendFragment with that user's details.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentShopUserListBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.ext.showWhiteTextMenu
import com.sz.baseapp.util.TimeDateUtils
import com.sz.jiliaolai.uimain.viewmodel.CompanyUserVM
import com.sz.jiliaolai.uimain.viewmodel.model.base.CompanyUser
import com.sz.jiliaolai.uimain.viewmodel.model.ups.Role

class CompanyUserListFragment :
    BaseListFragment<CompanyUserVM, FragmentShopUserListBinding>() {
    private val mAdapter: UserListAdapter by lazy { UserListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "事业部用户")
        // A null argument bundle makes the !! throw here, before the toolbar menu is wired up; an
        // absent key yields 0 from getInt instead.
        val companyId = arguments?.getInt("companyId")!!
        // The click handler reads the argument again when tapped and hands the same companyId on
        // to CompanyAddUserFragment.
        mToolbar.showWhiteTextMenu("添加员工") {
            //跳转添加员工页面
            val bundle = Bundle()
            bundle.putInt("companyId", arguments?.getInt("companyId")!!)
            gotoFragment(CompanyAddUserFragment::class.java, bundle)
        }
        // Every later refresh and load-more sends this same mData object, so these fields apply to
        // every page requested.
        mViewModel.mData.companyId =
            companyId
        mViewModel.mData.detail = true
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
    }

    /**
     * The list reloads on every resume, so it shows changes made on screens opened from here, such
     * as a newly added employee.
     */
    override fun onResume() {
        onLoadRetry()
        super.onResume()
    }

    override fun initListView() {
        mDataBind.rlvList.vertical()
        mDataBind.rlvList.addItemDecoration(
            SpaceItemDecoration(
                1.dp,
                1.dp
            )
        )

        mDataBind.rlvList.adapter = mAdapter
        //条目子view点击事件添加
        mAdapter.addChildClickViewIds(R.id.btnDelete)
        mAdapter.addChildClickViewIds(R.id.llLeft)
        mAdapter.addChildClickViewIds(R.id.rlRight)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btnDelete -> {
                    //删除员工
                    val item = mAdapter.getItem(position)
                    // The row stays until the delete request succeeds; delData then reloads the
                    // list.
                    // The delete goes by the CompanyUser record id, not by userId, which the other
                    // branch passes on.
                    mViewModel.deleteModel(CompanyUser(item.id))
                }
                // Both halves of the row lead to the same screen, keyed by userId.
                R.id.rlRight, R.id.llLeft -> {
                    //跳到我的推广
                    val item = mAdapter.getItem(position)
                    val bundle = Bundle()
                    bundle.putInt("userId", item.userId)
                    // When the row has no user object, shareCode and nickname are null and the
                    // bundle stores null for these keys.
                    bundle.putString("sharCode", item.user?.shareCode)
                    bundle.putString("name", item.user?.nickname)
                    gotoFragment(MyRecommendFragment::class.java, bundle)
                }
            }
        }
    }

    override fun mRefreshData() {
        // Refresh passes true and load-more passes false; both send the shared mData filter.
        mViewModel.getModelList(mViewModel.mData, true)
    }

    override fun mLoadMoreData() {
        mViewModel.getModelList(mViewModel.mData, false)
    }

    override fun onRequestSuccess() {
        // loadListSuccess receives the view model's page along with the records, the refresh view,
        // the list and the empty-page view, so one call updates all of them.
        mViewModel.listData.observe(this) {
            mAdapter.loadListSuccess(
                mViewModel.page, it.records, mDataBind.listSmartRefresh,
                mDataBind.rlvList, mDataBind.llEmptyPage
            )
        }

        // After a delete the whole list is requested again through onLoadRetry, rather than the
        // single row being removed from the adapter.
        mViewModel.delData.observe(this) {
            showMsg("员工删除成功")
            onLoadRetry()
        }
    }

    class UserListAdapter :
        BaseQuickAdapter<CompanyUser, BaseViewHolder>(R.layout.adapter_invite_user_item),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: CompanyUser) {
            holder.setText(R.id.tvName, item.user?.nickname)
            holder.setText(R.id.tvPhone, item.user?.phone)
            // The row layout has an arrow and a role list; here the arrow is always shown and the
            // role list is hidden.
            holder.setVisible(R.id.ivRight, true)
            holder.getView<RecyclerView>(R.id.rlRoles).visibility = View.GONE
            val tvTime = holder.getView<TextView>(R.id.tvTime)
            // The time is left blank when the user or its createTime is null.
            tvTime.text = item.user?.createTime?.let { TimeDateUtils.getDateString2(it) } ?: ""
        }
    }

    class roleListAdapter :
        BaseQuickAdapter<Role, BaseViewHolder>(R.layout.adapter_role_item999),
        LoadMoreModule {
        /**
         * Only the role name is bound; any exception while binding is printed and the row keeps
         * whatever it showed before.
         */
        override fun convert(holder: BaseViewHolder, item: Role) {
            try {
                holder.getView<TextView>(R.id.tvRole).text = item.name
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
