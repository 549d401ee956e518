/*
 * Builds a points-shopping tab with these sections: a banner carousel, a two-column brand grid, a
 * paged hot-category strip, a horizontal recommend row, up to three hand-built lucky-draw entries,
 * a flash-sale list and an embedded product-list child fragment. initView wires the adapters and
 * listeners, attaches the child fragment and then asks ScoreShoppingVM to load everything.
 * onRequestSuccess attaches the LiveData observers that push each list into its adapter or
 * container. Every observer is bound to viewLifecycleOwner, so it stops with the view. Brand,
 * category and recommend clicks go through onAdvClick to AdvGotoPage, while flash-sale and draw
 * clicks open fragments through gotoFragment.
 */
package com.sz.jiliaolai.uimain.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.quavavo.aolai.databinding.FragmentTabScoreShoppingBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.global.AdvGotoPage
import com.sz.baseapp.ui.activity.LoginActivity
import com.sz.baseapp.ui.adapter.HomeBannerAdapter
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.model.base.LJAdvertising
import com.sz.jiliaolai.uimain.adapter.BrandGridAdapter
import com.sz.jiliaolai.uimain.adapter.ScoreProductAdapter
import com.sz.jiliaolai.uimain.adapter.ScoreShoppingCategoryAdapter
import com.sz.jiliaolai.uimain.adapter.ScoreShoppingCategoryPagerAdapter
import com.sz.jiliaolai.uimain.adapter.ScoreShoppingCategoryTabAdapter
import com.sz.jiliaolai.uimain.adapter.ScoreShoppingFlashSaleAdapter
import com.sz.jiliaolai.uimain.adapter.ScoreShoppingRecommendAdapter
import com.sz.jiliaolai.uimain.adapter.ScoreShoppingTreasureAdapter
import com.sz.jiliaolai.uimain.fragment.aolai.FlashSaleListFragment
import com.sz.jiliaolai.uimain.fragment.aolai.ScoreHuntDetailFragment
import com.sz.jiliaolai.uimain.fragment.aolai.ScoreHuntFragment
import com.sz.jiliaolai.uimain.fragment.aolai.ScoreProductListFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ProductDetailFragment
import com.sz.jiliaolai.uimain.viewmodel.ScoreShoppingVM
import com.sz.jiliaolai.uimain.viewmodel.model.order.Order
import com.sz.jiliaolai.uimain.viewmodel.model.product.Product
import com.youth.banner.util.BannerUtils

/**
 * Its lateinit adapters are only assigned in setupAdapters, so that method must run before any
 * observer in onRequestSuccess touches them.
 */
class TabScoreShoppingFragment : BaseCommonFragment<ScoreShoppingVM, FragmentTabScoreShoppingBinding>() {

    private lateinit var brandGridAdapter: BrandGridAdapter
    private lateinit var scoreShoppingCategoryAdapter: ScoreShoppingCategoryAdapter
    private lateinit var scoreShoppingCategoryTabAdapter: ScoreShoppingCategoryTabAdapter
    private lateinit var scoreShoppingRecommendAdapter: ScoreShoppingRecommendAdapter
    private lateinit var scoreShoppingTreasureAdapter: ScoreShoppingTreasureAdapter
    private lateinit var scoreShoppingFlashSaleAdapter: ScoreShoppingFlashSaleAdapter
    private lateinit var productGridAdapter: ScoreProductAdapter

    /**
     * Stays null until setupScoreProductListFragment runs. The non-null assertions in that method
     * and in gotoProductDetail rely on it having run first.
     */
    private var scoreProductListFragment: ScoreProductListFragment? = null
    
    /**
     * setupAdapters runs first because it creates the adapters and registers the hot-category
     * observer. loadAllData comes last, so results arrive after the views and child fragment
     * exist.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setupAdapters()

        setupClickListeners()

        setupSearch()
        
        // 初始化积分商品列表Fragment
        setupScoreProductListFragment()
        
        // 加载所有数据
        mViewModel.loadAllData()

    }

    /**
     * The draw observer calls removeAllViews before adding entries, so each new emission replaces
     * the shown entries instead of appending to them. take(3) caps the count, so a list of five
     * still shows three.
     */
    override fun onRequestSuccess() {
        // 初始化Banner - 观察数据变化
        mViewModel.bannerList.observe(viewLifecycleOwner) { banners ->
            initBanner(banners)
        }
        
        // 观察品牌数据变化
        mViewModel.brandList.observe(viewLifecycleOwner) { brandList ->
            brandGridAdapter.setList(brandList)
        }
        
        // 观察推荐数据变化
        mViewModel.recommendList.observe(viewLifecycleOwner) { recommendList ->
            scoreShoppingRecommendAdapter.submitList(recommendList)
        }
        
        // 观察夺宝数据变化 - 最多显示3条
        mViewModel.treasureList.observe(viewLifecycleOwner) { treasureList ->
            // 只取前3条数据
            val displayTreasureList = treasureList.take(3)
            
            // 清空现有夺宝条目
            mDataBind.treasureListContainer.removeAllViews()

            // 添加新的夺宝条目
            displayTreasureList.forEach { treasure ->
                val treasureView = createTreasureView(treasure)
                mDataBind.treasureListContainer.addView(treasureView)
            }
            
            // 显示夺宝区域、其父容器及条目容器
            view?.findViewById<android.widget.LinearLayout>(com.quavavo.aolai.R.id.treasureSection)?.let { treasureSection ->
                treasureSection.visibility = View.VISIBLE
                (treasureSection.parent as? ViewGroup)?.let { parent ->
                    parent.visibility = View.VISIBLE
                }
                // The draw section, its parent and the entry container are only made visible when
                // the section is found in the view. If it is not found, all three keep their
                // current visibility.
                mDataBind.treasureListContainer.visibility = View.VISIBLE
            }
        }

        // The section is hidden for an empty list but the adapter still receives it, so stale rows
        // are cleared either way.
        mViewModel.flashSaleList.observe(viewLifecycleOwner) { flashSaleList ->
            if (flashSaleList.isNotEmpty()) {
                mDataBind.flashSaleSection.visibility = View.VISIBLE
            } else {
                mDataBind.flashSaleSection.visibility = View.GONE
            }
            scoreShoppingFlashSaleAdapter.setList(flashSaleList)
        }


        // 观察加载状态
        mViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            // 可以在这里显示/隐藏加载动画
        }

        // 观察刷新状态
        mViewModel.isRefreshing.observe(viewLifecycleOwner) { isRefreshing ->
            // 可以在这里处理下拉刷新状态
        }

    }

    /**
     * Creates each section's adapter and layout manager. It also swaps the hot-category
     * RecyclerView for a ViewPager2 built in code.
     */
    private fun setupAdapters() {
        // 品牌位适配器 - 2列网格
        brandGridAdapter = BrandGridAdapter().apply {
            // The row height goes to BrandGridAdapter in dp; how it is applied depends on that
            // adapter.
            containerHeightDp = 200 // 设置单行高度200dp
            setOnItemClickListener { _, _, position ->
                getItem(position)?.let { brand ->
                    // 处理品牌位点击事件
                    onAdvClick(brand)
                }
            }
        }
        mDataBind.brandRecyclerView.apply {
            // Two spans, so brands fill row by row, with items 0 and 1 on the first row.
            layoutManager = GridLayoutManager(this@TabScoreShoppingFragment.context, 2) // 设置2列网格
            adapter = brandGridAdapter
        }

        // 热门类目适配器 - ViewPager2支持左右翻页
        scoreShoppingCategoryAdapter = ScoreShoppingCategoryAdapter { category ->
            // 处理广告点击事件
            onAdvClick(category)
        }
        
        // 创建新的ViewPager2来替换现有的RecyclerView
        val viewPager2 = ViewPager2(requireContext()).apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // The pager keeps its own ScoreShoppingCategoryPagerAdapter, separate from
            // scoreShoppingCategoryAdapter, and only this one receives hotCategoryList. Each
            // category click still goes to onAdvClick.
            val adapter = ScoreShoppingCategoryPagerAdapter { category ->
                onAdvClick(category)
            }
            this.adapter = adapter
            
            // 监听数据变化
            mViewModel.hotCategoryList.observe(viewLifecycleOwner) { categoryList ->
                adapter.submitCategoryList(categoryList)
            }
        }
        
        // 替换现有的RecyclerView
        val parent = mDataBind.hotCategoryRecyclerView.parent as? ViewGroup
        // An index of -1 stands for "no parent" and skips the swap, so the pager is then never
        // attached.
        val index = parent?.indexOfChild(mDataBind.hotCategoryRecyclerView) ?: -1
        if (parent != null && index >= 0) {
            parent.removeViewAt(index)
            // Copying the old view's layout params and id lets the pager take the same slot and
            // answer to the same id. It is re-added at the same index, so sibling order is
            // unchanged.
            viewPager2.layoutParams = mDataBind.hotCategoryRecyclerView.layoutParams
            viewPager2.id = mDataBind.hotCategoryRecyclerView.id
            parent.addView(viewPager2, index)
        }

        // 推荐位适配器
        scoreShoppingRecommendAdapter = ScoreShoppingRecommendAdapter { recommend ->
            // 处理广告点击事件
            onAdvClick(recommend)
        }
        mDataBind.recommendRecyclerView.apply {
            // Recommendations scroll sideways in one row.
            layoutManager = LinearLayoutManager(this@TabScoreShoppingFragment.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = scoreShoppingRecommendAdapter
        }

        // 类目Tab适配器
        scoreShoppingCategoryTabAdapter = ScoreShoppingCategoryTabAdapter { category ->
            mViewModel.selectCategory(category.id)
        }

        // 限时抢适配器 - 垂直列表显示
        scoreShoppingFlashSaleAdapter = ScoreShoppingFlashSaleAdapter { flashSale ->
            // 跳转到商品详情
            gotoProductDetail(flashSale)
        }
        mDataBind.flashSaleRecyclerView.apply {
            // Flash-sale rows stack vertically; each click goes to gotoProductDetail.
            layoutManager = LinearLayoutManager(this@TabScoreShoppingFragment.context, LinearLayoutManager.VERTICAL, false)
            adapter = scoreShoppingFlashSaleAdapter
        }

    }

    private fun initBanner(banners: List<LJAdvertising>?) {
        // A null or empty list returns before touching the banner, so any earlier banner setup is
        // left in place.
        if (banners.isNullOrEmpty()) return

        val adapter = HomeBannerAdapter(banners, false)

        mDataBind.banner.apply {
            setAdapter(adapter)
            // Pages advance every 5000 ms once start() is called at the end.
            setLoopTime(5000)
            setIndicator(mDataBind.indicator, false)
            setIndicatorNormalColorRes(com.quavavo.aolai.R.color.color_4D000000)
            setIndicatorSelectedColorRes(com.quavavo.aolai.R.color.color_000000)
            setIndicatorSpace(BannerUtils.dp2px(4f))
            // The indicator sizes are in dp and converted to pixels by BannerUtils.dp2px, giving
            // 12 dp wide bars that are 2 dp tall with 4 dp gaps.
            setIndicatorWidth(BannerUtils.dp2px(12f), BannerUtils.dp2px(12f))
            setIndicatorHeight(BannerUtils.dp2px(2f))
            // The clicked ad is read back from the adapter by position and passed to AdvGotoPage
            // with the hosting activity.
            setOnBannerListener { data, position ->
                AdvGotoPage.goToActivity(mActivity, adapter.getItem(position))
            }
            start()
        }
    }

    private fun setupClickListeners() {
        // The "more" link opens the full flash-sale list.
        mDataBind.tvFlashSaleMore.setOnClickListener {
            // 跳转到限时抢列表页面
            navigateToFlashSaleList()
        }


        // 夺宝标题的"进入专区"点击事件
        mDataBind.tvTreasureTitle.setOnClickListener {
            navigateToTreasurePage()
        }

    }

    private fun navigateToSearchPage() {
    }
    
    private fun navigateToFlashSaleList() {
        // The "from" extra is set to "flashSale" for FlashSaleListFragment to read.
        val bundle = Bundle()
        bundle.putString("from", "flashSale")
        gotoFragment(FlashSaleListFragment::class.java, bundle)
    }

    private fun navigateToTreasurePage() {
    }

    /**
     * Stores the instance in scoreProductListFragment before committing, so later code can put the
     * same fragment back into fragmentContainer.
     */
    private fun setupScoreProductListFragment() {
        scoreProductListFragment = ScoreProductListFragment()

        val transaction = childFragmentManager.beginTransaction()
        // replace drops whatever child fragment already sits in fragmentContainer before adding
        // this one.
        transaction.replace(com.quavavo.aolai.R.id.fragmentContainer, scoreProductListFragment!!)
        transaction.commit()
    }


    /**
     * Shared target for brand, category and recommend clicks; AdvGotoPage picks the destination
     * from the ad.
     */
    private fun onAdvClick(adv: LJAdvertising) {
        // 处理广告点击事件
        AdvGotoPage.goToActivity(mActivity, adv)
    }

    private fun gotoProductDetail(product: Product) {
        // Logged-out users go to LoginActivity instead of the detail page.
        if (GlobalData.isNotLogin()) {
            gotoActivity(LoginActivity::class.java)
        } else {
            // 跳转到商品详情，并重新放入嵌套列表Fragment
            val args = Bundle().apply {
                putSerializable("product", product)
            }
            // The product is passed as a Serializable under "product", so Product must be
            // Serializable for putSerializable to accept it.
            gotoFragment(ProductDetailFragment::class.java, args)
            // After opening the detail page, the stored list fragment is replaced back into
            // fragmentContainer. This needs setupScoreProductListFragment to have run, or the
            // assertion throws.
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(com.quavavo.aolai.R.id.fragmentContainer, scoreProductListFragment!!)
            transaction.commit()
        }
    }
    
    /**
     * A tap on the entry body opens the draw list page; the Order itself is not passed on.
     */
    private fun onTreasureClick(treasure: Order) {
        // 跳转到夺宝页面
        gotoFragment(ScoreHuntFragment::class.java)
    }
    
    /**
     * 跳转到夺宝详情
     */
    private fun onTreasureJoin(treasure: Order) {
        // 跳转到夺宝详情页面（ScoreHuntDetailFragment）
        val args = Bundle().apply {
            // Only the order id is passed, under "orderId"; ScoreHuntDetailFragment loads the rest
            // itself.
            putLong("orderId", treasure.id)
        }
        gotoFragment(ScoreHuntDetailFragment::class.java, args)
    }
    
    /**
     * 创建夺宝条目视图
     */
    private fun createTreasureView(treasure: Order): View {
        val inflater = layoutInflater
        // The view is inflated with a null root, so the layout params from the XML root are
        // dropped. That is why the params are set explicitly before returning.
        val treasureView = inflater.inflate(com.quavavo.aolai.R.layout.item_treasure, null)
        
        // 获取各个组件
        val tvTreasureName = treasureView.findViewById<TextView>(com.quavavo.aolai.R.id.tvTreasureName)
        val ivTreasureImage = treasureView.findViewById<ImageView>(com.quavavo.aolai.R.id.ivTreasureImage)
        val tvParticipatedTag = treasureView.findViewById<TextView>(com.quavavo.aolai.R.id.tvParticipatedTag)
        val flLimitTag = treasureView.findViewById<FrameLayout>(com.quavavo.aolai.R.id.flLimitTag)
        val progressTreasure = treasureView.findViewById<ProgressBar>(com.quavavo.aolai.R.id.progressTreasure)
        val tvProgressText = treasureView.findViewById<TextView>(com.quavavo.aolai.R.id.tvProgressText)
        val tvTreasureBtn = treasureView.findViewById<TextView>(com.quavavo.aolai.R.id.tvTreasureBtn)
        
        // 1. 设置商品名称
        val productName = if (!treasure.orderProductSkus.isNullOrEmpty()) {
            // The first SKU's name wins when SKUs exist; otherwise the order's own name is shown.
            treasure.orderProductSkus!![0].name
        } else {
            treasure.name
        }
        tvTreasureName.text = productName
        
        // 2. 设置商品图片
        val productImage = if (!treasure.orderProductSkus.isNullOrEmpty()) {
            // A SKU with a null image yields an empty string, and so does an order without SKUs.
            treasure.orderProductSkus!![0].skuImage ?: ""
        } else {
            ""
        }
        
        if (!productImage.isNullOrEmpty()) {
            GlideUtils.load(requireContext(), ivTreasureImage, productImage)
        } else {
            GlideUtils.load(requireContext(), ivTreasureImage, "")
        }
        
        // 3. 检查用户是否参与过
        val user = GlobalData.accountData.value
        // Without an account the id falls back to 0L. A null completedPayInfos counts as not
        // participated.
        val userId = user?.id ?: 0L
        val hasParticipated = treasure.completedPayInfos?.any { it.userId == userId } ?: false
        tvParticipatedTag.visibility = if (hasParticipated) View.VISIBLE else View.GONE
        
        // 4. 总是显示限量标签
        flLimitTag.visibility = View.VISIBLE
        
        val tvLimitText = flLimitTag.findViewById<TextView>(com.quavavo.aolai.R.id.tvLimitText)
        val tvLimitCount = flLimitTag.findViewById<TextView>(com.quavavo.aolai.R.id.tvLimitCount)
        
        // 设置限量标签文本
        tvLimitText.text = "限量"
        // The limit label is fixed text and does not depend on the order.
        tvLimitCount.text = "1件"
        
        // 设置进度条
        val totalCountStr = treasure.orderExternals?.find { it.fieldName == "orderPayInfoTotalCount" }?.fieldValue ?: "0"
        // Both counts come from orderExternals entries matched by fieldName. A missing entry or a
        // non-numeric value becomes 0.
        val totalCount = totalCountStr.toIntOrNull() ?: 0
        
        val count = treasure.orderExternals?.find { it.fieldName == "orderPayInfoCount" }?.fieldValue ?: "0"
        val count2 = count.toIntOrNull() ?: 0
        // soldCount is total minus remaining. For example, total 200 and remaining 50 give 150
        // sold.
        val soldCount = if (totalCount > 0) {
            totalCount - count2
        } else {
            50 // 默认显示50%进度
        }
        
        // Continuing the example, 150 / 200 × 100 gives 75. Integer truncation means 1 of 3 gives
        // 33. A total of 0 shows a fixed 50%.
        val progress = if (totalCount > 0) {
            (soldCount.toDouble() / totalCount * 100).toInt()
        } else {
            50
        }
        // The bar and its label use the same value, so they always agree.
        progressTreasure.progress = progress
        tvProgressText.text = "${progress}%"
        
        // 5. 设置按钮状态
        // 判断夺宝是否开始：如果当前时间大于创建时间，则认为进入第一阶段（允许参与）
        val currentTimeMillis = System.currentTimeMillis()
        // createTime is in seconds, so it is scaled to milliseconds before comparing with
        // System.currentTimeMillis.
        val treasureStartTimeMillis = treasure.createTime.toLong() * 1000 // createTime是秒，转为毫秒
        val isStarted = currentTimeMillis >= treasureStartTimeMillis
        
        // 检查是否已开奖（status > 10 表示已开奖）
        val hasDrawn = treasure.status > 10
        
        // Branch order matters: a drawn order (status above 10) shows "已开奖" even though its start
        // time has also passed. Only undrawn, started orders get an enabled button.
        when {
            // 已开奖：显示"已开奖"，灰色背景，不可点击
            hasDrawn -> {
                tvTreasureBtn.text = "已开奖"
                tvTreasureBtn.setTextColor(Color.WHITE)
                tvTreasureBtn.setBackgroundResource(com.quavavo.aolai.R.drawable.bg_treasure_button_gray)
                tvTreasureBtn.isEnabled = false
            }
            // 已开始（第一阶段）：显示"参与抽奖"，可点击
            isStarted -> {
                tvTreasureBtn.text = "参与抽奖 >"
                tvTreasureBtn.setTextColor(Color.WHITE)
                tvTreasureBtn.setBackgroundResource(com.quavavo.aolai.R.drawable.bg_treasure_button)
                tvTreasureBtn.isEnabled = true
            }
            // 未开始：显示"即将开始"，灰色背景，不可点击
            else -> {
                tvTreasureBtn.text = "即将开始"
                tvTreasureBtn.setTextColor(Color.WHITE)
                tvTreasureBtn.setBackgroundResource(com.quavavo.aolai.R.drawable.bg_treasure_button_gray)
                tvTreasureBtn.isEnabled = false
            }
        }
        

        // 设置点击事件
        treasureView.setOnClickListener {
            // The whole entry and its button have separate handlers: the body opens the draw list,
            // the button opens that order's detail. A disabled button does not fire its click
            // handler.
            onTreasureClick(treasure)
        }
        tvTreasureBtn.setOnClickListener {
            onTreasureJoin(treasure)
        }
        
        // 设置布局参数
        treasureView.layoutParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            1f
        )
        
        // Width 0 with weight 1 means that, in a horizontal LinearLayout, each entry gets an equal
        // share of the row.
        return treasureView
    }

    private fun setupSearch() {
    }


    private fun updateSortUI(sortType: String) {
    }

}
