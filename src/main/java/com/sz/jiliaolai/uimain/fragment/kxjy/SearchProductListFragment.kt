/*
 * Shows a two-column grid of products that match a keyword, starting from the "keywords" argument
 * and searching again when the search button is tapped. The keyword and filters are kept in
 * mViewModel.mData, which the button, refresh and load-more all pass to getModelList. Refresh and
 * the button pass true, and load-more passes false. Results arrive through listData, which is
 * observed in onRequestSuccess; that observer fills the adapter and hides the soft keyboard. A
 * second observer, on ShopProductSkuVM's list, either opens ShopPayFragment using mShop,
 * payMoneyType and the first SKU, or shows a message when there is no SKU.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import android.text.Editable
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentSearchProductListBinding
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.base.ContainerActivity
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.MyUtils
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.jiliaolai.uimain.adapter.ProductListAdapter
import com.sz.jiliaolai.uimain.viewmodel.ProductVM
import com.sz.jiliaolai.uimain.viewmodel.ShopProductSkuVM
import com.sz.jiliaolai.uimain.viewmodel.ShopVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop

/**
 * 商品列表
 */
class SearchProductListFragment : BaseListFragment<ProductVM, FragmentSearchProductListBinding>() {

    /**
     * Writes the edited text into mData.keywords before querying, so later refresh and load-more
     * calls reuse this keyword.
     */
    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.btnSearch) {
            if (it.id == R.id.btnSearch) {
                mViewModel.mData.keywords = mDataBind.etSearchName.text.toString()
                mViewModel.getModelList(mViewModel.mData, true)
            }
        }

    }

    var shopVm: ShopVM? = null
    private val mAdapter: ProductListAdapter by lazy { ProductListAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "搜索商品")
        mViewModel.parseIntentData(arguments)
        // Both arguments and its "keywords" string must be present, because the !! throws if
        // either is null.
        mDataBind.etSearchName.text = Editable.Factory.getInstance().newEditable(arguments?.getString("keywords")!!)
        mViewModel.mData.keywords = mDataBind.etSearchName.text.toString()
        // The default of -1 means the district filter is applied only when the caller explicitly
        // passes 500.
        val type = arguments?.getInt("type", -1)!!
        if (type == 500) {
            val parseLong =
                SharedPreferencesUtils.getSp("adCode", 0L).toString().toLong()
            mViewModel.mData.supplierDistrictId = parseLong
        }
        mViewModel.mData.dynamicPrice = false
        shopVm = getVM(ShopVM::class.java)

        mShopProductSkuVM = getVM(ShopProductSkuVM::class.java)
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
        onLoadRetry()
    }
    private var payMoneyType = 1
    override fun initListView() {
        mDataBind.rlvList.apply {
            grid(2)
            addItemDecoration(SpaceItemDecoration(1.getDp(), 1.getDp()))
            adapter = mAdapter
            // i is the clicked adapter position, and the record at that index in mAdapter.data is
            // passed on as the Serializable "product".
            mAdapter.setOnItemClickListener { _, _, i ->
                val bundle = Bundle()
                bundle.putSerializable("product", mAdapter.data[i])
                ContainerActivity.gotoFragment(this@SearchProductListFragment.context, ProductDetailFragment::class.java, bundle)
            }
        }
    }

    override fun mRefreshData() {
        mViewModel.getModelList(mViewModel.mData, true)
    }

    override fun mLoadMoreData() {
        mViewModel.getModelList(mViewModel.mData, false)
    }

    private  lateinit var mShop: Shop
    private lateinit var mShopProductSkuVM:ShopProductSkuVM
    override fun onRequestSuccess() {
        // Hands the view model's current page, the new records, the refresh layout, the list and
        // the empty-page view to the shared helper, then hides the keyboard.
        mViewModel.listData.observe(this) {
            mAdapter.loadListSuccess(
                mViewModel.page,
                it.records,
                mDataBind.listSmartRefresh,
                mDataBind.rlvList,
                mDataBind.llEmptyPage
            )
            MyUtils.hideSoftInput(activity)

        }

        mShopProductSkuVM.listData.observe(this){
            // Only a non-null, non-empty result opens the payment screen, and only the id of the
            // first record is used; moneyRuleId is always sent as 0.
            if (it!=null && it!!.records.size>0){
                val bundle = Bundle()
                bundle.putSerializable("shop", mShop)
                bundle.putInt("payMoneyType", payMoneyType)
                bundle.putLong("shopProductSkuId", it!!.records[0].id)
                bundle.putLong("moneyRuleId", 0)
                gotoFragment(ShopPayFragment::class.java, bundle)
            }else{
                showMsg("此店家未开通线下支付")
            }
        }

    }

}
