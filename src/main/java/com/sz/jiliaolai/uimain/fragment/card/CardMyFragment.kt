/*
 * Hosts the user's tickets as three tabs in a ViewPager, each page a CardMyListFragment. A toolbar
 * text menu opens CardMyCodeFragment. addData pairs title[i] with status[i] by index, so both
 * arrays must keep the same length and order.
 */
package com.sz.jiliaolai.uimain.fragment.card

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.quavavo.aolai.databinding.FragmentCardMyBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showTextMenu
import com.sz.baseapp.ext.showToolBar
import com.sz.jiliaolai.uimain.adapter.SingleCaseAdapter
import com.sz.jiliaolai.uimain.viewmodel.CircleDynamicPublishVM

class CardMyFragment : BaseCommonFragment<CircleDynamicPublishVM, FragmentCardMyBinding>() {

    private lateinit var singleCaseAdapter: SingleCaseAdapter

    private val title = arrayOf("未使用", "已使用", "已过期")
    /**
     * These are tab codes, not request statuses: CardMyListFragment maps 0, 2 and 1 to request
     * statuses 1, 2 and 3, in tab order.
     */
    private val status = arrayOf(0, 2, 1)

    private val tabList = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "我的票券")
        mToolbar.showTextMenu("我的二维码") {
            gotoFragment(CardMyCodeFragment::class.java)
        }
        addData()
    }

    private fun addData() {
        for (s in title.indices) {
            val fansFragment = CardMyListFragment(status[s])
            // The argument copy is what the page reads back after system recreation, when only its
            // no-arg constructor runs.
            fansFragment.arguments = Bundle().apply { putInt("type", status[s]) }
            fragments.add(fansFragment)
            tabList.add(title[s])
        }
        // childFragmentManager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        singleCaseAdapter = SingleCaseAdapter(childFragmentManager, fragments, tabList)
        mDataBind.viewpager.adapter = singleCaseAdapter
        mDataBind.tablayout.setupWithViewPager(mDataBind.viewpager)
        mDataBind.tablayout.setTabsFromPagerAdapter(singleCaseAdapter) //给Tabs设置适配器
    }

    override fun onRequestSuccess() {
    }
}
