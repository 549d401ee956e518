/*
 * Puts six order lists, one for each status group, in a ViewPager under a tab strip. initView
 * builds one OrderListFragment for each title and gives it the matching status string plus
 * shopTypes, isShop and, in store mode, shopId from this fragment's arguments. It then connects
 * the pager adapter and the tab strip and opens the page named by currentPos. Tab taps and page
 * swipes both lead to updateTabView, which keeps the title sizes in step.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import android.util.TypedValue
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.quavavo.aolai.databinding.FragmentHeiyinOrderBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.ui.adapter.MyPagerAdapter
import com.sz.jiliaolai.uimain.viewmodel.OrderVM

class OrderAllFragment :
    BaseCommonFragment<OrderVM, FragmentHeiyinOrderBinding>() {

    private val mFragments = ArrayList<Fragment>()
    /**
     * mTitles and mStatus are parallel arrays and must keep the same length and order.
     */
    private val mTitles = arrayOf(
        "全部",
        "待付款",
        "待发货",
        "待收货",
        "已完成",
        "已取消"
    )
    /**
     * Each entry is a comma-separated list of status codes, and "" stands for all orders. For
     * example, index 4 ("已完成") sends "40,50,60,".
     */
    private val mStatus = arrayOf(
        "",
        "10",
        "20",
        "30",
        "40,50,60,",
        "70,80,90,91"
    )
    private var currentPos = 0

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "我的订单")
        // The fragment must be opened with arguments, or `!!` throws. A missing key gives 0, which
        // selects the first tab.
        currentPos = arguments!!.getInt("currentPos")
        val isShop = arguments!!.getInt("isShop")
        // A missing key yields "", which is then passed on to every page.
        val shopTypes = arguments?.getString("shopTypes", "")
        for (i in mTitles.indices) {
            val status = mStatus[i]
            val listFragment = OrderListFragment(status)
            val bundle = Bundle()
            bundle.putString("data", mTitles[i])
            bundle.putString("orderStatus", status)
            bundle.putString("shopTypes",shopTypes)
            bundle.putInt("isShop", isShop)
            // Store mode (isShop == 1) changes the title and also passes the shop id to each page.
            if (isShop == 1) {
                mToolbar.setCenterTitle("门店订单")
                val shopId = arguments!!.getLong("shopId")
                bundle.putLong("shopId", shopId)
            }
            listFragment.arguments = bundle
            mFragments.add(listFragment)
        }
        val adapter = MyPagerAdapter(
            childFragmentManager,
            mFragments,
            mTitles
        )
        mDataBind.vp.adapter = adapter
        mDataBind.stlOrder.setViewPager(mDataBind.vp, mTitles)
        mDataBind.vp.currentItem = currentPos
        tabLayoutViewpager()
        // Both listeners are added only after currentItem is set, so they do not fire for the
        // starting page; this call sizes its title.
        updateTabView(currentPos)
    }

    private fun tabLayoutViewpager() {
        mDataBind.stlOrder.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                updateTabView(position)
            }

            override fun onTabReselect(position: Int) {}
        })
        mDataBind.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                updateTabView(position)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * The selected title is shown at 16sp and every other title at 14sp.
     */
    private fun updateTabView(position: Int) {
        val tabCount = mDataBind.stlOrder.tabCount
        for (i in 0 until tabCount) {
            val view = mDataBind.stlOrder.getTitleView(i)
            if (i == position) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            } else {
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
        }
    }

    override fun onRequestSuccess() {

    }
}
