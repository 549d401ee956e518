/*
 * Builds a two-page tab screen: a TabCircleListFragment page and a CelebHomeFragment page, with a
 * toolbar menu that depends on the current account's detail record. Every onResume rebuilds both
 * pages, rebinds the tab strip, returns to the page stored in index and requests the account's
 * details from the view model. Tab clicks and pager swipes both go to updateTabView, which
 * enlarges the selected title. onRequestSuccess observes detailData and chooses the menu text and
 * where it leads.
 */
package com.sz.jiliaolai.uimain.fragment.celeb

import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.quavavo.aolai.databinding.FragmentCommunityBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.base.ContainerActivity
import com.sz.baseapp.ext.showBlueToolBar
import com.sz.baseapp.ext.showWhiteTextMenu
import com.sz.baseapp.ui.adapter.MyPagerAdapter
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.fragment.TabCircleListFragment
import com.sz.jiliaolai.uimain.viewmodel.UserDetailVM
import com.sz.jiliaolai.uimain.viewmodel.model.social.UserDetail

class CommunityFragment : BaseCommonFragment<UserDetailVM, FragmentCommunityBinding>() {

    /**
     * Page last shown in the pager, starting at 0. It survives the rebuild done on each resume.
     */
    var index: Int = 0
    private val mFragments = java.util.ArrayList<Fragment>()
    /**
     * Pairs with mFragments by position, so its order must match the order of the pages added
     * below.
     */
    private val mTitles = arrayOf("圈子", "对接名人")


    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showBlueToolBar(mDataBind.root, "圈子")
    }

    fun initViewPager() {
        // This runs on every resume, so clearing first keeps the list at exactly two pages.
        mFragments.clear()
        //初始化fragment
        val fragment1 = TabCircleListFragment()
        val fragment2 = CelebHomeFragment()
        mFragments.add(fragment1)
        mFragments.add(fragment2)
        //ViewPager加载adapter
        val mPagerAdapter = MyPagerAdapter(childFragmentManager, mFragments, mTitles)
        mDataBind.vp.adapter = mPagerAdapter
        mDataBind.vp.adapter?.notifyDataSetChanged()
        mDataBind.stlOrder.setViewPager(mDataBind.vp, mTitles)
        // Set after the adapter is attached so that the page exists; for example, index 1 reopens
        // the second page.
        mDataBind.vp.currentItem = index
        tabLayoutViewpager()
        // The listeners are attached after currentItem is set, so they miss that first selection;
        // this call styles the titles for it.
        updateTabView(index)

        // userId is null when accountData holds no value.
        mViewModel.getModelInfo(UserDetail(userId = GlobalData.accountData.value?.id))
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
                // Stored so the next resume restores this page.
                index = position
            }
        })
    }

    /**
     * Example with two tabs and position 1: tab 0 gets 14sp and tab 1 gets 16sp.
     */
    private fun updateTabView(position: Int) {
        val count = mDataBind.stlOrder.tabCount
        for (i in 0 until count) {
            val textView: TextView = mDataBind.stlOrder.getTitleView(i)
            if (position == i) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
        }
    }

    override fun onRequestSuccess() {
        // The fragment is the lifecycle owner. A null bean opens CelebAddFragment from the menu;
        // otherwise the bean is passed as Serializable under "celeb" to CelebDetailFragment.
        mViewModel.detailData.observe(this, { bean ->
            if (bean == null) {
                mToolbar.showWhiteTextMenu("名人入驻") {
                    gotoFragment(CelebAddFragment::class.java)
                }
            } else {
                mToolbar.showWhiteTextMenu("我的") {
                    val bd = Bundle()
                    bd.putSerializable("celeb", bean)
                    ContainerActivity.gotoFragment(context, CelebDetailFragment::class.java, bd)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        initViewPager()
    }
}
