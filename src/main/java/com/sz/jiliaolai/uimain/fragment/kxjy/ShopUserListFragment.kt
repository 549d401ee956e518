/*
 * Shows a paged list of store staff records for the store id saved in shared preferences,
 * optionally filtered by a status passed in the fragment arguments. Refresh and load-more both
 * call getModelList with the same shared mData query, and each listData result goes through
 * loadListSuccess into UserListAdapter. Row taps either delete the record, open
 * MyRecommendFragment for that user, or approve a pending application, and the server answers
 * arrive on delData and updateData. pendingDelete links a delete request to its later success
 * callback.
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
import com.quavavo.aolai.databinding.FragmentShopUserItemBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.horizontalReverse
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ui.dialog.WashCarDialog
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.baseapp.util.TimeDateUtils
import com.sz.jiliaolai.uimain.viewmodel.UserShopVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.UserShop
import com.sz.jiliaolai.uimain.viewmodel.model.ups.Role

class ShopUserListFragment :
    BaseListFragment<UserShopVM, FragmentShopUserItemBinding>()  {

    private val mAdapter: UserListAdapter by lazy {
        UserListAdapter()
    }

    /**
     * Holds one row at a time, so a second delete sent before the first answers replaces it and
     * only the later row is removed.
     */
    private var pendingDelete: UserShop? = null

    override fun initView(savedInstanceState: Bundle?) {
        //当前门店号
        val sid = SharedPreferencesUtils.getSp("thisShopId", -1).toString().toLong()
        mViewModel.mData.shopId = sid
        // The !! throws when the fragment has no arguments bundle; a missing "status" key yields
        // -1, which leaves the query's status untouched.
        val status: Int = arguments?.getInt("status",-1)!!
        if(status!=-1){
            mViewModel.mData.status=status
        }
        mViewModel.mData.detail = true
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
    }

    override fun onResume() {
        onLoadRetry()
        super.onResume()
    }

    override fun initListView() {
        mDataBind.rlvList.vertical()
        mDataBind.rlvList.addItemDecoration(SpaceItemDecoration(1.dp, 1.dp))
        mDataBind.rlvList.adapter = mAdapter
        // Only ids registered here reach the child click listener below, so a new tappable view in
        // the row layout needs its own call.
        mAdapter.addChildClickViewIds(R.id.btnDelete)
        mAdapter.addChildClickViewIds(R.id.llLeft)
        mAdapter.addChildClickViewIds(R.id.rlRight)
        mAdapter.addChildClickViewIds(R.id.tvAuditSue)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btnDelete -> {
                    val item = adapter.getItem(position) as UserShop
                     // Only the first role is checked. If its id is 100, deletion is refused.
                     if( item.roles?.firstOrNull()?.id==100 ){
                          showMsg("门店拥有人无法删除")
                     }else{
                         // The row leaves the list only once delData reports success.
                         pendingDelete = item
                         mViewModel.deleteModel(UserShop(item.id))
                     }
                }
                R.id.llLeft,R.id.rlRight->{
                    val item = adapter.getItem(position) as UserShop
                    val bundle = Bundle()
                    // With a null user the share code and name are put as null; the keys are read
                    // by MyRecommendFragment under these exact spellings.
                    bundle.putInt("userId", item.userId)
                    bundle.putString("sharCode", item.user?.shareCode)
                    bundle.putString("name",item.user?.nickname)
                    gotoFragment(MyRecommendFragment::class.java, bundle)
                }
                R.id.tvAuditSue->{
                    val item = adapter.getItem(position) as UserShop
                    //审核
                    WashCarDialog.showDialog(
                        activity, "温馨提示", "是否通过超级卖手？",
                        "取消", "确定", {

                        },
                        {
                            // The row is taken out of the adapter at once, before the update
                            // request answers.
                            mAdapter.remove(item)
                            // Only the id and status 20 are sent in the update.
                            mViewModel.updateModel(UserShop(item.id, status=20))
                        }
                    )
                }
            }
        }
    }

    override fun mRefreshData() {
        // The second argument is true here and false in mLoadMoreData, and both pass the same
        // mData built in initView.
        mViewModel.getModelList(mViewModel.mData, true)
    }

    override fun mLoadMoreData() {
        mViewModel.getModelList(mViewModel.mData, false)
    }

    override fun onRequestSuccess() {
        // Observers use this fragment as lifecycle owner; each emission hands the records and the
        // current page to loadListSuccess together with the refresh layout, list and empty view.
        mViewModel.listData.observe(this) { response ->
            loadListSuccess(
                mAdapter,
                mViewModel.page,
                response.records,
                mDataBind.listSmartRefresh,
                mDataBind.rlvList,
                mDataBind.llEmptyPage
            )
        }
        mViewModel.updateData.observe(this){
            showMsg("审核成功")
            // A successful approval refetches the list with the refresh flag, so the approved row
            // is bound again from server data.
            mViewModel.getModelList(mViewModel.mData, true)
        }
        mViewModel.delData.observe(this){
            // When pendingDelete is null nothing is removed, but the success message is still
            // shown.
            pendingDelete?.let { mAdapter.remove(it) }
            pendingDelete = null
            showMsg("员工删除成功")
        }


    }

    class UserListAdapter :
        BaseQuickAdapter<UserShop, BaseViewHolder>(R.layout.adapter_invite_user_item),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: UserShop) {

            if (item.user != null) {
                holder.setText(R.id.tvPhone, item.user?.phone)
                holder.setVisible(R.id.ivRight, true)
                //角色
                val rlRoles = holder.getView<RecyclerView>(R.id.rlRoles)

                // Each bind builds a new roleListAdapter filled with this item's roles, so
                // recycled rows never show the previous item's roles.
                if (item.roles != null && item.roles!!.size > 0) {
                    rlRoles.visibility = View.VISIBLE
                    val roleAdapter = roleListAdapter()
                    rlRoles.horizontalReverse()
                    rlRoles.addItemDecoration(SpaceItemDecoration(0.dp, 0.dp))
                    rlRoles.adapter = roleAdapter
                    roleAdapter.setNewInstance(item.roles)
                } else {
                    rlRoles.visibility = View.GONE
                }
                //时间
                val tvTime = holder.getView<TextView>(R.id.tvTime)
                // The !! throws when the user's createTime is null.
                tvTime.text = TimeDateUtils.getDateString2(item.user?.createTime!!)
                //审核的状态
                if (item.status != null && item.status == 0){
                    holder.setGone(R.id.llAudit,false)
                    holder.setText(R.id.tvName, "${item.user?.nickname }-申请${item.applyRoleName}")
                }else{
                    holder.setGone(R.id.llAudit,true)
                    holder.setText(R.id.tvName, item.user?.nickname )
                }
            } else {
                // A null user clears the row and sets the name text.
                holder.setText(R.id.tvName, "此用户已注销")
                holder.setText(R.id.tvPhone, "")
                holder.setText(R.id.tvTime, "")
                holder.getView<RecyclerView>(R.id.rlRoles).visibility = View.GONE
                holder.setGone(R.id.llAudit, true)
            }
        }
    }

    class roleListAdapter :
        BaseQuickAdapter<Role, BaseViewHolder>(R.layout.adapter_role_item999),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: Role) {
            // Any exception while setting the role name is printed and the cell keeps its previous
            // text.
            try {
                holder.getView<TextView>(R.id.tvRole).text = item.name
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
