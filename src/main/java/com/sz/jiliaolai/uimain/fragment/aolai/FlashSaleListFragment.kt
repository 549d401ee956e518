/*
 * Shows a paged list of flash-sale products in a RecyclerView backed by ProductListVM. initView
 * reads the optional arguments and writes the shop type, time limit and category into the view
 * model's shared mData before anything loads. setupToolbar must run after that step, because it
 * picks the title from shopType. The first load, pull-to-refresh and load-more all query with that
 * same mData, and results come back through listData, observed in onRequestSuccess and handed to
 * the adapter with the current page. Tapping a product opens the login screen when the user is not
 * logged in, otherwise the product detail page.
 */
package com.sz.jiliaolai.uimain.fragment.aolai

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavavo.aolai.databinding.FragmentFlashSaleListBinding
import com.dramevex.library.common.ext.loadListSuccess
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showBlueToolBar
import com.sz.baseapp.ui.activity.LoginActivity
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.adapter.ScoreShoppingFlashSaleAdapter
import com.sz.jiliaolai.uimain.fragment.kxjy.ProductDetailFragment
import com.sz.jiliaolai.uimain.viewmodel.ProductListVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.Product

/**
 * 限时秒杀列表页面
 */
class FlashSaleListFragment : BaseCommonFragment<ProductListVM, FragmentFlashSaleListBinding>() {
    
    /**
     * initView reads arguments with these keys, but newInstance writes literal strings, so both
     * sides must keep the same text or the value silently reads as null.
     */
    private val ARG_CATEGORY_ID = "categoryId"
    private val ARG_CONTENT = "content"
    
    private val ARG_FROM = "from"

    companion object {
        /**
         * 创建FlashSaleListFragment实例
         * @param categoryId 分类ID
         * @param content 内容
         * @param from 跳转页面
         */
        fun newInstance(
            categoryId: Long? = null,
            content: String? = null,
            from: String? = null
        ): FlashSaleListFragment {
            return FlashSaleListFragment().apply {
                arguments = Bundle().apply {
                    // Null values are not stored at all, so initView's containsKey check can tell
                    // "not given" apart from a real value such as 0.
                    categoryId?.let { putLong("categoryId", it) }
                    content?.let { putString("content", it) }
                    from?.let { putString("from", from) }
                }
            }
        }
    }

    
    private lateinit var flashSaleAdapter: ScoreShoppingFlashSaleAdapter
    
    override fun initView(savedInstanceState: Bundle?) {
        // 从arguments中获取参数
        arguments?.let { args ->
            val categoryId = if (args.containsKey(ARG_CATEGORY_ID)) args.getLong(ARG_CATEGORY_ID) else null
            val content = if (args.containsKey(ARG_CONTENT)) args.getString(ARG_CONTENT) else null
            val from = if (args.containsKey(ARG_FROM)) args.getString(ARG_FROM) else null

            // Only "flashSale" (23) and "onlineOutlet" (22) change shopType and set the time
            // limit. Any other value, including null, leaves mData's shopType as it already was.
            if (from == "flashSale") {
                // 设置限时兑换参数
                mViewModel.mData.shopType = 23
                setupFlashSaleParams()
            } else if (from == "onlineOutlet") {
                // 设置限时秒杀参数
                mViewModel.mData.shopType = 22
                setupFlashSaleParams()
            }

            // 设置分类ID
            categoryId?.let { catId ->
                mViewModel.setCategory(catId)
            }
        }

        // 初始化RecyclerView
        initRecyclerView()

        // 初始化刷新
        initRefresh()

        // 设置标题
        setupToolbar()

        // 开始加载数据
        mViewModel.getModelList(mViewModel.mData, true)
    }

    /**
     * 设置标题
     */
    private fun setupToolbar() {
        // For example, from = "onlineOutlet" sets 22 and gives "限时秒杀". Any shopType other than 22
        // or 23 falls back to "积分秒杀".
        val title = when (mViewModel.mData.shopType) {
            23 -> "限时兑换"
            22 -> "限时秒杀"
            else -> "积分秒杀"
        }
        mToolbar = showBlueToolBar(
            mDataBind.root,
            title
        )
    }

    /**
     * 设置闪购参数
     */
    private fun setupFlashSaleParams() {
        // 获取当前时间并增加10分钟（600秒）
        val currentTimeSeconds = System.currentTimeMillis() / 1000
        // The value is in epoch seconds, not milliseconds. For example, a clock of
        // 1,700,000,000,500 ms gives 1,700,000,000 s, and the limit becomes 1,700,000,600.
        val tenMinutesLater = currentTimeSeconds + 600 // 10分钟后

        // 设置能购买时间为当前时间的十分钟后
        mViewModel.mData.limitEnableTime = tenMinutesLater

        mViewModel.mData.otherColumns = "moneyRule"
    }
    
    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        // Each row click comes back here with its Product, so the login check in gotoProductDetail
        // applies to every item.
        flashSaleAdapter = ScoreShoppingFlashSaleAdapter { product ->
            // 商品点击事件 - 跳转到商品详情页
            gotoProductDetail(product)
        }
        
        mDataBind.rvFlashSaleList.apply {
            layoutManager = LinearLayoutManager(this@FlashSaleListFragment.context, LinearLayoutManager.VERTICAL, false)
            adapter = flashSaleAdapter
        }
    }
    
    /**
     * 初始化刷新
     */
    private fun initRefresh() {
        mDataBind.smartRefresh.apply {
            setEnableRefresh(true)
            // Refresh passes true and load-more passes false. The initial load in initView also
            // passes true.
            setOnRefreshListener {
                mViewModel.getModelList(mViewModel.mData, true)
            }
            setOnLoadMoreListener {
                mViewModel.getModelList(mViewModel.mData, false)
            }
        }
    }
    
    /**
     * 跳转到商品详情页
     */
    private fun gotoProductDetail(product: Product) {
        // A logged-out user goes to LoginActivity and does not reach the detail page.
        if (GlobalData.isNotLogin()) {
            gotoActivity(
                LoginActivity::class.java
            )
        } else {
            val bundle = Bundle()
            bundle.putSerializable("product", product) // 直接传递Product对象，因为已实现Serializable接口
            gotoFragment(ProductDetailFragment::class.java, bundle)
        }
    }

    override fun onRequestSuccess() {
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not stack duplicate observers on the old bindings.
        mViewModel.listData.observe(viewLifecycleOwner) {
            flashSaleAdapter.loadListSuccess(
                mViewModel.page,
                it.records,
                mDataBind.smartRefresh,
                mDataBind.rvFlashSaleList,
                mDataBind.llEmptyPage
            )
        }
    }
}
