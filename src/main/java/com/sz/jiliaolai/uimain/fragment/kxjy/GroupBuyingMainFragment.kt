/*
 * Builds a group-buying screen with a toolbar, an auto-scrolling ad banner and a two-column grid
 * of category ads, both loaded through GroupBuyingMainVM.getData(). The view model's catList and
 * bannerList feed the grid adapter and the banner, and each arrival ends the pull-to-refresh
 * animation. Pull-to-refresh, mRefreshData and update code 101 all call getData again. Tapping a
 * grid item or a banner page passes its LJAdvertising to AdvGotoPage.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentGroupBuyingBinding
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.global.AdvGotoPage
import com.sz.baseapp.ui.adapter.HomeBannerAdapter
import com.sz.baseapp.viewmodel.model.base.LJAdvertising
import com.sz.jiliaolai.uimain.adapter.HomeCatAdapter
import com.sz.jiliaolai.uimain.viewmodel.GroupBuyingMainVM
import com.youth.banner.util.BannerUtils

/**
 * Describe: 拼团主界面
 */
class GroupBuyingMainFragment : BaseListFragment<GroupBuyingMainVM, FragmentGroupBuyingBinding>(), OnRefreshLoadMoreListener, OnItemClickListener {

    /**
     * 列表适配器
     */
    private val mCatAdater: HomeCatAdapter by lazy {
        // Created on first access, which happens in initListView.
        HomeCatAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 初始化toolBar
        mToolbar = showToolBar(mDataBind.root, "拼团专区")

        // 初始化刷新控件
        initRefreshView(mDataBind.listSmartRefresh)
        // The grid and its adapter are set up before getData so loaded categories have somewhere
        // to go.
        initListView()

        // 获取banner和分类信息
        mViewModel.getData()
    }

    override fun initListView() {
        with(mDataBind) {
            // Two columns, with item spacing from getDp(5) and getDp(1).
            rlvList.grid(2)
            rlvList.addItemDecoration(SpaceItemDecoration(getDp(5), getDp(1)))
            rlvList.adapter = mCatAdater
            // Each grid item is treated as an LJAdvertising and opened through AdvGotoPage.
            mCatAdater.setOnItemClickListener { adapter, view, position ->
                AdvGotoPage.goToActivity(mActivity, mCatAdater.getItem(position) as LJAdvertising)
            }
        }
    }

    /**
     * 初始化banner
     */
    private fun initBanner(advInfo: MutableList<LJAdvertising>) {
        val homeBannerAdapter = HomeBannerAdapter(advInfo, false)
        mDataBind.banner.setAdapter(homeBannerAdapter)
        // Pages rotate every 5000 ms; indicators are 12dp wide, 2dp high and spaced 4dp apart.
        mDataBind.banner.setLoopTime(5000)
        mDataBind.banner.setIndicator(mDataBind.indicator, false)
        mDataBind.banner.setIndicatorNormalColorRes(R.color.color_4D000000)
        mDataBind.banner.setIndicatorSelectedColorRes(R.color.color_000000)
        mDataBind.banner.setIndicatorSpace(BannerUtils.dp2px(4f).toInt())
        mDataBind.banner.setIndicatorWidth(BannerUtils.dp2px(12f).toInt(), BannerUtils.dp2px(12f).toInt())
        mDataBind.banner.setIndicatorHeight(BannerUtils.dp2px(2f).toInt())
        // The tapped page's ad is read from this call's adapter by position.
        mDataBind.banner.setOnBannerListener { data, position -> AdvGotoPage.goToActivity(mActivity, homeBannerAdapter.getItem(position)) }
        mDataBind.banner.start()
    }

    override fun onRequestSuccess() {
        // Each new category value replaces the whole grid list with its records rather than
        // appending.
        mViewModel.catList.observe(this as LifecycleOwner, Observer {
            it as ApiPagerResponse<LJAdvertising>
            mCatAdater.setList(it.records)
            mDataBind.listSmartRefresh.finishRefresh()
        })
        // Each banner value builds a new adapter and restarts the banner.
        mViewModel.bannerList.observe(this as LifecycleOwner, Observer {
            it as ApiPagerResponse<LJAdvertising>
            initBanner(it.records)
            // Both observers call finishRefresh, so the spinner stops as soon as either list
            // arrives.
            mDataBind.listSmartRefresh.finishRefresh()
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        mDataBind.listSmartRefresh.finishRefresh()
        // On error, load-more is also marked as having no more data.
        mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getData()
        // A refresh reloads both the banner and the categories.
        showLoading()
    }

    override fun onBindViewClick() {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more only shows a message and requests no further page.
        showMsg("加载更多")

    }

    override fun mRefreshData() {
        mViewModel.getData()
    }

    override fun mLoadMoreData() {
    }

    override fun <T> update(what: Int, t: T) {
        when (what) {
            // Only code 101 triggers a reload; other codes are ignored.
            101 -> mRefreshData()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }
}
