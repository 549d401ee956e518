/*
 * Shows the signed-in user's wallets in a pull-to-refresh list and lets each row open a detail
 * page, a product page, or a dialog that converts part of a wallet's balance. loadData asks the
 * view model for the wallet list, and the LiveData observed in onRequestSuccess hands each result
 * to WalletAdapter. In the convert dialog, each typed amount requests a transfer preview from the
 * view model, and an observer tied to that dialog writes the preview into the result text.
 * Confirming calls execTransfer, and its result shows a toast and, on success, reloads the list.
 * The dialog also reads the view model's additionalMoney and toWalletId.
 */
package com.sz.jiliaolai.uimain.fragment.aolai

import android.app.AlertDialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentBenefitsCenterBinding
import com.dramevex.library.common.ext.loadListSuccess
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.viewmodel.BenefitsCenterVM
import com.sz.jiliaolai.uimain.viewmodel.model.money.Wallet
import java.text.DecimalFormat

class BenefitsCenterFragment : BaseCommonFragment<BenefitsCenterVM, FragmentBenefitsCenterBinding>() {

    private val walletAdapter by lazy { WalletAdapter() }
    private var currentWallet: Wallet? = null
    /**
     * Formats amounts with thousands grouping and exactly two decimals, so 1234.5 becomes
     * 1,234.50. The list rows and the dialog share this formatter.
     */
    private val moneyFormat = DecimalFormat("#,##0.00")

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "权益中心")

        mDataBind.rvWalletList.layoutManager = LinearLayoutManager(requireContext())
        mDataBind.rvWalletList.adapter = walletAdapter

        // Pull-to-refresh reloads the whole list, and the refresh view is passed along to
        // loadListSuccess when data arrives.
        mDataBind.smartRefresh.setOnRefreshListener {
            loadData()
        }

        // Only taps on these two child views reach the listener below, which sends tvBtn to the
        // rule-based action and tvDetail straight to the detail page.
        walletAdapter.addChildClickViewIds(R.id.tvBtn, R.id.tvDetail)
        walletAdapter.setOnItemChildClickListener { _, view, position ->
            val item = walletAdapter.getItem(position)
            when (view.id) {
                R.id.tvBtn -> handleBtnClick(item)
                R.id.tvDetail -> goToDetail(item)
            }
        }

        // The first load runs after the adapter and listeners are wired, so the first response
        // already has an adapter to fill.
        loadData()
    }

    private fun loadData() {
        val user = GlobalData.accountData.value
        // With no logged-in user no request is sent, so the refresh indicator is stopped here.
        if (user != null) {
            mViewModel.getWalletList(user.id)
        } else {
            mDataBind.smartRefresh.finishRefresh()
            Toast.makeText(requireContext(), "请先登录", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Every observer here is bound to viewLifecycleOwner, so it stops receiving values once the
     * fragment's view is destroyed.
     */
    override fun onRequestSuccess() {
        mViewModel.listData.observe(viewLifecycleOwner) { page ->
            walletAdapter.loadListSuccess(1, page.records, mDataBind.smartRefresh, mDataBind.rvWalletList, mDataBind.llEmptyPage)
        }

        mViewModel.transferDetail.observe(viewLifecycleOwner) { detail ->
            // Handled in dialog
        }

        // A successful transfer reloads the list so the balances reflect the conversion. A failure
        // only shows a toast.
        mViewModel.transferExecResult.observe(viewLifecycleOwner) { success ->
            if (success) {
                Toast.makeText(requireContext(), "转化成功", Toast.LENGTH_SHORT).show()
                loadData()
            } else {
                Toast.makeText(requireContext(), "转化失败，请重试", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Chooses the action by walletRuleId. Rules 1104 and 1202 open the convert dialog, 1203 opens
     * NewProductSumFragment with a fixed query, and 1105 finishes the hosting activity. Any other
     * id falls back to the detail page.
     */
    private fun handleBtnClick(wallet: Wallet) {
        when (wallet.walletRuleId) {
            1104L, 1202L -> {
                currentWallet = wallet
                showConvertDialog(wallet)
            }
            1203L -> {
                val bundle = Bundle()
                // The JSON string is passed unchanged under the key "content". Categories are
                // hidden for that page.
                val content = """{"shopId":2717,"dynamicPrice":false,"otherColumns":"moneyRule"}"""
                bundle.putString("content", content)
                bundle.putString("title", "权益区")
                bundle.putBoolean("showCategories", false)
                gotoFragment(NewProductSumFragment::class.java, bundle)
            }
            1105L -> {
                activity?.finish()
            }
            else -> {
                goToDetail(wallet)
            }
        }
    }

    /**
     * The detail page receives the rule id and the wallet id as longs under these keys.
     */
    private fun goToDetail(wallet: Wallet) {
        val bundle = Bundle()
        bundle.putLong("walletRuleId", wallet.walletRuleId)
        bundle.putLong("walletId", wallet.id)
        gotoFragment(LifeZoneFragment::class.java, bundle)
    }

    /**
     * The dialog layout is built in code rather than inflated. With no logged-in user the method
     * returns before anything is shown.
     */
    private fun showConvertDialog(wallet: Wallet) {
        val context = requireContext()
        val user = GlobalData.accountData.value ?: return
        val userId = user.id

        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(60, 40, 60, 20)
        }

        val tvTitle = TextView(context).apply {
            text = "转化消费券"
            textSize = 18f
            setTextColor(0xFF333333.toInt())
            gravity = android.view.Gravity.CENTER
            typeface = Typeface.DEFAULT_BOLD
        }
        layout.addView(tvTitle)

        val tvSubtitle = TextView(context).apply {
            text = "本次转化${wallet.name}"
            textSize = 14f
            setTextColor(0xFF333333.toInt())
            gravity = android.view.Gravity.CENTER
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = 30
            }
        }
        layout.addView(tvSubtitle)

        val etAmount = EditText(context).apply {
            hint = "请输入转换金额"
            inputType = android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
            textSize = 24f
            gravity = android.view.Gravity.CENTER
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = 20
            }
        }
        layout.addView(etAmount)

        val tvAvailable = TextView(context).apply {
            text = "当前可使用${wallet.name}:${moneyFormat.format(wallet.money)}"
            textSize = 12f
            setTextColor(0xFF999999.toInt())
            gravity = android.view.Gravity.CENTER
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = 10
            }
        }
        layout.addView(tvAvailable)

        // Only rule 1202 shows a fee line: a 20% fee, plus a free quota of additionalMoney that
        // offsets 20% of itself. For example, an additionalMoney of 50 shows 50.00 and 10.00.
        if (wallet.walletRuleId == 1202L) {
            val tvFee = TextView(context).apply {
                text = "手续费: 20%\n免费额度: ${moneyFormat.format(mViewModel.additionalMoney)} (可减免${moneyFormat.format(mViewModel.additionalMoney * 0.2)}手续费)"
                textSize = 12f
                setTextColor(0xFF666666.toInt())
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    topMargin = 20
                }
            }
            layout.addView(tvFee)
        }

        val tvResult = TextView(context).apply {
            text = "本次转化可获得 0.00 消费券"
            textSize = 13f
            setTextColor(0xFF999999.toInt())
            gravity = android.view.Gravity.CENTER
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = 30
            }
        }
        layout.addView(tvResult)

        // Each edit that leaves a positive amount requests a new preview from the view model.
        // Empty, zero or unparsable text resets the result text locally without sending a request.
        etAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val amount = s.toString().toDoubleOrNull() ?: 0.0
                if (amount > 0) {
                    mViewModel.getTransferDetail(wallet.id, amount, userId, mViewModel.toWalletId, wallet.walletRuleId, true)
                } else {
                    tvResult.text = "本次转化可获得 0.00 消费券"
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Each opening of the dialog adds an observer bound to this dialog's views and wallet.
        // It stays registered until the dialog is dismissed, so every amount change updates this
        // dialog's result text.
        val owner = viewLifecycleOwner
        mViewModel.transferDetail.observe(owner) { detail ->
            if ((etAmount.text.toString().toDoubleOrNull() ?: 0.0) <= 0) return@observe
            val sb = StringBuilder()
            sb.append("本次转化可获得 ${moneyFormat.format(detail.toMoney)} 消费券")
            if (wallet.walletRuleId == 1202L) {
                val amount = etAmount.text.toString().toDoubleOrNull() ?: 0.0
                // For rule 1202 the total fee is computed locally as 20% of the typed amount, so
                // 100 shows 20.00. It appears next to the fee and additionalMoney values returned
                // in the preview.
                sb.append("\n支付转换手续费${moneyFormat.format(detail.fee)}(权益额度抵扣${moneyFormat.format(detail.additionalMoney)}，共计${moneyFormat.format(amount * 0.2)}手续费)")
            }
            tvResult.text = sb.toString()
        }

        AlertDialog.Builder(context)
            .setView(layout)
            .setPositiveButton("确认转化") { _, _ ->
                val amount = etAmount.text.toString().toDoubleOrNull() ?: 0.0
                // Two checks run before sending. A non-positive amount is rejected, and so is an
                // amount above wallet.money; a balance of 80 with an input of 100 shows the
                // insufficient-balance toast.
                if (amount <= 0) {
                    Toast.makeText(context, "请输入有效金额", Toast.LENGTH_SHORT).show()
                    return@setPositiveButton
                }
                if (amount > wallet.money) {
                    Toast.makeText(context, "余额不足", Toast.LENGTH_SHORT).show()
                    return@setPositiveButton
                }
                // The outcome comes back through transferExecResult, which is observed in
                // onRequestSuccess.
                mViewModel.execTransfer(wallet.id, amount, userId, mViewModel.toWalletId, wallet.walletRuleId, true)
            }
            .setNegativeButton("取消", null)
            .setOnDismissListener { mViewModel.transferDetail.removeObservers(owner) }
            .create()
            .show()
    }

    /**
     * The adapter is an inner class so it can use mViewModel and moneyFormat. Each row shows a
     * rounded background image, the wallet name, a button label from getButtonText, and the
     * balance.
     */
    inner class WalletAdapter : BaseQuickAdapter<Wallet, BaseViewHolder>(R.layout.adapter_benefit_wallet_item) {
        override fun convert(holder: BaseViewHolder, item: Wallet) {
            GlideUtils.loadRound(context, holder.getView<ImageView>(R.id.ivBg), "http://images.example/static/aolai/bg_benefitList.png", 8, true)
            holder.setText(R.id.tvName, item.name)
            holder.getView<RoundTextView>(R.id.tvBtn).text = mViewModel.getButtonText(item.walletRuleId)
            holder.setText(R.id.tvMoney, moneyFormat.format(item.money))
            // When moneyStatistics is null, the recent-increase line shows 0.00.
            holder.setText(R.id.tvYesterday, "近日新增：${moneyFormat.format(item.moneyStatistics?.yesterdayMoney ?: 0.0)}")
        }
    }
}
