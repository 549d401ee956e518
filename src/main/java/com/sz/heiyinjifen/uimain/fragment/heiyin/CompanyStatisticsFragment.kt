/*
 * A screen that shows company statistics for one company. It takes the company id from its
 * arguments, puts the id into the view model's request data and asks the view model to load it.
 * When the request succeeds, it watches detailData and writes the counts and amounts into two
 * groups of text views, one for users and one for shops. A toolbar text menu opens
 * CompanyStatisticsDetailFragment and passes it the same company id.
 */
package com.sz.heiyinjifen.uimain.fragment.heiyin

import android.os.Bundle
import com.quavavo.aolai.databinding.FragmentCompanyStatisticsBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showTextMenu
import com.sz.baseapp.ext.showToolBar
import com.sz.jiliaolai.uimain.viewmodel.StatisticsDepartmentVM

class CompanyStatisticsFragment :
        BaseCommonFragment<StatisticsDepartmentVM, FragmentCompanyStatisticsBinding>() {

    /**
     * The default is 0 until initView reads the argument. The detail menu passes whatever value is
     * stored here.
     */
    var companyId = 0

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "事业部统计")
        // The fragment must be created with an arguments Bundle, because the !! throws otherwise;
        // if the "companyId" key is missing, getInt returns 0.
        companyId = arguments!!.getInt("companyId")
        // This must be set before initData, so that the request built from mData carries this
        // company id.
        mViewModel.mData.departmentCompanyId = companyId
        mToolbar.showTextMenu("团队明细") {
            gotoFragment(CompanyStatisticsDetailFragment::class.java, Bundle().apply {
                // The detail fragment gets the id under the same key name this fragment reads on
                // input.
                putInt("companyId", companyId)
            })
        }

        // This runs only after the id is written into mData; an earlier call would send the
        // previous departmentCompanyId.
        initData()
    }

    fun initData() {
        mViewModel.getModelInfo(mViewModel.mData)
    }

    override fun onBindViewClick() {
    }

    override fun onRequestSuccess() {
        // The observer is bound to this fragment's lifecycle, so updates stop once the fragment is
        // destroyed.
        mViewModel.detailData.observe(this) {
            // Each group of views is filled only when its section is non-null; otherwise those
            // views keep their earlier text.
            if (it.recommendUser != null) {
                mDataBind.tvUserToday.text = "${it.recommendUser!!.todayCount}"
                mDataBind.tvUserYesterday.text = "${it.recommendUser!!.yesterdayCount}"
                mDataBind.tvUserMoonCount.text = "${it.recommendUser!!.monthCount}"
                mDataBind.tvUserTotalCount.text = "${it.recommendUser!!.totalCount}"

                mDataBind.tvUserTodayMoney.text = "￥${it.recommendShop!!.todayMoney}"
                mDataBind.tvUserYesterdayMoney.text = "￥${it.recommendShop!!.yesterdayMoney}"
                mDataBind.tvUserMoneyMoon.text = "￥${it.recommendShop!!.monthMoney}"
                mDataBind.tvUserMoneyTotal.text = "￥${it.recommendShop!!.totalMoney}"
            }

            if (it.recommendShop != null) {
                mDataBind.tvShopToday.text = "${it.recommendShop!!.todayCount}"
                mDataBind.tvShopYesterday.text = "${it.recommendShop!!.yesterdayCount}"
                mDataBind.tvShopMoonCount.text = "${it.recommendShop!!.monthCount}"
                mDataBind.tvShopTotalCount.text = "${it.recommendShop!!.totalCount}"

                // Money is prefixed with ￥ and counts are shown bare; for example, todayMoney 12.5
                // is shown as "￥12.5".
                mDataBind.tvShopTodayMoney.text = "￥${it.recommendShop!!.todayMoney}"
                mDataBind.tvShopYesterdayMoney.text = "￥${it.recommendShop!!.yesterdayMoney}"
                mDataBind.tvShopMoneyMoon.text = "￥${it.recommendShop!!.monthMoney}"
                mDataBind.tvShopMoneyTotal.text = "￥${it.recommendShop!!.totalMoney}"
            }
        }
    }

}
