/*
 * Shows a paged, pull-to-refresh list of orders filtered by a status string and, once an account
 * is loaded, by either a shop id or the signed-in user's id. initView writes these filters into
 * the view model's shared mData. onResume then reloads through onLoadRetry, and mRefreshData and
 * mLoadMoreData both pass that same mData to getModelList. onRequestSuccess binds listData to the
 * adapter and reloads whenever updateData emits, so status changes sent through updateModel show
 * up in the list. Row buttons open the payment, logistics, detail or shipping screens, or post a
 * status change.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentOrderListBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ui.activity.PayActivity
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.adapter.OrderListAdapter
import com.sz.jiliaolai.uimain.viewmodel.OrderVM
import com.sz.jiliaolai.uimain.viewmodel.model.order.Order

/**
 * 订单管理列表
 */
class OrderListFragment(var orderStatus: String) :
    BaseListFragment<OrderVM, FragmentOrderListBinding>() {
    /**
     * No-argument constructor used when the fragment is recreated; the status then comes only from
     * the arguments and otherwise stays the empty string.
     */
    constructor() : this("")

    private val mAdapter: OrderListAdapter by lazy {
        OrderListAdapter()
    }


    override fun initView(savedInstanceState: Bundle?) {
        // The status filter is set before any load. Loads start from onResume, and every one of
        // them reads mData. It is kept in the arguments so it survives recreation.
        orderStatus = arguments?.getString("orderStatus") ?: orderStatus
        mViewModel.mData.statuses = orderStatus
        if (GlobalData.accountData.value != null) {
            // isShop selects the filter: a value of 1 filters by the shopId argument, and any
            // other value filters by the signed-in account's id.
            val isShop = arguments?.getInt("isShop")!!
            val shopType = arguments?.getString("shopTypes", "")
            mViewModel.mData.shopTypes = shopType
            if (isShop == 1) {
                mViewModel.mData.shopId = arguments?.getLong("shopId")!!
            } else {
                mViewModel.mData.userId = GlobalData.accountData.value?.id!!

            }

        }


        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
    }

    override fun onResume() {
        super.onResume()
        onLoadRetry()

    }

    override fun initListView() {
        mDataBind.rlvList.let {
            it.vertical()
            it.addItemDecoration(SpaceItemDecoration(1.dp, 1.dp))
            it.adapter = mAdapter
            // Only these view ids reach the child click listener below; taps on other children of
            // a row are not dispatched.
            mAdapter.addChildClickViewIds(
                R.id.btnPayMoney,
                R.id.btnCancel,
                R.id.btnLogistics,
                R.id.btnUserConfirm,
                R.id.layoutItem
            )
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    // Hands the order id and its payMoney to the payment screen as extras.
                    R.id.btnPayMoney -> {
                        val intent = Intent(activity, PayActivity::class.java)
                        val bean = mAdapter.getItem(position)
                        intent.putExtra("orderId", bean.id)
                        intent.putExtra("money", bean.payMoney)
                        startActivity(intent)

                    }
                    // Posts status code 70 for this order; the list refreshes when updateData
                    // emits.
                    R.id.btnCancel -> {
                        startEditExamine(mAdapter.getItem(position).id, 70)
                    }

                    R.id.btnLogistics -> {
                        val bundle = Bundle()
                        val bean = mAdapter.getItem(position)
                        bundle.putString("expressNo", bean.expressNo)
                        bundle.putString("expressType", bean.expressType)
                        gotoFragment(LogisticsOrdersFragment::class.java, bundle)
                    }
                    // A tap on the whole row opens the details only when the row carries an
                    // orderNo, because the detail screen is keyed by it.
                    R.id.layoutItem -> {
                        val bean = mAdapter.getItem(position)
                        if (bean.orderNo != null) {
                            val bundle = Bundle()
                            bundle.putString("orderNo", bean.orderNo)

                            gotoFragment(MyOrderDetailsFragment::class.java, bundle)
                        }
                    }

                    // The same button has two roles, told apart by its shown text. When the text
                    // is exactly 发货, it opens the shipping screen with the order number, id and
                    // first SKU name. For any other text it posts status code 40.
                    R.id.btnUserConfirm -> {
                        val tv = view as TextView
                        if (tv.text == "发货") {
                            val bean = mAdapter.getItem(position)

                            if (bean.orderNo != null) {
                                val bundle = Bundle()
                                bundle.putString("orderNo", bean.orderNo)
                                bundle.putLong("orderId", bean.id)
                                // The safe-call chain yields a null name when orderProductSkus is
                                // null.
                                bundle.putString("name", bean.orderProductSkus?.get(0)?.name)
                                gotoFragment(ShopSendProductFragment::class.java, bundle)
                            }
                        } else {
                            startEditExamine(mAdapter.getItem(position).id, 40)
                        }
                    }

                }
            }
        }
    }

    override fun mRefreshData() {
        // true marks a refresh and false a load-more; both reuse the same filter object, so any
        // filter change made in initView applies to every page.
        mViewModel.getModelList(mViewModel.mData, true)
    }

    override fun mLoadMoreData() {
        mViewModel.getModelList(mViewModel.mData, false)
    }


    override fun onRequestSuccess() {

        // Gives the adapter the isShop flag before any page is bound, so rows render for the same
        // shop or user mode used to filter them.
        mAdapter.setIsShop(arguments?.getInt("isShop")!!)
        // Each emission passes its records, the view model's current page number and the refresh,
        // list and empty-page views to loadListSuccess.
        mViewModel.listData.observe(this) {
            mAdapter.loadListSuccess(
                mViewModel.page,
                it.records,
                mDataBind.listSmartRefresh, mDataBind.rlvList, mDataBind.llEmptyPage
            )

        }

        // Any successful update reloads from the first page, so the changed order shows its new
        // state or leaves the filtered list.
        mViewModel.updateData.observe(this) {
            mRefreshData()
        }
    }

    /**
     * Builds an Order with only id and states set, as the payload for updateModel.
     */
    private fun startEditExamine(id: Long, status: Int) {
        val param = Order(id = id, states = status)
        mViewModel.updateModel(param)

    }
}
