/*
 * Shows the product grid under a toolbar whose title and query filter depend on
 * objectFunctionType: 100 stamps limitEnableTime with the current time, and 101 sets activitySku.
 * initView sets those filters and detail on mData once, then sets up the refresh view and list and
 * calls onLoadRetry. Refresh, load-more and search all reuse that mData. ProductVM.listData fills
 * the grid. When ShopProductSkuVM.listData is non-empty, it opens ShopPayFragment for its first
 * SKU.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentKxjyProductListBinding
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.base.ContainerActivity
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.MyUtils
import com.sz.baseapp.util.TimeDateUtils
import com.sz.jiliaolai.uimain.adapter.ProductListAdapter
import com.sz.jiliaolai.uimain.viewmodel.ProductVM
import com.sz.jiliaolai.uimain.viewmodel.ShopProductSkuVM
import com.sz.jiliaolai.uimain.viewmodel.ShopVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop

/**
 * 商品列表带Title
 */

class ProductListTitleFragment :
    BaseListFragment<ProductVM, FragmentKxjyProductListBinding>() {
    private val mAdapter by lazy {
        ProductListAdapter()
    }

    var shopVm: ShopVM? = null
    private lateinit var mShopProductSkuVM: ShopProductSkuVM
    private lateinit var mShop: Shop
    private var payMoneyType = 1
    private var isLimitProduct = false  //是否是限时秒杀


    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.btnSearch) {
            if (it.id == R.id.btnSearch) {
                // The keyword stays in mData, so later page loads and refreshes keep searching
                // with it.
                mViewModel.mData.keywords = mDataBind.etSearchName.text.toString()
                mViewModel.getModelList(mViewModel.mData, true)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Any other value leaves mToolbar unset and adds no filter; this includes -1, the default
        // when the key is absent.
        val type = arguments!!.getInt("objectFunctionType", -1)
        isLimitProduct = arguments?.getBoolean("isLimitProduct") ?: false
        mViewModel.mData.detail = true
        when (type) {
            100 -> {
                //限时秒杀
                mToolbar = showToolBar(mDataBind.root, "限时秒杀")
                // The time is set only once here, so every later refresh queries with the time at
                // which the screen opened.
                mViewModel.mData.limitEnableTime = TimeDateUtils.getThisDateLong()
            }
            101 -> {
                //福利专区
                mToolbar = showToolBar(mDataBind.root, "福利专区")
                mViewModel.mData.activitySku = true
            }
        }
        // This is set after the type switch, so dynamicPrice is false for every type.
        mViewModel.mData.dynamicPrice = false
        shopVm = getVM(ShopVM::class.java)
        mShopProductSkuVM = getVM(ShopProductSkuVM::class.java)
        initRefreshView(mDataBind.listSmartRefresh)
        // The list is set up before onLoadRetry, so the adapter exists before any results are
        // delivered.
        initListView()
        onLoadRetry()
    }

    override fun initListView() {
        mDataBind.rlvList.grid(2)
        mDataBind.rlvList.addItemDecoration(SpaceItemDecoration(1.getDp(), 1.getDp()))
        mDataBind.rlvList.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // The tapped product is passed to ProductDetailFragment as a Serializable under
            // "product".
            bundle.putSerializable("product", mAdapter.data[position])
            ContainerActivity.gotoFragment(context, ProductDetailFragment::class.java, bundle)
        }
    }

    override fun mRefreshData() {
        // No filters are applied again here; the request uses whatever initView and the search
        // button stored in mData.
        mViewModel.getModelList(mViewModel.mData, true)
    }

    override fun mLoadMoreData() {
        // This passes false where refresh passes true, and mData is otherwise identical, so paging
        // keeps the same filters.
        mViewModel.getModelList(mViewModel.mData, false)
    }

    override fun onRequestSuccess() {
        mViewModel.let {
            it.listData.observe(this) { response ->
                val page = mViewModel.page
                val models = response.records
                mAdapter.loadListSuccess(
                    page,
                    models,
                    mDataBind.listSmartRefresh,
                    mDataBind.rlvList,
                    mDataBind.llEmptyPage
                )
                // The keyboard is hidden after each delivered result, for example once a search
                // has returned.
                MyUtils.hideSoftInput(activity)
            }
        }
        mShopProductSkuVM.let {
            it.listData.observe(this) {
                // Only the first SKU's id is sent, with moneyRuleId fixed at 0; a null or empty
                // list shows a message instead.
                if (it != null && it.records.size > 0) {
                    val bundle = Bundle()
                    bundle.putSerializable("shop", mShop)
                    bundle.putInt("payMoneyType", payMoneyType)
                    bundle.putLong("shopProductSkuId", it.records[0].id)
                    bundle.putLong("moneyRuleId", 0)
                    gotoFragment(ShopPayFragment::class.java, bundle)
                } else {
                    showMsg("此店家未开通线下支付")
                }

            }

        }
    }


}
