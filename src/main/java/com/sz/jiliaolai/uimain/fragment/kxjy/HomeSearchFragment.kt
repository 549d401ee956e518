/*
 * Builds the search screen: a toolbar titled "搜索" and a tab layout bound to a view pager. The
 * pager's two pages are HomeSearchDetailFragment instances given "type" 0 and 1. The pages and tab
 * titles go to SingleCaseAdapter, and the tabs are then linked to the pager.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.quavavo.aolai.databinding.FragmentCardMyBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.jiliaolai.uimain.adapter.SingleCaseAdapter
import com.sz.jiliaolai.uimain.viewmodel.CircleDynamicPublishVM

/**
 * 搜索
 */
class HomeSearchFragment : BaseCommonFragment<CircleDynamicPublishVM, FragmentCardMyBinding>() {

    // Tab 标题
    private val title = arrayOf("门店", "商品")
    private val status = arrayOf(0, 1)
    private val tabList = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()
    private var singleCaseAdapter: SingleCaseAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "搜索")
        addData()
    }

    /**
     * Titles and pages are added in the same order, so the first tab, "门店", shows type 0 (shops)
     * and the second, "商品", shows type 1 (products).
     */
    private fun addData() {
        for (j in title.indices) {
            tabList.add(title[j])
        }
        val fragment = HomeSearchDetailFragment()
        val bundle = Bundle()
        bundle.putInt("type", 0)
        fragment.arguments = bundle
        fragments.add(fragment)
        val fragment2 = HomeSearchDetailFragment()
        val bundle2 = Bundle()
        bundle2.putInt("type", 1)
        fragment2.arguments = bundle2
        fragments.add(fragment2)
        // The pages are handed this fragment's child fragment manager.
        singleCaseAdapter = SingleCaseAdapter(
                childFragmentManager, fragments, tabList
            )
        mDataBind.viewpager.adapter = singleCaseAdapter

        // Linking runs after the adapter is set, so selecting a tab and swiping the pager follow
        // each other.
        mDataBind.tablayout.setupWithViewPager(mDataBind.viewpager)
        mDataBind.tablayout.setTabsFromPagerAdapter(singleCaseAdapter!!)
    }



    override fun onRequestSuccess() {
    }

}
