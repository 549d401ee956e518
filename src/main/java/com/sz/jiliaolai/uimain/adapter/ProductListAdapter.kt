/*
 * Binds each Product to a list row with its name, its subtitle, its price text already joined with
 * the money unit, and its image, and supports load-more paging through LoadMoreModule.
 */
package com.sz.jiliaolai.uimain.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.baseapp.util.GlideUtils
import com.sz.jiliaolai.uimain.viewmodel.model.product.Product

/**
 * 商品列表适配器
 */
class ProductListAdapter : BaseQuickAdapter<Product, BaseViewHolder>(R.layout.adapter_heiyin_product), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Product) {
        holder.setText(R.id.tvBagName, item.name)
        holder.setText(R.id.tv_hint, item.subtitle)
        holder.setText(R.id.tvBagMoney, item.currentMoneyWithMoneyUnit)
        GlideUtils.load(context, holder.getView<ImageView>(R.id.ivBag), item.image)
    }

    /**
     * The row id comes from the product's productId, looked up by position in data.
     */
    override fun getItemId(position: Int): Long {
        return data[position].productId
    }

}
