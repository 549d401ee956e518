/*
 * Shows a paged list of the people under one company, each with their referral statistics,
 * filterable by role and linking to a per-person statistics screen. initView reads the company id,
 * builds the role dialog and toolbar menu, and fills the shared query object mViewModel.mData.
 * Refresh and load-more both send that same object to getModelList. onRequestSuccess feeds each
 * listData result into the adapter. Choosing a role rewrites mData.keywords and reloads, so the
 * filter stays in force for every later page.
 */
package com.sz.heiyinjifen.uimain.fragment.heiyin

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundLinearLayout
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentShopUserListBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.ext.showWhiteTextMenu
import com.sz.baseapp.ui.dialog.SelectStaffRoleDialog
import com.sz.baseapp.util.TimeDateUtils
import com.sz.jiliaolai.global.IdType
import com.sz.jiliaolai.uimain.fragment.kxjy.UserStatisticsFragment
import com.sz.jiliaolai.uimain.viewmodel.CompanyUserVM
import com.sz.jiliaolai.uimain.viewmodel.model.base.CompanyUser

/**
 * 团队推广明细：按角色筛选公司下的人员，并显示各人的推广统计，点击人员进入其统计详情
 */
class CompanyStatisticsDetailFragment : BaseListFragment<CompanyUserVM, FragmentShopUserListBinding>() {
    /**
     * Nullable because it is only built in initView; the toolbar menu dereferences it with !!, so
     * it must not be shown before initView has run.
     */
    var mRoleDlg: SelectStaffRoleDialog? = null
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "团队推广明细")
        // Requires an arguments bundle (a null bundle throws here); a bundle without the key
        // yields 0 from Bundle.getInt.
        val pmCompanyId = arguments?.getInt("companyId")!!

        val arrItem = arrayListOf("所有", "总监", "门店", "服务商") //人员角色过滤列表
        // Paired by index with arrItem: "所有" maps to 1, "总监" to 2, and so on, and the dialog hands
        // the chosen value back in item.proviceId.
        val arrValue = arrayListOf(1, 2, 3, 4)
        mRoleDlg = SelectStaffRoleDialog(activity, arrItem, arrValue) { item ->
            when (item.proviceId) {
                2 -> {//总监
                    mViewModel.mData.keywords = IdType.IDZJ.aliasName
                    mToolbar.setCenterRightTitleTwo("总监")
                }
                3 -> {//门店
                    mViewModel.mData.keywords = IdType.IDMD.aliasName
                    mToolbar.setCenterRightTitleTwo("门店")
                }
                4 -> {//服务商
                    mViewModel.mData.keywords = IdType.IDFW.aliasName
                    mToolbar.setCenterRightTitleTwo("服务商")
                }
                else -> {//所有
                    mViewModel.mData.keywords = IdType.IDSUM.aliasName
                    mToolbar.setCenterRightTitleTwo("所有")
                }
            }
            // Runs after the filter change, so the request already carries the new keywords.
            onLoadRetry() //加载请求数据
        }
        mToolbar.showWhiteTextMenu("所有") {
            mRoleDlg!!.show()
        }

        // These fields persist on mData and are sent unchanged with every refresh and load-more
        // request.
        mViewModel.mData.companyId = pmCompanyId //传入公司ID
        mViewModel.mData.otherColumns = "userStatistics" //其它请求参数
        mViewModel.mData.detail = true

        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
    }

    /**
     * Calls onLoadRetry on every resume, including the first display and the return from
     * UserStatisticsFragment, so the list is reloaded each time.
     */
    override fun onResume() {
        onLoadRetry()
        super.onResume()
    }

    /**
     * Created lazily on first access, which happens in initListView.
     */
    private val mAdapter: UserListAdapter by lazy { UserListAdapter() }
    override fun initListView() {
        mDataBind.rlvList.apply {
            vertical()
            addItemDecoration(SpaceItemDecoration(1.dp, 1.dp))
            adapter = mAdapter
            mAdapter.apply {
                // Both areas must be registered, or the child-click listener below never fires for
                // them.
                addChildClickViewIds(R.id.llLeft);addChildClickViewIds(R.id.rlRight)
                setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        // Either area opens the same screen, passing the row's userId, share code
                        // and nickname. The share code and nickname are null when the row has no
                        // user.
                        R.id.llLeft, R.id.rlRight -> {//跳入人员详情(总监/门店/服务商)
                            val item = adapter.getItem(position) as CompanyUser
                            val bundle = Bundle()
                            bundle.putInt("userId", item.userId);
                            bundle.putString("sharCode", item.user?.shareCode);
                            bundle.putString("name",item.user?.nickname)
                            gotoFragment(UserStatisticsFragment::class.java, bundle)
                        }
                        else -> {
                        }
                    }
                }

            }
        }
    }

    override fun mRefreshData() {
        // Refresh and load-more differ only in this flag. Both reuse mData, so role and company
        // stay the same across pages.
        mViewModel.getModelList(mViewModel.mData, true)
    }

    override fun mLoadMoreData() {
        mViewModel.getModelList(mViewModel.mData, false)
    }

    override fun onRequestSuccess() {
        // Each emission hands the current page number and its records to loadListSuccess, along
        // with the refresh layout, list and empty-page view.
        mViewModel.listData.observe(this) {
            mAdapter.loadListSuccess(
                mViewModel.page,
                it.records,
                mDataBind.listSmartRefresh,
                mDataBind.rlvList,
                mDataBind.llEmptyPage
            )
        }
    }

    /**
     * Each row shows name, phone and join time, then up to four statistic blocks. A block is
     * hidden when all of its values are zero.
     */
    class UserListAdapter : BaseQuickAdapter<CompanyUser, BaseViewHolder>(R.layout.adapter_company_user_item),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: CompanyUser) {
            holder.setText(R.id.tvName, item.user?.nickname)//姓名
            holder.setText(R.id.tvPhone, item.user?.phone)//电话
            holder.setVisible(R.id.ivRight,true)//编辑，箭头

            // A null user also lands in the else branch, because item.user?.createTime is then
            // null. That branch overwrites the name set just above with the deregistered text and
            // clears the time.
            item.user?.createTime.let {
                if (it != null) {
                    holder.getView<TextView>(R.id.tvTime).text = TimeDateUtils.getDateString2(it)//创建时间
                }else{
                    holder.setText(R.id.tvName,"该用户已注销")
                    holder.setText(R.id.tvTime, "")
                }
            }

            val rlUser = holder.getView<RoundLinearLayout>(R.id.rlUser)
            val rlShop = holder.getView<RoundLinearLayout>(R.id.rlShop)
            val rlCompany = holder.getView<RoundLinearLayout>(R.id.rlCompany)
            val rlService = holder.getView<RoundLinearLayout>(R.id.rlService)

            // Visibility is set in both branches because row views are recycled; otherwise a
            // hidden block could carry over to another row. If recommendUser itself is null, the
            // whole block is skipped.
            item.userStatistics?.recommendUser?.apply {
                if( todayCount==0 && yesterdayCount==0 && monthCount==0 && totalCount==0 &&
                    todayMoney==0.0 && yesterdayMoney==0.0 && monthMoney==0.0 && totalMoney==0.0) {
                    rlUser.visibility = View.GONE //无数据时隐藏
                }else{
                    rlUser.visibility = View.VISIBLE
                    holder.setText(R.id.tvUserToday, "$todayCount")//本日
                    holder.setText(R.id.tvUserYesterday, "$yesterdayCount")//昨日
                    holder.setText(R.id.tvUserMoonCount, "$monthCount")//本月
                    holder.setText(R.id.tvUserTotalCount, "$totalCount")//累计
                    // Amounts use Double's default string form, so 12.5 shows as "￥12.5" and 10.0
                    // as "￥10.0".
                    holder.setText(R.id.tvUserTodayMoney, "￥$todayMoney")//本日
                    holder.setText(R.id.tvUserYesterdayMoney, "￥$yesterdayMoney")//昨日
                    holder.setText(R.id.tvUserMoneyMoon, "￥$monthMoney")//本月
                    holder.setText(R.id.tvUserMoneyTotal, "￥$totalMoney")//累计
                }
            }
            item.userStatistics?.recommendShop?.apply {
                // Same rule as the user block: counts 0,0,0,0 with all amounts 0.0 hide the shop
                // block, while todayMoney 0.5 alone keeps it visible.
                if( todayCount==0 && yesterdayCount==0 && monthCount==0 && totalCount==0 &&
                    todayMoney==0.0 && yesterdayMoney==0.0 && monthMoney==0.0 && totalMoney==0.0) {
                    rlShop.visibility = View.GONE //无数据时隐藏
                }else{
                    rlShop.visibility = View.VISIBLE
                    holder.setText(R.id.tvShopToday, "$todayCount")//本日
                    holder.setText(R.id.tvShopYesterday, "$yesterdayCount")//昨日
                    holder.setText(R.id.tvShopMoonCount, "$monthCount")//本月
                    holder.setText(R.id.tvShopTotalCount, "$totalCount")//累计
                    holder.setText(R.id.tvShopTodayMoney, "￥$todayMoney")//本日
                    holder.setText(R.id.tvShopYesterdayMoney, "￥$yesterdayMoney")//昨日
                    holder.setText(R.id.tvShopMoneyMoon, "￥$monthMoney")//本月
                    holder.setText(R.id.tvShopMoneyTotal, "￥$totalMoney")//累计
                }
            }


            item.userStatistics?.recommendDepartment?.apply {
                // This block has no money fields, so only the four counts decide whether it is
                // visible.
                if( todayCount==0 && yesterdayCount==0 && monthCount==0 && totalCount==0) {
                    rlCompany.visibility = View.GONE //无数据时隐藏
                }else{
                    rlCompany.visibility = View.VISIBLE
                    holder.setText(R.id.tvCompanyToday, "$todayCount")//本日
                    holder.setText(R.id.tvCompanyYesterday, "$yesterdayCount")//昨日
                    holder.setText(R.id.tvCompanyMoonCount, "$monthCount")//本月
                    holder.setText(R.id.tvCompanyTotalCount, "$totalCount")//累计
                }
            }


            item.userStatistics?.recommendService?.apply {
                // The service block uses the same all-zero test as the user and shop blocks,
                // across four counts and four amounts.
                if( todayCount==0 && yesterdayCount==0 && monthCount==0 && totalCount==0 &&
                    todayMoney==0.0 && yesterdayMoney==0.0 && monthMoney==0.0 && totalMoney==0.0) {
                    rlService.visibility = View.GONE //无数据时隐藏
                }else{
                    rlService.visibility = View.VISIBLE
                    holder.setText(R.id.tvServiceToday, "$todayCount")//本日
                    holder.setText(R.id.tvServiceYesterday, "$yesterdayCount")//昨日
                    holder.setText(R.id.tvServiceMoonCount, "$monthCount")//本月
                    holder.setText(R.id.tvServiceTotalCount, "$totalCount")//累计
                    holder.setText(R.id.tvServiceTodayMoney, "￥$todayMoney")//本日
                    holder.setText(R.id.tvServiceYesterdayMoney, "￥$yesterdayMoney")//昨日
                    holder.setText(R.id.tvServiceMoneyMoon, "￥$monthMoney")//本月
                    holder.setText(R.id.tvServiceMoneyTotal, "￥$totalMoney")//累计
                }
            }
        }
    }
}
