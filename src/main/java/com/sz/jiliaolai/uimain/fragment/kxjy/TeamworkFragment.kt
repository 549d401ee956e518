/*
 * Shows a paged list of orders, fetched with a request built from one order passed in as JSON, and
 * lets the user open an order's detail or share it. initView parses the "content" argument into
 * the view model's mData before wiring refresh and the list. mRefreshData and mLoadMoreData both
 * send that same mData to getModelList, passing true or false respectively. Results come back
 * through listData, observed in onRequestSuccess, and loadListSuccess puts them into
 * ShopListAdapter using the view model's current page. onLoadRetry is called on every resume.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.quavavo.aolai.databinding.FragmentCommonListBinding
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.dialog.ShareDialog
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.GsonUtils
import com.sz.jiliaolai.uimain.viewmodel.OrderVM
import com.sz.jiliaolai.uimain.viewmodel.model.order.Order

class TeamworkFragment : BaseListFragment<OrderVM, FragmentCommonListBinding>() {
    private val mAdapter: ShopListAdapter by lazy { ShopListAdapter() }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this, { response ->
            val page = mViewModel.page
            val records = response.records
            mAdapter.loadListSuccess(
                page,
                records,
                mDataBind.listSmartRefresh,
                mDataBind.rlvList,
                mDataBind.llEmptyPage,
            )
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        val details = arguments?.getString("content")
        // A missing "title" argument gives an empty toolbar title.
        val title = arguments?.getString("title") ?: ""
        // Both refresh and load-more read mData, so it must be assigned here before either can
        // run.
        mViewModel.mData = GsonUtils.jsonToBean(details, Order::class.java)

        showToolBar(mDataBind.root, title).let { tool ->
            setMToolbar(tool)
        }
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
    }


    override fun initListView() {
        mDataBind.rlvList.vertical().run {
            addItemDecoration(SpaceItemDecoration(getDp(1), getDp(1)))
            adapter = mAdapter
            // Tapping a row serializes that Order to JSON under "order" and opens
            // TeamworkDetailFragment with it.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val value: Order = adapter.getItem(position) as Order
                val bundle = Bundle()
                bundle.putString("order", GsonUtils.beanToJson(value))
                gotoFragment(TeamworkDetailFragment::class.java, bundle)
            }
        }
    }

    inner class ShopListAdapter :
        BaseQuickAdapter<Order, BaseViewHolder>(com.quavavo.aolai.R.layout.adapter_teamwork),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: Order) {
            // Each row expects orderProductSkus to be non-null with at least one entry. Only the
            // first entry supplies the title, subtitle and cover image.
            holder.setText(com.quavavo.aolai.R.id.tvTitle, item.orderProductSkus!![0].name)
            holder.setText(com.quavavo.aolai.R.id.tvRemake, item.orderProductSkus!![0].skuName)

            val tvMoney = holder.getView<TextView>(com.quavavo.aolai.R.id.tvMoney)
            val tvShar = holder.getView<TextView>(com.quavavo.aolai.R.id.tvShar)
            val rtSumCount = holder.getView<RoundTextView>(com.quavavo.aolai.R.id.rtSumCount)
            val rtCount = holder.getView<RoundTextView>(com.quavavo.aolai.R.id.rtCount)
            GlideUtils.load(
                context,
                holder.getView(com.quavavo.aolai.R.id.ivCover),
                item.orderProductSkus!![0].skuImage
            )

            // A field missing from orderExternals leaves its view empty, so a recycled row does not
            // keep the previous item's text. Example: "3" shows as "3人团" and "2" as "还差2人".
            val orderExternals = item.orderExternals!!
            rtSumCount.text = ""
            rtCount.text = ""
            tvMoney.text = ""
            // If a field name appears more than once, the last matching entry decides the text.
            for (valuExt in orderExternals) {
                if (valuExt.fieldName == "orderPayInfoTotalCount") {
                    rtSumCount.text = valuExt.fieldValue + "人团"
                }
                if (valuExt.fieldName == "orderPayInfoCount") {
                    rtCount.text = "还差" + valuExt.fieldValue + "人"
                }
                if (valuExt.fieldName == "orderPayInfoMoney") {
                    // fieldValue is followed directly by item.moneyUnit, with no separator.
                    tvMoney.text = valuExt.fieldValue + item.moneyUnit
                }
            }

            // The listener is set again on every bind, so a recycled row shares the item it
            // currently shows.
            tvShar.setOnClickListener {
                ShareDialog.getInstance(activity)
                    .setSharOrder(item)
                    .show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        onLoadRetry()
    }

    override fun mRefreshData() {
        // detail is set on the shared mData, so later load-more calls send it as well.
        mViewModel.mData.detail = true
        mViewModel.getModelList(mViewModel.mData, true)
    }

    override fun mLoadMoreData() {
        mViewModel.getModelList(mViewModel.mData, false)
    }

}
