/*
 * Shows the user's favorited products in a refreshable, paged list and lets them unfavorite a
 * product or open its detail screen. initView sets up the toolbar, the refresh layout and the
 * RecyclerView. mRefreshData and mLoadMoreData ask CollectVM for rows, and the listData observer
 * hands each result to the shared list helper. The private adapter keeps a reference to the
 * fragment, so row taps call back into onDelete and onDetail.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentCommonListBinding
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.UiUtils
import com.sz.jiliaolai.uimain.viewmodel.CollectVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.ProductFavorite

class MyCollectFragment : BaseListFragment<CollectVM, FragmentCommonListBinding>() {
    /**
     * Lazy, so the adapter is built on first use, once the fragment exists; it gets the fragment
     * itself so its click handlers can reach the private onDelete and onDetail.
     */
    private val mAdapter by lazy {
        MyCollectListAdapter(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(
            mDataBind.root,
            "我的收藏"
        )
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
    }

    override fun onResume() {
        super.onResume()
        // onLoadRetry runs on every resume: on first display and again on each return from
        // ProductDetailFragment.
        onLoadRetry()
    }

    override fun initListView() {
        mDataBind.rlvList.run {
            vertical()
            addItemDecoration(
                SpaceItemDecoration(
                    size = 1.getDp(), spaceVertical = 1.getDp()
                )
            )
            adapter = mAdapter
        }
    }

    override fun mRefreshData() {
        // Refresh and load-more make the same request with mViewModel.mData; only this flag
        // differs, true here and false in mLoadMoreData.
        mViewModel.getModelList(mViewModel.mData, true)
    }

    override fun mLoadMoreData() {
        mViewModel.getModelList(mViewModel.mData, false)
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this) {
            // Passes the view model's current page, the new records and the refresh, list and
            // empty-page views to the shared list helper.
            mAdapter.loadListSuccess(
                mViewModel.page,
                it.records,
                mDataBind.listSmartRefresh,
                mDataBind.rlvList,
                mDataBind.llEmptyPage,
            )
        }

        mViewModel.delData.observe(this) {
        }
    }

    /**
     * 取消收藏
     */
    private fun onDelete(item: ProductFavorite) {
        // The row is removed locally before the request is sent, so it disappears at once. The
        // delete request carries a ProductFavorite built from the id alone.
        mAdapter.remove(item)
        mAdapter.notifyDataSetChanged()
        mViewModel.deleteModel(ProductFavorite(item.id))
    }

    private fun onDetail(item: ProductFavorite) {
        val bundle = Bundle()
        // Before serializing, this copies the product's own id into productId and the SKU's shopId
        // into the product, so the detail screen finds both on the product object. If
        // shopProductSku or product is null, both let blocks are skipped.
        item.shopProductSku?.product?.let {
            it.productId = item.shopProductSku?.product?.id!!
        }
        item.shopProductSku?.product?.let {
            it.shopId = item.shopProductSku?.shopId!!
        }
        bundle.putSerializable("product", item.shopProductSku?.product)
        bundle.putSerializable("selectSku", item.shopProductSku)
        gotoFragment(ProductDetailFragment::class.java, bundle)
    }


    private class MyCollectListAdapter(var myCollectFragment: MyCollectFragment) :
        BaseQuickAdapter<ProductFavorite, BaseViewHolder>(R.layout.adapter_heiyin_mycollection), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: ProductFavorite) {
            holder.run {
                val tv_shop = getView<TextView>(R.id.tv_shop)
                val iv_img = getView<ImageView>(R.id.iv_img)
                val title = getView<TextView>(R.id.tv_title)
                val price = getView<TextView>(R.id.tv_price)
                val tv_profit = getView<TextView>(R.id.tv_profit)
                val tv_coupon = getView<TextView>(R.id.tv_coupon)
                val tv_deleted = getView<TextView>(R.id.tv_deleted)
                val tv_descr = getView<TextView>(R.id.tvHotelDesc)
                val tv_location = getView<TextView>(R.id.tvDistance)
                // These five views in the row layout are hidden, so only image, title and price
                // show for a favorite.
                tv_profit.visibility = View.GONE
                tv_coupon.visibility = View.GONE
                tv_descr.visibility = View.GONE
                tv_location.visibility = View.GONE
                tv_deleted.visibility = View.GONE
                price.text = item.shopProductSku?.currentMoneyWithMoneyUnit
                price.setTextColor(UiUtils.getColor(R.color.color_f41445))

                GlideUtils.load(context, iv_img, GlideUtils.getImageUrl(item.shopProductSku?.showImage))
                title.text = item.shopProductSku?.product?.name

                // Listeners are set again on each bind, so a recycled row acts on the item it
                // currently shows.
                getView<View>(R.id.tvCancelCollect).setOnClickListener {
                    myCollectFragment.onDelete(item)
                }
                getView<View>(R.id.llyt_view).setOnClickListener {
                    myCollectFragment.onDetail(item)
                }
            }
        }

    }

}
