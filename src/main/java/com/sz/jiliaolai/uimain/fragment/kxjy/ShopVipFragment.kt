/*
 * Shows store VIP SKUs in a two-column grid, lets the user pick one, orders it and then opens
 * payment. initView requests the SKU list through the fragment's own view model, and also a shop
 * list through ShopVM when GlobalData.myShopId is set. onRequestSuccess observes both lists and
 * OrderVM.addData. The adapter's selectItem is the shared selection: clicks and list loads write
 * it, and doSubmit reads it. doSubmit needs thisTypeId, which only the shop list observer sets, so
 * with no shop id or an empty shop list the purchase stops with a prompt.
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

class ShopVipFragment:BaseCommonFragment<ShopProductSkuVM, FragmentHeiyinRechargeBinding>(){

    /**
     * Lazy single instance shared by initListView, doSubmit and the list observer.
     */
    private val mAdapter by lazy { SkuListAdapter() }

    var list: ArrayList<Shop>? = null
    lateinit var mWalletVM: WalletVM
    lateinit var mOrderVM: OrderVM
    /**
     * Shop id sent with the order; stays null until the shop list observer fills it from
     * SharedPreferences.
     */
    var thisTypeId: Int? = null
    /**
     * Only created when GlobalData.myShopId is non-null; every use goes through ?., so without it
     * the shop request and its observer are skipped.
     */
    var shopVm: ShopVM? = null

    override fun initView(savedInstanceState: Bundle?) {
        mWalletVM = getVM(WalletVM::class.java)
        mOrderVM = getVM(OrderVM::class.java)
        mToolbar = showToolBar(mDataBind.root, "门店会员")
        mDataBind.tvRemake.text = "1.门店购买预购用户VIP"
        // Arguments are parsed before the request at the end of initView, which sends
        // mViewModel.mData as its query.
        mViewModel.parseIntentData(arguments)
        initListView()

        if (GlobalData.myShopId != null) {
            shopVm = getVM(ShopVM::class.java)

            // userId uses !!, so this throws if the account data or its id is null at this point.
            shopVm?.getModelList(
                Shop(userId = GlobalData.accountData.value?.id!!,
                        pageSize = 20,
                        status = 3), true
            )
        }

        mViewModel.getModelList(mViewModel.mData, true)
    }


    fun initListView() {
        mDataBind.rlvList.apply {
            grid(2)
            addItemDecoration(SpaceItemDecoration(4.dp, 8.dp))
            adapter = mAdapter
        }
        // notifyDataSetChanged rebinds every row so the previously selected card loses its
        // highlight too; refreshing only the clicked row would leave two cards highlighted.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.selectItem = position
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun doSubmit() {
        if (thisTypeId == null) {
            showMsg("请先选择门店")
            return
        }
        // getItemOrNull gives null for an empty list or an out-of-range selection, and then
        // nothing is submitted.
        val item = mAdapter.getItemOrNull(mAdapter.selectItem) ?: return
        val skus = ArrayList<OrderProductSku>()
        // One line item: the selected SKU id, the value 1, and the shop id as text, e.g.
        // thisTypeId 12 becomes shopId "12".
        skus.add(OrderProductSku(item.id,  1,ExternalData(shopId = thisTypeId.toString())))
        mOrderVM.mData.addressId = 0
        mOrderVM.mData.orderProductSkus = skus
        // The created order comes back through mOrderVM.addData, observed in onRequestSuccess.
        mOrderVM.addModel(mOrderVM.mData)
    }

    override fun onBindViewClick() {
        // The order is placed from the toolbar for the chosen item.
        mToolbar.showTextMenu("购买") { doSubmit() }
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this) {
            mAdapter.setList(it.records)
            // Every list load resets the selection to the first item.
            mAdapter.selectItem = 0
        }
        shopVm?.listData?.observe(this) {
            if(!it.records.isNullOrEmpty()){
                // Reads the stored "thisShopId" rather than anything in the records; the records
                // only decide whether it is read. A missing key yields -1, which is non-null.
                thisTypeId = SharedPreferencesUtils.getSp("thisShopId", -1).toString().toInt()
            }
        }
        mOrderVM.addData.observe(this) {
            // Opens payment with the new order's id, then closes the host activity.
            gotoPayActivity(context, it.id)
            activity?.finish()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        closeLoading()
    }



    class SkuListAdapter : BaseQuickAdapter<ShopProductSku, BaseViewHolder>(R.layout.adapter_heiyin_recharge_item), LoadMoreModule {
        /**
         * Index of the highlighted row; starting at 0 preselects the first item, so doSubmit has a
         * target without any click.
         */
        var selectItem = 0
        override fun convert(holder: BaseViewHolder, item: ShopProductSku) {
            holder.setText(R.id.tvItemMoney, "${item.money}元")
            holder.setText(R.id.tvItemDesc, item.name)
            val itemLayout = holder.getView<CardView>(R.id.layoutItem)
            val tvItemMoney = holder.getView<TextView>(R.id.tvItemMoney)
            val tvItemDesc = holder.getView<TextView>(R.id.tvItemDesc)
            // Each bind sets the colors in both branches because recycled view holders would
            // otherwise keep the colors of a previous row.
            if (selectItem == holder.adapterPosition) {
                itemLayout.setCardBackgroundColor(context.resources.getColor(R.color.zhuti))
                tvItemMoney.setTextColor(context.resources.getColor(R.color.white))
                tvItemDesc.setTextColor(context.resources.getColor(R.color.white))
            } else {
                itemLayout.setCardBackgroundColor(context.resources.getColor(R.color.color_f0f0f0))
                tvItemMoney.setTextColor(context.resources.getColor(R.color.color_333333))
                tvItemDesc.setTextColor(context.resources.getColor(R.color.color_999999))
            }
        }
    }
}
