/*
 * Shows purchasable SKUs in a two-column grid, lets the user pick one, and turns that pick into an
 * order that leads to payment. initView gets three more view models, requests user info and loads
 * the SKU list. onRequestSuccess observes the list, the user info and the order result. The
 * adapter's stored position is shared by the click listener, the cell colouring and doSubmit. A
 * created order opens the payment screen with its id and closes the host activity.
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
import com.sz.baseapp.ext.showWhiteTextMenu
import com.sz.baseapp.ext.gotoPayActivity
import com.sz.baseapp.ext.showBlueToolBar
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.baseapp.viewmodel.EditUserInfoVM
import com.sz.jiliaolai.uimain.viewmodel.OrderVM
import com.sz.jiliaolai.uimain.viewmodel.ShopProductSkuVM
import com.sz.jiliaolai.uimain.viewmodel.WalletVM
import com.sz.jiliaolai.uimain.viewmodel.model.order.OrderProductSku
import com.sz.jiliaolai.uimain.viewmodel.model.product.ShopProductSku

class PurchaseVipFragment : BaseCommonFragment<ShopProductSkuVM, FragmentHeiyinRechargeBinding>() {

    lateinit var mWalletVM: WalletVM
    lateinit var mOrderVM: OrderVM
    lateinit var editUserInfoVM: EditUserInfoVM
    private val mAdapter: SkuListAdapter by lazy {
        SkuListAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mWalletVM = getVM(WalletVM::class.java)
        mOrderVM = getVM(OrderVM::class.java)
        editUserInfoVM = getVM(EditUserInfoVM::class.java)
        mToolbar = showBlueToolBar(mDataBind.root, "购买会员", bgColor = R.color.zhuti)
        // Arguments are parsed before getModelList, which is then passed mViewModel.mData.
        mViewModel.parseIntentData(arguments)
        mDataBind.tvRemake.setText("1.购买VIP权益")
        editUserInfoVM.getUserInfo_2()
        initListView()
        mViewModel.getModelList(mViewModel.mData, true)
    }

    fun initListView() {
        val rlvList = mDataBind.rlvList
        rlvList.grid(2)
        rlvList.addItemDecoration(SpaceItemDecoration(4.dp, 8.dp))
        rlvList.adapter = mAdapter
        // A tap stores the position and redraws every cell, because convert colours each cell by
        // comparing it with that position; refreshing only the tapped cell would leave the old one
        // highlighted.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            mAdapter.setSelectItem(i)
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun doSubmit() {
        // Orders exactly one unit of the selected SKU; nothing is ordered while the list is
        // empty.
        var item = mAdapter.getItemOrNull(mAdapter.getSelectItem()) ?: return
        val list = ArrayList<OrderProductSku>()
        SharedPreferencesUtils.getSp("thisShopId", -1).toString()
        val orderProductSku = OrderProductSku(item.id, 1)
        list.add(orderProductSku)
        // The address id and the one-item SKU list are written into the order view model's shared
        // mData before addModel sends it; the result arrives through the addData observer.
        mOrderVM.mData.addressId = 0
        mOrderVM.mData.orderProductSkus = list
        mOrderVM.addModel(mOrderVM.mData)
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this) {
            mAdapter.setList(it.records)
            // Each new list resets the choice to the first entry, so a reload after picking the
            // third SKU highlights the first again.
            mAdapter.setSelectItem(0)
        }
        editUserInfoVM.infoUser.observe(this) { user ->
            user!!.userRoles
        }
        mOrderVM.addData.observe(this) {
            // The payment screen gets the new order id, and finishing the activity means going
            // back does not return to this list.
            gotoPayActivity(context, it.id)
            activity?.finish()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // The loading indicator is closed after the base error handling, so a failed request does
        // not leave it showing.
        closeLoading()
    }

    override fun onBindViewClick() {
        // The order is placed from the toolbar for the chosen item.
        mToolbar.showWhiteTextMenu("购买") { doSubmit() }
    }

    class SkuListAdapter :
        BaseQuickAdapter<ShopProductSku, BaseViewHolder>(R.layout.adapter_heiyin_recharge_item),
        LoadMoreModule {

        /**
         * Position in the adapter data, starting at 0 so the first SKU is chosen by default; it is
         * not checked against the list size, which is why doSubmit reads it through getItemOrNull.
         */
        private var selectItem = 0

        fun getSelectItem(): Int {
            return selectItem
        }

        fun setSelectItem(selectItem: Int) {
            this.selectItem = selectItem
        }

        override fun convert(holder: BaseViewHolder, item: ShopProductSku) {
            holder.setText(R.id.tvItemMoney, "${item.money}元")
                .setText(R.id.tvItemDesc, item.name)
            val layoutItem = holder.getView<CardView>(R.id.layoutItem)
            val tvItemMoney = holder.getView<TextView>(R.id.tvItemMoney)
            val tvItemDesc = holder.getView<TextView>(R.id.tvItemDesc)
            // With selectItem 1, the second cell gets the theme background and white text, and the
            // others get a light grey background and dark text. Both branches set all three
            // colours because recycled views keep the colours from their last use.
            if (selectItem == holder.adapterPosition) {
                layoutItem.setCardBackgroundColor(context.resources.getColor(R.color.zhuti))
                tvItemMoney.setTextColor(context.resources.getColor(R.color.white))
                tvItemDesc.setTextColor(context.resources.getColor(R.color.white))
            } else {
                layoutItem.setCardBackgroundColor(context.resources.getColor(R.color.color_f0f0f0))
                tvItemMoney.setTextColor(context.resources.getColor(R.color.color_333333))
                tvItemDesc.setTextColor(context.resources.getColor(R.color.color_999999))
            }
        }

    }
}
