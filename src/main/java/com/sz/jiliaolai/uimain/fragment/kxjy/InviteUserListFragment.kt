/*
 * Lists the users or shops invited under a given code: initView reads the code and isShop
 * arguments, sets up the toolbar, the pull-to-refresh view and the list, then calls onLoadRetry.
 * mRefreshData picks the view model request from isShop, and onRequestSuccess feeds the records
 * from inviteUserList into the adapter. Each row shows the name, the phone number, the creation
 * date and a nested horizontal list of roles.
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
import com.quavavo.aolai.databinding.FragmentCommonListBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.horizontalReverse
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.TimeDateUtils
import com.sz.baseapp.viewmodel.EditUserInfoVM
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.jiliaolai.uimain.viewmodel.model.ups.Role

class InviteUserListFragment : BaseListFragment<EditUserInfoVM, FragmentCommonListBinding>() {

    private val mAdapter by lazy { UserListAdapter() }
    /**
     * Only 1 selects the shop request in mRefreshData; any other value selects the user request.
     */
    var isShop:Int = 0
    /**
     * An empty code stops mRefreshData from sending any request.
     */
    var code: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(
            mDataBind.root,
            "推广用户"
        )

        // The !! throws if the fragment has no arguments or no "code" entry, so callers must
        // always supply it.
        code = arguments?.getString("code")!!

        // Bundle.getInt returns 0 for a missing key, so the !! only throws when arguments is null,
        // and a missing flag means the user request.
        isShop = arguments?.getInt("isShop")!!

        initRefreshView(mDataBind.listSmartRefresh);
        initListView();
        onLoadRetry()
    }

    override fun initListView() {
        mDataBind.rlvList.vertical()
        mDataBind.rlvList.addItemDecoration(SpaceItemDecoration(1.dp, 1.dp))

        mDataBind.rlvList.adapter = mAdapter
    }

    override fun mRefreshData() {
        // With an empty code no request is made, so the list keeps whatever it already shows.
        if (code != "") {
            if (isShop == 1){
                mViewModel.getInviteShopList(code)
            }else{
                mViewModel.getInviteUserList(code)
            }
        }
    }

    override fun mLoadMoreData() {
        // No next page is requested; load-more is closed at once, so only what a refresh returns
        // is shown.
        listSmartRefresh?.finishLoadMore()
    }

    override fun onRequestSuccess() {

        // The observer reads inviteUserList no matter whether the shop or the user request ran,
        // and passes the view model's page with the records and the list, refresh and empty-page
        // views.
        mViewModel.inviteUserList.observe(this, {
            mAdapter.loadListSuccess(
                mViewModel.page,
                it.records,
                mDataBind.listSmartRefresh,
                mDataBind.rlvList,
                mDataBind.llEmptyPage
            )
        })

    }


    class UserListAdapter :
        BaseQuickAdapter<LJUser, BaseViewHolder>(R.layout.adapter_seller_item),
        LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: LJUser) {
            holder.setText(R.id.tvName, item.nickname)
            holder.setText(R.id.tvPhone, item.phone)
            // The !! throws if createTime is null, so every record must carry it.
            holder.getView<TextView>(R.id.tvTime).text =
                TimeDateUtils.getDateString2(item.createTime!!)

            val rlRole = holder.getView<RecyclerView>(R.id.rlRoles)
            // A null or empty role list takes the else branch and hides the nested list.
            if (item.roles != null && item.roles!!.size > 0) {
                rlRole.visibility = View.VISIBLE
                val adapter = ShopUserListFragment.roleListAdapter()
                rlRole.horizontalReverse()
                rlRole.addItemDecoration(SpaceItemDecoration(0.dp,0.dp))
                rlRole.adapter = adapter
                adapter.setNewInstance(item.roles)
            } else {
                // The nested list is set to GONE so that a recycled row does not keep the roles of
                // an earlier item.
                rlRole.visibility = View.GONE
            }
        }
    }

    class roleListAdapter :
        BaseQuickAdapter<Role, BaseViewHolder>(R.layout.adapter_role_item999),
        LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: Role) {
            try {
                // An exception while setting the role name is printed and the row is left as it
                // is.
                holder.getView<TextView>(R.id.tvRole).text = item.name
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
