/*
 * Builds a tabbed page with one ShopUserListFragment per entry in mTitles. Each child gets its
 * title and the matching mStatus code through its arguments. MyPagerAdapter hosts the children in
 * a ViewPager, and the tab strip is bound to that ViewPager. The toolbar menu opens
 * ShopAddUserFragment. Tab taps and page swipes both go through updateTabView, which makes the
 * selected tab's text larger.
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
import com.sz.jiliaolai.uimain.viewmodel.TaskVM

class SuperSellerAllFragment : BaseCommonFragment<TaskVM, FragmentHeiyinOrderBinding>() {
    private val mFragments = ArrayList<Fragment>()
    /**
     * mTitles and mStatus are parallel: index i pairs title i with status i, so index 2 gets
     * status 20.
     */
    private var mTitles: Array<String> = arrayOf<String>("全部", "待审核", "审核通过")
    /**
     * Must be at least as long as mTitles, because the loop indexes it by mTitles.indices.
     */
    private var mStatus: Array<Int> = arrayOf<Int>(-1, 0, 20)

    /**
     * Only read in initView and never changed, so the first tab is always the one selected at
     * start.
     */
    private var currentPos: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar=showToolBar(mDataBind.root,"门店用户")
        mToolbar.showWhiteTextMenu ("添加员工"){
            gotoFragment(ShopAddUserFragment::class.java)
        }

        for (i in mTitles.indices) {
            var fragment = ShopUserListFragment()
            // Each child receives its own Bundle, with the title under "data" and the status under
            // "status".
            fragment.arguments=Bundle().apply { putString("data",mTitles[i]);putInt("status",mStatus[i]) }
            mFragments.add(fragment)
        }
        // childFragmentManager is used because the pages are nested inside this fragment.
        mDataBind.vp.adapter=MyPagerAdapter(childFragmentManager, mFragments,mTitles)
        mDataBind.stlOrder.setViewPager(mDataBind.vp,mTitles)
        //设置当前选中的position
        mDataBind.vp.currentItem = currentPos

        tabLayoutViewpager()
        // Called directly because no selection event fires for the starting page, so without it no
        // tab would be enlarged.
        updateTabView(currentPos)
    }

    /**
     * @Description viewpager与tableLayout联动实现
     */
    private fun tabLayoutViewpager() {
        // Both listeners call updateTabView, so sizing follows either source. A double call is
        // harmless because the sizes are set absolutely.
        mDataBind.stlOrder.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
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

            override fun onPageSelected(position: Int) {
                updateTabView(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * 设置tab选中放大
     * @param currentPosition 当前选中的position
     */
    private fun updateTabView(currentPosition: Int) {
        val tabCount = mDataBind.stlOrder.tabCount
        // With three tabs and position 1, the sizes become 14, 16 and 14 sp.
        for (i in 0 until tabCount) {
            val currentTabView = mDataBind.stlOrder.getTitleView(i)
            if (i == currentPosition) {
                currentTabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            } else {
                currentTabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
        }
    }

    override fun onRequestSuccess() {
    }
}
