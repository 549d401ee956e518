/*
 * Shows a toolbar over a pager of four order lists, each filtered by a status string, with a tab
 * strip bound to the pager. initView builds a TeamworkListFragment for each title and its matching
 * status, gives them to MyPagerAdapter, binds the tab strip to the pager, then selects currentPos.
 * Tab taps and page swipes both lead to updateTabView, so the current title is drawn larger
 * whichever way the page changes.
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
import com.sz.jiliaolai.uimain.viewmodel.OrderVM

class TeamworkAllFragment : BaseCommonFragment<OrderVM, FragmentHeiyinOrderBinding>() {
    private val mFragments: ArrayList<Fragment> = ArrayList()
    /**
     * mTitles and mStatus are parallel arrays, so index 1 pairs "待成团" with "20"; the loop in
     * initView indexes mStatus by mTitles.indices, so both arrays must have the same length.
     */
    private val mTitles: Array<String> = arrayOf("全部", "待成团", "待收货", "已完成")
    /**
     * The first entry is empty and goes to the "全部" tab.
     */
    private val mStatus: Array<String> = arrayOf("", "20", "30", "40,50,60,")
    private var currentPos: Int = 0

    override fun onRequestSuccess() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        showToolBar(getMDataBind().root, "我的拼团").let { tool ->
            setMToolbar(tool)
        }
        for (i in mTitles.indices) {
            val mFragment = TeamworkListFragment(mStatus[i])
            val bundle = Bundle()
            // The list fragment receives its tab title under "data", and its status through the
            // constructor and under "orderStatus".
            bundle.putString("data", mTitles[i])
            bundle.putString("orderStatus", mStatus[i])
            mFragment.arguments = bundle
            mFragments.add(mFragment)
        }
        val adapter = MyPagerAdapter(childFragmentManager, mFragments, mTitles)
        getMDataBind().vp.adapter = adapter
        // tabCount, which updateTabView loops over, comes from the titles given here, so this
        // binding must happen before the tab text is sized.
        getMDataBind().stlOrder.setViewPager(getMDataBind().vp, mTitles)
        getMDataBind().vp.currentItem = currentPos
        tabLayoutViewpager()
        // The listeners do not fire for the initial page, so the starting tab is sized directly
        // here.
        updateTabView(currentPos)
    }

    private fun tabLayoutViewpager() {
        //切换选中
        getMDataBind().stlOrder.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {
            }

            override fun onTabSelect(position: Int) {
                updateTabView(position)
            }
        })
        //页面滑动
        getMDataBind().vp.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                updateTabView(position)
            }
        })
    }

    //更新TAB字号
    private fun updateTabView(position: Int) {
        //更新UI
        for (i in 0 until getMDataBind().stlOrder.tabCount) {
            val tvTabType: TextView = getMDataBind().stlOrder.getTitleView(i)
            // Only the title at position gets 16sp and every other title gets 14sp. For example,
            // position 2 enlarges the third title, "待收货", and shrinks the rest.
            if (i == position) {
                tvTabType.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    16.toFloat()
                )
            } else {
                tvTabType.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    14.toFloat()
                )
            }
        }
    }
}
