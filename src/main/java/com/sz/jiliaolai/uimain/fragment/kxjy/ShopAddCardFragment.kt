/*
 * Shows a two-column grid of product SKUs, lets the user pick one, and orders one unit of it from
 * a toolbar button. initView loads the SKU list. It also loads a shop list, but only when
 * GlobalData.myShopId is set. Observers in onRequestSuccess then fill the adapter and set
 * thisTypeId from a stored value once shops arrive. When the order has been created, the screen
 * opens the payment screen with the new order id and finishes. doSubmit only places an order after
 * thisTypeId has been set, so the shop request must succeed first.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentHeiyinRechargeBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showTextMenu
import com.sz.baseapp.ext.gotoPayActivity
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.viewmodel.OrderVM
import com.sz.jiliaolai.uimain.viewmodel.ShopProductSkuVM
import com.sz.jiliaolai.uimain.viewmodel.ShopVM
import com.sz.jiliaolai.uimain.viewmodel.WalletVM
import com.sz.jiliaolai.uimain.viewmodel.model.order.ExternalData
import com.sz.jiliaolai.uimain.viewmodel.model.order.OrderProductSku
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop
import com.sz.jiliaolai.uimain.viewmodel.model.product.ShopProductSku

/**
 * 门店商品优惠券下单页面
 */
class ShopAddCardFragment : BaseCommonFragment<ShopProductSkuVM, FragmentHeiyinRechargeBinding>() {
    lateinit var mWalletVM: WalletVM
    lateinit var mOrderVM: OrderVM
    private val mAdapter: SkuListAdapter by lazy { SkuListAdapter() }
    var shopVm: ShopVM? = null
    /**
     * Stays null until the shop list returns at least one record, and doSubmit refuses to order
     * while it is null.
     */
    var thisTypeId: Int? = null
    var list: ArrayList<Shop>? = null
    override fun initView(savedInstanceState: Bundle?) {
        mWalletVM = getVM(WalletVM::class.java)
        mOrderVM = getVM(OrderVM::class.java)
        setMToolbar(showToolBar(mDataBind.root, "门店购买优惠券"))
        mDataBind.tvRemake.text = "1.门店购买优惠券包"
        mViewModel.parseIntentData(arguments)
        initListView()
        // With no myShopId, shopVm stays null, the observer on its list is skipped, and thisTypeId
        // is never set, so every submit stops at the shop check.
        if (GlobalData.myShopId != null) {
            shopVm = getVM(ShopVM::class.java)
            shopVm?.apply {
                // Requests the first 20 shops with status 3 for the current account; the !!
                // requires the account data to be loaded already.
                getModelList(Shop(userId = GlobalData.accountData.value?.id!!, pageSize = 20, status = 3), true)
            }

        }
        mViewModel.getModelList((mViewModel as ShopProductSkuVM).mData, true)
    }

    fun initListView() {
        mDataBind.rlvList.apply {
            grid(2)
            addItemDecoration(SpaceItemDecoration(4.dp, 8.dp))
            adapter = mAdapter
        }
        // The selection is kept as an adapter position, and a full refresh is used because both
        // the old and the new selected card must be repainted.
        mAdapter.setOnItemClickListener { _, view, position ->
            mAdapter.selectItem = position
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onRequestSuccess() {
        (mViewModel as ShopProductSkuVM).listData.observe(this) {
            it.records.apply {
                mAdapter.setList(this)
                // Each newly loaded list resets the selection to its first item.
                mAdapter.selectItem = 0
            }
        }
        shopVm?.listData?.observe(this) {
            if (!it.records.isNullOrEmpty()) {
                // The stored id defaults to -1. When nothing is stored, thisTypeId becomes -1,
                // which passes the null check in doSubmit and is sent as "-1".
                thisTypeId = SharedPreferencesUtils.getSp("thisShopId", -1).toString().toInt()
            }
        }
        mOrderVM.addData.observe(this) {
            // The order id from the created order is passed on, and the host activity is then
            // closed.
            gotoPayActivity(context, it.id)
            activity?.finish()
        }
    }

    override fun onBindViewClick() {
        // The order is placed from the toolbar for the chosen item.
        mToolbar.showTextMenu("购买") { doSubmit() }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        closeLoading()
    }

    class SkuListAdapter : BaseQuickAdapter<ShopProductSku, BaseViewHolder>(R.layout.adapter_heiyin_recharge_item), LoadMoreModule {
        /**
         * Index into the adapter data; convert highlights the row whose adapterPosition equals it.
         */
        var selectItem: Int = 0
         override fun convert(holder: BaseViewHolder, item: ShopProductSku) {
            holder.setText(R.id.tvItemMoney, "${item.money}元")
            holder.setText(R.id.tvItemDesc, item.name)
            val layoutCardView = holder.getView<CardView>(R.id.layoutItem)
            val tvItemMoney = holder.getView<TextView>(R.id.tvItemMoney)
            val tvItemDesc = holder.getView<TextView>(R.id.tvItemDesc)
            if (selectItem == holder.adapterPosition) {
                layoutCardView.setCardBackgroundColor(context.resources.getColor(R.color.zhuti))
                tvItemMoney.setTextColor(context.resources.getColor(R.color.white))
                tvItemDesc.setTextColor(context.resources.getColor(R.color.white))
            } else {
                layoutCardView.setCardBackgroundColor(context.resources.getColor(R.color.color_f0f0f0))
                tvItemMoney.setTextColor(context.resources.getColor(R.color.color_333333))
                tvItemDesc.setTextColor(context.resources.getColor(R.color.color_999999))
            }
        }

    }


    private fun doSubmit() {
        if (thisTypeId == null){
            showMsg("请先选择门店")
            return
        }
        // Returns without a message when the list is empty or the selection is outside it.
        val sku = mAdapter.data.getOrNull(mAdapter.selectItem) ?: return

        arrayListOf<OrderProductSku>().apply {
            // Quantity is always 1, and the shop id travels as text inside ExternalData, e.g.
            // thisTypeId 12 becomes "12".
            val productSku = OrderProductSku(sku.id, 1, ExternalData(thisTypeId.toString()))
            add(productSku)
            // These fields are written into the shared mOrderVM.mData before addModel sends it.
            // The result comes back through the addData observer.
            mOrderVM.mData.addressId = 0
            mOrderVM.mData.orderProductSkus = this
            mOrderVM.addModel(mOrderVM.mData)
        }
    }

}
