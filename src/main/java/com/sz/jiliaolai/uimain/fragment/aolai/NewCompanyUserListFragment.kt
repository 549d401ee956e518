/*
 * Shows a searchable, paged, read-only list of the members of one company, using the companyId and
 * companyType passed in the arguments. initView copies the company id into the view model's shared
 * query object mData, wires search, sets up the refresh layout and the list, then calls
 * onLoadRetry. Search, pull-to-refresh and load-more all call getModelList with that same mData,
 * passing true for a reload and false for the next page. onRequestSuccess observes listData to
 * retitle the toolbar and fill the adapter, and observes delData to reload after a confirmed
 * delete.
 */
package com.sz.jiliaolai.uimain.fragment.aolai

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentCompanyUserListBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.ui.dialog.WashCarDialog
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.TimeDateUtils
import com.sz.jiliaolai.uimain.viewmodel.CompanyUserVM
import com.sz.jiliaolai.uimain.viewmodel.model.base.CompanyUser

/**
 * 成员列表页面
 */
class NewCompanyUserListFragment : BaseListFragment<CompanyUserVM, FragmentCompanyUserListBinding>() {

	/**
	 * Read from the arguments and defaults to 0; it is copied into mData so every list request
	 * carries it.
	 */
	private var companyId = 0
	/**
	 * Only used to build the toolbar title through getCompanyTypeName.
	 */
	private var companyType = 0

	/**
	 * Created on first access, which is in initListView when it becomes the RecyclerView adapter.
	 */
	private val mAdapter: UserListAdapter by lazy {
		UserListAdapter()
	}

	override fun initView(savedInstanceState: Bundle?) {
		// The Elvis fallback covers a null arguments Bundle, not just a missing key.
		companyId = arguments?.getInt("companyId", 0) ?: 0
		companyType = arguments?.getInt("companyType", 0) ?: 0

		var title = getTitle()
		mToolbar = showToolBar(mDataBind.root, title)

		// These fields must be set before onLoadRetry runs, because every later request reuses
		// this same mData object.
		mViewModel.mData.companyId = companyId
		mViewModel.mData.detail = true
		mViewModel.mData.otherColumns = "shopCountWallet"

		// 搜索
		mDataBind.etSearch.setOnEditorActionListener { _, actionId, _ ->
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				// Returning true consumes the IME search action so the keyboard does not handle it
				// again.
				doSearch()
				true
			} else false
		}
		mDataBind.btnSearch.setOnClickListener {
			doSearch()
		}

		// 只读模式 - 不显示添加成员按钮
		mDataBind.btnAddMember.visibility = View.GONE
		mDataBind.btnAddMember.setOnClickListener {
			openAddMemberDialog()
		}

		// 下拉刷新和加载更多
		val smartRefreshLayout = mDataBind.listSmartRefresh
		initRefreshView(smartRefreshLayout)
		// 初始化列表
		initListView()
		onLoadRetry()
	}

	private fun getTitle(): String {
		return "${getCompanyTypeName(companyType)}成员"
	}

	private fun doSearch() {
		// The keyword stays in mData, so later refreshes and load-more pages keep filtering by it
		// until the next search. An empty box sends an empty string.
		mViewModel.mData.keywords = mDataBind.etSearch.text.toString()
		// Passing true reloads from the start instead of appending.
		mViewModel.getModelList(mViewModel.mData, true)
	}

	private fun openAddMemberDialog() {
		showMsg("添加成员功能待实现")
	}

	override fun initListView() {
		mDataBind.rlvList.vertical()
		mDataBind.rlvList.addItemDecoration(SpaceItemDecoration(0.dp, 0.dp))
		mDataBind.rlvList.adapter = mAdapter

		// The child click listener only fires for view ids registered here.
		mAdapter.addChildClickViewIds(R.id.ivDelete, R.id.btnTopup)
		mAdapter.setOnItemChildClickListener { adapter, view, position ->
			val item = mAdapter.getItem(position)
			when (view.id) {
				R.id.ivDelete -> {
					deleteUser(item)
				}
				R.id.btnTopup -> {
					openTopup(item)
				}
			}
		}
	}

	private fun deleteUser(item: CompanyUser) {
		// The first callback, on cancel, does nothing. Deletion runs only in the second, confirm
		// callback.
		WashCarDialog.showDialog(activity, "提示", "确定删除该成员？", "取消", "确定", {}, {
			// The delete request carries a fresh CompanyUser holding just id, userId and
			// companyId.
			mViewModel.deleteModel(CompanyUser(item.id, item.userId, item.companyId))
		})
	}

	private fun openTopup(item: CompanyUser) {
		// TODO: 打开充值页面
		showMsg("充值功能待实现")
	}

	override fun mRefreshData() {
		mViewModel.getModelList(mViewModel.mData, true)
	}

	override fun mLoadMoreData() {
		mViewModel.getModelList(mViewModel.mData, false)
	}

	override fun onRequestSuccess() {
		// Every emission rebuilds the title with the total. For example, companyType 12 with a
		// total of 5 gives "子公司成员(5)".
		mViewModel.listData.observe(this) {
			// 更新Toolbar标题
			mToolbar = showToolBar(mDataBind.root, "${getTitle()}(${it.total})")

			// The current page number is passed along with the refresh layout, list and empty
			// view, so the helper can decide how to show the records.
			mAdapter.loadListSuccess(
				mViewModel.page,
				it.records,
				mDataBind.listSmartRefresh,
				mDataBind.rlvList,
				mDataBind.llEmptyPage
			)
		}
		mViewModel.delData.observe(this) {
			showMsg("删除成功")
			// Reloading with true makes both the list and the total in the title reflect the
			// removal.
			mViewModel.getModelList(mViewModel.mData, true)
		}
	}

	inner class UserListAdapter : BaseQuickAdapter<CompanyUser, BaseViewHolder>(
		R.layout.adapter_new_company_user_item
	), LoadMoreModule {
		override fun convert(holder: BaseViewHolder, item: CompanyUser) {
			// 头像和名称
			GlideUtils.load(context, holder.getView(R.id.ivAvatar), item.user?.avatar ?: "")
			holder.setText(R.id.tvName, item.user?.nickname ?: "")
			holder.setText(R.id.tvPhone, item.user?.phone ?: "")
			holder.setText(R.id.tvTime, TimeDateUtils.getDateString(item.user?.createTime ?: 0L))

			// 角色
			val llRoles = holder.getView<LinearLayout>(R.id.llRoles)
			val tvRole = holder.getView<TextView>(R.id.tvRole)
			val roleName = item.roleName
			// The literal text "undefined" is treated the same as having no role.
			if (!roleName.isNullOrEmpty() && roleName != "undefined") {
				llRoles.visibility = View.VISIBLE
				// Only the first of several comma-separated roles is shown, so "a,b" displays "a".
				tvRole.text = roleName.split(",").firstOrNull() ?: ""
			} else {
				llRoles.visibility = View.GONE
			}

			// 充值按钮（始终隐藏）
			val llTopup = holder.getView<LinearLayout>(R.id.llTopup)
			item.shopCountWallet
			// This row is hidden for every item, whatever its data.
			llTopup.visibility = View.GONE
		}
	}

	/**
	 * Any unlisted code, including the default 0, falls back to "公司".
	 */
	private fun getCompanyTypeName(type: Int): String {
		return when (type) {
			11 -> "市场公司"
			12 -> "子公司"
			10 -> "事业部"
			17 -> "社团"
			18 -> "省级服务商"
			19 -> "市级服务商"
			20 -> "区级服务商"
			else -> "公司"
		}
	}
}
