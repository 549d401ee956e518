/*
 * Shows a searchable two-column grid of products loaded through ProductVM, paged with the
 * pull-to-refresh list from BaseListFragment. initView copies the fragment arguments into the view
 * model's query object mData, sets up the refresh view and grid, then calls onLoadRetry last.
 * Refresh, load-more and the search button all pass that same mData to getModelList, so a filter
 * or keyword set once stays in every later request. Product results come back through
 * ProductVM.listData, observed in onRequestSuccess. A second observer on ShopProductSkuVM.listData
 * opens ShopPayFragment for the first SKU it returns.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentHeiyinProductListBinding
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.base.ContainerActivity
import com.sz.baseapp.util.MyUtils
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.baseapp.util.TimeDateUtils
import com.sz.jiliaolai.uimain.adapter.ProductListAdapter
import com.sz.jiliaolai.uimain.viewmodel.ProductVM
import com.sz.jiliaolai.uimain.viewmodel.ShopProductSkuVM
import com.sz.jiliaolai.uimain.viewmodel.ShopVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop

class ProductListFragment : BaseListFragment<ProductVM, FragmentHeiyinProductListBinding>() {
    private val mAdapter by lazy {
        ProductListAdapter()
    }

    var shopVm: ShopVM? = null
    private lateinit var mShopProductSkuVM: ShopProductSkuVM
    private lateinit var mShop: Shop
    private var payMoneyType = 1
    private var isLimitProduct = false

    private var isActivitySku = false

    override fun onBindViewClick() {
        // The keyword is stored in mData, so later refreshes and page loads keep it; the true flag
        // matches mRefreshData's reload call, not the load-more call.
        setOnclickNoRepeat(mDataBind.btnSearch){
            if (it.id==R.id.btnSearch) {
                mViewModel.mData.keywords =  mDataBind.etSearchName.text.toString()
                mViewModel.getModelList(mViewModel.mData, true)
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // If the arguments or either key are missing, the flag is false; both flags are only
        // applied in mRefreshData.
        isLimitProduct = arguments?.getBoolean("isLimitProduct") ?: false
        isActivitySku = arguments?.getBoolean("isActivitySku") ?: false
        mViewModel.parseIntentData(arguments)
        // When type is 500, the query is limited to suppliers in the district saved under adCode,
        // and a missing preference gives 0.
        val type = arguments!!.getInt("type", -1)
        if (type == 500) {
            //按保存的地区编码筛选供应商
            val adCode = SharedPreferencesUtils.getSp("adCode", 0L).toString().toLong()
            mViewModel.mData.supplierDistrictId = adCode
        }
        // This is set after parseIntentData, so it overrides any dynamicPrice value parsed from
        // the arguments.
        mViewModel.mData.dynamicPrice = false
        shopVm = getVM(ShopVM::class.java)
        mShopProductSkuVM = getVM(ShopProductSkuVM::class.java)
        // The refresh view and adapter are attached before onLoadRetry, so the grid is ready when
        // results are delivered.
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
        onLoadRetry()
    }

    override fun initListView() {
        mDataBind.rlvList.grid(2)
        mDataBind.rlvList.addItemDecoration(SpaceItemDecoration(1.getDp(), 1.getDp()))
        mDataBind.rlvList.adapter = mAdapter
        // A tap opens ProductDetailFragment with the tapped product passed as a Serializable under
        // "product".
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putSerializable("product", mAdapter.data[position])
            ContainerActivity.gotoFragment(context, ProductDetailFragment::class.java, bundle)
        }
    }

    override fun mRefreshData() {
        // The filters are applied again on each refresh, and limitEnableTime gets a new current
        // time each time, so a later pull refresh queries against the newer moment.
        if (isLimitProduct)
            mViewModel.mData.limitEnableTime = TimeDateUtils.getThisDateLong()
        if (isActivitySku) {
            mViewModel.mData.activitySku = true
        }
        mViewModel.getModelList(mViewModel.mData, true)
    }

    override fun mLoadMoreData() {
        // mData is reused unchanged, so the keyword and filters from the last refresh or search
        // carry into the next page.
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
                // The keyboard is hidden after every delivered result, for example once a search
                // has returned.
                MyUtils.hideSoftInput(activity)
            }
        }


        mShopProductSkuVM.let {
            it.listData.observe(this) {
                // Only the first record's id is sent to the payment screen; a null or empty result
                // shows a message instead of navigating.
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
