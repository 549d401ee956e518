/*
 * Builds a marketing-activities screen: a toolbar plus three tabs, each backed by a child fragment
 * in a view pager. initView sets the toolbar and then calls addData. addData fills the fragment
 * list and the title list in matching order and wraps them in SingleCaseAdapter. It then binds the
 * tab layout to the pager.
 */
package com.sz.jiliaolai.uimain.fragment.adv

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.quavavo.aolai.databinding.FragmentHeiyinMarkeingActivityBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.jiliaolai.uimain.adapter.SingleCaseAdapter
import com.sz.jiliaolai.uimain.viewmodel.CircleDynamicPublishVM

class AdvMarketingActivitiesFragment : BaseCommonFragment<CircleDynamicPublishVM,FragmentHeiyinMarkeingActivityBinding>()  {
    /**
     * Index i of this array labels fragments[i], so its order must match the order of the add
     * calls in addData.
     */
    private   val title = arrayOf("所有活动","已参与的活动","已发券")

    private var singleCaseAdapter: SingleCaseAdapter? = null
    private val tabList by lazy { ArrayList<String>() }
    private val fragments by lazy { ArrayList<Fragment>() }
    override fun initView(savedInstanceState: Bundle?) {
        setMToolbar(showToolBar(mDataBind.root, "营销活动"))
        addData()
    }

    private  fun  addData(){
        fragments.add(AdvActivityListFragment())
        fragments.add(AdvActivityJoinListFragment())
        fragments.add(AdvSendCardListFragment())
        for (i in title.indices) {
            tabList.add(title[i])
        }
        // The adapter gets childFragmentManager, so the three pages are managed by this fragment
        // rather than by the hosting activity.
        singleCaseAdapter = SingleCaseAdapter(childFragmentManager, fragments, tabList)
        mDataBind.viewpager.adapter = singleCaseAdapter
        mDataBind.tablayout.setupWithViewPager(mDataBind.viewpager)
        mDataBind.tablayout.setTabsFromPagerAdapter(singleCaseAdapter)
    }
    override fun onRequestSuccess() {
    }

}
