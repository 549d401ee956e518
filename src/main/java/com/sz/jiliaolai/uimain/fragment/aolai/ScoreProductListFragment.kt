/*
 * A fragment that shows points-exchange products in a two-column grid, narrowed by category tabs,
 * a sub-category strip, delayed search text, score or sales sorting and a filter dialog. Every
 * trigger ends in loadProducts, which rebuilds the query object mViewModel.mData that the view
 * model holds from the fragment's own fields and requests a page. Results come back through
 * listData, observed in onRequestSuccess. Category data flows from loadCategories to the
 * categoryList observer, which builds the tabs; a tab choice runs onCategorySelected, which calls
 * loadSubCategories; the subCategoryList observer then builds the strip.
 */
package com.sz.jiliaolai.uimain.fragment.aolai

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentScoreProductListBinding
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ui.activity.LoginActivity
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.global.ShopTypeEnum
import com.sz.jiliaolai.uimain.adapter.ScoreProductAdapter
import com.sz.jiliaolai.uimain.dialog.ProductFilterDialog
import com.sz.jiliaolai.uimain.fragment.kxjy.ProductDetailFragment
import com.sz.jiliaolai.uimain.viewmodel.ProductListVM
import com.sz.jiliaolai.uimain.viewmodel.model.base.EnableCategory
import com.sz.jiliaolai.uimain.viewmodel.model.product.Product
import org.json.JSONObject

/**
 * The fields below are the source of truth for the query, because loadProducts resets and refills
 * the query from them on every call.
 */
class ScoreProductListFragment : BaseCommonFragment<ProductListVM, FragmentScoreProductListBinding>() {

    private lateinit var productAdapter: ScoreProductAdapter

    /**
     * Category id sent with the query; it starts from the arguments and is replaced by tab and
     * sub-category choices, and null is sent as 0L.
     */
    private var categoryId: Long? = null
    /**
     * Optional JSON from the arguments, parsed again on every load; its keys override the query's
     * categoryId and shopType.
     */
    private var content: String? = null
    private var shopType = ShopTypeEnum.POINTS_EXCHANGE_SHOP.value
    /**
     * "default" means no sortJson is sent; otherwise this is the column name sent, either "score"
     * or "saleCount".
     */
    private var currentSort = "default"
    private var sortDirection = "DESC"

    // 搜索防抖
    private val searchHandler = Handler(Looper.getMainLooper())
    /**
     * Keeps the pending delayed search so the next keystroke or onDestroy can cancel it.
     */
    private var searchRunnable: Runnable? = null

    // 分类数据
    private var categories: List<EnableCategory> = emptyList()
    private var subCategories: List<EnableCategory> = emptyList()
    /**
     * Selected top-level tab's id; it lets a repeated tap on the same tab be skipped and lets a
     * rebuilt tab bar restore its selection.
     */
    private var selectedCategoryId: Long? = null
    private var selectedSubCategoryId: Long? = null
    private var selectedTabIndex = 0

    // 筛选数据
    private var currentFilter: ProductFilterDialog.FilterData? = null

    companion object {
        /**
         * The id and content are stored only when non-null, so parseArguments can tell a missing
         * id apart from one that is 0.
         */
        fun newInstance(
            categoryId: Long? = null,
            content: String? = null,
            shopType: Int = ShopTypeEnum.POINTS_EXCHANGE_SHOP.value
        ): ScoreProductListFragment {
            val fragment = ScoreProductListFragment()
            val args = Bundle()
            categoryId?.let { args.putLong("categoryId", it) }
            content?.let { args.putString("content", it) }
            args.putInt("shopType", shopType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * parseArguments must run first, because the loads read categoryId, shopType and content. The
     * observers are registered before the category request is sent.
     */
    override fun initView(savedInstanceState: Bundle?) {
        parseArguments()
        initRecyclerView()
        initSearch()
        initSort()
        initRefresh()
        observeCategoryData()
        loadCategories()
        loadProducts(true)
    }

    private fun observeCategoryData() {
        // 监听分类列表
        mViewModel.categoryList.observe(viewLifecycleOwner) { list ->
            Log.d("ScoreProductList", "收到分类数据，数量=${list.size}")
            categories = list
            if (categories.isNotEmpty()) {
                Log.d("ScoreProductList", "显示分类栏")
                mDataBind.tablayout.isVisible = true
                setupCategoryTabs()
                // This runs after setupCategoryTabs, so the tab restore there still sees the
                // previous selectedCategoryId; the launch id only drives the sub-category request
                // here.
                if (categoryId != null) {
                    selectedCategoryId = categoryId
                    loadSubCategories(categoryId)
                }
            } else {
                Log.d("ScoreProductList", "分类数据为空")
                mDataBind.tablayout.isVisible = false
            }
        }

        // 监听子分类列表
        mViewModel.subCategoryList.observe(viewLifecycleOwner) { list ->
            Log.d("ScoreProductList", "收到子分类数据，数量=${list.size}")
            subCategories = list
            if (subCategories.isNotEmpty()) {
                mDataBind.subCategorySection.isVisible = true
                setupSubCategoryTabs()
            } else {
                mDataBind.subCategorySection.isVisible = false
            }
        }
    }

    private fun parseArguments() {
        arguments?.let {
            // getLong returns 0 for a missing key, so containsKey keeps an absent id as null.
            categoryId = if (it.containsKey("categoryId")) it.getLong("categoryId") else null
            content = it.getString("content")
            shopType = it.getInt("shopType", ShopTypeEnum.POINTS_EXCHANGE_SHOP.value)
        }
    }

    private fun initRecyclerView() {
        productAdapter = ScoreProductAdapter()
        mDataBind.rvProductList.layoutManager = GridLayoutManager(context, 2)
        mDataBind.rvProductList.adapter = productAdapter

        // 商品点击
        productAdapter.setOnItemClickListener { _, _, position ->
            productAdapter.getItemOrNull(position)?.let { product ->
                gotoProductDetail(product)
            }
        }

        // 购物车按钮点击
        productAdapter.setOnCartClickListener { product, _ ->
            gotoProductDetail(product)
        }
    }

    private fun initSearch() {
        mDataBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each edit cancels the queued search and queues a new one, so only text left
            // unchanged for 300 ms starts a reload. The clear icon updates at once. loadProducts
            // reads the box again itself.
            override fun afterTextChanged(s: Editable?) {
                val keyword = s?.toString() ?: ""
                mDataBind.ivClearSearch.visibility = if (keyword.isNotEmpty()) View.VISIBLE else View.GONE
                searchRunnable?.let { searchHandler.removeCallbacks(it) }
                searchRunnable = Runnable {
                    mViewModel.mData.keywords1 = keyword
                    loadProducts(true)
                }
                searchHandler.postDelayed(searchRunnable!!, 300)
            }
        })

        mDataBind.ivClearSearch.setOnClickListener {
            // Clearing the text fires afterTextChanged, which hides the icon and queues a reload.
            mDataBind.etSearch.text.clear()
        }
    }

    private fun initSort() {
        // Repeated score taps flip the direction, and switching to score starts at DESC. For
        // example: score gives score DESC, score again gives ASC, sales gives saleCount DESC, and
        // score again gives DESC.
        mDataBind.tvSortScore.setOnClickListener {
            if (currentSort == "score") {
                sortDirection = if (sortDirection == "DESC") "ASC" else "DESC"
            } else {
                currentSort = "score"
                sortDirection = "DESC"
            }
            updateSortUI()
            loadProducts(true)
        }

        mDataBind.tvSortSales.setOnClickListener {
            currentSort = "saleCount"
            sortDirection = "DESC"
            updateSortUI()
            loadProducts(true)
        }

        mDataBind.tvFilter.setOnClickListener {
            showFilterDialog()
        }
    }

    private fun showFilterDialog() {
        // The chosen filter is kept and applied to every later load until the dialog returns a new
        // one.
        context?.let { ctx ->
            val dialog = ProductFilterDialog(ctx) { filterData ->
                currentFilter = filterData
                // 应用筛选条件到查询
                loadProducts(true)
            }
            dialog.show()
        }
    }

    private fun updateSortUI() {
        // Both buttons are reset before the active one is highlighted, and only the score label
        // shows the direction arrow.
        mDataBind.tvSortScore.isSelected = false
        mDataBind.tvSortSales.isSelected = false
        mDataBind.tvSortScore.setTextColor(resources.getColor(R.color.gray_666, null))
        mDataBind.tvSortSales.setTextColor(resources.getColor(R.color.gray_666, null))

        when (currentSort) {
            "score" -> {
                mDataBind.tvSortScore.isSelected = true
                mDataBind.tvSortScore.setTextColor(resources.getColor(R.color.color_000000, null))
                mDataBind.tvSortScore.text = if (sortDirection == "ASC") "积分排序↑" else "积分排序↓"
            }
            "saleCount" -> {
                mDataBind.tvSortSales.isSelected = true
                mDataBind.tvSortSales.setTextColor(resources.getColor(R.color.color_000000, null))
            }
        }
    }

    private fun initRefresh() {
        // Pull-to-refresh starts again at page 1, while load-more keeps the view model's current
        // page.
        mDataBind.swipeRefresh.setOnRefreshListener {
            loadProducts(true)
        }
        mDataBind.swipeRefresh.setOnLoadMoreListener {
            loadProducts(false)
        }
    }

    /**
     * Only a refresh resets the page, so load-more relies on the view model having advanced it.
     */
    private fun loadProducts(isRefresh: Boolean) {
        if (isRefresh) {
            mViewModel.page = 1
        }

        // Optional fields are cleared first so that a sort or score range from an earlier call
        // does not leak into this one.
        mViewModel.mData.otherColumns = null
        mViewModel.mData.sortJson = null
        mViewModel.mData.minScore = null
        mViewModel.mData.maxScore = null
        // A null filter also passes this check, so the search text is used unless at least one
        // brand is chosen.
        if (currentFilter?.brands.isNullOrEmpty()) {
            mViewModel.mData.keywords1 = mDataBind.etSearch.text?.toString()?.takeIf { it.isNotEmpty() } // 只有没有品牌筛选时才使用搜索框关键词
        }
        mViewModel.mData.shopType = shopType
        mViewModel.mData.categoryId = categoryId ?: 0L

        // content is applied after the base fields so its values win, which means a launch
        // categoryId in it overrides tab choices on every load.
        content?.let { parseContent(it) }

        if (currentSort != "default") {
            // For example, currentSort "score" with "ASC" gives
            // [{"column":"score","direction":"ASC"}].
            mViewModel.mData.sortJson = """[{"column":"$currentSort","direction":"$sortDirection"}]"""
        }

        // 应用筛选条件
        applyFilter()

        mViewModel.getModelList(mViewModel.mData, isRefresh)
    }

    /**
     * Only the range ends that are set are copied, so an open end stays null from the reset. When
     * several brands are chosen, only the first is sent, as keywords1.
     */
    private fun applyFilter() {
        currentFilter?.let { filter ->
            // 应用分数范围筛选
            filter.minScore?.let { mViewModel.mData.minScore = it }
            filter.maxScore?.let { mViewModel.mData.maxScore = it }

            // 应用品牌筛选 - 使用keywords1字段
            if (filter.brands.isNotEmpty()) {
                // 使用第一个选中的品牌进行搜索
                mViewModel.mData.keywords1 = filter.brands.first()
            }
        }
    }

    /**
     * Only the keys categoryId and shopType are read. categoryId applies only when it is greater
     * than 0, and a shopType that is not a number falls back to the fragment's shopType. Bad JSON
     * is caught and printed, and the query stays as it was built so far.
     */
    private fun parseContent(content: String) {
        try {
            val json = JSONObject(content)
            json.keys().forEach { key ->
                when (key) {
                    "categoryId" -> {
                        val catId = json.optLong(key, 0L)
                        if (catId > 0) mViewModel.mData.categoryId = catId
                    }
                    "shopType" -> mViewModel.mData.shopType = json.optInt(key, shopType)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadCategories() {
        Log.d("ScoreProductList", "开始加载分类，shopType=$shopType")
        // The launch category, cut to Int, is the parent id; with no launch category it is 0.
        val parentId = categoryId?.toInt() ?: 0
        Log.d("ScoreProductList", "发起分类API请求，type=1, shopType=$shopType, parentId=$parentId")
        mViewModel.loadCategories(shopType, parentId)
    }

    private fun loadSubCategories(parentId: Long?) {
        // A request is sent for any non-zero id and also for null, which is passed on as a null
        // Int; only exactly 0 hides the section without a request.
        if (parentId == null || parentId != 0L) {
            Log.d("ScoreProductList", "加载子分类，parentId=$parentId")
            mViewModel.loadSubCategories(shopType, parentId?.toInt())
        } else {
            mDataBind.subCategorySection.isVisible = false
        }
    }

    /**
     * Tab 0 is "全部" and tab i maps to categories[i - 1]. For example, with categories [A, B] and
     * selectedCategoryId equal to B's id, tab 2 is selected again.
     */
    private fun setupCategoryTabs() {
        mDataBind.tablayout.removeAllTabs()

        mDataBind.tablayout.addTab(mDataBind.tablayout.newTab().setText("全部"))
        categories.forEach { category ->
            mDataBind.tablayout.addTab(mDataBind.tablayout.newTab().setText(category.name))
        }

        mDataBind.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    selectedTabIndex = it.position
                    if (it.position == 0) {
                        onCategorySelected(null)
                    } else {
                        val selectedCategory = categories[it.position - 1]
                        onCategorySelected(selectedCategory)
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        if (selectedCategoryId == null) {
            // With no selected category, the "全部" tab is selected.
            mDataBind.tablayout.selectTab(mDataBind.tablayout.getTabAt(0))
        } else {
            categories.forEachIndexed { index, category ->
                if (category.categoryId?.toLong() == selectedCategoryId) {
                    mDataBind.tablayout.selectTab(mDataBind.tablayout.getTabAt(index + 1))
                    selectedTabIndex = index + 1
                }
            }
        }
    }

    /**
     * The strip is rebuilt on every sub-category tap so the highlight follows
     * selectedSubCategoryId; "默认" is black when nothing is selected.
     */
    private fun setupSubCategoryTabs() {
        mDataBind.llSubCategoryContainer.removeAllViews()

        // 添加"默认"选项
        val defaultTab = TextView(context).apply {
            text = "默认"
            textSize = 13f
            // Padding values are in pixels.
            setPadding(25, 15, 25, 15)
            setTextColor(if (selectedSubCategoryId == null) resources.getColor(R.color.black, null) else resources.getColor(R.color.color_666666, null))
            setBackgroundResource(android.R.drawable.list_selector_background)
            setOnClickListener { onSubCategorySelected(null) }
        }
        mDataBind.llSubCategoryContainer.addView(defaultTab)

        // 添加子分类
        subCategories.forEach { category ->
            val tab = TextView(context).apply {
                text = category.name
                textSize = 13f
                setPadding(25, 15, 25, 15)
                setTextColor(if (category.categoryId?.toLong() == selectedSubCategoryId) {
                    resources.getColor(R.color.black, null)
                } else {
                    resources.getColor(R.color.color_666666, null)
                })
                setBackgroundResource(android.R.drawable.list_selector_background)
                setOnClickListener { onSubCategorySelected(category) }
            }
            mDataBind.llSubCategoryContainer.addView(tab)
        }
    }

    /**
     * Tapping the same choice again returns early, so no duplicate load is made. Any new parent
     * clears the sub-category choice. "全部" also clears categoryId, so the query sends 0L and the
     * strip is hidden.
     */
    private fun onCategorySelected(category: EnableCategory?) {
        if (category == null) {
            if (selectedCategoryId == null) return
            selectedCategoryId = null
            selectedSubCategoryId = null
            categoryId = null
            mDataBind.subCategorySection.isVisible = false
        } else {
            if (selectedCategoryId == category.categoryId?.toLong()) return
            selectedCategoryId = category.categoryId?.toLong()
            selectedSubCategoryId = null
            categoryId = category.categoryId?.toLong()
            loadSubCategories(category.categoryId?.toLong())
        }
        loadProducts(true)
    }

    private fun onSubCategorySelected(subCategory: EnableCategory?) {
        // A sub-category's id becomes the query category, and "默认" (null) falls back to the
        // parent's id. There is no early return, so tapping the same item reloads.
        selectedSubCategoryId = subCategory?.categoryId?.toLong()
        categoryId = subCategory?.categoryId?.toLong() ?: selectedCategoryId
        setupSubCategoryTabs()
        loadProducts(true)
    }

    private fun gotoProductDetail(product: Product) {
        // Logged-out users are sent to login instead, and the product goes to the detail page as a
        // Serializable under "product".
        if (GlobalData.isNotLogin()) {
            gotoActivity(LoginActivity::class.java)
            return
        }
        val bundle = Bundle()
        bundle.putSerializable("product", product)
        gotoFragment(ProductDetailFragment::class.java, bundle)
    }

    override fun onRequestSuccess() {
        // The current page and the records go to loadListSuccess together with the refresh layout,
        // list and empty view; a null response becomes an empty list.
        mViewModel.listData.observe(viewLifecycleOwner) { response ->
            loadListSuccess(
                productAdapter,
                mViewModel.page,
                response?.records ?: emptyList(),
                mDataBind.swipeRefresh,
                mDataBind.rvProductList,
                mDataBind.llEmptyPage
            )
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Both the refresh and load-more indicators are stopped, and load-more is reported as
        // unsuccessful.
        mDataBind.swipeRefresh.finishRefresh()
        mDataBind.swipeRefresh.finishLoadMore(false)
    }

    override fun onDestroy() {
        // Removes a queued search so it does not run after the fragment is destroyed.
        searchRunnable?.let { searchHandler.removeCallbacks(it) }
        super.onDestroy()
    }
}
