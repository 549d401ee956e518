/*
 * Shows a configurable two-part product screen: optional search bar, sort bar and category tabs
 * above a product grid with refresh and load-more. initView copies the Bundle built by newInstance
 * into fields and into the view model's query object mData, wires every control, then requests the
 * first page. Search, sort and category taps change query state in the view model, and pull
 * gestures and refresh() request pages. The observers set up in onRequestSuccess turn categoryList
 * into tabs and hand listData to loadListSuccess. parseArguments must run before the other init
 * steps, because its flags and mData values drive them.
 */
package com.sz.jiliaolai.uimain.fragment.aolai

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentProductListBinding
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.loadListSuccess
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ui.activity.LoginActivity
import com.sz.baseapp.util.XGsonUtil
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.adapter.ProductGridAdapter
import com.sz.jiliaolai.uimain.fragment.kxjy.ProductDetailFragment
import com.sz.jiliaolai.uimain.viewmodel.ProductListVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.Product

/**
 * 商品列表通用Fragment
 * 通过传入不同参数实现不同场景的商品列表功能
 *
 * 支持场景：
 * 1. 精选页面：显示搜索、商品排序，隐藏分类列表，支持下拉刷新
 * 2. 分类页面：显示分类列表、默认/销量/价格排序
 *
 * 使用示例：
 * ```kotlin
 * // 精选页面
 * ProductListFragment.newInstance(
 *     shopType = 22,
 *     showSearch = true,
 *     showCategories = false,
 *     showSort = true,
 *     enablePullRefresh = true,
 *     backgroundColor = R.color.white
 * )
 *
 * // 分类页面（分销商模式）
 * ProductListFragment.newInstance(
 *     shopType = 22,
 *     showSearch = false,
 *     showCategories = true,
 *     showSort = true,
 *     enablePullRefresh = false,
 *     backgroundColor = R.color.bg_color_eeeeee
 * )
 *
 * // 分类页面（智能导购模式）
 * ProductListFragment.newInstance(
 *     shopType = 22,
 *     showSearch = false,
 *     showCategories = true,
 *     showSort = true,
 *     enablePullRefresh = false,
 *     backgroundColor = R.color.bg_color_eeeeee)
 * ```
 */
class ProductListFragment :
    BaseCommonFragment<ProductListVM, FragmentProductListBinding>() {

    /**
     * Argument keys and factory; each key written in newInstance must match the one read in
     * parseArguments.
     */
    companion object {
        // Bundle参数key
        private const val ARG_CONTENT = "content"
        private const val ARG_SHOP_TYPE = "shop_type"
        private const val ARG_SHOP_ID = "shop_id"
        private const val ARG_CATEGORY_ID = "category_id"
        private const val ARG_SHOW_SEARCH = "show_search"
        private const val ARG_SHOW_CATEGORIES = "show_categories"
        private const val ARG_SHOW_SORT = "show_sort"
        private const val ARG_ENABLE_PULL_REFRESH = "enable_pull_refresh"
        private const val ARG_BACKGROUND_COLOR = "background_color"
        private const val ARG_KEYWRODS = "keywords"
        private const val ARG_IS_SCORE_MODE = "is_score_mode"

        /**
         * 创建商品列表Fragment，可空参数为null时不写入或写入null。
         * @param content 内容商城商品的JSON，解析为 Product 后作为查询参数
         */
        fun newInstance(
            shopType: Int = 22,
            shopId: Long? = null,
            categoryId: Long? = null,
            keywords: String? = null,
            showSearch: Boolean = true,
            showCategories: Boolean = false,
            showSort: Boolean = true,
            enablePullRefresh: Boolean = true,
            backgroundColor: Int = 0,
            content: String? = null
           ): ProductListFragment {
            return ProductListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SHOP_TYPE, shopType)
                    // Bundle cannot hold a null Long, so shopId and categoryId are written only
                    // when given, and parseArguments uses containsKey to tell absence from a
                    // value.
                    shopId?.let { putLong(ARG_SHOP_ID, it) }
                    categoryId?.let { putLong(ARG_CATEGORY_ID, it) }
                    putBoolean(ARG_SHOW_SEARCH, showSearch)
                    putBoolean(ARG_SHOW_CATEGORIES, showCategories)
                    putBoolean(ARG_SHOW_SORT, showSort)
                    putBoolean(ARG_ENABLE_PULL_REFRESH, enablePullRefresh)
                    putInt(ARG_BACKGROUND_COLOR, backgroundColor)
                    // putString accepts null, so keywords and content keys always exist and read
                    // back as null when not passed.
                    putString(ARG_KEYWRODS, keywords)

                    putString(ARG_CONTENT, content)
                }
            }
        }
    }

    // 分类列表数据
    private var categories: List<CategoryItem> = emptyList()

    // Arguments values
    private var shopType: Int = 22
    /**
     * Null here means the argument was absent, in which case the matching mData field is left as
     * the view model set it.
     */
    private var shopId: Long? = null
    private var categoryId: Long? = null
    private var showSearch: Boolean = true
    private var showCategories: Boolean = false
    private var showSort: Boolean = true
    private var enablePullRefresh: Boolean = true
    /**
     * Kept across taps so a second tap on the price label can be told apart from switching into
     * price sort.
     */
    private var currentSortType: Int = 0  // 0=默认排序, 1=销量排序, 2=价格排序
    /**
     * Only meaningful while currentSortType is 2; it is reset to false (descending) whenever price
     * sort is entered from another sort.
     */
    private var priceAscending: Boolean = false  // true=升序, false=降序
    /**
     * Drives tab highlighting; null matches the synthetic "全部" tab, whose id is also null, so
     * without a category argument that tab starts highlighted.
     */
    private var currentCategoryId: Long? = null

    /**
     * Assigned in initView before initRecyclerView; refresh or the listData observer touching it
     * before initView would throw UninitializedPropertyAccessException.
     */
    private lateinit var productAdapter: ProductGridAdapter



    override fun initView(savedInstanceState: Bundle?) {
        parseArguments()
        productAdapter = ProductGridAdapter()
        initUI()
        initRefresh()
        initRecyclerView()
        initSearch()
        initSort()
        // Categories are fetched only when the tabs are shown; the result arrives through the
        // categoryList observer in onRequestSuccess.
        if (showCategories) mViewModel.loadCategories(shopType)

        // 初始化获取数据
        mViewModel.getModelList(mViewModel.mData,true)
    }

    /**
     * 解析Fragment参数
     */
    private fun parseArguments() {
        // With no arguments every field keeps its default and nothing, not even shopType, is
        // written into mData.
        arguments?.let {
            shopType = it.getInt(ARG_SHOP_TYPE, 22)
            // getLong returns 0 for a missing key, so containsKey is what keeps null meaning "not
            // given".
            if(it.containsKey(ARG_SHOP_ID)){
                shopId = it.getLong(ARG_SHOP_ID)
            }
            if(it.containsKey(ARG_CATEGORY_ID)){
                categoryId = it.getLong(ARG_CATEGORY_ID)
                currentCategoryId = categoryId
            }
            showSearch = it.getBoolean(ARG_SHOW_SEARCH, true)
            showCategories = it.getBoolean(ARG_SHOW_CATEGORIES, false)
            showSort = it.getBoolean(ARG_SHOW_SORT, true)
            enablePullRefresh = it.getBoolean(ARG_ENABLE_PULL_REFRESH, true)
            mViewModel.mData.keywords = it.getString(ARG_KEYWRODS)

            // 解析content字段为Product并设置到ViewModel
            val contentJson = it.getString(ARG_CONTENT)


            // Null or empty content is skipped, and a parse failure is only logged, so the list
            // still loads with the other parameters.
            if (!contentJson.isNullOrEmpty()) {
                try {
                    val product = XGsonUtil.getObjectFromJson<Product>(false,contentJson, Product::class.java)
                    mViewModel.setProductParams(product)
                } catch (e: Exception) {
                    Log.e("ProductListFragment", "Failed to parse content to Product: $contentJson", e)
                }
            }

            // 设置ViewModel参数
            mViewModel.mData.shopType = shopType
            // These writes run after setProductParams, so explicit arguments replace any shop or
            // category value it may have put in mData; !! is used because mutable properties
            // cannot be smart-cast.
            if (shopId != null) {
                mViewModel.mData.shopId = shopId!!
            }
            if (categoryId != null) {
                mViewModel.mData.categoryId = categoryId!!
            }
        }
    }

    /**
     * 初始化UI可见性
     */
    private fun initUI() {
        // 根据参数控制搜索框和排序栏可见性
        mDataBind.layoutSearch.visibility = if (showSearch) View.VISIBLE else View.GONE
        // The category row is not toggled here; setCategories makes it visible once a non-empty
        // list arrives.
        mDataBind.layoutSort.visibility = if (showSort) View.VISIBLE else View.GONE
    }

    /**
     * 初始化下拉刷新和加载更多
     */
    private fun initRefresh() {
        // Disabling refresh only blocks the pull gesture; load-more stays active and passes false
        // to ask for the next page instead of the first.
        mDataBind.smartRefresh.setEnableRefresh(enablePullRefresh)
        mDataBind.smartRefresh.setOnRefreshListener {
            mViewModel.getModelList(mViewModel.mData,true)
        }
        mDataBind.smartRefresh.setOnLoadMoreListener {
            mViewModel.getModelList(mViewModel.mData,false)
        }
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        mDataBind.rvProductList.grid(2)
        mDataBind.rvProductList.adapter = productAdapter

        // getItem can return a non-Product entry; such taps are ignored.
        productAdapter.setOnItemClickListener { _, _, position ->
            val product = productAdapter.getItem(position)
            if(product is Product)
                gotoProductDetail(product)
        }
    }

    /**
     * 初始化搜索功能
     */
    private fun initSearch() {
        // 搜索输入变化监听
        mDataBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The clear icon is shown only while the field holds text.
            override fun afterTextChanged(s: Editable?) {
                // 控制清除按钮显示
                mDataBind.ivClearSearch.visibility =
                    if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })

        // 键盘搜索监听
        mDataBind.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch()
                true
            } else {
                false
            }
        }

        // 搜索按钮点击
        mDataBind.tvSearchBtn.setOnClickListener {
            performSearch()
        }

        // 清除搜索
        mDataBind.ivClearSearch.setOnClickListener {
            // Clearing the text also fires afterTextChanged, which hides the clear icon.
            mDataBind.etSearch.setText("")
            mViewModel.updateKeywords(null)
        }
    }

    /**
     * 执行搜索
     */
    private fun performSearch() {
        // Whitespace-only input trims to empty and becomes null, so it clears the keyword just
        // like the clear button.
        val keyword = mDataBind.etSearch.text.toString().trim()
        // 更新搜索关键词，空字符串转为null
        mViewModel.updateKeywords(if (keyword.isEmpty()) null else keyword)
        mDataBind.etSearch.clearFocus()
    }

    /**
     * 初始化排序功能
     */
    private fun initSort() {
        // 默认排序
        mDataBind.tvSortDefault.setOnClickListener {
            updateSortType(0)
        }

        // 销量排序
        mDataBind.tvSortSales.setOnClickListener {
            updateSortType(1)
        }

        // 价格排序（点击切换升序/降序）
        mDataBind.tvSortPrice.setOnClickListener {
            updateSortType(2)
        }
    }

    /**
     * 更新排序类型
     * @param sortType 0=默认排序, 1=销量排序, 2=价格排序
     */
    private fun updateSortType(sortType: Int) {
        // 重置所有排序项样式
        val grayColor = ContextCompat.getColor(requireContext(), R.color.color_666666)
        val darkColor = ContextCompat.getColor(requireContext(), R.color.color_333333)

        mDataBind.tvSortDefault.setTextColor(if (sortType == 0) darkColor else grayColor)
        mDataBind.tvSortDefault.paint.isFakeBoldText = sortType == 0

        mDataBind.tvSortSales.setTextColor(if (sortType == 1) darkColor else grayColor)
        mDataBind.tvSortSales.paint.isFakeBoldText = sortType == 1

        mDataBind.tvSortPrice.setTextColor(if (sortType == 2) darkColor else grayColor)
        mDataBind.tvSortPrice.paint.isFakeBoldText = sortType == 2

        // 价格排序切换升降序
        if (sortType == 2) {
            // Example: from default sort, the first price tap sets false, shows "价格排序↓" and sends
            // DESC; the second tap finds currentSortType 2, flips to true, shows "↑" and sends
            // ASC. This check must precede the assignment of currentSortType below, or toggling
            // would never happen.
            if (currentSortType == 2) {
                // 已经是价格排序，切换升序/降序
                priceAscending = !priceAscending
            } else {
                // 默认降序
                priceAscending = false
            }
            // 更新价格排序显示文字
            val arrow = if (priceAscending) "↑" else "↓"
            mDataBind.tvSortPrice.text = "价格排序$arrow"
        } else {
            // Leaving price sort drops the arrow; priceAscending keeps its value but is reset on
            // the next entry.
            mDataBind.tvSortPrice.text = "价格排序"
        }

        currentSortType = sortType

        // 更新ViewModel的排序参数
        when (sortType) {
            // Default sort passes no order, and sales sort is always descending; a value outside 0
            // to 2 would gray all labels and leave the view model untouched.
            0 -> mViewModel.setSort("default")
            1 -> mViewModel.setSort("saleCount", "DESC")
            2 -> {
                val order = if (priceAscending) "ASC" else "DESC"
                mViewModel.setSort("money", order)
            }
        }
    }

    /**
     * 设置分类列表
     * @param list 分类列表
     */
    fun setCategories(list: List<CategoryItem>) {
        // The list is stored even when tabs are hidden; an empty list leaves any earlier tabs and
        // visibility unchanged.
        this.categories = list
        if (list.isNotEmpty() && showCategories) {
            mDataBind.layoutCategory.visibility = View.VISIBLE
            buildCategoryViews()
        }
    }

    /**
     * 构建分类标签视图
     */
    private fun buildCategoryViews() {
        // Every rebuild starts from an empty row so tabs are not duplicated, and each tab's
        // highlight is recomputed from currentCategoryId.
        mDataBind.layoutCategoryItems.removeAllViews()

        categories.forEach { category ->
            val tvCategory = TextView(context).apply {
                text = category.name
                textSize = 14f
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (category.id == currentCategoryId) R.color.white else R.color.color_999999
                    )
                )
                gravity = Gravity.CENTER
                // Padding is given in raw pixels, not dp.
                setPadding(40, 0, 40, 0)
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setOnClickListener {
                    selectCategory(category.id)
                }
            }
            mDataBind.layoutCategoryItems.addView(tvCategory)
        }
    }

    /**
     * 选择分类
     * @param categoryId 分类ID，null表示全部
     */
    private fun selectCategory(categoryId: Long?) {
        // The highlight moves by rebuilding every tab, not by restyling just two of them; null
        // selects "全部".
        currentCategoryId = categoryId
        mViewModel.setCategory(categoryId)
        // 刷新分类标签样式
        buildCategoryViews()
    }

    /**
     * 跳转到商品详情
     * @param item 商品数据
     */
    private fun gotoProductDetail(item: Product) {
        // Logged-out users are sent to login and never reach the detail page.
        if (GlobalData.isNotLogin()) {
            gotoActivity(LoginActivity::class.java)
            return
        }
        gotoFragment(ProductDetailFragment::class.java, Bundle().apply {
            // The product travels as a Serializable under key "product", so Product has to be
            // Serializable for this put to work.
            putSerializable("product", item)
        })
    }

    /**
     * 请求成功回调
     */
    override fun onRequestSuccess() {
        // An empty category list is ignored; otherwise a "全部" tab with null id is prepended, ids
        // are converted with toLong (null stays null) and missing names become empty strings.
        mViewModel.categoryList.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) setCategories(listOf(CategoryItem(null, "全部")) + list.map { CategoryItem(it.categoryId?.toLong(), it.name ?: "") })
        }
        // Each emission passes the view model's current page with the records to loadListSuccess,
        // along with the refresh layout, grid and empty-page view.
        mViewModel.listData.observe(viewLifecycleOwner) {
            loadListSuccess(
                adapter = productAdapter,
                page = mViewModel.page,
                records = it.records,
                smartRefresh = mDataBind.smartRefresh,
                recyclerView = mDataBind.rvProductList,
                llEmptyPage = mDataBind.llEmptyPage
            )
        }
    }

    /**
     * 对外提供的刷新方法
     */
    fun refresh() {
        // Reloads the first page with the current mData, so any search keyword, sort and category
        // already set stay in effect.
        mViewModel.getModelList(mViewModel.mData,true)
    }

    /**
     * 分类数据实体
     */
    data class CategoryItem(
        val id: Long?,
        val name: String
    )
}
