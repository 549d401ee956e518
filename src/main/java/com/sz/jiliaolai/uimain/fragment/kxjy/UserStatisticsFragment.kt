/*
 * Loads and shows one user's referral statistics in four sections: referred users, shops,
 * departments and services. initView reads userId and sharCode from the fragment arguments, puts
 * userId on the view model's request data, and starts the load. onRequestSuccess observes
 * detailData and fills or hides each section. Taps on the shop or user rows open the matching
 * invite list, passing sharCode along.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import androidx.core.view.isVisible
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentCompanyStatisticsBinding
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.jiliaolai.uimain.viewmodel.StatisticsUserVM

class UserStatisticsFragment :
    BaseCommonFragment<StatisticsUserVM, FragmentCompanyStatisticsBinding>() {
    var companyId = 0
    /**
     * Share code read from the arguments in initView; stays empty until then and is what the row
     * click handlers forward.
     */
    var sharCode: String = ""
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "我的推广")
        // The user row starts hidden and only becomes visible once detailData carries a
        // recommendUser with at least one nonzero figure.
        mDataBind.rlUser.isVisible = false
        // Arguments are required: a missing bundle throws here, and a missing "sharCode" key
        // throws on the next line because getString returns null.
        val userId = arguments?.getInt("userId")!!
        sharCode = arguments?.getString("sharCode")!!
        // userId must be on mData before initData runs, since the request is built from mData.
        mViewModel.mData.userId = userId
        initData()
    }

    fun initData() {
        // Sends mData; the observer registered in onRequestSuccess reads the result from
        // detailData.
        mViewModel.getModelInfo(mViewModel.mData)
    }

    override fun onBindViewClick(): Unit =
        mDataBind.run {
            // One handler serves both rows and branches on the tapped view's id.
            setOnclickNoRepeat(rlShop, rlUser) {
                when (it.id) {
                    R.id.rlShop -> {
                        gotoFragment(InviteShopListFragment::class.java, Bundle().apply {
                            putString("sharCode", sharCode)
                        })
                    }

                    R.id.rlUser -> {
                        gotoFragment(InviteUserListFragment::class.java, Bundle().apply {
                            // The user list takes the same share code under the key "code" plus
                            // isShop 0, while the shop list above reads it under "sharCode".
                            putString("code", sharCode)
                            putInt("isShop", 0)
                        })
                    }
                }
            }
            // Makes the run block yield Unit to match the declared return type.
            return@run
        }

    override fun onRequestSuccess() {
        mViewModel.detailData.observe(this) {
            // Null emissions are ignored, leaving every section as it was.
            if (it == null) return@observe
            if (it.recommendUser != null) {
                val bean = it.recommendUser
                // The section is hidden only when all eight values are zero; a single nonzero
                // value such as monthCount 3 shows it and fills all eight fields. A null
                // recommendUser skips this block, so the row keeps its current visibility.
                if (bean!!.todayCount == 0 && bean.yesterdayCount == 0 && bean.monthCount == 0 && bean.totalCount == 0 && bean.todayMoney == 0.0 && bean.yesterdayMoney == 0.0 && bean.monthMoney == 0.0 && bean.totalMoney == 0.0) {
                    mDataBind.rlUser.isVisible = false
                } else {
                    mDataBind.rlUser.isVisible = true
                    mDataBind.tvUserToday.text = bean.todayCount.toString()
                    mDataBind.tvUserYesterday.text = bean.yesterdayCount.toString()
                    mDataBind.tvUserMoonCount.text = bean.monthCount.toString()
                    mDataBind.tvUserTotalCount.text = bean.totalCount.toString()
                    // Doubles are concatenated as text, so 12.5 shows as "￥12.5" and 10.0 as
                    // "￥10.0".
                    mDataBind.tvUserTodayMoney.text = "￥" + bean.todayMoney
                    mDataBind.tvUserYesterdayMoney.text = "￥" + bean.yesterdayMoney
                    mDataBind.tvUserMoneyMoon.text = "￥" + bean.monthMoney
                    mDataBind.tvUserMoneyTotal.text = "￥" + bean.totalMoney
                }
            }
            // Same all-zero rule as users, but rlShop is not hidden in initView, so it keeps its
            // layout visibility until a recommendShop arrives.
            if (it.recommendShop != null) {
                val bean = it.recommendShop
                if (bean!!.todayCount == 0 && bean.yesterdayCount == 0 && bean.monthCount == 0 && bean.totalCount == 0 && bean.todayMoney == 0.0 && bean.yesterdayMoney == 0.0 && bean.monthMoney == 0.0 && bean.totalMoney == 0.0) {
                    mDataBind.rlShop.isVisible = false
                } else {
                    mDataBind.rlShop.isVisible = true
                    mDataBind.tvShopToday.text = bean.todayCount.toString()
                    mDataBind.tvShopYesterday.text = bean.yesterdayCount.toString()
                    mDataBind.tvShopMoonCount.text = bean.monthCount.toString()
                    mDataBind.tvShopTotalCount.text = bean.totalCount.toString()
                    mDataBind.tvShopTodayMoney.text = "￥" + bean.todayMoney
                    mDataBind.tvShopYesterdayMoney.text = "￥" + bean.yesterdayMoney
                    mDataBind.tvShopMoneyMoon.text = "￥" + bean.monthMoney
                    mDataBind.tvShopMoneyTotal.text = "￥" + bean.totalMoney
                }
            }
            if (it.recommendDepartment != null) {
                val bean = it.recommendDepartment
                // Departments have no money figures, so only the four counts decide visibility and
                // get filled.
                if (bean!!.todayCount == 0 && bean.yesterdayCount == 0 && bean.monthCount == 0 && bean.totalCount == 0) {
                    mDataBind.rlCompany.isVisible = false
                } else {
                    mDataBind.rlCompany.isVisible = true
                    mDataBind.tvCompanyToday.text = bean.todayCount.toString()
                    mDataBind.tvCompanyYesterday.text = bean.yesterdayCount.toString()
                    mDataBind.tvCompanyMoonCount.text = bean.monthCount.toString()
                    mDataBind.tvCompanyTotalCount.text = bean.totalCount.toString()
                }
            }

            if (it.recommendService != null) {
                val bean = it.recommendService
                // Services follow the same eight-value rule as users and shops.
                if (bean!!.todayCount == 0 && bean.yesterdayCount == 0 && bean.monthCount == 0 && bean.totalCount == 0 && bean.todayMoney == 0.0 && bean.yesterdayMoney == 0.0 && bean.monthMoney == 0.0 && bean.totalMoney == 0.0) {
                    mDataBind.rlService.isVisible = false
                } else {
                    mDataBind.rlService.isVisible = true
                    mDataBind.tvServiceToday.text = bean.todayCount.toString()
                    mDataBind.tvServiceYesterday.text = bean.yesterdayCount.toString()
                    mDataBind.tvServiceMoonCount.text = bean.monthCount.toString()
                    mDataBind.tvServiceTotalCount.text = bean.totalCount.toString()
                    mDataBind.tvServiceTodayMoney.text = "￥" + bean.todayMoney
                    mDataBind.tvServiceYesterdayMoney.text = "￥" + bean.yesterdayMoney
                    mDataBind.tvServiceMoneyMoon.text = "￥" + bean.monthMoney
                    mDataBind.tvServiceMoneyTotal.text = "￥" + bean.totalMoney
                }
            }
        }
    }


}
