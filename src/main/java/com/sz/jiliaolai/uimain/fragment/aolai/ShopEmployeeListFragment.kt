/*
 * Shows the employees of one shop in a paged, pull-to-refresh list and lets the user delete one
 * after confirming. The shop id comes from the fragment arguments and is written into the view
 * model's shared request object, and every refresh and load-more request reuses that object. Each
 * list response is filtered so only staff holding some role other than the merchant role remain,
 * and the result goes to the adapter. A successful delete shows a message and reloads the list.
 */
package com.sz.jiliaolai.uimain.fragment.aolai

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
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
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.jiliaolai.uimain.viewmodel.UserShopVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.UserShop
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 门店员工列表
 */
class ShopEmployeeListFragment : BaseListFragment<UserShopVM, FragmentCommonListBinding>() {

    private var shopId: Long = 0
    private val adapter by lazy { EmployeeAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "\u5458\u5DE5\u5217\u8868") // 员工列表

        // A missing argument yields 0, which skips the preference write below and leaves 0 in the
        // request.
        shopId = arguments?.getLong("shopId", 0) ?: 0
        // Only a positive id is saved, so a missing argument does not overwrite an id saved
        // earlier.
        if (shopId > 0) SharedPreferencesUtils.saveSp("thisShopId", shopId.toInt())
        // Both mRefreshData and mLoadMoreData pass this same mData object, so every page request
        // carries this shop.
        mViewModel.mData.shopId = shopId
        mViewModel.mData.detail = true

        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
    }

    override fun initListView() {
        mDataBind.rlvList.apply {
            vertical()
            addItemDecoration(SpaceItemDecoration(1.dp, 1.dp))
            adapter = this@ShopEmployeeListFragment.adapter
        }

        // Child clicks are delivered only for registered view ids, so the delete button is
        // registered before the listener is attached.
        adapter.addChildClickViewIds(R.id.tvDelete)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tvDelete) {
                showDeleteConfirm(adapter.getItem(position))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the screen becomes visible again, so changes made elsewhere appear
        // without a manual pull.
        onLoadRetry()   // 重新加载列表
    }

    /**
     * Both calls pass the same mData; the boolean is the only difference between a fresh reload
     * and appending the next page.
     */
    override fun mRefreshData() = mViewModel.getModelList(mViewModel.mData, true)
    override fun mLoadMoreData() = mViewModel.getModelList(mViewModel.mData, false)

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this) { response ->
            // 只保留至少有一个角色名不是"门店商户"的员工
            val filtered = response.records.filter { userShop ->
                userShop.roles?.any { it.name != "门店商户" } == true
            }
            // An entry whose roles are null or empty, or whose only roles are the merchant role,
            // is dropped; roles of merchant plus clerk keep the entry. The list is replaced in
            // place so loadListSuccess receives the filtered page.
            response.records.clear()
            response.records.addAll(filtered)
            adapter.loadListSuccess(mViewModel.page, response.records,
                mDataBind.listSmartRefresh, mDataBind.rlvList, mDataBind.llEmptyPage)
        }
        mViewModel.delData.observe(this) {
            showMsg("\u5220\u9664\u6210\u529F") // 删除成功
            // After a delete the list reloads from the start instead of removing the row locally.
            onLoadRetry()
        }
    }

    /**
     * Nothing is sent until the user confirms, and the request carries a new UserShop built from
     * the item's id alone.
     */
    private fun showDeleteConfirm(item: UserShop) {
        AlertDialog.Builder(requireContext())
            .setTitle("\u662F\u5426\u5220\u9664\u8BE5\u5458\u5DE5") // 是否删除该员工
            .setPositiveButton("\u786E\u8BA4") { _, _ -> // 确认
                mViewModel.deleteModel(UserShop(item.id))
            }
            .setNegativeButton("\u53D6\u6D88", null)
            .show()
    }

    class EmployeeAdapter : BaseQuickAdapter<UserShop, BaseViewHolder>(
        R.layout.item_shop_employee), LoadMoreModule {
        /**
         * One formatter per adapter instance, reused for every row as it is bound.
         */
        private val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())

        override fun convert(holder: BaseViewHolder, item: UserShop) {
            val user = item.user
            // realName wins unless it is null or empty; otherwise nickname is used, and an empty
            // string if the user or the nickname is null.
            val name = when {
                !user?.realName.isNullOrEmpty() -> user?.realName
                else -> user?.nickname ?: ""
            }
            holder.setText(R.id.tvName, "\u7528\u6237\u6635\u79F0: $name") // 用户昵称
            holder.setText(R.id.tvPhone, "\u8054\u7CFB\u65B9\u5F0F: ${user?.phone ?: ""}") // 联系方式
            // A missing user or a createTime of zero or less leaves the time field blank instead
            // of formatting the epoch.
            val timeMs = user?.createTime ?: 0L
            holder.setText(R.id.tvCreateTime, if (timeMs > 0) dateFormat.format(Date(timeMs * 1000)) else "") // Unix秒→ms
            GlideUtils.loadRound(context, holder.getView(R.id.ivAvatar), user?.avatar, 25)
        }
    }
}
