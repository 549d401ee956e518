/*
 * Hosts four list tabs in a pager, each a WidthdrawListFragment filtered by one status code.
 * mTitles and mStatus are matched by index, so tab i shows mTitles[i] and queries mStatus[i]. Each
 * child gets its status plus the caller's isShop flag. The opening tab comes from the currentPos
 * argument. The selected tab's title is drawn at 16sp and the others at 14sp, whether the change
 * comes from a tap or a swipe.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import android.util.TypedValue

import androidx.fragment.app.Fragment

import com.flyco.tablayout.listener.OnTabSelectListener
import com.quavavo.aolai.databinding.FragmentHeiyinOrderBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.ui.adapter.MyPagerAdapter
import com.sz.jiliaolai.uimain.viewmodel.TaskVM

class WithdrawAllFragment : BaseCommonFragment<TaskVM, FragmentHeiyinOrderBinding>() {

    private var currentPos: Int = 0

    private val mFragments = ArrayList<Fragment>()
    /**
     * Must stay the same length as mStatus, since the loop indexes mStatus by each title's
     * position.
     */
    private val mTitles = arrayOf(
        "历史",
        "排队中-最近",
        "排队中",
        "已完成",
    )
    /**
     * Example: tab 1, "排队中-最近", gets "999", which the child turns into status 0 sorted by id
     * descending.
     */
    private val mStatus = arrayOf(
        "",
        "999",
        "0", "20"
    )

    override fun initView(savedInstanceState: Bundle?) {
        setMToolbar(showToolBar(mDataBind.root, "门店排队"))

        // Both reads throw if the caller passed no arguments. This local shadows the field, which
        // is copied from it just below.
        val currentPos = arguments?.getInt("currentPos")!!
        val isShop = arguments?.getInt("isShop")!!

        this.currentPos = (currentPos)
        for ((i, item) in mTitles.withIndex()) {
            val data = mStatus[i]

            // The status goes through the constructor and arguments, while the title and isShop go
            // through arguments. The child reads isShop with !!, so the bundle must always be set.
            mFragments.add(WidthdrawListFragment(data).apply {
                arguments = Bundle().apply {
                    putString("data", item)
                    putString("orderStatus", data)
                    putInt("isShop", isShop)
                }
            })
        }

        mDataBind.vp.adapter = MyPagerAdapter(childFragmentManager, mFragments, mTitles)
        mDataBind.stlOrder.setViewPager(mDataBind.vp, mTitles)
        mDataBind.vp.currentItem = (this.currentPos)
        // The listeners are attached after the initial currentItem is set, so the starting tab is
        // resized by calling updateTabView directly.
        tabLayoutViewpager()
        updateTabView(this.currentPos)
    }

    private fun tabLayoutViewpager() {
        mDataBind.stlOrder.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                updateTabView(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })

        mDataBind.vp.addOnPageChangeListener(object :
            androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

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

    /**
     * Loops over every tab and sets the text size for the chosen position and all the rest.
     */
    private fun updateTabView(position: Int) {
        val tabCount = mDataBind.stlOrder.tabCount
        for (i in 0 until tabCount) {
            val titleView = mDataBind.stlOrder.getTitleView(i)
            if (i == position) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            } else {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
        }
    }

    override fun onRequestSuccess() {
    }
}
