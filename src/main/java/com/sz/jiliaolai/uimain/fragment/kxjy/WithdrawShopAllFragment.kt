/*
 * Hosts four tabs of list pages over a ViewPager, one per title and status pair, and keeps the
 * selected tab's title larger. initView reads the start position and a shop flag from arguments.
 * It builds one WidthdrawListFragment per title, carrying that status string and the flag, then
 * wires up the pager, the tab strip and the listeners. Tab taps and page swipes both go through
 * updateTabView, so the enlarged title follows either input.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.quavavo.aolai.databinding.FragmentHeiyinOrderBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.ui.adapter.MyPagerAdapter
import com.sz.jiliaolai.uimain.viewmodel.TaskVM

class WithdrawShopAllFragment : BaseCommonFragment<TaskVM, FragmentHeiyinOrderBinding>() {
    private val mFragments = ArrayList<Fragment>()
    private val mTitles = arrayOf("历史", "排队中-最近", "排队中", "已完成")
    /**
     * Runs parallel to mTitles by index: the page for mTitles[i] gets mStatus[i], so index 0 pairs
     * with the empty string and index 3 with "20". Both arrays must stay the same length.
     */
    private val mStatus = arrayOf("", "999", "0", "20")
    private var currentPos = 0

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "门店排队")
        // Throws if no arguments bundle was set, while a missing key reads as 0. currentPos must
        // be between 0 and 3 to match a page.
        val mCurrentFragment = arguments?.getInt("currentPos")!!
        val isShop = arguments?.getInt("isShop")!!
        currentPos = mCurrentFragment

        for ((index, item) in mTitles.withIndex()) {
            // The status goes both to the constructor and, as "orderStatus", into the arguments
            // bundle.
            val fragment = WidthdrawListFragment(mStatus[index])
            val bundle = Bundle()
            bundle.putString("data", item)
            bundle.putString("orderStatus", mStatus[index])
            bundle.putInt("isShop", isShop)
            fragment.arguments = bundle
            mFragments.add(fragment)
        }

        val mAdapter = MyPagerAdapter(
            childFragmentManager,
            mFragments,
            mTitles
        )
        mDataBind.vp.adapter = mAdapter
        mDataBind.stlOrder.setViewPager(mDataBind.vp, mTitles)
        // Set after the adapter and setViewPager so that the starting page already exists.
        mDataBind.vp.currentItem = currentPos
        tabLayoutViewpager()
        // Styles the starting tab directly, because currentItem was set before the page listener
        // was added.
        updateTabView(currentPos)

    }


    private fun tabLayoutViewpager() {
        mDataBind.stlOrder.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {//设置tab点击事件
                updateTabView(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        mDataBind.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {//设置ViewPager滑动事件
                updateTabView(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    //默认选中标签变大
    private fun updateTabView(position: Int) {
        // For example, with position 2 of four tabs, tab 2 gets 16f and tabs 0, 1 and 3 get 14f,
        // so a previously enlarged tab is reset.
        for (i in 0 until mDataBind.stlOrder.tabCount) {
            val tv_tab_title: TextView = mDataBind.stlOrder.getTitleView(i)
            if (i === position) {
                tv_tab_title.textSize = 16f
            } else {
                tv_tab_title.textSize = 14f
            }
        }
    }

    override fun onRequestSuccess() {

    }


}
