/*
 * Hosts six task-list pages in a ViewPager under a tab strip, and each page is a TaskListFragment
 * built for one title and its matching status filter. initView builds the pages and binds the
 * pager to the tab strip. It then selects the page given by the "currentPos" argument, and only
 * after that wires the listeners. From then on, tab taps and swipes both reach updateTabView,
 * which enlarges the selected tab's title.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.quavavo.aolai.databinding.FragmentHeiyinOrderBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.ui.adapter.MyPagerAdapter
import com.sz.jiliaolai.uimain.viewmodel.TaskVM

class TaskAllFragment : BaseCommonFragment<TaskVM, FragmentHeiyinOrderBinding>() {
    private var mFragments = ArrayList<Fragment>()
    /**
     * Tab titles, paired by index with mStatus; both arrays must keep the same length, since
     * initView reads mStatus[i] for every title index.
     */
    private val mTitles = arrayOf(
        "全部",
        "待确认",
        "跟进中",
        "已签约",
        "已完成",
        "已取消"
    )
    /**
     * Each entry is passed unchanged as the page's status filter string, both to the constructor
     * and in the arguments.
     */
    private val mStatus = arrayOf("", "10", "20,21,22,23", "30", "40,50,60,", "70,80,90,91")
    private var currentPos = 0

    override fun onRequestSuccess() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "我的任务")
        // Throws if the fragment has no arguments; with arguments but no "currentPos" key, getInt
        // returns 0 and the first tab opens.
        currentPos = arguments?.getInt("currentPos")!!
        for (i in mTitles.indices) {
            val data: String = mStatus[i]
            // The status filter goes in through the constructor and arguments under "orderStatus",
            // while the title goes in through arguments under "data".
            val contentFragment = TaskListFragment(data)
            val bundle = Bundle()
            bundle.putString("data", mTitles[i])
            bundle.putString("orderStatus", data)
            contentFragment.arguments = bundle
            mFragments.add(contentFragment)
        }
        // Uses the child fragment manager because the pages are nested inside this fragment.
        val mPagerAdapter = MyPagerAdapter(childFragmentManager, mFragments, mTitles)
        mDataBind.vp.adapter = mPagerAdapter
        mDataBind.stlOrder.setViewPager(mDataBind.vp, mTitles)
        mDataBind.vp.currentItem = currentPos
        // Listeners are added after the initial page is chosen, so that first selection does not
        // pass through them; updateTabView is called directly for it instead.
        tabLayoutViewpager()
        updateTabView(currentPos)

    }

    private fun tabLayoutViewpager() {
        mDataBind.stlOrder.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                updateTabView(position)

            }

            override fun onTabReselect(position: Int) {

            }
        })
        mDataBind.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                updateTabView(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }


            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        })
    }

    /**
     * Sets the selected title to 16sp and every other one to 14sp; for example, position 2 of six
     * tabs gives one 16sp title and five 14sp ones. A position outside the tab range leaves all
     * titles at 14sp.
     */
    private fun updateTabView(position: Int) {
        for (i in 0 until mDataBind.stlOrder.tabCount) {
            val tab: TextView = mDataBind.stlOrder.getTitleView(i)
            if (i == position) {
                tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            } else {
                tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
        }
    }

}
