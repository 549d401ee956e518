/*
 * Shows a fan statistics screen with four time-range tabs and a two-bar chart comparing all fans
 * with SVIP fans. initView sets up the toolbar, wires the tab and button clicks, selects the
 * "total" tab and asks the view model to load data. When the request succeeds, the observer stores
 * the RecommendUser, fills the summary texts and redraws the current tab. Drawing a tab picks a
 * pair of counts, rounds the larger one up to a multiple of five for the Y axis, and scales both
 * bars against that maximum. Until data arrives, tab clicks only restyle the tabs, because the
 * chart update returns early while the user is null.
 */
package com.sz.jiliaolai.uimain.fragment.aolai

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.quavavo.aolai.databinding.FragmentMyFansBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.jiliaolai.uimain.fragment.card.MyShareCodeFragment
import com.sz.jiliaolai.uimain.viewmodel.FansVM
import com.sz.jiliaolai.uimain.viewmodel.model.order.RecommendUser
import kotlin.math.ceil

class MyFansFragment :
    BaseCommonFragment<FansVM, FragmentMyFansBinding>() {

    /**
     * Null until the statisticsUser observer delivers data, and set back to null if a later result
     * has no recommendUser.
     */
    private var recommendUser: RecommendUser? = null
    /**
     * Holds the selected tab key so the observer can redraw the same range after new data arrives;
     * the keys must match the strings in updateChartData's when.
     */
    private var currentTab = "total"

    // 统计图最大高度（dp）
    private val maxBarHeight = 220

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "我的粉丝")
        initViews()
        loadData()
    }

    private fun initViews() {
        mDataBind.apply {
            tabTotal.setOnClickListener { setActiveMainTab("total") }
            tabToday.setOnClickListener { setActiveMainTab("today") }
            tabYesterday.setOnClickListener { setActiveMainTab("yesterday") }
            tab30Days.setOnClickListener { setActiveMainTab("30days") }

            btnInviteFans.setOnClickListener {
                // 跳转到我的分享码页面
                val bundle = Bundle().apply { putInt("type", 1) }
                gotoFragment(MyShareCodeFragment::class.java, bundle)
            }

            btnViewFansDetail.setOnClickListener {
                gotoFragment(FansListFragment::class.java)
            }
        }

        // 默认选中全部
        setActiveMainTab("total")
    }

    /**
     * Called both on click and from the observer: it saves the key, restyles the tabs, then
     * redraws the chart from recommendUser.
     */
    private fun setActiveMainTab(tab: String) {
        currentTab = tab
        updateTabSelection(tab)
        updateChartData(tab)
    }

    private fun updateTabSelection(selectedTab: String) {
        mDataBind.apply {
            val tabs = listOf(
                tabTotal to "total",
                tabToday to "today",
                tabYesterday to "yesterday",
                tab30Days to "30days"
            )

            tabs.forEach { (view, tab) ->
                if (tab == selectedTab) {
                    view.apply {
                        setTextColor(Color.BLACK)
                        setTypeface(null, Typeface.BOLD)
                    }
                } else {
                    view.apply {
                        setTextColor(Color.parseColor("#999999"))
                        setTypeface(null, Typeface.NORMAL)
                    }
                }
            }
        }
    }

    /**
     * 更新图表数据
     * @param tab 选中的时间维度：total/today/yesterday/30days
     */
    private fun updateChartData(tab: String) {
        // Before data loads there is nothing to draw, so the bars and Y axis keep their previous
        // state; an unknown key falls to the else branch and draws zeros.
        val user = recommendUser ?: return

        // 根据不同的tab获取对应的数据
        val (allCount, svipCount) = when (tab) {
            "total" -> {
                Pair(user.totalCount, user.totalSvipCount)
            }
            "today" -> {
                Pair(user.todayCount, user.todaySvipCount)
            }
            "yesterday" -> {
                Pair(user.yesterdayCount, user.yesterdaySvipCount)
            }
            "30days" -> {
                Pair(user.monthCount, user.monthSvipCount)
            }
            else -> Pair(0, 0)
        }

        mDataBind.apply {
            // 更新柱状图数值
            barAllCount.text = allCount.toString()
            barSvipCount.text = svipCount.toString()

            // 计算最大值，用于计算柱子高度比例
            val maxValue = calculateMaxValue(allCount, svipCount)

            // 更新Y轴标签
            updateYAxisLabels(maxValue)

            // 更新柱子高度（按比例）
            updateBarHeight(barAll, allCount, maxValue)
            updateBarHeight(barSvip, svipCount, maxValue)
        }
    }

    /**
     * 计算最大值（用于计算柱子高度比例）
     * 向上取整到最近的5的倍数，方便Y轴显示
     */
    private fun calculateMaxValue(allCount: Int, svipCount: Int): Int {
        // Example: counts 12 and 7 give max 12, ceil(2.4) = 3, so the axis top is 15; a max of 10
        // stays 10, and all zeros give 5, so the result is at least 5.
        val max = maxOf(allCount, svipCount)
        return if (max == 0) {
            5 // 如果都是0，设置为5
        } else {
            // 向上取整到最近的5的倍数
            (ceil(max / 5.0) * 5.0).toInt()
        }
    }

    /**
     * 更新Y轴标签
     * 将最大值五等分作为各刻度
     */
    private fun updateYAxisLabels(maxValue: Int) {
        // Integer division is exact here because maxValue is a multiple of five; for example, 15
        // gives ticks 0, 3, 6, 9, 12, 15.
        val step = maxValue / 5
        mDataBind.apply {
            tvYAxis0.text = "0"
            tvYAxis1.text = (step * 1).toString()
            tvYAxis2.text = (step * 2).toString()
            tvYAxis3.text = (step * 3).toString()
            tvYAxis4.text = (step * 4).toString()
            tvYAxis5.text = maxValue.toString()
        }
    }

    /**
     * 更新柱子高度（按比例）
     * @param barView 柱子视图
     * @param count 当前数值
     * @param maxValue 最大值（用于计算比例）
     */
    private fun updateBarHeight(barView: View, count: Int, maxValue: Int) {
        // Guards the division below against a zero maximum.
        if (maxValue == 0) {
            // 如果最大值为0，柱子高度为0
            barView.layoutParams.height = 0
        } else {
            // 按比例计算高度（dp转px）
            val density = resources.displayMetrics.density
            // Example: count 12, max 15, density 2.0 gives 12 / 15 * 220 * 2 = 352 px, with any
            // fraction truncated by toInt.
            val heightInPx = (count.toFloat() / maxValue * maxBarHeight * density).toInt()

            barView.layoutParams.height = heightInPx
        }
        // Changing layoutParams.height alone does not re-measure the view, so a layout pass is
        // requested for the new height to show.
        barView.requestLayout()
    }

    private fun loadData() {
        mViewModel.loadFansData()
    }

    override fun onRequestSuccess() {
        // The observer is registered here with the view lifecycle owner, and each emission redraws
        // the summary and the chart.
        mViewModel.statisticsUser.observe(viewLifecycleOwner) { user ->
            val newUser = user.recommendUser
            // The value is stored before the null check, so a null result clears the earlier data
            // and later tab clicks skip the chart.
            recommendUser = newUser
            if (newUser == null) return@observe

            // 更新统计数据
            mDataBind.apply {
                tvTodayCount.text = "${newUser.todayCount} ↑"
                tvTotalCount.text = "${newUser.totalCount}位"
                tvTotalSvipCount.text = "${newUser.totalSvipCount}位"
            }

            // 更新当前选中tab的图表
            setActiveMainTab(currentTab)
        }
    }
}
