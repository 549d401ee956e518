/*
 * Shows a paged, pull-to-refresh list of shops. It starts from an optional JSON shop filter passed
 * in the arguments and adds the "tag" argument to it. initView reads the arguments before
 * onLoadRetry starts the first load, so the view model's shared mData already holds the filter.
 * Every refresh and load-more sends that same mData to getModelList. Results arrive through
 * listData, which updates the toolbar count and the adapter. Tapping a shop opens
 * ProductSumFragment with that shop's id.
 */
package com.sz.jiliaolai.uimain.fragment.aolai

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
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
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.GsonUtils
import com.sz.baseapp.util.MyUtils
import com.sz.baseapp.util.UiUtils
import com.sz.jiliaolai.uimain.fragment.kxjy.ProductSumFragment
import com.sz.jiliaolai.uimain.viewmodel.ShopVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop

/**
 * 门店列表
 */
class CompanyShopListFragment :
    BaseListFragment<ShopVM, FragmentCommonListBinding>() {

    private val mAdapter: ShopListAdapter by lazy { ShopListAdapter() }
    /**
     * The "tag" argument, kept here because mRefreshData writes it into mData on every refresh; it
     * is empty when the argument is absent.
     */
    private var tag = ""

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "门店列表")


        tag = arguments?.getString("tag") ?: ""
        // The agent centre hands over its region as a shop filter, e.g. {"cityId":320}.
        arguments?.getString("agentObjStr")?.let { mViewModel.mData = GsonUtils.jsonToBean(it, Shop::class.java) }
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
        onLoadRetry()
    }

    override fun initListView() {
        mDataBind.rlvList.apply {
            vertical()
            addItemDecoration(SpaceItemDecoration(1.dp, 1.dp))
            adapter = mAdapter
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val shop = adapter.getItem(position) as Shop
                val bundle = Bundle()
                // The shop id is passed as a small JSON string and turned to an Int, so an id of
                // 15 gives {"shopId":15}.
                bundle.putString("content", "{\"shopId\":${shop.id.toInt()}}")
                gotoFragment(ProductSumFragment::class.java, bundle)
            }
        }
    }

    /**
     * Refresh re-applies the tag, the detail flag and the extra statistics column to the shared
     * mData. It passes true here and false in mLoadMoreData, so later pages reuse the same
     * filters.
     */
    override fun mRefreshData() {
        mViewModel.mData.tags = tag
        mViewModel.mData.detail = true
        mViewModel.mData.otherColumns = "shopOrderStatistics"
        mViewModel.getModelList(mViewModel.mData, true)
    }

    override fun mLoadMoreData() {
        mViewModel.getModelList(mViewModel.mData, false)
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this) {
            // The toolbar is rebuilt on every result so the title carries the server total; a
            // total of 12 shows "门店列表(12)".
            mToolbar = showToolBar(mDataBind.root, "门店列表(${it.total})")
            mAdapter.loadListSuccess(
                mViewModel.page,
                it.records,
                mDataBind.listSmartRefresh,
                mDataBind.rlvList,
                mDataBind.llEmptyPage
            )
        }
    }

    inner class ShopListAdapter :
        BaseQuickAdapter<Shop, BaseViewHolder>(R.layout.adapter_heiyin_pay_shoplist),
        LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: Shop) {
            val tvStatus = holder.getView<TextView>(R.id.tvStatus)
            tvStatus.visibility = View.VISIBLE
            // On the first bind of a view, its original text colours are cached under the
            // R.id.tvStatus tag. A recycled row that was painted red can then return to the
            // default colour when status 20 comes in.
            if (tvStatus.getTag(R.id.tvStatus) == null) tvStatus.setTag(R.id.tvStatus, tvStatus.textColors)
            when (item.status) {
                0 -> {
                    tvStatus.text = "未审核"
                    tvStatus.setTextColor(UiUtils.getColor(R.color.red))
                }

                20 -> {
                    tvStatus.text = "审核成功"
                    tvStatus.setTextColor(tvStatus.getTag(R.id.tvStatus) as ColorStateList)
                }

                10 -> {
                    tvStatus.text = "审核中"
                    tvStatus.setTextColor(UiUtils.getColor(R.color.red))
                }

                21 -> {
                    tvStatus.text = "审核失败"
                    tvStatus.setTextColor(UiUtils.getColor(R.color.red))
                }
            }

            holder.setText(R.id.tvTitle, item.name)
            holder.setText(R.id.tvRemake, item.remark)
            holder.setGone(R.id.tvPay, true)
            // Rows without statistics hide the money block, so a recycled row never shows another
            // shop's figures.
            item.shopOrderStatistics?.let {
                holder.setText(R.id.tvShopMoney, MyUtils.doubleToString(it.totalMoney))
                holder.setText(R.id.tvShopTodayMoney, MyUtils.doubleToString(it.monthMoney))
                holder.setText(R.id.tvShopMonthMoney, MyUtils.doubleToString(it.yesterdayMoney))
                holder.setText(R.id.tvShopTodtalMoney, MyUtils.doubleToString(it.todayMoney))
                holder.setVisible(R.id.llTotalMoney, true)
            } ?: kotlin.run {
                holder.setVisible(R.id.llTotalMoney, false)
            }
            val tvAddr = holder.getView<TextView>(R.id.tvAddr)
            val tvSubTitle = holder.getView<TextView>(R.id.tvSubTitle)
            // Null address parts become empty strings and are joined with no separator; province
            // "广东省", city "深圳市" and nothing else gives "广东省深圳市".
            tvAddr.text =
                (item.address?.provinceName ?: "") + (item.address?.cityName ?: "") + (item.address?.districtName ?: "") + (item.address?.street ?: "") + (item.address?.other ?: "")
            GlideUtils.load(
                context,
                holder.getView(R.id.ivCover),
                item.avatar
            )
            tvSubTitle.text = item.category?.name
        }
    }
}
