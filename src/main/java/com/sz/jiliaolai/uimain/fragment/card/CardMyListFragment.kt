/*
 * Lists the user's coupons for one tab, chosen by type, with pull-to-refresh and paging. initView
 * restores type, wires the refresh view and list, then calls onLoadRetry. mRefreshData and
 * mLoadMoreData turn type into a request status, set the user id and call getModelList.
 * onRequestSuccess observes listData and hands each result to CardListAdapter, which draws one row
 * per UserCoupon. Only the type 0 tab opens CardUseFragment when an item is tapped.
 */
package com.sz.jiliaolai.uimain.fragment.card

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentCardMyListBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.util.TimeDateUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.UserCoupon
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.UserCouponVM

class CardMyListFragment(var type: Int) :
    BaseListFragment<UserCouponVM, FragmentCardMyListBinding>() {
    /**
     * Used when the system recreates the fragment; type is 0 until initView reads the "type"
     * argument.
     */
    constructor() : this(0)

    private val mAdapter: CardListAdapter by lazy { CardListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // Read back from the arguments so the tab code survives recreation.
        type = arguments?.getInt("type", type) ?: type
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
        onLoadRetry()
    }

    override fun initListView() {
        mDataBind.rlvList.run {
            vertical()
            addItemDecoration(
                SpaceItemDecoration(
                    1.dp,
                    1.dp
                )
            )
            adapter = mAdapter
        }
        // Items in the other tabs get no click listener, so tapping them does nothing.
        if (type == 0) {
            mAdapter.setOnItemClickListener { adapter, view, position ->
                Bundle().apply {
                    (adapter.getItem(position) as UserCoupon).let {
                        putInt("cardId", it.id)
                        // endTime is 0 when the coupon has no limitEndTime, and skuId below is 0
                        // when either the coupon or its sku id is null.
                        if (it.limitEndTime != null) {
                            putLong("endTime", it.limitEndTime!!)
                        } else {
                            putLong("endTime", 0)
                        }
                        if (it.coupon != null) {
                            if (it.coupon?.limitShopProductSkuId != null) {
                                putLong("skuId", it.coupon?.limitShopProductSkuId!!)
                            } else {
                                putLong("skuId", 0)
                            }
                        } else {
                            putLong("skuId", 0)
                        }
                        // With a shop, the address is province, city, district and street joined
                        // with no separator; any null part is appended as the text "null".
                        if (mAdapter.getItem(position).coupon?.shop != null) {
                                putString("name", mAdapter.getItem(position).coupon?.shop?.name)
                                putString("address",
                                    mAdapter.getItem(position).coupon?.shop?.address?.provinceName +
                                            mAdapter.getItem(position).coupon?.shop?.address?.cityName +
                                            mAdapter.getItem(position).coupon?.shop?.address?.districtName +
                                            mAdapter.getItem(position).coupon?.shop?.address?.street
                                )
                            // A shop must have address coordinates. A null latitude or longitude
                            // throws here.
                            putDouble("lat",mAdapter.getItem(position).coupon?.shop?.address?.latitude!!)
                            putDouble("log",mAdapter.getItem(position).coupon?.shop?.address?.longitude!!)

                            } else {
                                // Without a shop, the coupon's own name is passed, address is
                                // empty, and no "lat" or "log" key is put.
                                putString("name", mAdapter.getItem(position).name)
                                putString("address", "")
                            }
                    }
                }.let { gotoFragment(CardUseFragment::class.java, it) }
            }
        }
        // This initial status is overwritten by mRefreshData and mLoadMoreData before each
        // request.
        mViewModel.mData.status = type
        mViewModel.mData.detail = true
    }

    override fun mRefreshData() {
        // Request status mapping is 0→1, 1→3 and anything else→2. With CardMyFragment's codes 0, 2
        // and 1, the three tabs request 1, 2 and 3 in order.
        if (type == 0) {
            mViewModel.mData.status = 1
        } else if (type == 1) {
            mViewModel.mData.status = 3
        } else {
            mViewModel.mData.status = 2
        }
        // userId is null when no LJUser account is loaded.
        mViewModel.mData.userId = (GlobalData.accountData.value as LJUser?)?.id
        // The only difference from mLoadMoreData is the true flag passed here.
        mViewModel.getModelList(mViewModel.mData, true)
    }

    override fun mLoadMoreData() {
        if (type == 0) {
            mViewModel.mData.status = 1
        } else if (type == 1) {
            mViewModel.mData.status = 3
        } else {
            mViewModel.mData.status = 2
        }
        mViewModel.mData.userId = (GlobalData.accountData.value as LJUser?)?.id
        mViewModel.getModelList(mViewModel.mData, false)
    }

    override fun onRequestSuccess() {
        // The fragment is the lifecycle owner, so updates stop once it is destroyed. Each emission
        // passes the current page, its records and the refresh, list and empty views to
        // loadListSuccess.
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

    class CardListAdapter :
        BaseQuickAdapter<UserCoupon, BaseViewHolder>(R.layout.adapter_card_my_list),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: UserCoupon) {
            // A failing view lookup or date format only prints a trace, leaving the row partly
            // filled.
            try {
                val tvCardName: TextView = holder.getView(R.id.tvCardName)
                val tvEndTime: TextView = holder.getView(R.id.tvEndTime)
                val tvShopName: TextView = holder.getView(R.id.tvShopName)
                val tvValidCard: RoundTextView = holder.getView(R.id.tvValidCard)
                val tvInvalidCard: RoundTextView = holder.getView(R.id.tvInvalidCard)
                tvCardName.text = item.name
                // When there is no shop, the shop name text is left untouched.
                if (item.coupon?.shop != null) tvShopName.text = item.coupon?.shop!!.name
                if (item.limitEndTime == null) {
                    tvEndTime.text = "有效时间：不限"
                } else {
                    tvEndTime.text =
                        "有效时间：" + TimeDateUtils.getDateString((item.limitEndTime!!))
                }
                // Status 1 shows the valid badge. Status 3, which the type 1 tab requests, shows
                // the invalid badge with the expired label. Any other status shows the invalid
                // badge with whatever text it already holds.
                when (item.status) {
                    1 -> {
                        tvValidCard.visibility = View.VISIBLE
                        tvInvalidCard.visibility = View.GONE
                    }
                    3 -> {
                        tvValidCard.visibility = View.GONE
                        tvInvalidCard.visibility = View.VISIBLE
                        tvInvalidCard.text = "已过期"
                    }
                    else -> {
                        tvValidCard.visibility = View.GONE
                        tvInvalidCard.visibility = View.VISIBLE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
