/*
 * Shows a shop's income figures for yesterday, the last seven days or the last thirty days.
 * Clicking a date button records the choice, restyles the buttons, computes beginTime and endTime
 * as local-midnight boundaries and updates the range caption. loadData then passes the shop saved
 * in preferences and that range to the view model. The view model publishes each figure through
 * its own LiveData, and onRequestSuccess attaches one observer per figure. setActiveDate has to
 * run before the first loadData, because the range fields start at 0.
 */
package com.sz.jiliaolai.uimain.fragment.aolai

import android.os.Bundle
import android.widget.TextView
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentShopIncomeDataBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.jiliaolai.uimain.viewmodel.ShopIncomeDataVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 门店收益数据页
 */
class ShopIncomeDataFragment : BaseCommonFragment<ShopIncomeDataVM, FragmentShopIncomeDataBinding>() {

    /**
     * Formatting a time and parsing it back with this pattern drops the time of day, which gives
     * local midnight.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    private var activeDateOption = "1days"  // "1days" | "7days" | "30days"
    // the whole days of the range shown, from the start of the first to the end of the last
    private var beginTime = 0L
    private var endTime = 0L

    /**
     * Filled in setupDateButtons; reading it earlier, as setActiveDate does, would throw because
     * it is lateinit.
     */
    private lateinit var dateButtons: List<TextView>

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "\u6536\u76CA\u6570\u636E")

        setupDateButtons()
        loadData()
    }

    private fun setupDateButtons() {
        dateButtons = listOf(mDataBind.tvDateYesterday, mDataBind.tvDate7Days, mDataBind.tvDate30Days)

        mDataBind.tvDateYesterday.setOnClickListener { setActiveDate("1days"); loadData() }
        mDataBind.tvDate7Days.setOnClickListener { setActiveDate("7days"); loadData() }
        mDataBind.tvDate30Days.setOnClickListener { setActiveDate("30days"); loadData() }

        // The initial selection computes the range, so the loadData call in initView gets real
        // bounds.
        setActiveDate("1days")
    }

    private fun setActiveDate(date: String) {
        activeDateOption = date
        // Every button gets the inactive look first, so only the chosen one ends up highlighted.
        dateButtons.forEach { btn ->
            btn.setBackgroundResource(R.drawable.shape_date_option)
            btn.setTextColor(0xFF333333.toInt())
        }
        val active = when (date) {
            "7days" -> mDataBind.tvDate7Days
            "30days" -> mDataBind.tvDate30Days
            else -> mDataBind.tvDateYesterday
        }
        active.setBackgroundResource(R.drawable.shape_date_option_active)
        active.setTextColor(0xFFFFFFFF.toInt())

        val today = System.currentTimeMillis()
        // The longer ranges reach one day further back: with "7days" the begin is 00:00 eight days
        // before today, while "1days" begins at 00:00 yesterday.
        val days = when (date) { "7days" -> 7 + 1; "30days" -> 30 + 1; else -> 1 }
        beginTime = dateFormat.parse(dateFormat.format(Date(today - days * 86400000L)))!!.time
        // Midnight today minus 1 ms, so the range ends at the last millisecond of yesterday and
        // leaves out today's partial data.
        endTime = dateFormat.parse(dateFormat.format(Date(today)))!!.time - 1
        // The caption uses the same offsets as the query: for "7days" it starts eight days back
        // and ends yesterday, the same days that beginTime and endTime cover.
        val dateText = when (date) {
            "1days" -> {
                val yesterday = Date(today - 86400000)
                "以下为${dateFormat.format(yesterday)}数据分析"
            }
            "7days" -> {
                val start = Date(today - (7 + 1) * 86400000L)
                val end = Date(today - 86400000)
                "以下为${dateFormat.format(start)} — ${dateFormat.format(end)}数据分析"
            }
            "30days" -> {
                val start = Date(today - (30 + 1) * 86400000L)
                val end = Date(today - 86400000)
                "以下为${dateFormat.format(start)} — ${dateFormat.format(end)}数据分析"
            }
            else -> ""
        }
        mDataBind.tvDateRange.text = dateText
    }

    private fun loadData() {
        // With no saved shop nothing is requested, and the figures keep whatever they showed
        // before.
        val shop = SharedPreferencesUtils.getObject("currentShop", Shop::class.java)
        if (shop != null) {
            mViewModel.loadShopData(shop, beginTime, endTime)
        }
    }

    override fun onRequestSuccess() {
        // Using viewLifecycleOwner ties these observers to the view, so they stop when the view is
        // destroyed.
        mViewModel.currentShop.observe(viewLifecycleOwner) { shop ->
            shop?.let {
                mDataBind.tvShopName.text = it.name.ifEmpty { "\u5E97\u94FA\u540D\u79F0" }
                GlideUtils.loadRound(requireContext(), mDataBind.ivShopAvatar, it.avatar, 25)
                // The join time is always cleared here, and no value from the shop is shown in it.
                mDataBind.tvJoinTime.text = ""
            }
        }

        // Set from the clock when this method runs, independent of when the data observers below
        // fire.
        mDataBind.tvUpdateTime.text = "\u66F4\u65B0\u65F6\u95F4: ${timeFormat.format(Date())}"

        // String.format without a locale uses the device's default, so the decimal separator
        // follows the device setting; for example, 12.5 shows as "12.50".
        mViewModel.orderMoney.observe(viewLifecycleOwner) { amount ->
            mDataBind.tvOrderMoney.text = String.format("%.2f", amount)
        }
        mViewModel.orderCoderMoney.observe(viewLifecycleOwner) { amount ->
            mDataBind.tvOrderCoderMoney.text = String.format("%.2f", amount)
        }
        mViewModel.orderCount.observe(viewLifecycleOwner) { count ->
            mDataBind.tvOrderCount.text = "\u6210\u4EA4\u5238\u6570 $count"
        }
        mViewModel.orderCoderCount.observe(viewLifecycleOwner) { count ->
            mDataBind.tvOrderCoderCount.text = "\u6838\u9500\u5238\u6570 $count"
        }
        mViewModel.userViewCount.observe(viewLifecycleOwner) { count ->
            mDataBind.tvUserViewCount.text = "\u8BBF\u95EE\u4EBA\u6570 $count"
        }
        mViewModel.refundAmount.observe(viewLifecycleOwner) { amount ->
            mDataBind.tvRefundAmount.text = "\u9000\u6B3E\u91D1\u989D \u00A5${String.format("%.2f", amount)}"
        }
    }
}
