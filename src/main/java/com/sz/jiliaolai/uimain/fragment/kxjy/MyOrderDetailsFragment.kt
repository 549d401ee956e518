/*
 * Shows the details of one order, found by the "orderNo" fragment argument. initView puts that
 * number and a detail flag on the view model's request data, then starts the fetch.
 * onRequestSuccess observes detailData, and each non-null order fills in the money, total, remark,
 * order number, creation time and user fields. It also wires the copy button and lists the order's
 * SKUs through skuListAdapter.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentMyOrderDetailsBinding
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.AndroidUtil
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.MyUtils
import com.sz.baseapp.util.TimeDateUtils
import com.sz.jiliaolai.uimain.viewmodel.OrderVM
import com.sz.jiliaolai.uimain.viewmodel.model.order.Order
import com.sz.jiliaolai.uimain.viewmodel.model.order.OrderProductSku

class MyOrderDetailsFragment : BaseCommonFragment<OrderVM,FragmentMyOrderDetailsBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar= showToolBar(mDataBind.root,"详情")
        val orderName=arguments?.getString("orderNo")
        // The !! throws if the arguments lack "orderNo", so the caller must always pass it.
        mViewModel.mData.orderNo=orderName!!
        mViewModel.mData.detail=true
        // The request is sent only after both fields are set, so it carries the order number
        // together with detail = true.
        mViewModel.getModelInfo(mViewModel.mData)
    }
    /**
     * Holds the last non-null order so the copy click reads the current orderNo, not a value
     * captured earlier.
     */
    var order: Order?=null
    override fun onRequestSuccess() {
        mViewModel.detailData.observe(this){
            if (it!=null){
                order=it
                val orderMonies=it.orderMonies
                // The first money entry is shown when present. Otherwise the first SKU is used,
                // which needs a non-empty SKU list, or this throws; a null money shows no amount.
                if (orderMonies!=null && orderMonies.size>0){
                    mDataBind.tvMoney.setTitle(orderMonies[0].name)
                    mDataBind.tvMoney.setMsg("¥"+MyUtils.doubleToString(orderMonies[0].money))
                }else{
                    mDataBind.tvMoney.setTitle(it.orderProductSkus!![0].name)
                    mDataBind.tvMoney.setMsg(it.orderProductSkus!![0].money?.let { m -> "¥"+MyUtils.doubleToString(m) } ?: "")
                }
                mDataBind.tvAllMoney.setMsg("¥"+MyUtils.doubleToString(it.totalMoney))
                // A null message shows the placeholder "无" in place of a blank remark.
                if (it.message!=null){
                    mDataBind.tvOrderRemark.setMsg(it.message)
                }else{
                    mDataBind.tvOrderRemark.setMsg("无")
                }
                mDataBind.orderno.setText(
                    "订单编号: "+it.orderNo)
                mDataBind.cretime.setText(
                    "创建时间: " + TimeDateUtils.getDateString(it.createTime))
                mDataBind.tvPhone.setText("用户电话: "+ AndroidUtil.changPhoneNumber(it.user?.phone))
                mDataBind.tvNickName.setText("用户昵称: "+it.user?.nickname)
                // The listener is set again on each emission, and the click does nothing while
                // order is null.
                mDataBind.btnCopy.setOnClickListener {
                    order?.let {
                        MyUtils.onClickCopy(activity as Context, order!!.orderNo)
                        showMsg("复制成功")
                    }
                }

                // Each emission builds a new adapter and hands it the SKU list through
                // setNewInstance, which replaces the rows shown for an earlier order.
                val adapter= skuListAdapter()
                mDataBind.recyPrice.vertical()
                mDataBind.recyPrice.addItemDecoration(SpaceItemDecoration(5.getDp(),0.getDp()))
                mDataBind.recyPrice.adapter=adapter
                adapter.setNewInstance(it.orderProductSkus)
            }
        }
    }
    /**
     * Binds each OrderProductSku to an item_layout_order row with its image, name, quantity and
     * price.
     */
    class skuListAdapter() :
        BaseQuickAdapter<OrderProductSku, BaseViewHolder>(R.layout.item_layout_order),LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: OrderProductSku) {
            // A null money shows an empty price. The catch keeps the row with whatever was
            // already set if a line throws.
            try {
                GlideUtils.load(context, holder.getView<ImageView>(R.id.iv_good_logo), item.skuImage)
                holder.setText(R.id.tv_goods_name, item.name)
                // Joins the SKU name and count with "*", so skuName "Red" and count 2 show as
                // "Red*2".
                holder.setText(R.id.sku, item.skuName + "*" + item.count)
                holder.setText(R.id.tv_goods_price, item.money?.let { m -> "¥" +MyUtils.doubleToString(m) } ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
