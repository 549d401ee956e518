/*
 * Shows a recharge screen for one product passed in the fragment arguments. The product name
 * decides the account-field hint and the account type, and the product's on-sale SKUs are loaded
 * into a three-column grid. Tapping a SKU validates the entered account when that SKU requires it,
 * fills OrderVM's shared order data and submits it. When the order is created, the fragment opens
 * the payment screen with the new order id and finishes the host activity.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import android.text.Editable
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
import com.sz.baseapp.ext.gotoPayActivity
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.viewmodel.OrderVM
import com.sz.jiliaolai.uimain.viewmodel.ProductVM
import com.sz.jiliaolai.uimain.viewmodel.ShopProductSkuVM
import com.sz.jiliaolai.uimain.viewmodel.model.order.ExternalData
import com.sz.jiliaolai.uimain.viewmodel.model.order.OrderProductSku
import com.sz.jiliaolai.uimain.viewmodel.model.product.ShopProductSku

/**
 * 充值
 * */
class RechargeFragment : BaseCommonFragment<ProductVM, FragmentHeiyinRechargeBinding>() {

    /**
     * Assigned in initView; its listData feeds the SKU grid.
     */
    lateinit var shopProductSkuVm: ShopProductSkuVM
    /**
     * Assigned in initView; doSubmit overwrites fields of its mData before each addModel call, and
     * addData delivers the created order.
     */
    lateinit var mOrderVM: OrderVM

    /**
     * Lazy, so initListView, the list observer and doSubmit all use the same adapter instance.
     */
    private val mAdapter by lazy { SkuListAdapter() }

    override fun onRequestSuccess() {
        // Each emission replaces the whole grid with the page's records and resets selectItem to
        // the first position.
        shopProductSkuVm.listData.observe(this) {
            mAdapter.setList(it.records)
            mAdapter.selectItem = 0
        }
        // The new order's id goes to the payment screen, and finishing the activity keeps back
        // navigation from returning to this form.
        mOrderVM.addData.observe(this) {
            gotoPayActivity(activity, it.id)
            activity?.finish()
        }
    }

    /**
     * 1 is phone, 2 is electricity and 3 is gas; doSubmit uses it to pick the format error
     * message, and it stays 1 when the name matches no keyword.
     */
    var type = 1
    override fun initView(savedInstanceState: Bundle?) {
        shopProductSkuVm = getVM(ShopProductSkuVM::class.java)
        mOrderVM = getVM(OrderVM::class.java)
        mViewModel.parseIntentData(arguments)
        mDataBind.tvRemake.text = mViewModel.mData.remark
        // The checks run in order and the first match wins; only the phone case prefills the
        // field, with the account's phone number or an empty text.
        if (mViewModel.mData.name.contains("话费")) {
            mDataBind.etAccount.hint = "请输入手机号"
            mDataBind.etAccount.setText(Editable.Factory.getInstance().newEditable(GlobalData.accountData.value?.phone ?: ""))
        } else if (mViewModel.mData.name.contains("电费")) {
            mDataBind.etAccount.hint = "请输入电户号"
            type = 2
        } else if (mViewModel.mData.name.contains("燃气费")) {
            mDataBind.etAccount.hint = "请输入燃气户号"
            type = 3
        }
        initListView()
        // The SKU query takes the product id converted to Int and the shop id, and requests
        // on-sale SKUs only.
        val data = ShopProductSku()
        data.productId = mViewModel.mData.productId.toInt()
        data.shopId = mViewModel.mData.shopId
        data.isOnSale = true
        shopProductSkuVm.getModelList(data, true)
    }

    fun initListView() {
        mDataBind.rlvList.run {
            grid(3)
            addItemDecoration(SpaceItemDecoration(4.dp, 8.dp))
            adapter = mAdapter
        }
        // A tap submits an order for that SKU right away, with no separate confirm step.
        mAdapter.setOnItemClickListener { _, view, pos ->
            doSubmit(pos)
        }
    }

    private fun doSubmit(pos: Int) {
        val data = mAdapter.getItem(pos)
        val skus = ArrayList<OrderProductSku>()
        // Only SKUs that have an external entry thirdStrategyName = TopUPStrategy need the account
        // check; any other SKU is ordered with quantity 1 and no external data.
        if (data.shopProductSkuExternals != null && data.shopProductSkuExternals!!.size > 0 && data.shopProductSkuExternals!!.any { it.fieldName == "thirdStrategyName" && it.fieldValue == "TopUPStrategy" }) {
            data.shopProductSkuExternals!!.forEach {
                if (it.fieldName == "accountRegex") {
                    // matches requires the whole text to fit, so with a pattern such as 1\d{10},
                    // "13800000000" passes but the same digits with a trailing space fail.
                    if (Regex(it.fieldValue).matches(mDataBind.etAccount.text.toString())) {
                        skus.add(OrderProductSku(data.id, 1, ExternalData(account = mDataBind.etAccount.text.toString())))
                    } else {
                        // On a mismatch the type-specific message is shown and the return leaves
                        // before OrderVM is touched, so no order is sent.
                        when (type) {
                            1 -> showMsg("手机号格式错误")
                            2 -> showMsg("电户号格式错误")
                            3 -> showMsg("燃气户号格式错误")
                        }
                        return
                    }
                }
            }

        } else {
            skus.add(OrderProductSku(data.id, 1))
        }
        // addressId 0 and the newly built SKU list replace earlier values in the shared order data
        // before addModel sends it.
        mOrderVM.mData.addressId = 0
        mOrderVM.mData.orderProductSkus = skus
        mOrderVM.addModel(mOrderVM.mData)
    }

    /**
     * After the base error handling, the loading indicator is closed.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        closeLoading()
    }

    override fun onBindViewClick() {

    }

    class SkuListAdapter : BaseQuickAdapter<ShopProductSku, BaseViewHolder>(R.layout.adapter_heiyin_recharge_item), LoadMoreModule {
        var selectItem = 0
        /**
         * Shows the money with a yuan suffix and the SKU name, and gives every item the same gray
         * card background and dark text color.
         */
        override fun convert(holder: BaseViewHolder, item: ShopProductSku) {
            holder.setText(R.id.tvItemMoney, "${item.money}元")
            holder.setText(R.id.tvItemDesc, item.name)
            val layoutItem = holder.getView<CardView>(R.id.layoutItem)
            val tvItemMoney = holder.getView<TextView>(R.id.tvItemMoney)
            layoutItem.setCardBackgroundColor(context!!.resources.getColor(R.color.color_f0f0f0))
            tvItemMoney.setTextColor(context!!.resources.getColor(R.color.color_333333))

        }
    }

}
