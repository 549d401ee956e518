/*
 * Shows a searchable, paged list of shops and lets the user open one. initView fills the ShopVM
 * query object (mData) from the fragment arguments and GlobalData, sets up the list, then starts
 * the first load. Refresh, load-more, the search button and searchByKeyword all call getModelList
 * with that same mData, so each filter set on it stays in effect for later pages. Results arrive
 * through LiveData observers registered in onRequestSuccess. A second view model's SKU list
 * decides whether to open ShopPayFragment or show a message.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentHeiyinShopListBinding
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.ext.vertical
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.adapter.LocalLifeShopAdapter
import com.sz.jiliaolai.uimain.viewmodel.ShopProductSkuVM
import com.sz.jiliaolai.uimain.viewmodel.ShopVM
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.Coupon
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop

class ShopListFragment : BaseListFragment<ShopVM, FragmentHeiyinShopListBinding>() {

    private lateinit var mAdapter: LocalLifeShopAdapter

    private lateinit var mShopProductSkuVM: ShopProductSkuVM
    private var payMoneyType = 1
    private lateinit var mShop:Shop
    override fun initView(savedInstanceState: Bundle?) {

        // A separate view model; its listData result drives the payment navigation observed in
        // onRequestSuccess.
        mShopProductSkuVM = getVM(ShopProductSkuVM::class.java)

        // Runs before the assignments below, so any of these fields it sets are overwritten by
        // them.
        mViewModel.parseIntentData(arguments)
        //获取商家详情
        mViewModel.mData.detail = true
        mViewModel.mData.isOffsite = GlobalData.isOffsite
        mViewModel.mData.cityId = GlobalData.cityId
        // Sent as a single comma-separated string of extra columns for the query.
        mViewModel.mData.otherColumns = "shopMoneyRules,moneyRuleDetails,vipReserveRoleCount,coupons,codeShopProductSkus"
        val shopTypes = arguments?.getString("shopTypes")
        // Only a non-empty shopTypes replaces the filter, and it also sets shopType to 0; null or
        // "" leaves both unchanged.
        if (!shopTypes.isNullOrEmpty()){
            mViewModel.mData.shopTypes =shopTypes
            mViewModel.mData.shopType =0
        }
        arguments?.getString("tags")
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
        // Called after initListView so that mAdapter exists before any results are bound.
        onLoadRetry()
    }

    /**
     * The keyword stays in mData, so later refreshes and load-more pages keep this filter until it
     * is replaced.
     */
    fun searchByKeyword(keyword:String){
        mViewModel.mData.keywords = keyword
        mViewModel.getModelList(mViewModel.mData, true)
    }

    override fun initListView() {

        mAdapter = LocalLifeShopAdapter()

        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.getItemOrNull(position)?.let {
                onShopClick(it)
            }
        }
        mDataBind.rlvList.vertical()
            .adapter = mAdapter

    }



    private fun onShopClick(shop: Shop) {
        val bundle = Bundle()
        // For example, id 42 gives {"shopId":42}; the id is converted with toInt before being
        // inserted.
        bundle.putString("content","{\"shopId\":${shop.id.toInt()}}")
        gotoFragment(ProductSumFragment::class.java,bundle)
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.btnSearch) {
            when (it.id) {
                R.id.btnSearch -> {
                    mViewModel.mData.keywords = mDataBind.etSearchName.text.toString()
                    mViewModel.getModelList(mViewModel.mData, true)
                }

            }
        }
    }

    /**
     * Refresh and search pass true, while load-more passes false.
     */
    override fun mRefreshData() {
        mViewModel.getModelList(mViewModel.mData, true)
    }

    override fun mLoadMoreData() {
        mViewModel.getModelList(mViewModel.mData, false)
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(
            this
        ) {
            // Passes the view model's page number so that the helper can bind the records into the
            // list and toggle the empty-page view.
            loadListSuccess(
                mAdapter,
                mViewModel.page,
                it.records,
                mDataBind.listSmartRefresh,
                mDataBind.rlvList,
                mDataBind.llEmptyPage
            )
        }

        mViewModel.getCoupon.observe(this){
            showMsg("领取成功")
        }
        mShopProductSkuVM.listData.observe(this){
            // A null result or no records shows the message; otherwise only the first record's id
            // is passed on.
            if (it!=null&&it.records.size>0){
                val bundle = Bundle()
                bundle.putSerializable("shop",mShop)
                bundle.putLong("shopProductSkuId",it.records[0].id)
                bundle.putInt("payMoneyType",payMoneyType)
                bundle.putLong("moneyRuleId",0L)
                gotoFragment(ShopPayFragment::class.java,bundle)
            }else{
                showMsg("此店家未开通线下支付")
            }
        }
    }



    /**
     * Binds each coupon's name and money (prefixed with ￥). An exception during binding is
     * printed, and the row keeps whatever was already set.
     */
    class SkuCouponAdapter:
        BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.adapter_sku_shop_coupon_list), LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: Coupon) {
            try {
                holder.setText(R.id.tvName,item.name)
                holder.setText(R.id.tvMoney,"￥"+item.money)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
}
