/*
 * Shows a paged, pull-to-refresh list of products and opens the detail page when a product is
 * tapped. The view model builds its query object mData from the fragment arguments, and a refresh
 * or load-more request reuses that same object. When listData changes, the new records and the
 * current page are handed to loadListSuccess, which updates the adapter, the refresh layout, the
 * list and the empty view.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import com.quavavo.aolai.databinding.FragmentShopProductListBinding
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.base.ContainerActivity
import com.sz.jiliaolai.uimain.adapter.ShopProductListAdapter
import com.sz.jiliaolai.uimain.viewmodel.ProductVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.Product

class ShopProductListFragment : BaseListFragment<ProductVM, FragmentShopProductListBinding>() {
    private val mAdapter:ShopProductListAdapter by lazy {ShopProductListAdapter()}
    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.parseIntentData(arguments)
        // These flags are set after parseIntentData, so they override anything it read from the
        // arguments.
        mViewModel.mData.dynamicPrice=false
        mViewModel.mData.detail=true
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
        onLoadRetry()
    }

    override fun initListView() {
        mDataBind.rlvList.vertical()
        mDataBind.rlvList.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, i ->
            val product:Product = mAdapter.data[i]
            val bundle=Bundle()
            bundle.putSerializable("product",product)
            ContainerActivity.gotoFragment(context, ProductDetailFragment::class.java,bundle)//点击跳转到详情
        }
    }

    override fun mRefreshData() {
        // true marks a refresh and false a load-more; the same query is used for both.
        mViewModel.getModelList(mViewModel.mData,true)
    }

    override fun mLoadMoreData() {
        mViewModel.getModelList(mViewModel.mData, false)
    }
    override fun onRequestSuccess() {
        mViewModel.listData.observe(this){
            mAdapter.loadListSuccess(mViewModel.page,it.records,mDataBind.listSmartRefresh,mDataBind.rlvList,mDataBind.llEmptyPage)
        }
    }


}
