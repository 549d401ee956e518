/*
 * Binds Product rows into a load-more list. Each bind loads the image, then turns the subtitle,
 * cash price, plus sign, score, score unit, struck-through original price and discount label on or
 * off from the item's fields. Every optional view is set to both VISIBLE and GONE in its branches
 * because RecyclerView reuses holders, so a row would otherwise keep a previous product's layout.
 * getItemId reports each row's productId as its id.
 */
package com.sz.jiliaolai.uimain.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.MyUtils
import com.sz.jiliaolai.uimain.viewmodel.model.product.Product

/**
 * 商品列表的adapter
 */
class ShopProductListAdapter : BaseQuickAdapter<Product, BaseViewHolder>(
    R.layout.adapter_shop_product_item
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Product) {
        GlideUtils.load(context, holder.getView<ImageView>(R.id.ivProductImage), item.image)
        holder.setText(R.id.tvProductName, item.name)
        // 商品副标题
        val tvSubtitle = holder.getView<TextView>(R.id.tvSubtitle)
        if (item.subtitle.isNullOrEmpty()) {
            tvSubtitle.visibility = View.GONE
        } else {
            tvSubtitle.text = item.subtitle
            tvSubtitle.visibility = View.VISIBLE
        }
        val tvYuanSymbol = holder.getView<TextView>(R.id.tvPriceSymbol)
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val tvPlus = holder.getView<TextView>(R.id.tvPricePlus)
        val tvScore = holder.getView<TextView>(R.id.tvScore)
        val tvScoreUnit = holder.getView<TextView>(R.id.tvScoreUnit)
        val tvOriginalPrice = holder.getView<TextView>(R.id.tvOriginalPrice)
        val tvDiscount = holder.getView<TextView>(R.id.tvDiscount)
        // A price part counts only when it is strictly positive, so zero or negative money or
        // score hides that part. The plus sign appears only when both parts show, e.g. money 9.9
        // and score 100 render as price, plus, score.
        val hasMoney = item.money > 0
        val hasScore = item.score > 0
        // 显示价格
        if (hasMoney) {
            tvYuanSymbol.visibility = View.VISIBLE
            tvPrice.visibility = View.VISIBLE
            tvPrice.text = MyUtils.doubleToString(item.money!!.toDouble())
        } else {
            tvYuanSymbol.visibility = View.GONE
            tvPrice.visibility = View.GONE
        }
        // 显示加号
        if (hasMoney && hasScore) {
            tvPlus.visibility = View.VISIBLE
        } else {
            tvPlus.visibility = View.GONE
        }
        // 显示积分
        if (hasScore) {
            tvScore.visibility = View.VISIBLE
            tvScore.text = MyUtils.doubleToString(item.score!!.toDouble())
            // 显示积分单位
            if (item.scoreUnit.isNullOrEmpty()) {
                tvScoreUnit.visibility = View.GONE
            } else {
                tvScoreUnit.visibility = View.VISIBLE
                tvScoreUnit.text = item.scoreUnit
            }
        } else {
            tvScore.visibility = View.GONE
            tvScoreUnit.visibility = View.GONE
        }
        // 显示原价和折扣
        val originalPrice = item.originalMoney
        // A discount needs a positive cash price and a positive original price that differs from
        // it. An original price that is zero or equal to the price hides both the struck price and
        // the label.
        val showDiscount = hasMoney && originalPrice > 0 && originalPrice != item.money
        if (showDiscount) {
            tvOriginalPrice.visibility = View.VISIBLE
            tvOriginalPrice.text = "¥${MyUtils.doubleToString(originalPrice)}"
            // 设置删除线
            tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or
                    Paint.STRIKE_THRU_TEXT_FLAG
            // 计算并显示折扣
            val discountRate = (item.money!! / originalPrice) * 10
            val discountText = String.format("%.1f", discountRate) + "折"
            tvDiscount.visibility = View.VISIBLE
            tvDiscount.text = discountText
        } else {
            tvOriginalPrice.visibility = View.GONE
            tvDiscount.visibility = View.GONE
        }
    }

    override fun getItemId(position: Int): Long {
        return data[position].productId.toLong()
    }
}
