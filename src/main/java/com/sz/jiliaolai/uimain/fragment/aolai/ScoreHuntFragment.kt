/*
 * Shows a page of score-hunt orders in three tabs, with a rolling notice line and the user's
 * score, and sends join and detail clicks on to dialogs or other fragments. loadData asks the view
 * model for the score, the first product page and the won-product notices. The observers set up in
 * onRequestSuccess take the results: each page from listData is enriched, marked for the current
 * user, filtered by currentTab and handed on as productList, which feeds the adapter. currentTab
 * is shared by the filter, the loads and the adapter, and currentNoticeIndex is shared by the
 * notice observer and the repeating notice runnable. The runnable starts in initViews and stops in
 * onDestroyView.
 */
package com.sz.jiliaolai.uimain.fragment.aolai

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentScoreHuntBinding
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ui.dialog.WashCarDialog
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.jiliaolai.global.WalletRuleIdEnum
import com.sz.jiliaolai.uimain.adapter.ScoreHuntAdapter
import com.sz.jiliaolai.uimain.fragment.kxjy.WalletAllFragment
import com.sz.jiliaolai.uimain.viewmodel.ScoreHuntVM
import com.sz.jiliaolai.uimain.viewmodel.model.order.Order

class ScoreHuntFragment : BaseCommonFragment<ScoreHuntVM, FragmentScoreHuntBinding>() {

    companion object {
        fun newInstance(): ScoreHuntFragment = ScoreHuntFragment()
    }

    private lateinit var mAdapter: ScoreHuntAdapter
    /**
     * Also passed to loadProductList and to the adapter, so all three must change together, as
     * switchTab does.
     */
    private var currentTab = 0 // 0-进行中, 1-即将开始, 2-已结束
    private val noticeHandler = Handler(Looper.getMainLooper())
    /**
     * Index into noticeList. It is reset to 0 for each new list and advanced modulo the list size,
     * so it stays in range.
     */
    private var currentNoticeIndex = 0
    private var noticeRunnable: Runnable? = null

    override fun initView(savedInstanceState: Bundle?) {
        Log.d("xyw", "ScoreHuntFragment initView called")
        initViews()
        loadData()
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(viewLifecycleOwner) { pageInfo ->
            pageInfo?.let {
                val records = it.records ?: emptyList()

                // With no LJUser logged in this falls back to 0L, and an order then counts as
                // joined only if a pay info carries userId 0.
                val userId = (GlobalData.accountData.value as? LJUser)?.id ?: 0L

                records.forEach { order ->
                    processOrderExternals(order)
                    // A null completedPayInfos gives false rather than leaving the flag unset.
                    order.participated = order.completedPayInfos?.any { payInfo ->
                        payInfo.userId == userId
                    } ?: false
                }
                
                // 根据当前tab过滤数据
                val filteredRecords = filterRecords(records, currentTab)
                // The filtered page goes over together with the list already shown, and the
                // productList observer below then submits the result to the adapter.
                val currentData = mViewModel.productList.value ?: emptyList()
                mViewModel.updateProductList(filteredRecords, currentData)

                // 更新加载状态
                val hasMore = it.current < it.pages
                // Paging example: current 2 of pages 3 gives "loadmore", and current 3 of pages 3
                // gives "nomore".
                mViewModel.updateLoadingStatus(if (hasMore) "loadmore" else "nomore")
            }
        }

        // 监听用户积分
        mViewModel.userScore.observe(viewLifecycleOwner) { score ->
            mDataBind.tvScore.text = HtmlCompat.fromHtml("<font color=\"#ff824f\">$score</font>积分", HtmlCompat.FROM_HTML_MODE_COMPACT)
        }

        // 监听滚动公告
        mViewModel.noticeList.observe(viewLifecycleOwner) { noticeList ->
            Log.d("xyw", "Notice list received: ${noticeList.size} items")
            // Reset before updateNotice so that an index kept from a longer old list cannot
            // overrun a shorter new one.
            currentNoticeIndex = 0
            updateNotice()
        }

        // 监听专场列表
        mViewModel.productList.observe(viewLifecycleOwner) { list ->
            Log.d("xyw", "Product list received: ${list.size} items")
            mAdapter.submitList(list)
        }
        
        Log.d("xyw", "ScoreHuntFragment onRequestSuccess called")
    }

    /**
     * Each of the three counters is looked up by fieldName. A missing entry or a value that is not
     * an integer gives 0, so "12" becomes 12 and "abc" becomes 0. When orderExternals is null, the
     * fields keep whatever values they had.
     */
    private fun processOrderExternals(order: Order) {
        order.orderExternals?.let { externals ->
            order.orderPayInfoTotalCount = externals.find {
                it.fieldName == "orderPayInfoTotalCount"
            }?.fieldValue?.toIntOrNull() ?: 0

            order.orderPayInfoScore = externals.find {
                it.fieldName == "orderPayInfoScore"
            }?.fieldValue?.toIntOrNull() ?: 0

            order.orderPayInfoCount = externals.find {
                it.fieldName == "orderPayInfoCount"
            }?.fieldValue?.toIntOrNull() ?: 0
        }
    }

    // 根据tab过滤数据
    private fun filterRecords(records: List<Order>, tabIndex: Int): List<Order> {
        // Tabs 0 and 1 share the same rule, and any other index falls into it too. Example: status
        // 60 shows only on tab 2, and status 61 shows on no tab.
        val filtered = when (tabIndex) {
            2 -> {
                // 已开奖：status在20-60之间
                records.filter { it.status in 20..60 }
            }
            else -> {
                // 进行中和即将开始：status < 20
                records.filter { it.status < 20 }
            }
        }
        // distinctBy keeps the first order seen for each id, so duplicate ids within one page
        // collapse to one row.
        return filtered.distinctBy { it.id }.toList()
    }

    private fun initViews() {
        // 返回按钮
        mDataBind.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // 初始化RecyclerView
        mAdapter = ScoreHuntAdapter { item, action ->
            when (action) {
                "join" -> handleJoin(item)
                "detail" -> gotoDetail(item)
            }
        }
        mDataBind.recyclerView.adapter = mAdapter
        mDataBind.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // 设置滚动监听，实现上拉加载
        setupScrollListener()

        // Tab切换
        mDataBind.tabOngoing.setOnClickListener { switchTab(0) }
        mDataBind.tabUpcoming.setOnClickListener { switchTab(1) }
        mDataBind.tabFinished.setOnClickListener { switchTab(2) }
        // Runs once at setup so that tab 0, the starting currentTab, is highlighted.
        updateTabUI()

        // 积分跳转
        mDataBind.llScore.setOnClickListener { gotoScorePage() }

        // 启动滚动公告
        startNoticeScroll()
    }

    private fun loadData() {
        mViewModel.loadUserScore()
        mViewModel.loadProductList(currentTab, 1) // 初始加载第一页
        // 加载中奖记录公告
        mViewModel.loadWonProductList()
    }

    /**
     * Opens WalletAllFragment with index 0, WalletType 11 and the DIGITAL_POINTS rule id, through
     * the no-repeat click helper.
     */
    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.llScore) {
            if (it.id == R.id.llScore) {
                val bundle = Bundle().apply {
                    putInt("index", 0)
                    putInt("WalletType", 11)
                    putLong("walletRuleId", WalletRuleIdEnum.DIGITAL_POINTS.value)
                }
                gotoFragment(WalletAllFragment::class.java, bundle)
            }
        }
    }

    // 设置滚动监听
    private fun setupScrollListener() {
        mDataBind.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val childView = v.getChildAt(0)
            if (childView != null) {
                val childHeight = childView.height
                val scrollViewHeight = v.height
                
                // 当滚动到底部时加载更多
                if (scrollY + scrollViewHeight >= childHeight - 100) {
                    mViewModel.loadMoreProducts()
                }
            }
        })
    }

    // 切换tab时加载数据
    private fun switchTab(tabIndex: Int) {
        // Clicking the tab that is already active does nothing, so it causes no reload.
        if (currentTab == tabIndex) return
        currentTab = tabIndex
        updateTabUI()
        mAdapter.setCurrentTab(currentTab) // 更新适配器显示
        // 切换tab时重置列表并加载数据
        mViewModel.resetProductList()
        mViewModel.loadProductList(currentTab, 1)
    }

    // 更新Tab UI
    private fun updateTabUI() {
        // 重置所有tab
        resetTabState(mDataBind.tabOngoing)
        resetTabState(mDataBind.tabUpcoming)
        resetTabState(mDataBind.tabFinished)

        // 设置当前选中的tab
        when (currentTab) {
            0 -> setActiveTabState(mDataBind.tabOngoing)
            1 -> setActiveTabState(mDataBind.tabUpcoming)
            2 -> setActiveTabState(mDataBind.tabFinished)
        }
    }

    // 重置tab状态
    private fun resetTabState(tab: TextView) {
        // ARGB string: white text with reduced alpha marks an inactive tab.
        tab.setTextColor("#B3FFFFFF".toColorInt())
        tab.setTypeface(null, android.graphics.Typeface.NORMAL)
        tab.background = null
    }

    // 设置活跃tab状态
    private fun setActiveTabState(tab: TextView) {
        tab.setTextColor("#FFFFFF".toColorInt())
        tab.setTypeface(null, android.graphics.Typeface.BOLD)
        tab.setBackgroundResource(R.drawable.shape_tab_bottom_line)
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a malformed string.
     */
    private fun String.toColorInt(): Int = Color.parseColor(this)

    // 启动公告轮播
    private fun startNoticeScroll() {
        // The runnable reposts itself every 2000 ms even while the list is empty, so it keeps
        // ticking until stopNoticeScroll. The first run is posted at once.
        noticeRunnable = object : Runnable {
            override fun run() {
                val noticeList = mViewModel.noticeList.value ?: emptyList()
                if (noticeList.isNotEmpty()) {
                    currentNoticeIndex = (currentNoticeIndex + 1) % noticeList.size
                    updateNotice()
                }
                noticeHandler.postDelayed(this, 2000)
            }
        }
        noticeHandler.post(noticeRunnable!!)
    }

    private fun stopNoticeScroll() {
        // Both removing the callback and dropping the reference are needed, because the runnable
        // writes to mDataBind and would otherwise outlive the view.
        noticeRunnable?.let { noticeHandler.removeCallbacks(it) }
        noticeRunnable = null
    }

    private fun updateNotice() {
        val noticeList = mViewModel.noticeList.value ?: emptyList()
        if (noticeList.isNotEmpty()) {
            mDataBind.tvNotice.text = noticeList[currentNoticeIndex]
        }
    }

    // 处理参与按钮点击
    private fun handleJoin(item: Order) {
        // A missing score counts as 0.0. The dialog truncates both values, so 49.9 against 50
        // reads "需要50积分，当前只有49积分".
        val userScore = mViewModel.userScore.value ?: 0.0
        val requiredScore = getRequiredScore(item) // 需要积分

        if (userScore < requiredScore) {
            WashCarDialog.showAlert(activity as Activity,"温馨提示", "积分不足，需要${requiredScore.toInt()}积分，当前只有${userScore.toInt()}积分",  "确定",null)
            return
        }

        submitJoin(item)
    }


    private fun gotoRecordPage() {
    }

    private fun gotoScorePage() {
    }

    // 参与活动
    private fun submitJoin(item: Order) {
        // Joining here only opens ScoreHuntDetailFragment with the order id. No score is checked
        // again or deducted in this class.
        val bundle = Bundle().apply {
            putLong("orderId", item.id)
        }
        gotoFragment(ScoreHuntDetailFragment::class.java, bundle)
    }

    // 跳转到详情/开奖页
    private fun gotoDetail(item: Order) {
        // 从 completedPayInfos 找到当前用户的参与信息
        val currentUserId = (GlobalData.accountData.value as? LJUser)?.id ?: 0L
        // Uses the same 0L fallback for the user id as the listData observer.
        val userPayInfo = item.completedPayInfos?.find { it.userId == currentUserId }

        // 如果找不到用户参与记录，提示用户未参与
        if (userPayInfo == null) {
            WashCarDialog.showAlert(
                activity as Activity,
                "温馨提示",
                "您未参与此活动",
                "确定",
                null
            )
            return
        }

        // 检查中奖状态：status在20-60之间表示中奖
        val isWon = userPayInfo.status in 20..60

        if (isWon) {
            WashCarDialog.showAlert(
                activity as Activity,
                "恭喜中奖！",
                "您已成功获得${item.orderProductSkus?.get(0)?.name ?: "奖品"}",
                "确定",
                null
            )
        } else {
            WashCarDialog.showAlert(
                activity as Activity,
                "很遗憾",
                "您未中奖，继续努力！",
                "确定",
                null
            )
        }
    }
    
    // 获取参与活动需要的积分
    private fun getRequiredScore(item: Order): Double {
        // Comes from processOrderExternals, so a missing orderPayInfoScore gives 0 and any score
        // then passes handleJoin.
        return item.orderPayInfoScore.toDouble()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the notice loop stops whenever the view is torn down.
        stopNoticeScroll()
    }
}
