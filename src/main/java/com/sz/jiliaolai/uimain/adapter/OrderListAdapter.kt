/*
 * Binds each Order into a row with order number, status text, total and a nested product list. It
 * also shows action buttons chosen by the order status and by whether the list is in shop mode.
 * isShop, set directly or through setIsShop, is read on each bind, so it should be set before rows
 * are bound. Rows already on screen change only when they are rebound.
 */
package com.sz.jiliaolai.uimain.adapter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.baseapp.base.ContainerActivity
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.RefreshUtils
import com.sz.jiliaolai.global.OrderStatus
import com.sz.jiliaolai.uimain.fragment.kxjy.MyOrderDetailsFragment
import com.sz.jiliaolai.uimain.viewmodel.model.order.Order
import com.sz.jiliaolai.uimain.viewmodel.model.order.OrderProductSku

class OrderListAdapter :
    BaseQuickAdapter<Order, BaseViewHolder>(R.layout.adapter_order_item), LoadMoreModule {

    var isShop: Int = 0 //是否商家消息

    override fun convert(holder: BaseViewHolder, item: Order) {
        holder.setText(R.id.tvOrderNo, item.orderNo)
        holder.setText(R.id.tvOrderStatus, OrderStatus.getStatusText(item.status))
        holder.setText(R.id.tvPayMoney, (item.totalMoney.toString()))

        //设置商品数据
        val rvProductList = holder.getView<RecyclerView>(R.id.rvProductList)
        // A new OrderProductAdapter is built on every bind. Tapping any product in it opens
        // MyOrderDetailsFragment with this order's orderNo.
        val adapter = OrderProductAdapter()
        adapter.setList(item.orderProductSkus)
        RefreshUtils.initList(context, rvProductList)
            adapter.setOnItemClickListener { adapter, view, position ->
                val bundle = Bundle()
                bundle.putString("orderNo", item.orderNo)
                ContainerActivity.gotoFragment(context,MyOrderDetailsFragment::class.java,bundle)
            }
        rvProductList.adapter = adapter

        // In user mode (isShop 0), status 10 shows pay and cancel, and status 30 shows confirm and
        // logistics. Any other status hides all four buttons.
        if (isShop == 0) {
            holder.setGone(R.id.btnPayMoney, item.status != 10)
            holder.setGone(R.id.btnCancel, item.status != 10)
            holder.setGone(R.id.btnUserConfirm, item.status != 30)
            holder.setGone(R.id.btnLogistics, item.status != 30)
        } else {
            // In shop mode, pay and cancel are always hidden and logistics follows status 30. The
            // confirm button is relabelled "发货" and shown only at status 20.
            holder.setGone(R.id.btnLogistics, item.status != 30)
            holder.setGone(R.id.btnPayMoney, true)
            holder.setGone(R.id.btnCancel, true)
            val tvConfirmOrder = holder.getView<TextView>(R.id.btnUserConfirm)
            tvConfirmOrder.text = "发货"
            if (item.status == 20) {
                tvConfirmOrder.visibility = View.VISIBLE
            } else {
                tvConfirmOrder.visibility = View.GONE
            }
        }
    }

    fun setIsShop(shop: Int) {
        this.isShop = shop
    }

    class OrderProductAdapter : BaseQuickAdapter<OrderProductSku, BaseViewHolder>(R.layout.adapter_heiyin_order_product),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: OrderProductSku) {

            // The add and delete controls of this product layout are always hidden here, so these
            // rows only display the product.
            holder.setGone(R.id.tvAdd,true)
            holder.setGone(R.id.tvDel,true)
            holder.setText(R.id.tvProductName,item.name)
            holder.setText(R.id.tvSkuName,item.skuName)
            holder.setText(R.id.tvCount, "" + item.count)
            holder.setText(R.id.tvProductPrice,item.money.toString())
            GlideUtils.load(context, holder.getView<ImageView>(R.id.ivProductImage), GlideUtils.getImageUrl(item.skuImage))
        }
    }
}
