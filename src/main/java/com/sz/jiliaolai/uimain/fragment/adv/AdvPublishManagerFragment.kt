/*
 * Builds the publish management screen: one AdvPublishListFragment per status tab, all for
 * vertical devices. The fragments are placed in a view pager that is tied to the tab strip. Titles
 * and status filters are parallel arrays, so tab i shows title i and filters by status i.
 */
package com.sz.jiliaolai.uimain.fragment.adv

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.quavavo.aolai.databinding.FragmentHeiyinAdvertisementPublishBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.ui.adapter.MyPagerAdapter
import com.sz.jiliaolai.global.DesignStatus
import com.sz.jiliaolai.global.DeviceType
import com.sz.jiliaolai.uimain.viewmodel.CircleDynamicPublishVM

/**
 * 发布管理（广告机首页的第二个页签）：按状态分页签列出广告机的发布，每页是一个 AdvPublishListFragment。
 */
class AdvPublishManagerFragment :
    BaseCommonFragment<CircleDynamicPublishVM, FragmentHeiyinAdvertisementPublishBinding>() {

    private val mFragments = ArrayList<Fragment>()
    /**
     * Each title must keep the same position as its status in mStatus below; adding a tab means
     * adding to both arrays.
     */
    private val mTitles = arrayOf<String?>("全部", "审核中", "驳回", "待播放", "播放中", "草稿", "已下线")

    /** mStatus[i] 是标题 mTitles[i] 那一页的状态筛选，"-1" 为不筛选。 */
    private val mStatus = arrayOf(
        "-1",
        "${DesignStatus.UNCHECKED.index}",
        "${DesignStatus.REFUSED.index}",
        "${DesignStatus.UNPLAYED.index}",
        "${DesignStatus.PALYING.index}",
        "${DesignStatus.DEFAULT.index}",
        "${DesignStatus.OFFLINE.index}"
    )

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "发布管理")
        for (i in mTitles.indices) {
            // Each page gets the vertical device type and the status filter at the same index as
            // its title.
            val fragment = AdvPublishListFragment(DeviceType.VERTICAL.index, mStatus[i])
            val bundle = Bundle()
            // The tab title is passed to the page under the "data" key.
            bundle.putString("data", mTitles[i])
            fragment.arguments = bundle
            mFragments.add(fragment)
        }
        mDataBind.viewpager.adapter = MyPagerAdapter(childFragmentManager, mFragments, mTitles)
        // The strip uses the same titles as the adapter, so the labels match the pages.
        mDataBind.stlOrder.setViewPager(mDataBind.viewpager, mTitles)
        // Opens on the first tab, "全部", which is not filtered by status.
        mDataBind.viewpager.currentItem = 0
    }

    override fun onRequestSuccess() {
    }
}
