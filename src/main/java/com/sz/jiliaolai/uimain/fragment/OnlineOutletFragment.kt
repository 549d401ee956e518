/*
 * Builds the online outlet page: category and brand grids, a flash-sale list, two banners and a
 * paged two-column product grid. initView sets up refresh handling, adapters and click listeners,
 * then makes the first getData request. onRequestSuccess attaches observers that fill each section
 * from view-model data and end the refresh and load-more states. Sort state is kept in
 * currentSortType and priceAscending, and updateSortType reads both before changing them. Opening
 * a product or the full flash-sale list sends logged-out users to the login screen first.
 */
package com.sz.jiliaolai.uimain.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavavo.aolai.databinding.FragmentOnlineOutletBinding
import com.dramevex.library.common.ext.grid
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.global.AdvGotoPage
import com.sz.baseapp.ui.activity.LoginActivity
import com.sz.baseapp.ui.adapter.HomeBannerAdapter
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.model.base.LJAdvertising
import com.sz.jiliaolai.uimain.adapter.BrandGridAdapter
import com.sz.jiliaolai.uimain.adapter.FunctionGridAdapter
import com.sz.jiliaolai.uimain.adapter.ProductGridAdapter
import com.sz.jiliaolai.uimain.adapter.ScoreShoppingFlashSaleAdapter
import com.sz.jiliaolai.uimain.fragment.aolai.FlashSaleListFragment
import com.sz.jiliaolai.uimain.fragment.aolai.NewProductSumFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ProductDetailFragment
import com.sz.jiliaolai.uimain.viewmodel.OnlineOutletVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.Product
import com.youth.banner.util.BannerUtils
import java.io.Serializable

/**
 * Des: 在线奥莱
 */
class OnlineOutletFragment : BaseCommonFragment<OnlineOutletVM, FragmentOnlineOutletBinding>() {

    /** 当前选中的排序类型：0默认 1销量 2价格 */
    private var currentSortType: Int = 0
    /** 价格排序方向：true升序（↑）false 降序（↓） */
    private var priceAscending: Boolean = false

    /** 限时优选列表 */
    private lateinit var flashSaleAdapter: ScoreShoppingFlashSaleAdapter

    /**
     * Each adapter is created on first use in initRecyclerViews and kept for the fragment's life,
     * so later setList calls in the observers change the same instance the RecyclerView holds.
     */
    private val categoryAdapter by lazy { FunctionGridAdapter() }
    private val brandAdapter by lazy { BrandGridAdapter() }
    private val productAdapter by lazy { ProductGridAdapter() }

    /**
     * The views and listeners are set up before the first data request.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initRefresh()
        initRecyclerViews()
        initClickListeners()
        mViewModel.getData()
    }

    private fun initRefresh() {
        // Pull-to-refresh reloads every section through getData, and load-more asks only for more
        // products.
        mDataBind.smartRefresh.setOnRefreshListener { mViewModel.getData() }
        mDataBind.smartRefresh.setOnLoadMoreListener { mViewModel.loadMoreProducts() }
    }

    private fun initRecyclerViews() {
        // 功能类目（5列网格）
        mDataBind.rvCategoryGrid.grid(5)
        mDataBind.rvCategoryGrid.adapter = categoryAdapter

        // 时尚品牌（2列网格）
        brandAdapter.containerHeightDp = 90
        // containerHeightDp is set before the adapter is attached to the grid.
        mDataBind.rvBrandGrid.grid(2)
        mDataBind.rvBrandGrid.adapter = brandAdapter

        // 商品列表（2列网格）
        mDataBind.rvProductList.grid(2)
        mDataBind.rvProductList.adapter = productAdapter

        // The item is cast to LJAdvertising, and a tap on any other type is ignored.
        categoryAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as? LJAdvertising ?: return@setOnItemClickListener
            AdvGotoPage.goToActivity(mActivity, item)
        }
        brandAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as? LJAdvertising ?: return@setOnItemClickListener
            AdvGotoPage.goToActivity(mActivity, item)
        }

        // flashSaleAdapter is lateinit and assigned only here, so the flashSaleList observer needs
        // this method to have run first or it throws.
        flashSaleAdapter = ScoreShoppingFlashSaleAdapter { item -> //秒杀商品跳转详细页面
            gotoProductDetail(item)
        }
        // Unlike the other grids, the flash-sale section is a single vertical column.
        mDataBind.flashSaleRecyclerView.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        mDataBind.flashSaleRecyclerView.adapter = flashSaleAdapter

        productAdapter.setOnItemClickListener { adapter, _, position ->
            val product = adapter.getItem(position) as? Product ?: return@setOnItemClickListener
            gotoProductDetail(product)
        }
    }

    private fun initClickListeners() {
        mDataBind.tvSearch.setOnClickListener {
            // 进入商品搜索页面
            gotoFragment(NewProductSumFragment::class.java)
        }
        mDataBind.tvFlashSaleMore.setOnClickListener {
            // Logged-out users go to LoginActivity, and the list opens only when a session exists.
            if (GlobalData.isNotLogin()) {
                gotoActivity(LoginActivity::class.java);
                return@setOnClickListener
            }
            navigateToFlashSaleList()
        }

        // The three sort buttons pass the type codes 0 (default), 1 (sales) and 2 (price).
        mDataBind.tvSortDefault.setOnClickListener { updateSortType(0) }
        mDataBind.tvSortSales.setOnClickListener { updateSortType(1) }
        mDataBind.tvSortPrice.setOnClickListener { updateSortType(2) }
    }

    /**
     * 更新排序状态并重置商品列表。
     * 点击：默认/销量 → 降序；价格 → 首次降序，再次点击切换升降序
     */
    private fun updateSortType(type: Int) {
        // The active and inactive colours are looked up on every call through requireContext.
        val active = ContextCompat.getColor(requireContext(), com.quavavo.aolai.R.color.color_000000)
        val inactive = ContextCompat.getColor(requireContext(), com.quavavo.aolai.R.color.color_666666)
        // 处理价格排序的升降序切换
        if (type == 2) {
            // Example: on default, tapping price sets descending with "价格↓" and DESC. A second tap
            // gives "价格↑" and ASC, and a third goes back to DESC. Going to sales and back to price
            // always starts descending again.
            if (currentSortType == 2) {
                // 再次点击价格，切换升降序
                priceAscending = !priceAscending
            } else {
                // 首次点击价格，默认降序
                priceAscending = false
            }
            val arrow = if (priceAscending) "↑" else "↓"
            mDataBind.tvSortPrice.text = "价格$arrow"
        } else {
            // 切换到其他排序时，重置价格显示为默认状态
            mDataBind.tvSortPrice.text = "价格"
        }
        // This assignment comes after the toggle check, because that check compares against the
        // previously selected type.
        currentSortType = type
        // 高亮当前选中项
        mDataBind.tvSortDefault.setTextColor(if (type == 0) active else inactive)
        // Bold comes from the paint's fake-bold flag, so the same TextView can change weight
        // without a typeface change.
        mDataBind.tvSortDefault.paint.isFakeBoldText = (type == 0)
        mDataBind.tvSortSales.setTextColor(if (type == 1) active else inactive)
        mDataBind.tvSortSales.paint.isFakeBoldText = (type == 1)
        mDataBind.tvSortPrice.setTextColor(if (type == 2) active else inactive)
        mDataBind.tvSortPrice.paint.isFakeBoldText = (type == 2)

        // 通知 ViewModel 切换排序方式并重置分页数据
        when (type) {
            // Each type maps to a sort field and direction string. Price is the only type whose
            // direction can change.
            0 -> mViewModel.setSortAndRefresh("default", "DESC")
            1 -> mViewModel.setSortAndRefresh("saleCount", "DESC")
            2 -> mViewModel.setSortAndRefresh("money", if (priceAscending) "ASC" else "DESC")
        }
    }
    /**
     * 跳转商品详情页
     */
    private fun gotoProductDetail(product: Product) {
        if (GlobalData.isNotLogin()) {
            gotoActivity(LoginActivity::class.java);
            return
        }
        val bundle = Bundle()
        // The product is stored under the key "product" and must be Serializable at runtime, or
        // this cast throws.
        bundle.putSerializable("product", product as Serializable)
        gotoFragment(ProductDetailFragment::class.java, bundle)
    }

    /**
     * 跳转限时优选列表页
     */
    private fun navigateToFlashSaleList() {
        // 跳转限时优选列表
        val bundle = Bundle()
        // The "from" extra tells FlashSaleListFragment that it was opened from this page.
        bundle.putString("from", "onlineOutlet")
        gotoFragment(FlashSaleListFragment::class.java, bundle)
    }

    /**
     * Banner 显示
     */
    private fun initBannerTop(images: List<LJAdvertising>?) {
        // A null or empty list returns early, so the banner keeps whatever it showed before.
        if (images.isNullOrEmpty()) return
        val adapter = HomeBannerAdapter(images, false)
        mDataBind.bannerTop.setAdapter(adapter)
        // Slides advance every 5000 ms, with 4dp between indicator dots.
        mDataBind.bannerTop.setLoopTime(5000)
        mDataBind.bannerTop.setIndicatorSpace(BannerUtils.dp2px(4f))
        // 设置点击监听器，实现页面跳转
        mDataBind.bannerTop.setOnBannerListener { item, position ->
            AdvGotoPage.goToActivity(mActivity, adapter.getItem(position))
        }
        // Playback starts only after the adapter and click listener are in place.
        mDataBind.bannerTop.start()
    }

    private fun initBanner7035(images: List<LJAdvertising>?) {
        if (images.isNullOrEmpty()) return
        val adapter = HomeBannerAdapter(images, false)
        mDataBind.banner7035.setAdapter(adapter)
        mDataBind.banner7035.setLoopTime(5000)
        // 设置点击监听器，实现页面跳转
        mDataBind.banner7035.setOnBannerListener { item, position ->
            AdvGotoPage.goToActivity(mActivity, adapter.getItem(position))
        }
        mDataBind.banner7035.start()
    }

    private fun initCategoryGrid(images: List<LJAdvertising>?) {
        if (images.isNullOrEmpty()) return
        // At most the first ten entries are shown, which is two rows in the five-column grid.
        categoryAdapter.setList(images.take(10))
    }

    override fun onRequestSuccess() {
        // This observer is the only place finishRefresh is called, so the refresh spinner stops
        // when top-banner data arrives.
        mViewModel.bannerTop.observe(this) {
            val banner2 = it?.records
            initBannerTop(banner2)
            mDataBind.smartRefresh.finishRefresh()
        }
        mViewModel.categoryGrid.observe(this) { page ->
            initCategoryGrid(page?.records)
        }
        mViewModel.banner7035.observe(this) {
            initBanner7035(it?.records)
        }
        mViewModel.brandGrid.observe(this) {
            brandAdapter.setList(it?.records)
        }

        mViewModel.flashSaleList.observe(viewLifecycleOwner) { products ->
            if (products.isEmpty()) {
                mDataBind.layoutFlashSale.visibility = View.GONE
            } else {
                mDataBind.layoutFlashSale.visibility = View.VISIBLE
                flashSaleAdapter.setList(products)
            }
        }
        mViewModel.productList.observe(this) { page ->
            mDataBind.smartRefresh.finishLoadMore()
            // setList replaces the adapter's contents with the page's records rather than
            // appending to them.
            productAdapter.setList(page?.records)
            // When no more pages remain, the footer shows the no-more-data state. Otherwise it is
            // cleared, so loading works again after a refresh.
            if (!mViewModel.hasMoreProducts) {
                mDataBind.smartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                mDataBind.smartRefresh.setNoMoreData(false)
            }
        }
    }

    /**
     * Only the code 101 has an effect here: it reloads every section. All other codes are ignored.
     */
    override fun <T : Any?> update(what: Int, t: T) {
        if (what == 101) {
            mViewModel.getData()
        }
    }
}
