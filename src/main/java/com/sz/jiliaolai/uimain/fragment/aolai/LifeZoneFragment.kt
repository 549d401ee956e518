/*
 * Shows a life-zone screen with a banner, a brand grid, sign-in time cards with a rules dialog, a
 * wallet link, and a wallet transaction list with two tabs. initView wires the views and
 * listeners, then asks the view model for page data. The observers registered in onRequestSuccess
 * feed the results back: the sign-in config is stored, drawn as cards and then triggers the wallet
 * lookup, and each wallet id in turn triggers a flow load for its tab. Shared fields carry state
 * between callbacks: activeTab, the two wallet ids, the raw config JSON and the sign-in loading
 * flag. Sign-in and tab switching depend on the config and the wallet ids having arrived first.
 */
package com.sz.jiliaolai.uimain.fragment.aolai

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentLifeZoneBinding
import com.dramevex.library.common.ext.grid
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.global.AdvGotoPage
import com.sz.baseapp.ui.adapter.HomeBannerAdapter
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.model.base.LJAdvertising
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.jiliaolai.uimain.adapter.BrandGridAdapter
import com.sz.jiliaolai.uimain.viewmodel.LifeZoneVM
import com.sz.jiliaolai.uimain.viewmodel.model.money.WalletFlow
import com.youth.banner.util.BannerUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 集里生活专区
 *
 * 页面结构：
 *  — 顶部 Banner + 品牌网格
 *  — 签到区（TIME 时间卡 + 签到规则按钮）
 *  — 钱包入口（跳转权益中心）
 *  — 钱包流水（积分 / 权益 Tab 记录列表）
 */
class LifeZoneFragment : BaseCommonFragment<LifeZoneVM, FragmentLifeZoneBinding>() {

    // 当前激活的流水 Tab：0=积分钱包，1=权益钱包
    private var activeTab = 0
    /**
     * Zero means the wallet is not known yet; while it is zero, that tab loads no flows and shows
     * the empty hint instead.
     */
    private var scoreWalletId = 0L   // 积分钱包 ID
    private var benefitWalletId = 0L // 权益钱包 ID

    /**
     * Both adapters are created lazily on first use, which happens in the init methods that
     * initView calls.
     */
    private val brandGridAdapter by lazy { BrandGridAdapter() }
    private val flowAdapter by lazy { WalletFlowAdapter() }

    // 防重复点击
    private var isSignInLoading = false

    // 签到配置 JSON 字符串
    // 格式：[{"limitBeginTime":"HH:mm:ss","limitEndTime":"HH:mm:ss"},...]
    private var signInConfigJson: String? = null

    /**
     * Used by WalletFlowAdapter to render createTime in the device's default locale.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /**
     * getData runs last, so every view and listener is already in place before any result can
     * arrive.
     */
    override fun initView(savedInstanceState: Bundle?) {
        showToolBar(mDataBind.root, "集里生活专区")
        initRefresh()
        initBrandGrid()
        initFlowList()
        initTabs()
        initSignIn()
        loadStaticImages()
        mViewModel.getData()
    }

    private fun initRefresh() {
        mDataBind.smartRefresh.setEnableLoadMore(false)
        // A pull-to-refresh reloads page data and wallet info; the spinner is stopped only by the
        // bannerAdv observer.
        mDataBind.smartRefresh.setOnRefreshListener {
            mViewModel.getData()
            loadWalletInfo()
        }
    }

    private fun initBrandGrid() {
        mDataBind.rvBrandGrid.grid(2)
        mDataBind.rvBrandGrid.adapter = brandGridAdapter
        // Items that are not LJAdvertising are ignored.
        brandGridAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as? LJAdvertising ?: return@setOnItemClickListener
            AdvGotoPage.goToActivity(mActivity, item)
        }
    }

    private fun initFlowList() {
        mDataBind.rvFlowList.layoutManager = LinearLayoutManager(requireContext())
        mDataBind.rvFlowList.adapter = flowAdapter
    }

    private fun initTabs() {
        mDataBind.tvTabScore.setOnClickListener { switchTab(0) }
        mDataBind.tvTabBenefit.setOnClickListener { switchTab(1) }
    }

    private fun switchTab(tab: Int) {
        // Tapping the tab that is already active does nothing, so its list is not reloaded.
        if (activeTab == tab) return
        activeTab = tab
        mDataBind.tvTabScore.setTextColor(if (tab == 0) 0xFF333333.toInt() else 0xFF666666.toInt())
        mDataBind.tvTabScore.typeface =
            if (tab == 0) android.graphics.Typeface.DEFAULT_BOLD else android.graphics.Typeface.DEFAULT
        mDataBind.tvTabBenefit.setTextColor(if (tab == 1) 0xFF333333.toInt() else 0xFF666666.toInt())
        mDataBind.tvTabBenefit.typeface =
            if (tab == 1) android.graphics.Typeface.DEFAULT_BOLD else android.graphics.Typeface.DEFAULT
        mDataBind.viewIndicatorScore.visibility = if (tab == 0) View.VISIBLE else View.INVISIBLE
        mDataBind.viewIndicatorBenefit.visibility = if (tab == 1) View.VISIBLE else View.INVISIBLE

        // The old tab's rows are cleared before the new tab loads, so they never show under the
        // wrong tab.
        flowAdapter.setList(null)
        val walletId = if (tab == 0) scoreWalletId else benefitWalletId
        if (walletId > 0) {
            mViewModel.getWalletFlow(walletId, true)
        } else {
            mDataBind.tvFlowEmpty.visibility = View.VISIBLE
        }
    }

    private fun initSignIn() {
        // 签到按钮点击
        mDataBind.tvSignBtn.setOnClickListener { doSignIn() }

        // 签到规则按钮
        mDataBind.tvSignRule.setOnClickListener { showSignRuleDialog() }

        // 点击钱包更多 > 进入权益中心
        mDataBind.tvWalletLink.setOnClickListener {
            gotoFragment(BenefitsCenterFragment::class.java)
        }
    }

    /**
     * 设置签到区静态图片
     */
    private fun loadStaticImages() {
        // 签到图标
        mDataBind.ivSignIcon.setImageResource(R.mipmap.icon_lifezone)

        // 签到卡片背景
        mDataBind.ivSignBg.setImageResource(R.mipmap.bg_signin_bill)
    }

    private fun loadWalletInfo() {
        // Does nothing without a logged-in LJUser, so wallets and flows stay unloaded for guests.
        val user = GlobalData.accountData.value as? LJUser ?: return
        mViewModel.getWalletInfo(user.id)
    }

    private fun doSignIn() {
        // Guards run in this order: a pending request, then the time window, then login. The flag
        // is set only when the request is actually sent, and the signInResult observer clears it.
        if (isSignInLoading) return
        if (!isInSignInTime()) {
            showMsg("当前不在签到时间内")
            return
        }
        val user = GlobalData.accountData.value as? LJUser ?: run {
            showMsg("请先登录")
            return
        }
        isSignInLoading = true
        mViewModel.doSignIn(user.id)
    }

    /**
     * 判断当前时间是否在任意一个签到时间段内
     */
    private fun isInSignInTime(): Boolean {
        // With no config received yet, every moment counts as outside the window, so sign-in is
        // refused.
        val json = signInConfigJson ?: return false
        return try {
            val arr = org.json.JSONArray(json)
            val now = java.util.Calendar.getInstance()
            // Zero-padded HH:mm:ss strings compare in the same order as times, e.g. "09:30:00" <
            // "10:00:00". Both bounds are inclusive. A missing key gives an end of "", which never
            // matches. A window whose begin is later than its end never matches either. Malformed
            // JSON yields false.
            val nowStr = String.format("%02d:%02d:%02d",
                now.get(java.util.Calendar.HOUR_OF_DAY),
                now.get(java.util.Calendar.MINUTE),
                now.get(java.util.Calendar.SECOND))
            for (i in 0 until arr.length()) {
                val obj = arr.getJSONObject(i)
                val begin = obj.optString("limitBeginTime", "")
                val end = obj.optString("limitEndTime", "")
                if (nowStr >= begin && nowStr <= end) return true
            }
            false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 根据签到配置动态生成时间卡片
     */
    private fun buildSignInTimeViews(json: String) {
        // Old cards are removed first so that each config update rebuilds the row without
        // duplicates.
        mDataBind.layoutSignTimes.removeAllViews()
        try {
            val arr = org.json.JSONArray(json)
            val now = java.util.Calendar.getInstance()
            val nowStr = String.format("%02d:%02d:%02d",
                now.get(java.util.Calendar.HOUR_OF_DAY),
                now.get(java.util.Calendar.MINUTE),
                now.get(java.util.Calendar.SECOND))

            val hintParts = mutableListOf<String>()

            for (i in 0 until arr.length()) {
                val obj = arr.getJSONObject(i)
                val begin = obj.optString("limitBeginTime", "")
                val end = obj.optString("limitEndTime", "")
                // 截取 HH:MM
                val beginHm = begin.take(5)
                val endHm = end.take(5)

                // 判断状态
                val isActive = nowStr >= begin && nowStr <= end
                val isPending = nowStr < begin
                val statusText = when {
                    isActive -> "正在签到"
                    isPending -> "即将开始"
                    else -> "已结束"
                }
                val statusBgColor = if (isActive) 0xFFE53935.toInt() else 0xFFF5F5F5.toInt()
                val statusTextColor = if (isActive) 0xFFFFFFFF.toInt() else 0xFF999999.toInt()

                // 构建单个时间卡片
                val card = LinearLayout(requireContext()).apply {
                    orientation = LinearLayout.VERTICAL
                    gravity = android.view.Gravity.CENTER
                    // Zero width with weight 1 splits the row equally among however many cards the
                    // config lists.
                    layoutParams = LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f
                    )
                }

                // 时间文字
                val tvTime = TextView(requireContext()).apply {
                    text = "$beginHm - $endHm"
                    textSize = 18f
                    setTextColor(0xFF333333.toInt())
                    typeface = android.graphics.Typeface.DEFAULT_BOLD
                    gravity = android.view.Gravity.CENTER
                }

                // 状态按钮（用 RoundTextView 实现圆角）
                val tvStatus = RoundTextView(requireContext()).apply {
                    text = statusText
                    textSize = 12f
                    gravity = android.view.Gravity.CENTER
                    // Padding, margin and corner radius are raw pixel values, not dp.
                    setPadding(40, 6, 40, 6)
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply { topMargin = 10 }
                    // 通过 RoundViewDelegate 设置背景色和圆角
                    delegate.backgroundColor = statusBgColor
                    delegate.setCornerRadius(15)
                    setTextColor(statusTextColor)
                }

                card.addView(tvTime)
                card.addView(tvStatus)
                mDataBind.layoutSignTimes.addView(card)

                // 收集描述文字
                val bh = beginHm.take(2).toIntOrNull() ?: 0
                val eh = endHm.take(2).toIntOrNull() ?: 0
                // If parsing fails partway, the cards already added stay, and the hint keeps its
                // previous text because it is set only after the loop.
                hintParts.add("${bh}-${eh}点")
            }

            // 更新提示文字
            mDataBind.tvSignTimeHint.text = "TIME:每日${hintParts.joinToString("、")}开抢"
        } catch (e: Exception) {
            // 解析失败不处理
        }
    }

    /**
     * 签到规则弹窗（使用签到配置动态展示时间）
     */
    private fun showSignRuleDialog() {
        // 尝试从 signInConfigJson 中解析出签到时间
        val timeRanges = mutableListOf<String>()
        // With no config received, the rules dialog is not shown at all.
        val json = signInConfigJson ?: return
        try {
            val arr = org.json.JSONArray(json)
            for (i in 0 until arr.length()) {
                val obj = arr.getJSONObject(i)
                // getString throws on a missing key and substring throws on values shorter than
                // five characters. Either error ends the loop but keeps the ranges parsed before
                // it.
                val beginTime = obj.getString("limitBeginTime").substring(0, 5)
                val endTime = obj.getString("limitEndTime").substring(0, 5)
                timeRanges.add("$beginTime-$endTime")
            }
        } catch (_: Exception) { }

        val rules = listOf(
            "参与时间" to run {
                val timeStr = if (timeRanges.isNotEmpty()) {
                    timeRanges.joinToString("、")
                } else {
                    "上午:10:00-12:00、下午 14:00-16:00"
                }
                // The count follows the parsed ranges; the fallback of 2 matches the two fixed
                // periods in the default text.
                val count = if (timeRanges.isNotEmpty()) timeRanges.size else 2
                "每周一至周五，每日${timeStr}，自然日可签到 ${count} 次；周末 / 法定节假日不开放，无补签。"
            },
            "签到值累计" to "单个 ID 通过下单累计签到值，累计上限 20000；例：已累计 1000，可继续追加下单至 20000。",
            "签到值使用" to "累计未达 20000 时，按当前实际累计值参与签到；累计达 20000 后，每日固定以 20000 签到值参与签到，无需继续追加下单。",
            "奖励发放" to "签到成功实时发放权益券 + 数字积分，直接到账个人账户，可用于线下消费 / 购物。"
        )
        // Each rule becomes "n. title", a newline and its text, with blank lines between rules;
        // e.g. the first starts "1. 参与时间".
        val message = rules.mapIndexed { i, (title, content) ->
            "${i + 1}. $title\n$content"
        }.joinToString("\n\n")

        AlertDialog.Builder(requireContext())
            .setTitle("签到规则")
            .setMessage(message)
            .setPositiveButton("我知道了", null)
            .show()
    }

    /**
     * 签到结果提示弹窗
     */
    private fun showSignResultDialog(success: Boolean, msg: String) {
        // The result dialog is built and shown again for every signInResult emission.
        AlertDialog.Builder(requireContext())
            .setTitle(if (success) "签到成功" else "签到失败")
            .setMessage(msg)
            .setPositiveButton("关闭", null)
            .show()
    }

    private fun initBanner(advList: List<LJAdvertising>?) {
        // A null or empty list leaves the current banner untouched.
        if (advList.isNullOrEmpty()) return
        // A new adapter is built on every call, and clicks look items up through this adapter by
        // position.
        val bannerAdapter = HomeBannerAdapter(advList, false)
        mDataBind.bannerTop.setAdapter(bannerAdapter)
        // Pages advance every 5000 ms; dp2px converts the indicator sizes from dp to pixels.
        mDataBind.bannerTop.setLoopTime(5000L)
        mDataBind.bannerTop.setIndicatorSpace(BannerUtils.dp2px(4f))
        mDataBind.bannerTop.setIndicatorWidth(BannerUtils.dp2px(12f), BannerUtils.dp2px(12f))
        mDataBind.bannerTop.setIndicatorHeight(BannerUtils.dp2px(2f))
        mDataBind.bannerTop.setOnBannerListener { _, position ->
            AdvGotoPage.goToActivity(mActivity, bannerAdapter.getItem(position))
        }
        mDataBind.bannerTop.start()
    }

    /**
     * Every observer uses the fragment as lifecycle owner, so callbacks stop when the fragment is
     * destroyed.
     */
    override fun onRequestSuccess() {
        // Banner
        mViewModel.bannerAdv.observe(this) { result ->
            result?.records?.let { initBanner(it) }
            // Runs even when the result is null, so the refresh spinner always stops once a banner
            // response arrives.
            mDataBind.smartRefresh.finishRefresh()
        }

        // 品牌网格
        mViewModel.brandGrid.observe(this) { result ->
            result?.records?.let { brandGridAdapter.setList(it) }
        }

        // 签到配置：保存原始 JSON 字符串
        mViewModel.signInConfig.observe(this) { config ->
            signInConfigJson = config
            // Wallet info is requested only after a config arrives, which makes the config the
            // gate for the initial wallet and flow loads.
            buildSignInTimeViews(config)
            loadWalletInfo()
        }

        // 积分钱包
        mViewModel.scoreWallet.observe(this) { wallet ->
            scoreWalletId = wallet?.id ?: 0L
            // A flow load starts only if this wallet's tab is showing; the other tab loads when
            // switchTab selects it.
            if (activeTab == 0 && scoreWalletId > 0) {
                mViewModel.getWalletFlow(scoreWalletId, true)
            }
        }

        // 权益钱包
        mViewModel.benefitWallet.observe(this) { wallet ->
            benefitWalletId = wallet?.id ?: 0L
            // Same rule for the benefit tab, so a wallet update never replaces the list of the tab
            // that is not selected.
            if (activeTab == 1 && benefitWalletId > 0) {
                mViewModel.getWalletFlow(benefitWalletId, true)
            }
        }

        // 流水列表
        mViewModel.flowList.observe(this) { result ->
            val records = result?.records
            if (!records.isNullOrEmpty()) {
                // 仅显示 type=100 且 estimated=false 的记录
                val filtered = records.filter {
                    // Only type 100 with estimated exactly false is kept; a null estimated is
                    // dropped.
                    it.type == 100 && it.estimated == false
                }
                // Page 1 replaces the list and later pages append. The empty hint checks the
                // adapter after filtering, so a page 1 whose records are all filtered out still
                // shows it.
                if (mViewModel.flowPage == 1) {
                    flowAdapter.setList(filtered)
                } else {
                    flowAdapter.addData(filtered)
                }
                mDataBind.tvFlowEmpty.visibility =
                    if (flowAdapter.data.isEmpty()) View.VISIBLE else View.GONE
            } else if (mViewModel.flowPage == 1) {
                flowAdapter.setList(null)
                mDataBind.tvFlowEmpty.visibility = View.VISIBLE
            }
        }

        // 签到结果
        mViewModel.signInResult.observe(this) { (success, msg) ->
            isSignInLoading = false
            // The flag is already cleared at this point, so the button accepts a new tap while the
            // dialog is up.
            showSignResultDialog(success, msg)
            // On success the wallet info is reloaded, which in turn reloads the active tab's flows
            // through the wallet observers.
            if (success) {
                // 签到成功：刷新钱包信息
                loadWalletInfo()
            }
            // 延迟3秒重置loading状态
            mDataBind.tvSignBtn.postDelayed({
                // Sets the flag to false again three seconds later, posted on the sign button's
                // message queue.
                isSignInLoading = false
            }, 3000)
        }
    }

    /**
     * Declared inner so that formatDate can use the fragment's shared dateFormat.
     */
    inner class WalletFlowAdapter : BaseQuickAdapter<WalletFlow, BaseViewHolder>(
        R.layout.adapter_wallet_flow_item
    ) {
        override fun convert(holder: BaseViewHolder, item: WalletFlow) {
            val tvTag = holder.getView<RoundTextView>(R.id.tvTag)
            // The tag shows only when it is non-empty: red for zero or positive amounts, green for
            // negative ones.
            if (item.tag.isNotEmpty()) {
                tvTag.text = item.tag
                tvTag.visibility = View.VISIBLE
                tvTag.delegate.setCornerRadius(2)
                when {
                    item.money.toDouble() >= 0 -> tvTag.delegate.backgroundColor = 0xFFE53935.toInt()
                    else -> tvTag.delegate.backgroundColor = 0xFF4CAF50.toInt()
                }
            } else {
                tvTag.visibility = View.GONE
            }

            holder.setText(R.id.tvName, item.name)

            // Zero and positive amounts get a plus sign, e.g. 5 becomes "+5", while -3 stays "-3".
            val moneyStr = if (item.money.toDouble() >= 0) "+${item.money}" else "${item.money}"
            holder.setText(R.id.tvMoney, moneyStr)
            holder.setText(R.id.tvTime, formatDate(item.createTime))
            holder.setText(R.id.tvBalance, "余额:${item.nowMoney} >")
        }

        private fun formatDate(timestamp: Long): String {
            // A createTime of 0 shows as blank; other values are treated as seconds and multiplied
            // by 1000 to give milliseconds for Date.
            if (timestamp == 0L) return ""
            return try {
                dateFormat.format(Date(timestamp * 1000))
            } catch (e: Exception) {
                ""
            }
        }
    }
}
