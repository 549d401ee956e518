/*
 * Shows the signed-in user's shops as a paged, refreshable list and opens an add or edit screen
 * from it. initView sets up the toolbar, the refresh view and the RecyclerView. onResume calls
 * onLoadRetry on every resume, including the first. mRefreshData fills the shared query object
 * mViewModel.mData with userId, shopType and detail and requests with true; mLoadMoreData sends
 * that same object again with false, so it depends on a refresh having filled it first.
 * onRequestSuccess observes listData and hands each result to the adapter together with the page
 * number, refresh layout and empty view.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentCommonListBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showTextMenu
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.UiUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.jiliaolai.uimain.viewmodel.ShopVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop

class MyShopListFragment :
    BaseListFragment<ShopVM, FragmentCommonListBinding>() {

    private val mAdapter by lazy { ShopListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "我的店铺")
        // The "添加" menu opens ShopAddFragment with no arguments.
        mToolbar.showTextMenu("添加") {
            gotoFragment(ShopAddFragment::class.java, null)
        }
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
    }

    override fun initListView() {
        mDataBind.rlvList.vertical()
        mDataBind.rlvList.addItemDecoration(SpaceItemDecoration(1.dp, 1.dp))
        mDataBind.rlvList.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as Shop
            val bundle = Bundle()
            // The edit screen receives only the shop id, under the key "shopId".
            bundle.putLong("shopId", item.id)
            gotoFragment(ShopUpdateFragment::class.java, bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        onLoadRetry()
    }

    override fun mRefreshData() {
        // Needs a signed-in LJUser: a null account or null id throws NullPointerException, and an
        // account of another type throws ClassCastException.
        mViewModel.mData.userId = (GlobalData.accountData.value as LJUser?)?.id!!
        mViewModel.mData.shopType = 3
        mViewModel.mData.detail = true
        mViewModel.getModelList(mViewModel.mData, true)
    }

    override fun mLoadMoreData() {
        mViewModel.getModelList(mViewModel.mData, false)
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this) {
            mAdapter.loadListSuccess(
                mViewModel.page,
                it.records,
                mDataBind.listSmartRefresh,
                mDataBind.rlvList,
                mDataBind.llEmptyPage
            )
        }
    }


    /**
     * 店铺列表Adapter
     */
    class ShopListAdapter :
        BaseQuickAdapter<Shop, BaseViewHolder>(R.layout.adapter_heiyin_pay_shoplist),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: Shop) {
            holder.setText(R.id.tvTitle, item.name)
            holder.setText(R.id.tvRemake, item.remark)
            // The pay label from the shared row layout is always hidden in this list.
            holder.setGone(R.id.tvPay, true)
            val tvSub = holder.getView<TextView>(R.id.tvSubTitle)
            GlideUtils.load(
                context,
                holder.getView<ImageView>(R.id.ivCover),
                item.avatar
            )
            // address, street and the province, city and district names must all be non-null, or
            // `!!` throws while binding the row.
            var street =
                item.address!!.street!!
            // Removes the region names from the street so they are not shown twice. For example,
            // province "X省", city "Y市", district "Z区" and street "X省Y市Z区1号路" leave "1号路", and the
            // row reads "X省Y市Z区1号路". replace drops every occurrence, not only a leading one.
            street =
                street.replace(item.address!!.provinceName!!, "")
            street = street.replace(item.address!!.cityName!!, "")
            street = street.replace(item.address!!.districtName!!, "")
            holder.getView<TextView>(R.id.tvAddr)
                .text =
                item.address!!.provinceName + item.address!!.cityName + item.address!!.districtName + street + (item.address?.other ?: "")
            holder.getView<TextView>(R.id.tvStatus).apply {
                visibility = View.VISIBLE
                // Saves the layout's own colors in the tag on first bind, so status 20 can restore
                // them on a recycled view that an earlier row painted red.
                if (tag == null) tag = textColors
                // Status codes 0, 10 and 21 show in red; 20 uses the layout's default text color.
                when (item.status) {
                    0 -> {
                        text = "未审核"
                        setTextColor(UiUtils.getColor(R.color.red))
                    }
                    10 -> {
                        text = "审核中"
                        setTextColor(UiUtils.getColor(R.color.red))
                    }
                    20 -> {
                        text = "审核成功"
                        setTextColor(tag as ColorStateList)
                    }
                    21 -> {
                        text = "审核失败"
                        setTextColor(UiUtils.getColor(R.color.red))
                    }
                }
            }
            // Uses the fully qualified name because the imported UiUtils is the com.sz.baseapp
            // one.
            tvSub.text = com.sz.jiliaolai.utils.UiUtils.getClassName(item.categoryId)
        }

    }
}
