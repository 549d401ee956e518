/*
 * Shows one company's wallet figures and management shortcuts, keyed by the companyId and type
 * passed in its arguments. initView reads those arguments, sets the toolbar title from the view
 * model, wires the date tabs and menu rows, and asks the view model for the company info.
 * onRequestSuccess then observes companyInfo, walletInfo and currentTab and writes their values
 * into the bound views. Tab clicks go only to the view model, and the currentTab observer restyles
 * the tabs and refreshes the income text. The navigation helpers build Bundles from companyId,
 * companyType and the latest wallet or company value, and do nothing while that value is still
 * null.
 */
package com.sz.jiliaolai.uimain.fragment.aolai

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentCompanyCenterBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.jiliaolai.uimain.fragment.kxjy.WithdrawFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.WithdrawListFragment
import com.sz.jiliaolai.uimain.viewmodel.CompanyCenterVM

class CompanyCenterFragment :
    BaseCommonFragment<CompanyCenterVM, FragmentCompanyCenterBinding>() {

    /**
     * Both fields are filled from arguments in initView and read later by the click handlers, so
     * initView must run before any navigation happens.
     */
    private var companyId: Int = 0
    private var companyType: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        // getInt already returns 0 for a missing key; the elvis covers a null arguments Bundle, so
        // companyId stays 0 and loadData then skips the request.
        companyId = arguments?.getInt("companyId") ?: 0
        companyType = arguments?.getInt("type") ?: 0

        mToolbar = showToolBar(
            mDataBind.root,
            mViewModel.getPageTitle(companyType)
        )

        initViews()
        loadData()
    }

    private fun initViews() {
        // 日期标签切换
        mDataBind.tabToday.setOnClickListener { switchTab(0) }
        // Tab indices 0 to 3 must match the order of the list in updateTabSelection, so a new tab
        // has to take the same position in both places.
        mDataBind.tabYesterday.setOnClickListener { switchTab(1) }
        mDataBind.tabMonth.setOnClickListener { switchTab(2) }
        mDataBind.tabLastMonth.setOnClickListener { switchTab(3) }

        // 管理功能区
        setupMenuItem(
            mDataBind.menuCompanyUser.root,
            R.drawable.icon_black_myservice,
            "公司成员"
        ) { toCompanyUserList() }

        setupMenuItem(
            mDataBind.menuShopList.root,
            R.drawable.icon_black_shop,
            "门店列表"
        ) { toShopList() }

        setupMenuItem(
            mDataBind.menuIncomeDetail.root,
            R.drawable.icon_black_income,
            "收入明细"
        ) { toFlowList() }

        setupMenuItem(
            mDataBind.menuWithdrawRecord.root,
            R.drawable.icon_black_withdraw,
            "提现记录"
        ) { toWithdrawRecord() }

        setupMenuItem(
            mDataBind.menuSoftwareCenter.root,
            R.drawable.icon_black_soft,
            "软件中心"
        ) { toSoftwareCenter() }

        // 提现按钮点击事件
        mDataBind.btnWithdraw.setOnClickListener {
            toWithdraw()
        }

        // 管理区显示控制
        val showManage = companyType in listOf(10, 11, 12, 18, 19, 20)
        // The management menu is shown only when the type is one of the listed codes; for example
        // type 11 shows it, while type 13 or the default 0 hides it.
        mDataBind.menuContainer.visibility = if (showManage) View.VISIBLE else View.GONE
    }

    /**
     * Fills an included menu row by looking up its ivIcon and tvTitle children; the safe calls
     * mean a row lacking either id still gets its click listener without failing.
     */
    private fun setupMenuItem(
        view: View,
        iconRes: Int,
        title: String,
        onClick: () -> Unit
    ) {
        view.findViewById<ImageView>(R.id.ivIcon)?.setImageResource(iconRes)
        view.findViewById<TextView>(R.id.tvTitle)?.text = title
        view.setOnClickListener { onClick() }
    }

    private fun loadData() {
        // Skips the request when no positive id was passed, so the observers then never receive
        // company data.
        if (companyId > 0) {
            mViewModel.getCompanyInfo(companyId)
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed; each
     * LiveData change rewrites only its matching texts.
     */
    override fun onRequestSuccess() {
        // 监听公司信息
        mViewModel.companyInfo.observe(viewLifecycleOwner) { info ->
            val roleName = mViewModel.getRoleName(info?.type)
            mDataBind.tvRole.text = "当前身份：$roleName"
        }

        // 监听钱包信息
        mViewModel.walletInfo.observe(viewLifecycleOwner) { info ->
            if (info != null) {
                // 余额
                mDataBind.tvBalance.text = "${info.money}"
                
                // 累计收益
                val totalMoney = info.moneyStatistics?.totalMoney ?: info.totalIncome
                // Total income prefers moneyStatistics.totalMoney and falls back to totalIncome
                // when the statistics object or that field is null.
                mDataBind.tvTotalIncome.text = "${totalMoney}"
                
                // 已提现金额
                val moneyOut = info.moneyStatistics?.totalMoneyOut ?: 0.0
                // The withdrawn amount shows 0.0 whenever the statistics are missing.
                mDataBind.tvWithdrawn.text = "${moneyOut}"
                
                // 预计可得
                mDataBind.tvEstimatedBalance.text = "${info.estimatedMoney}"

                // 提现按钮显示控制
                val showWithdraw = info.walletRule?.withdrawalMax ?: 0.0
                // The withdraw button is visible only for a positive withdrawalMax; a null wallet
                // rule yields 0.0 and hides it.
                mDataBind.btnWithdraw.visibility = if (showWithdraw > 0) View.VISIBLE else View.GONE

                // 更新实际收入
                updateActualIncome()
            }
        }

        // 监听当前标签
        mViewModel.currentTab.observe(viewLifecycleOwner) { index ->
            updateTabSelection(index)
            // Also called from the wallet observer, so the income line follows both a tab change
            // and fresh wallet data, whichever arrives last.
            updateActualIncome()
        }
    }

    private fun switchTab(tab: Int) {
        mViewModel.switchTab(tab)
    }

    /**
     * Sets the tab whose list index equals tab to black bold and the others to gray normal; an
     * index outside 0 to 3 leaves all four gray.
     */
    private fun updateTabSelection(tab: Int) {
        val tabs = listOf(
            mDataBind.tabToday,
            mDataBind.tabYesterday,
            mDataBind.tabMonth,
            mDataBind.tabLastMonth
        )

        tabs.forEachIndexed { index, tabView: TextView ->
            if (index == tab) {
                tabView.setTextColor(resources.getColor(R.color.black, null))
                tabView.setTypeface(null, Typeface.BOLD)
            } else {
                tabView.setTextColor(resources.getColor(R.color.gray_666, null))
                tabView.setTypeface(null, Typeface.NORMAL)
            }
        }
    }

    private fun updateActualIncome() {
        // The view model computes the text for the selected period from its own state.
        mDataBind.tvActualIncome.text = mViewModel.getCurrentIncome()
    }

    // 跳转到公司用户列表
    private fun toCompanyUserList() {
        val bundle = Bundle().apply {
            putInt("companyId", companyId)
        }
        gotoFragment(NewCompanyUserListFragment::class.java, bundle)
    }

    // 跳转到门店列表（tag 格式为 d+companyId+e）
    private fun toShopList() {
        val bundle = Bundle().apply {
            // For companyId 42 the tag is d42e.
            putString("tag", "d${companyId}e")
        }
        gotoFragment(CompanyShopListFragment::class.java, bundle)
    }

    // 跳转到收入明细
    private fun toFlowList() {
        // Returns without navigating until walletInfo has loaded, so an early tap on this row does
        // nothing.
        val walletId = mViewModel.walletInfo.value?.id ?: return
        val bundle = Bundle().apply {
            putLong("walletId", walletId)
        }
        gotoFragment(FlowListFragment::class.java, bundle)
    }

    // 跳转到提现记录
    private fun toWithdrawRecord() {
        // Same guard as the income row: no wallet yet means no navigation.
        val walletId = mViewModel.walletInfo.value?.id ?: return
        val bundle = Bundle().apply {
            putLong("walletId", walletId)
        }
        gotoFragment(WithdrawListFragment::class.java, bundle)
    }

    // 跳转到软件中心
    private fun toSoftwareCenter() {
        // Needs the loaded company info for its userId; before it arrives the tap is ignored.
        val info = mViewModel.companyInfo.value ?: return
        val bundle = Bundle().apply {
            putInt("companyUserId", info.userId)
            putInt("companyType", companyType)
        }
        gotoFragment(SoftwareCenterFragment::class.java, bundle)
    }
    
    // 跳转到提现页面
    private fun toWithdraw() {
        // Passes the wallet id, owner type and owner id together with the company type to the
        // withdraw screen, and does nothing until the wallet has loaded.
        val walletInfo = mViewModel.walletInfo.value ?: return
        val bundle = Bundle().apply {
            putLong("walletId", walletInfo.id)
            putInt("objectType", walletInfo.objectType)
            putInt("objectId", walletInfo.objectId)
            putInt("companyType", companyType)
        }
        gotoFragment(WithdrawFragment::class.java, bundle)
    }
}
