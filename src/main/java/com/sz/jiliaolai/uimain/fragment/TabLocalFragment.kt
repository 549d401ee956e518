/*
 * Builds a local-life home tab from a view model's lists: an ad banner, a five-column category
 * grid, three eco-circle and three travel ad images, a notice line, a four-column brand grid and a
 * paged shop list. initView sets up the adapters, click handlers and the scroll listener, then
 * asks LocalLifeVM to load everything. Once onRequestSuccess runs, each LiveData observer pushes
 * its data into an adapter or view. Ad taps go to AdvGotoPage, a shop tap opens
 * ProductSumFragment, and the search box opens ShopSumFragment.
 */
package com.sz.jiliaolai.uimain.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentTabLocalBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.global.AdvGotoPage
import com.sz.baseapp.ui.adapter.HomeBannerAdapter
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.viewmodel.model.base.LJAdvertising
import com.sz.jiliaolai.uimain.adapter.BrandGridAdapter
import com.sz.jiliaolai.uimain.adapter.FunctionGridAdapter
import com.sz.jiliaolai.uimain.adapter.LocalLifeShopAdapter
import com.sz.jiliaolai.uimain.fragment.kxjy.ProductSumFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ShopSumFragment
import com.sz.jiliaolai.uimain.viewmodel.LocalLifeVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop
import com.youth.banner.util.BannerUtils

class TabLocalFragment : BaseCommonFragment<LocalLifeVM, FragmentTabLocalBinding>() {

    private val categoryAdapter by lazy { FunctionGridAdapter() }
    private val brandChainAdapter by lazy { BrandGridAdapter() }
    /**
     * Assigned only in setupAdapters, so the shop observer and shop clicks rely on that method
     * having run first.
     */
    private lateinit var shopAdapter: LocalLifeShopAdapter

    override fun initView(savedInstanceState: Bundle?) {
        // setupAdapters runs before loadData so the lateinit shopAdapter and the click listeners
        // exist before any data can arrive.
        setupAdapters()
        setupClickListeners()
        setupScrollListener()
        loadData()
    }

    private fun setupAdapters() {
        // Items that are not LJAdvertising are ignored rather than cast unsafely.
        categoryAdapter.setOnItemClickListener { adapter, view, position ->
            val advertising = adapter.getItem(position) as? LJAdvertising ?: return@setOnItemClickListener
            AdvGotoPage.goToActivity(mActivity, advertising)
        }
        mDataBind.rvCategory.layoutManager = GridLayoutManager(requireContext(), 5)
        mDataBind.rvCategory.adapter = categoryAdapter

        shopAdapter = LocalLifeShopAdapter()
        shopAdapter.setOnItemClickListener { adapter, view, position ->
            onShopClick(shopAdapter.getItemOrNull(position) ?: return@setOnItemClickListener )
        }
        mDataBind.rvShopList.layoutManager = LinearLayoutManager(requireContext())
        mDataBind.rvShopList.adapter = shopAdapter

        brandChainAdapter.setOnItemClickListener { adapter, view, position ->
            val advertising = adapter.getItem(position) as? LJAdvertising ?: return@setOnItemClickListener
            AdvGotoPage.goToActivity(mActivity, advertising)
        }
        mDataBind.rvBrandChain.layoutManager = GridLayoutManager(requireContext(), 4)
        mDataBind.rvBrandChain.adapter = brandChainAdapter
    }

    private fun initBanner(bannerData: List<LJAdvertising>?) {
        // A null or empty list leaves the banner as it was, with no adapter replacement and no
        // restart.
        if (bannerData == null || bannerData.isEmpty()) {
            return
        }
        val adapter = HomeBannerAdapter(bannerData, false)

        mDataBind.banner.adapter = adapter
        // Pages advance every 3000 ms, and the indicator dots are 6dp square with 3dp spacing.
        mDataBind.banner.setLoopTime(3000)
        mDataBind.banner.setIndicator(mDataBind.indicator, false)
        mDataBind.banner.setIndicatorNormalColorRes(R.color.color_4D000000)
        mDataBind.banner.setIndicatorSelectedColorRes(R.color.color_000000)
        mDataBind.banner.setIndicatorSpace(BannerUtils.dp2px(3f))
        mDataBind.banner.setIndicatorWidth(BannerUtils.dp2px(6f), BannerUtils.dp2px(6f))
        mDataBind.banner.setIndicatorHeight(BannerUtils.dp2px(6f))
        mDataBind.banner.setOnBannerListener { data, position ->
            AdvGotoPage.goToActivity(mActivity, adapter.getItem(position))
        }
        mDataBind.banner.start()
    }

    private fun setupClickListeners() {
        // 搜索框
        mDataBind.llSearchBox.setOnClickListener {
            // Passing null means no "keyword" entry is put in the bundle, so the shop list opens
            // without a search term.
            gotoShopList(null)
        }
        mDataBind.etSearch.setOnClickListener {
            gotoShopList(null)
        }

        // Tab 切换
        mDataBind.llTabAll.setOnClickListener { switchTab(0, 3) }
        // Both values are forwarded unchanged to the view model's switchTab.
        mDataBind.llTabPoints.setOnClickListener { switchTab(1, 24) }

        // 生态圈广告位点击
        mDataBind.ivJiliEco1.setOnClickListener {
            // Reads the LiveData value at tap time, so a tap before data arrives or on a too-short
            // list does nothing, because onAdvClick returns.
            onAdvClick(mViewModel.jiliEcoList.value, 0)
        }
        mDataBind.ivJiliEco2.setOnClickListener {
            onAdvClick(mViewModel.jiliEcoList.value, 1)
        }
        mDataBind.ivJiliEco3.setOnClickListener {
            onAdvClick(mViewModel.jiliEcoList.value, 2)
        }

        // 文旅娱乐广告位点击
        mDataBind.ivTravel1.setOnClickListener {
            onAdvClick(mViewModel.travelEntList.value, 0)
        }
        mDataBind.ivTravel2.setOnClickListener {
            onAdvClick(mViewModel.travelEntList.value, 1)
        }
        mDataBind.ivTravel3.setOnClickListener {
            onAdvClick(mViewModel.travelEntList.value, 2)
        }
    }

    private fun setupScrollListener() {
        // 滑动接近底部时加载更多店铺
        mDataBind.nestedScrollView.setOnScrollChangeListener { v: androidx.core.widget.NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val contentHeight = v.getChildAt(0)?.height ?: return@setOnScrollChangeListener
            val scrollViewHeight = v.height
            // Fires within 100px of the bottom. For example, content 2000, viewport 800 and
            // scrollY 1100 give 1900 >= 1900, which triggers. Every scroll event inside that band
            // calls loadMoreShops again.
            if (scrollY + scrollViewHeight >= contentHeight - 100) {
                mViewModel.loadMoreShops()
            }
        }
    }

    private fun onAdvClick(list: List<LJAdvertising>?, index: Int) {
        // getOrNull turns a null list or an out-of-range index into a silent return.
        val adv = list?.getOrNull(index) ?: return
        AdvGotoPage.goToActivity(mActivity, adv)
    }

    private fun onShopClick(shop: Shop) {
        val bundle = Bundle()
        // The shop id goes through toInt and is embedded in a JSON text under the "content" key,
        // such as {"shopId":12}.
        bundle.putString("content","{\"shopId\":${shop.id.toInt()}}")
        gotoFragment(ProductSumFragment::class.java, bundle)
    }

    private fun gotoShopList(keyword: String?) {
        val bundle = Bundle()
        keyword?.let { bundle.putString("keyword", it) }
        // The bundle is sent even when it is empty.
        gotoFragment(ShopSumFragment::class.java, bundle)
    }

    private fun switchTab(tabIndex: Int, shopType: Int) {
        mViewModel.switchTab(tabIndex, shopType)
    }

    private fun loadData() {
        // This only starts loading. The results reach the screen through the observers registered
        // in onRequestSuccess.
        mViewModel.loadAllData()
    }

    override fun onRequestSuccess() {
        // 观察 Banner
        mViewModel.bannerList.observe(viewLifecycleOwner) { banners ->
            initBanner(banners)
        }

        // 观察分类
        mViewModel.categoryList.observe(viewLifecycleOwner) { list ->
            if (list.isNullOrEmpty()) return@observe
            // Null or empty emissions are skipped, so the grid keeps its previous items.
            categoryAdapter.setList(list)
        }

        // 观察公告
        mViewModel.noticeList.observe(viewLifecycleOwner) { notices ->
            if (notices.isNotEmpty()) {
                // Only the first notice is shown. Selecting the TextView is what lets a
                // marquee-ellipsized text scroll.
                mDataBind.tvNotice.text = notices[0]
                mDataBind.tvNotice.isSelected = true
            }
        }

        // 观察生态圈广告位
        mViewModel.jiliEcoList.observe(viewLifecycleOwner) { list ->
            if (list.isNullOrEmpty() || list.size < 3) return@observe
            // The section is made visible only here and only once at least three items exist.
            // Items beyond the third are not shown.
            mDataBind.llJiliEco.visibility = View.VISIBLE
            GlideUtils.loadRound(requireContext(), mDataBind.ivJiliEco1, GlideUtils.getImageUrl(list[0].imageUrl), 1, true)
            GlideUtils.loadRound(requireContext(), mDataBind.ivJiliEco2, GlideUtils.getImageUrl(list[1].imageUrl), 1, true)
            GlideUtils.loadRound(requireContext(), mDataBind.ivJiliEco3, GlideUtils.getImageUrl(list[2].imageUrl), 1, true)
        }

        // 观察品牌连锁
        mViewModel.brandChainList.observe(viewLifecycleOwner) { list ->
            if (list.isNullOrEmpty()) return@observe
            // As with categories, an empty emission keeps the old brand list.
            brandChainAdapter.setList(list)
        }

        // 观察文旅娱乐广告位
        mViewModel.travelEntList.observe(viewLifecycleOwner) { list ->
            if (list.isNullOrEmpty() || list.size < 3) return@observe
            mDataBind.llTravelEnt.visibility = View.VISIBLE
            GlideUtils.loadRound(requireContext(), mDataBind.ivTravel1, GlideUtils.getImageUrl(list[0].imageUrl), 1, true)
            GlideUtils.loadRound(requireContext(), mDataBind.ivTravel2, GlideUtils.getImageUrl(list[1].imageUrl), 1, true)
            GlideUtils.loadRound(requireContext(), mDataBind.ivTravel3, GlideUtils.getImageUrl(list[2].imageUrl), 1, true)
        }

        // 观察店铺列表
        mViewModel.shopList.observe(viewLifecycleOwner) { list ->
            shopAdapter.setList(list)
        }

        // 加载更多状态
        mViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                // The same tvLoadMore view serves both the loading text and the end-of-list text.
                mDataBind.tvLoadMore.text = "加载中..."
                mDataBind.tvLoadMore.visibility = View.VISIBLE
            } else {
                mDataBind.tvLoadMore.visibility = View.GONE
            }
        }
        mViewModel.hasMore.observe(viewLifecycleOwner) { hasMore ->
            if (!hasMore && mViewModel.isLoading.value != true) {
                mDataBind.tvLoadMore.text = "没有更多了"
                mDataBind.tvLoadMore.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts autoplay on each resume, paired with the stop in onPause, so the banner does
        // not cycle while the fragment is paused.
        mDataBind.banner.start()
    }

    override fun onPause() {
        super.onPause()
        mDataBind.banner.stop()
    }
}
