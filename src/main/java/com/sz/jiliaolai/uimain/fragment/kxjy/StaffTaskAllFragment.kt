/*
 * Hosts six staff task lists in a ViewPager with a sliding tab strip, each page a
 * StaffTaskListFragment filtered by one status string. initView builds the pages from the
 * index-paired mTitles and mStatus arrays and opens the page given by the "currentPos" argument.
 * It then links tabs and pager so a change from either side goes through updateTabView, which
 * enlarges the selected title. The toolbar action opens ShopAddUserFragment.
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
import com.sz.baseapp.ext.showWhiteTextMenu
import com.sz.baseapp.ui.adapter.MyPagerAdapter
import com.sz.jiliaolai.uimain.viewmodel.UserShopVM

class StaffTaskAllFragment: BaseCommonFragment<UserShopVM, FragmentHeiyinOrderBinding>() {

    private var currentPos = 0
    private val mFragments = ArrayList<Fragment>()
    private val mTitles = arrayOf("全部", "待确认", "跟进中", "已签约", "已完成", "已取消")
    /**
     * Comma-separated status codes, one entry per title at the same index; the first entry is
     * empty.
     */
    private val mStatus = arrayOf("", "10", "20,21,22,23", "30", "40,50,60,", "70,80,90,91")


    override fun initView(savedInstanceState: Bundle?) {

        mToolbar = showToolBar(mDataBind.root, "员工任务")
        mToolbar.showWhiteTextMenu("选择员工") {
            gotoFragment(ShopAddUserFragment::class.java)
        }
        // getInt gives 0 when the key is absent, but the !! throws if the fragment has no
        // arguments at all.
        currentPos = arguments?.getInt("currentPos")!!
        for (i in mTitles.indices) {
            // Each tab gets its own list fragment with that tab's status filter (also under
            // "orderStatus") and its title under "data".
            mFragments.add(StaffTaskListFragment(mStatus[i]).apply {
                arguments = Bundle().apply {
                    putString("data", mTitles[i])
                    putString("orderStatus", mStatus[i])
                }
            })
        }
        val adapter = MyPagerAdapter(childFragmentManager, mFragments, mTitles)
        mDataBind.vp.setAdapter(adapter)
        mDataBind.stlOrder.setViewPager(mDataBind.vp, mTitles)

        // The start page is set before tabLayoutViewpager adds its listeners, so updateTabView is
        // called directly afterwards to size the titles for that page.
        mDataBind.vp!!.currentItem = currentPos
        tabLayoutViewpager()
        updateTabView(currentPos)

    }

    override fun onRequestSuccess() {

    }

    /**
     * tab 和viewpager 联动
     */
    private fun tabLayoutViewpager() {
        // Tab taps and pager swipes arrive through separate callbacks, so both are wired to
        // restyle the titles.
        mDataBind.stlOrder.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                updateTabView(position)
            }

            override fun onTabReselect(position: Int) {}
        })
        mDataBind.vp!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                updateTabView(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Walks every tab title: the one at position gets 16sp and all others 14sp, e.g. position 2
     * enlarges only the third title.
     */
    private fun updateTabView(position: Int) {
        val tabs = mDataBind.stlOrder
        for (i in 0 until tabs.tabCount) {
            val tab = tabs.getTitleView(i)
            if (i == position) {
                tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            } else {
                tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
        }
    }
}
