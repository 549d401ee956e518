/*
 * Shows a shop's products for one activity tab, grouped into side categories, with a running cart
 * total and a checkout that opens ShopPayFragment. Products come back through the ViewModel's
 * listData. They are stored in allProducts, grouped by a category read from each product's filter,
 * and the product list is redrawn from the selected category. Taps on the add button fill
 * cartItems, and each change recomputes the totals bar. tagName, parsed first from the arguments,
 * decides which panels show, the query keyword and the checkout rules, so initView must parse
 * before anything else.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentShopTakeoutBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.MyUtils
import com.sz.baseapp.util.XGsonUtil
import com.sz.jiliaolai.uimain.viewmodel.ProductVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.Product
import com.sz.jiliaolai.uimain.viewmodel.model.product.ShopProductSku

/**
 * 外卖/堂食商品列表页
 * 布局：分类列表 + 商品列表，购物车结算栏
 */
class ShopTakeoutFragment : BaseCommonFragment<ProductVM, FragmentShopTakeoutBinding>() {

    /**
     * Stays 0 when the arguments are missing or fail to parse, and is then sent as-is in the
     * query.
     */
    private var shopId: Long = 0
    private var shopType: Int = 0
    /**
     * Holds the part after "activity:" in the incoming product's tag; it is compared against "外卖"
     * and "堂食" and matched inside each product's filter.
     */
    private var tagName: String = ""
    /**
     * Starts as "delivery" and is passed to checkout in every mode, not only when the switch is
     * shown.
     */
    private var deliveryType: String = "delivery" // delivery-外卖, pickup-自取
    /**
     * Must be non-empty before a "堂食" order can proceed.
     */
    private var tableNumber: String = "" // 堂食桌号

    // 所有商品
    private val allProducts = mutableListOf<Product>()
    // 所有分类
    private val categoryList = mutableListOf<String>()
    /**
     * Empty means no filtering; the category adapter compares each row against it to pick the
     * highlighted style.
     */
    private var selectedCategory: String = ""

    // 购物车
    private val cartItems = LinkedHashMap<Long, CartItem>() // skuId -> CartItem

    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var productAdapter: TakeoutProductAdapter

    /**
     * Bound to the main looper, so the delayed search runs on the UI thread where the binding may
     * be touched.
     */
    private val searchHandler = Handler(Looper.getMainLooper())
    private var searchRunnable: Runnable? = null

    /**
     * quantity is changed in place by addToCart and copied onto the SKU's count when the order is
     * built.
     */
    data class CartItem(
        val sku: ShopProductSku,
        val product: Product,
        var quantity: Int = 1
    )

    /**
     * The adapters must exist before loadProducts, because a result calls extractCategories, which
     * uses both lateinit adapters.
     */
    override fun initView(savedInstanceState: Bundle?) {
        parseArguments()
        
        // 外卖模式显示配送方式切换
        if (tagName == "外卖") {
            mDataBind.llDeliveryType.visibility = View.VISIBLE
            setupDeliveryType()
        }
        
        // 堂食模式显示桌台信息
        if (tagName == "堂食") {
            mDataBind.llDineInInfo.visibility = View.VISIBLE
            mDataBind.tvScanBtn.setOnClickListener { scanQrCode() }
        }
        
        initSearch()
        initCategoryList()
        initProductList()
        initCheckoutBar()
        loadProducts()
    }

    /**
     * A tag of "activity:外卖" gives tagName "外卖", since substring(9) drops the 9-character prefix.
     * A tag without that prefix leaves tagName empty, and any parse exception is printed and
     * swallowed, so defaults remain.
     */
    private fun parseArguments() {
        try {
            arguments?.getString("content")?.let { content ->
                val product = XGsonUtil.getObjectFromJson(false, content, Product::class.java)
                shopId = product.shopId
                shopType = product.shopType
                product.tag?.let { tag ->
                    if (tag.startsWith("activity:")) {
                        tagName = tag.substring(9)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupDeliveryType() {
        mDataBind.tvDelivery.setOnClickListener {
            deliveryType = "delivery"
            updateDeliveryUI()
        }
        mDataBind.tvPickup.setOnClickListener {
            deliveryType = "pickup"
            updateDeliveryUI()
        }
    }

    /**
     * Swaps one fixed pair of background and text colors between the two options, so exactly one
     * appears selected.
     */
    private fun updateDeliveryUI() {
        if (deliveryType == "delivery") {
            mDataBind.tvDelivery.delegate.backgroundColor = 0xFFFF0049.toInt()
            mDataBind.tvDelivery.setTextColor(0xFFFFFFFF.toInt())
            mDataBind.tvPickup.delegate.backgroundColor = 0xFFF5F5F5.toInt()
            mDataBind.tvPickup.setTextColor(0xFF666666.toInt())
        } else {
            mDataBind.tvPickup.delegate.backgroundColor = 0xFFFF0049.toInt()
            mDataBind.tvPickup.setTextColor(0xFFFFFFFF.toInt())
            mDataBind.tvDelivery.delegate.backgroundColor = 0xFFF5F5F5.toInt()
            mDataBind.tvDelivery.setTextColor(0xFF666666.toInt())
        }
    }

    /**
     * Debounces typing by 300 ms. Each change cancels the pending runnable and posts a new one, so
     * three keystrokes within 300 ms trigger only one loadProducts.
     */
    private fun initSearch() {
        mDataBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                searchRunnable?.let { searchHandler.removeCallbacks(it) }
                searchRunnable = Runnable { loadProducts() }
                searchHandler.postDelayed(searchRunnable!!, 300)
            }
        })
    }

    /**
     * The whole list is refreshed on a tap because every row's style depends on selectedCategory,
     * so both the old and the new highlight must rebind.
     */
    private fun initCategoryList() {
        categoryAdapter = CategoryAdapter()
        mDataBind.rvCategory.layoutManager = LinearLayoutManager(context)
        mDataBind.rvCategory.adapter = categoryAdapter
        categoryAdapter.setOnItemClickListener { _, _, position ->
            selectedCategory = categoryAdapter.data[position]
            categoryAdapter.notifyDataSetChanged()
            filterProductsByCategory()
        }
    }

    /**
     * Only ivAddCart is registered as a clickable child, so taps elsewhere on a row do nothing
     * here.
     */
    private fun initProductList() {
        productAdapter = TakeoutProductAdapter()
        mDataBind.rvProducts.layoutManager = LinearLayoutManager(context)
        mDataBind.rvProducts.adapter = productAdapter
        productAdapter.addChildClickViewIds(R.id.ivAddCart)
        productAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivAddCart) {
                val product = productAdapter.data[position]
                addToCart(product)
            }
        }
    }

    /**
     * Called once at setup so the totals bar starts at an empty-cart state.
     */
    private fun initCheckoutBar() {
        mDataBind.ivCart.setOnClickListener {
            showCartDetail()
        }
        mDataBind.tvCheckout.setOnClickListener {
            createOrder()
        }
        updateCartUI()
    }

    /**
     * The query always carries "activity:" plus tagName; the search box text is added as keywords1
     * only when non-empty. The query is also stored as the ViewModel's mData.
     */
    private fun loadProducts() {
        val product = Product(shopId = shopId)
        product.shopType = shopType
        product.dynamicPrice = false
        product.detail = true
        product.keywords = "activity:$tagName"
        
        val searchKeyword = mDataBind.etSearch.text.toString()
        if (searchKeyword.isNotEmpty()) {
            product.keywords1 = searchKeyword
        }

        mViewModel.mData = product
        mViewModel.loadAllProducts(product)
    }

    /**
     * Each product's filter is split on ",". For every part containing tagName, the text after the
     * first ":" becomes the tag, so the last matching part wins. With tagName "外卖", "外卖:饮品,堂食:主食"
     * gives "饮品". Products with no match go to "其他". This overwrites product.tag, which
     * filterProductsByCategory then compares against. mutableMapOf keeps insertion order, so
     * categories appear in the order first seen.
     */
    private fun extractCategories(products: List<Product>) {
        allProducts.clear()
        allProducts.addAll(products)
        
        // 提取分类
        categoryList.clear()
        val tags = mutableMapOf<String, String>()
        products.forEach { product ->
            // 取最后一个包含当前活动名且带有":"的筛选项的分类名
            var tag = ""
            if (product.filter.isNotEmpty()) {
                product.filter.split(",").forEach { part ->
                    if (part.contains(tagName)) {
                        val pieces = part.split(":")
                        if (pieces.size > 1) {
                            tag = pieces[1]
                        }
                    }
                }
            }
            if (tag.isNotEmpty()) {
                product.tag = tag
                if (!tags.containsKey(tag)) {
                    tags[tag] = tag
                }
            } else {
                product.tag = "其他"
                if (!tags.containsKey("其他")) {
                    tags["其他"] = "其他"
                }
            }
        }
        categoryList.addAll(tags.keys)
        
        // Passes a copy, so the adapter's list is separate from categoryList.
        categoryAdapter.setNewInstance(categoryList.toMutableList())
        
        // 默认选中第一个分类
        if (categoryList.isNotEmpty()) {
            selectedCategory = categoryList[0]
            categoryAdapter.notifyDataSetChanged()
        }
        
        filterProductsByCategory()
    }

    /**
     * Returns a new list each time, so the adapter never shares allProducts.
     */
    private fun filterProductsByCategory() {
        val filtered = if (selectedCategory.isEmpty()) {
            allProducts
        } else {
            allProducts.filter { it.tag == selectedCategory }
        }
        productAdapter.setNewInstance(filtered.toMutableList())
    }

    /**
     * Always uses the first SKU. Two taps on a product whose first SKU has id 5 leave one entry, 5
     * → quantity 2.
     */
    private fun addToCart(product: Product) {
        // 获取商品的第一个SKU (默认添加第一个)
        val sku = product.shopProductSkus?.firstOrNull()
        if (sku == null) {
            showMsg("该商品暂无规格")
            return
        }
        
        // 检查购物车中是否已有该SKU
        val existingItem = cartItems[sku.id]
        if (existingItem != null) {
            existingItem.quantity += 1
        } else {
            cartItems[sku.id] = CartItem(sku, product, 1)
        }
        updateCartUI()
        showMsg("已添加到购物车")
    }

    /**
     * Sums SKU money and originalMoney times quantity. For money 8, original 10 and quantity 2,
     * the total is 16 and "共减4" is shown; the discount line is hidden unless the original exceeds
     * the total.
     */
    private fun updateCartUI() {
        var totalPrice = 0.0
        var originalTotal = 0.0
        cartItems.values.forEach { item ->
            totalPrice += item.sku.money * item.quantity
            originalTotal += item.sku.originalMoney * item.quantity
        }
        
        mDataBind.tvTotalPrice.text = MyUtils.doubleToString(totalPrice)
        if (originalTotal > totalPrice) {
            mDataBind.tvDiscount.visibility = View.VISIBLE
            mDataBind.tvDiscount.text = "共减${MyUtils.doubleToString(originalTotal - totalPrice)}"
        } else {
            mDataBind.tvDiscount.visibility = View.GONE
        }
    }

    /**
     * With a non-empty cart this leads to the same checkout as the checkout button.
     */
    private fun showCartDetail() {
        if (cartItems.isEmpty()) {
            showMsg("购物车为空")
            return
        }
        createOrder()
    }

    /**
     * Checks run in order: an empty cart first, then a missing table number in "堂食" mode.
     */
    private fun createOrder() {
        if (cartItems.isEmpty()) {
            showMsg("请选择商品")
            return
        }
        if (tagName == "堂食" && tableNumber.isEmpty()) {
            showMsg("请先扫码获取桌号")
            return
        }

        val bundle = Bundle().apply {
            putLong("shopId", shopId)
            putInt("shopType", shopType)
            putString("tagName", tagName)
            putString("deliveryType", deliveryType)
            if (tagName == "堂食") {
                putString("tableNumber", tableNumber)
            }
            // 传递购物车商品
            putSerializable("skuList", ArrayList(cartItems.values.map { item ->
                item.sku.apply { count = item.quantity }
            }))
        }
        gotoFragment(ShopPayFragment::class.java, bundle)
    }

    private fun scanQrCode() {
        showMsg("扫码功能开发中")
    }

    /**
     * Every emission rebuilds products and categories, so a new search replaces the previous list
     * and resets the selection to the first category.
     */
    override fun onRequestSuccess() {
        mViewModel.listData.observe(this, Observer { response ->
            response?.let {
                // An empty result empties the products and categories too.
                extractCategories(it.records)
            }
        })
    }

    /**
     * Removes a pending search so loadProducts cannot run after the fragment is destroyed.
     */
    override fun onDestroy() {
        searchRunnable?.let { searchHandler.removeCallbacks(it) }
        super.onDestroy()
    }

    /**
     * 分类列表适配器
     */
    inner class CategoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_takeout_category_item) {
        /**
         * A row whose text equals selectedCategory gets the bold, selected style; every other row
         * gets the plain one.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            val tvName = holder.getView<TextView>(R.id.tvCategoryName)
            tvName.text = item
            if (item == selectedCategory) {
                tvName.setBackgroundColor(0xFFFFFFFF.toInt())
                tvName.setTextColor(0xFF333333.toInt())
                tvName.paint.isFakeBoldText = true
            } else {
                tvName.setBackgroundColor(0xFFF5F5F5.toInt())
                tvName.setTextColor(0xFF666666.toInt())
                tvName.paint.isFakeBoldText = false
            }
        }
    }

    /**
     * 商品列表适配器
     */
    inner class TakeoutProductAdapter : BaseQuickAdapter<Product, BaseViewHolder>(R.layout.adapter_takeout_product_item) {
        /**
         * The price shown is the product's money, while the cart totals use the first SKU's money.
         */
        override fun convert(holder: BaseViewHolder, item: Product) {
            GlideUtils.load(context, holder.getView<ImageView>(R.id.ivProductImage), item.image)
            holder.setText(R.id.tvProductName, item.name)
            holder.setText(R.id.tvSubtitle, item.subtitle)
            holder.setText(R.id.tvPrice, "¥${MyUtils.doubleToString(item.money)}")
        }
    }
}
