/*
 * Shows an agent's role, wallet figures and per-period income, with menu rows that open related
 * screens. initView sets the toolbar, wires the click listeners and asks the view model for the
 * agent role. onRequestSuccess observes agentRole, walletInfo and currentTab and redraws the
 * screen from them. Tab clicks go through the view model, and the tab observer restyles the tabs
 * and refreshes the income text. Navigation handlers read the view model's current values and do
 * nothing while a needed value is still null.
 */
package com.sz.jiliaolai.uimain.fragment.aolai

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentAgentCenterBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.jiliaolai.global.BankTypeEnum
import com.sz.jiliaolai.uimain.fragment.kxjy.WithdrawFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.WithdrawListFragment
import com.sz.jiliaolai.uimain.viewmodel.AgentCenterVM

class AgentCenterFragment : BaseCommonFragment<AgentCenterVM, FragmentAgentCenterBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "代理中心")
        initViews()
        loadData()
    }

    private fun initViews() {
        // Positions 0–3 must follow the list order in updateTabSelection, because that method
        // compares this index with each tab's list index.
        mDataBind.tabToday.setOnClickListener { switchTab(0) }
        mDataBind.tabYesterday.setOnClickListener { switchTab(1) }
        mDataBind.tabMonth.setOnClickListener { switchTab(2) }
        mDataBind.tabLastMonth.setOnClickListener { switchTab(3) }
        
        setupMenuItem(mDataBind.menuShopList.root, R.drawable.icon_black_shop, "区域门店") {
            toShopList()
        }
        setupMenuItem(mDataBind.menuIncomeDetail.root, R.drawable.icon_black_income, "收入明细") {
            toFlowList()
        }
        setupMenuItem(mDataBind.menuWithdrawRecord.root, R.drawable.icon_black_withdraw, "提现记录") {
            toWithdrawRecord()
        }
        setupMenuItem(mDataBind.menuServiceList.root, R.drawable.icon_black_myservice, "我的分公司") {
            toServiceList()
        }
        setupMenuItem(mDataBind.menuSoftwareCenter.root, R.drawable.icon_black_soft, "软件中心") {
            toSoftwareCenter()
        }
        mDataBind.btnWithdraw.setOnClickListener { toWithdraw() }
    }

    /**
     * If the row has no ivIcon or tvTitle view, the safe calls skip it and only the click listener
     * is set.
     */
    private fun setupMenuItem(view: View, iconRes: Int, title: String, onClick: () -> Unit) {
        view.findViewById<ImageView>(R.id.ivIcon)?.setImageResource(iconRes)
        view.findViewById<TextView>(R.id.tvTitle)?.text = title
        view.setOnClickListener { onClick() }
    }

    private fun loadData() {
        mViewModel.getAgentRole()
    }

    override fun onRequestSuccess() {
        mViewModel.agentRole.observe(viewLifecycleOwner) { company ->
            if (company == null) {
                showMsg("暂无权限")
                activity?.finish()
                return@observe
            }
            // Uses the view model's role name when the company has no name.
            mDataBind.tvRole.text = company.name ?: mViewModel.getRoleName()
        }

        mViewModel.walletInfo.observe(viewLifecycleOwner) { wallet ->
            wallet?.let {
                mDataBind.tvBalance.text = "${it.money}"
                // Shows totalMoney from moneyStatistics, and falls back to totalIncome when the
                // statistics object or that field is null.
                mDataBind.tvTotalIncome.text = "${it.moneyStatistics?.totalMoney ?: it.totalIncome}"
                mDataBind.tvWithdrawn.text = "${it.moneyStatistics?.totalMoneyOut ?: 0.0}"
                mDataBind.tvEstimatedBalance.text = "${it.estimatedMoney}"
                // The button shows only when withdrawalMax is above zero; a missing rule or max
                // counts as 0.0, which hides it.
                mDataBind.btnWithdraw.visibility = 
                    if ((it.walletRule?.withdrawalMax ?: 0.0) > 0) View.VISIBLE else View.GONE
                // The wallet and tab observers both refresh this text, so it stays current
                // whichever value changes last.
                updateActualIncome()
            }
        }

        mViewModel.currentTab.observe(viewLifecycleOwner) { tab ->
            updateTabSelection(tab)
            updateActualIncome()
        }
    }

    private fun switchTab(position: Int) {
        mViewModel.switchTab(position)
    }

    /**
     * For example, position 2 makes tabMonth black and bold and the other three gray and normal; a
     * value outside 0–3 leaves all four gray.
     */
    private fun updateTabSelection(position: Int) {
        listOf(mDataBind.tabToday, mDataBind.tabYesterday, mDataBind.tabMonth, mDataBind.tabLastMonth)
            .forEachIndexed { index, textView ->
                if (index == position) {
                    textView.setTextColor(resources.getColor(R.color.black, null))
                    textView.setTypeface(null, Typeface.BOLD)
                } else {
                    textView.setTextColor(resources.getColor(R.color.gray_666, null))
                    textView.setTypeface(null, Typeface.NORMAL)
                }
            }
    }

    private fun updateActualIncome() {
        mDataBind.tvActualIncome.text = mViewModel.getCurrentIncome()
    }

    private fun toShopList() {
        // Without an agent object string the user gets the no-permission message and does not
        // navigate.
        val agentObjStr = mViewModel.getAgentObjStr() ?: run {
            showMsg("暂无权限")
            return
        }
        gotoFragment(CompanyShopListFragment::class.java, Bundle().apply {
            putString("agentObjStr", agentObjStr)
        })
    }

    private fun toFlowList() {
        // Until wallet info has arrived, tapping this row does nothing.
        val walletId = mViewModel.walletInfo.value?.id ?: return
        gotoFragment(FlowListFragment::class.java, Bundle().apply {
            putLong("walletId", walletId)
        })
    }

    private fun toWithdrawRecord() {
        val walletId = mViewModel.walletInfo.value?.id ?: return
        gotoFragment(WithdrawListFragment::class.java, Bundle().apply {
            putLong("walletId", walletId)
        })
    }

    private fun toServiceList() {
        gotoFragment(CompanyManageFragment::class.java, Bundle().apply {
            putString("types", "10,18,19,20")
        })
    }

    private fun toSoftwareCenter() {
        val company = mViewModel.agentRole.value ?: return
        gotoFragment(SoftwareCenterFragment::class.java, Bundle().apply {
            putInt("companyUserId", company.userId)
        })
    }

    private fun toWithdraw() {
        val wallet = mViewModel.walletInfo.value ?: return
        gotoFragment(WithdrawFragment::class.java, Bundle().apply {
            putLong("walletId", wallet.id)
            putInt("objectType", wallet.objectType)
            putInt("objectId", wallet.objectId)
            // This screen always opens the withdrawal with the bank-card type.
            putInt("withDrawalType", BankTypeEnum.BANK_CARD.value)
        })
    }
}
