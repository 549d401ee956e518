/*
 * Shows a library of programs as a set of swipeable list pages, one page per status tab. initView
 * builds one list page for each title and pairs it with the status code at the same index. It then
 * hands the pages to a pager adapter and binds the tab strip to that pager. Tab taps and page
 * swipes both call updateTabView, which makes the selected tab's title larger than the rest.
 */
package com.sz.jiliaolai.uiwisdom.fragment.program

import android.os.Bundle
import android.util.TypedValue

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.listener.OnTabSelectListener
import com.quavavo.aolai.databinding.FragmentHeiyinAdvertisementPublishBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.ui.adapter.MyPagerAdapter
import com.sz.jiliaolai.global.DeviceType
import com.sz.jiliaolai.uimain.fragment.adv.AdvPublishListFragment
import com.sz.jiliaolai.uimain.viewmodel.CircleDynamicPublishVM

import java.util.ArrayList

/**
 *     desc   : 节目库
 */
class ProgramManagerFragment:
    BaseCommonFragment<CircleDynamicPublishVM, FragmentHeiyinAdvertisementPublishBinding>() {

    private val mFragments = ArrayList<Fragment>()
    /**
     * Titles and status codes are parallel arrays, so index i of one belongs with index i of the
     * other. Both must keep the same length and order, because the loop below walks mTitles'
     * indices and reads mStatus with the same index.
     */
    private val mTitles = arrayOf("全部","待支付","待播放","播放中","审核中","驳回","草稿","已下线")
    private val mStatus= arrayOf("-1","4","18","19","2","3","0","20")
    /**
     * This is the starting tab index, and initView resets it to 0, so the first tab is selected
     * when the screen opens.
     */
    private var currentPos:Int = 0
    override fun initView(savedInstanceState: Bundle?) {
        setMToolbar(showToolBar(mDataBind.root, "节目库"))
        currentPos = 0
        for (i in mTitles.indices) {
            // Every page uses the horizontal device type and is filtered by its own tab's status
            // code; for example, tab 1 gets "4".
            val fragment = AdvPublishListFragment(DeviceType.HORIZONTAL.index, mStatus[i])
            val bundle = Bundle()
            // The tab title is passed to its page under the key "data".
            bundle.putString("data", mTitles[i])
            fragment.arguments = bundle
            mFragments.add(fragment)
        }
        val adapter =
            MyPagerAdapter(childFragmentManager,mFragments,mTitles)
        mDataBind.viewpager.adapter = adapter
        // Binding the tab strip with the same title array keeps the tab labels in step with the
        // adapter's pages.
        mDataBind.stlOrder.setViewPager(mDataBind.viewpager,mTitles)
        mDataBind.viewpager.currentItem = currentPos
        // Setting currentItem happens before any page listener is attached, so no callback fires
        // for the first page; the explicit updateTabView call below sizes the initial tab instead.
        tabLayoutViewpager()
        updateTabView(currentPos)
    }


    override fun onRequestSuccess() {
    }

    private fun tabLayoutViewpager(){
        mDataBind.stlOrder.setOnTabSelectListener(object :OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                // Both a tab tap and a page swipe lead to updateTabView, so the font sizes stay
                // right whichever way the tab changes.
                updateTabView(position)
            }

            override fun onTabReselect(position: Int) {

            }

        })

        mDataBind.viewpager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                updateTabView(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * 根据对应的位置，来切换tab的字体大小
     */
    private fun updateTabView(position: Int) {
        val count = mDataBind.stlOrder.tabCount
        // The tab at position gets 16sp and every other tab gets 14sp; with 8 tabs and position 2,
        // tabs 0, 1 and 3 to 7 are set to 14sp.
        for (i in 0 until count) {
            val tvTitle = mDataBind.stlOrder.getTitleView(i)
            if (i == position) {
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            } else {
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
        }
    }
}
