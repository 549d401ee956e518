/*
 * Builds a tabbed pager of advertisement list pages: one leading "全部" tab plus one tab per
 * category returned by the view model. initView requests the category list, and the catListData
 * observer registered in onRequestSuccess passes each result to showCatList. showCatList builds
 * parallel title and type-id arrays and creates one AdvertisementListFragment per title. It then
 * binds them to the ViewPager and the tab strip and installs listeners. Tab taps and page swipes
 * both route to updateTabView, which enlarges the selected title.
 */
package com.sz.jiliaolai.uimain.fragment.adv

import android.os.Bundle
import android.util.TypedValue
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.quavavo.aolai.databinding.FragmentHeiyinAdvertisementPublishBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.ui.adapter.MyListPagerAdapter
import com.sz.jiliaolai.uimain.viewmodel.ShopVM
import com.sz.jiliaolai.uimain.viewmodel.model.base.Category

/**
 * 广告模板
 */
class AdvTemplateFragment : BaseCommonFragment<ShopVM, FragmentHeiyinAdvertisementPublishBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "内容模板")

        // The result arrives through catListData, which is observed in onRequestSuccess, so the
        // tabs are built only after this request succeeds.
        mViewModel.getCategoryListTwo(Category())
    }

    private val mFragments: ArrayList<Fragment> = arrayListOf()

    private var currentPos: Int = 0

    private fun tabLayoutViewpager() {
        // Both listeners call updateTabView, so the title size follows the selection whether the
        // user taps a tab or swipes the page.
        mDataBind.stlOrder.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                updateTabView(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        mDataBind.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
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

    private fun updateTabView(position: Int) {
        // The selected title gets 16sp and every other title gets 14sp, so exactly one tab stands
        // out.
        for (i in 0 until mDataBind.stlOrder.tabCount) {
            val tv = mDataBind.stlOrder.getTitleView(i)
            if (i == position) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            } else {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.catListData.observe(this) {
            showCatList(it)

        }
    }

    private fun showCatList(results: ArrayList<Category>?) {
        // If the list is null or empty, no adapter is set and the pager stays blank.
        if (results == null || results.size == 0) {
            return
        }
        // Slot 0 of both arrays is reserved for the "全部" tab with type id -1. For example, three
        // categories give four tabs, and typeId[1..3] holds their ids in list order.
        val mTitles: Array<String?> = arrayOfNulls<String>(results.size + 1)
        mTitles[0] = "全部"
        val typeId = arrayOfNulls<Int>(results.size + 1)
        typeId[0] = -1
        var index = 0
        results.forEach {
            index++
            it.name?.let {
                mTitles[index] = it
            }
            typeId[index] = it.id
        }
        currentPos = 0

        var num = 0
        mTitles.forEach { _ ->
            val fragment: Fragment = AdvertisementListFragment()
            val bundle = Bundle()
            // The non-null assertion requires every category id to be set. Each page receives its
            // category id and a fixed name through its arguments.
            bundle.putInt("typeId", typeId[num]!!)
            bundle.putString("name", "内容模板")
            fragment.arguments = bundle
            mFragments.add(fragment)
            num++
        }
        val mAdapter: MyListPagerAdapter = MyListPagerAdapter(
            childFragmentManager,
            mFragments,
            mTitles
        )
        mDataBind.viewpager.adapter = mAdapter
        mDataBind.stlOrder.setViewPager(mDataBind.viewpager, mTitles)
        mDataBind.viewpager.currentItem = currentPos
        tabLayoutViewpager()
        // The initial highlight is applied here because the listeners only fire on later selection
        // changes.
        updateTabView(currentPos)
    }


}
