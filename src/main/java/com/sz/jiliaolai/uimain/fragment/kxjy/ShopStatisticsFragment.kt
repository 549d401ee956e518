/*
 * Shows sales counts and money totals for the shop whose id is stored under "thisShopId". initView
 * hides the user row, puts that id into the view model's query and calls initData to request the
 * statistics. onRequestSuccess observes detailData and copies the recommendShop fields into eight
 * text views, with the four money values given a yuan sign.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.quavavo.aolai.databinding.FragmentCompanyStatisticsBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.jiliaolai.uimain.viewmodel.StatisticsShopVM

/**
 * 供应商销量统计
 */
class ShopStatisticsFragment : BaseCommonFragment<StatisticsShopVM, FragmentCompanyStatisticsBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "销量统计")
        // Falls back to -1 when nothing is stored, and that value is still sent as the shop id.
        val shopId = SharedPreferencesUtils.getSp("thisShopId", -1).toString().toInt()
        mDataBind.rlUser.visibility = View.GONE
        mDataBind.tvShopTitle.text = "销量统计"

        mViewModel.mData.shopId = shopId
        initData()
    }

    fun initData() {
        mViewModel.getModelInfo(mViewModel.mData)
    }

    override fun onBindViewClick() {

    }


    override fun onRequestSuccess() {
        mViewModel.detailData.observe(this, Observer {
            // A null result leaves the text views as they are.
            if (it != null) {
                mDataBind.tvShopToday.text = it.recommendShop!!.todayCount.toString()
                mDataBind.tvShopYesterday.text = it.recommendShop!!.yesterdayCount.toString()
                mDataBind.tvShopMoonCount.text = it.recommendShop!!.monthCount.toString()
                mDataBind.tvShopTotalCount.text = it.recommendShop!!.totalCount.toString()
                // Money is the field's own text after the sign, so a todayMoney printing as 12.5
                // shows as ￥12.5.
                mDataBind.tvShopTodayMoney.text = "￥" + it.recommendShop!!.todayMoney.toString()
                mDataBind.tvShopYesterdayMoney.text = "￥" + it.recommendShop!!.yesterdayMoney.toString()
                mDataBind.tvShopMoneyMoon.text = "￥" + it.recommendShop!!.monthMoney.toString()
                mDataBind.tvShopMoneyTotal.text = "￥" + it.recommendShop!!.totalMoney.toString()

            }
        })
    }
}
