/*
 * Binds each Product to a grid cell and supports load-more paging through LoadMoreModule. convert
 * fills in the image, the brand and product names, the current and struck-through original prices,
 * and up to four reward or discount tags, all from one item. Each optional view is set to either
 * VISIBLE or GONE on every call, so a recycled cell never keeps the previous product's tags or
 * prices. getItemId reports the product's productId as the row id.
 */
package com.sz.jiliaolai.uimain.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.baseapp.util.GlideUtils
import com.sz.jiliaolai.uimain.viewmodel.model.product.Product

import java.text.DecimalFormat

/**
 * 商品网格适配器
 */
class ProductGridAdapter : BaseQuickAdapter<Product, BaseViewHolder>(R.layout.item_product_grid), LoadMoreModule {
    
    /**
     * Shared by both price lines; the pattern always gives two decimals, so 12.5 becomes 12.50.
     */
    private val decimalFormat = DecimalFormat("0.00")
    
    override fun convert(holder: BaseViewHolder, item: Product) {
        // 加载商品图片
        val imageView = holder.getView<ImageView>(R.id.ivProductImage)
        // targetImgUrl wins whenever it is non-null; image is used only as the fallback.
        val imageUrl = item.targetImgUrl ?: item.image
        GlideUtils.loadRound(context, imageView, imageUrl, 4)

        // 品牌名称（使用 subtitle 字段，如果没有则用 targetName，再没有则用 name）
        holder.setText(R.id.tvBrandName, item.subtitle ?: item.targetName ?: item.name ?: "")
        
        // 商品名称
        holder.setText(R.id.tvProductName, item.targetName ?: item.name ?: "")
        
        // 获取价格标签 TextView
        val tvCurrentPrice = holder.getView<TextView>(R.id.tvCurrentPrice)
        val tvOriginalPrice = holder.getView<TextView>(R.id.tvOriginalPrice)
        
        // 当前价格（money）
        val normalizedMoney = item.money
        // The current price is shown for every item, e.g. money 12.5 renders as CNY 12.50.
        tvCurrentPrice.text = "CNY ${decimalFormat.format(normalizedMoney)}"
        tvCurrentPrice.visibility = View.VISIBLE
        
        // 原价（originalMoney）- 显示删除线划掉的原价
        val normalizedOriginal = item.originalMoney
        tvOriginalPrice.text = "CNY ${decimalFormat.format(normalizedOriginal)}"
        // OR-ing the strike-through flag keeps the TextView's other paint flags, and repeating it
        // on a recycled view changes nothing.
        tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
        // An original price of zero or less hides the line, even though its text has already been
        // set above.
        if (normalizedOriginal > 0) {
            tvOriginalPrice.visibility = View.VISIBLE
        } else {
            tvOriginalPrice.visibility = View.GONE
        }
        
        // 价格标签处理 - 显示预估送 X 积分、送 X 签到值、送 X 权益额度及折扣标签
        // 获取所有标签 TextView
        val tvScoreTag = holder.getView<TextView>(R.id.tvScoreTag)
        val tvSignInTag = holder.getView<TextView>(R.id.tvSignInTag)
        val tvAmountTag = holder.getView<TextView>(R.id.tvAmountTag)
        val tvDiscountTag = holder.getView<TextView>(R.id.tvDiscountTag)
        
        // 标签1：预估送 X 积分（userMoneyRuleScore）
        val userMoneyRuleScore = item.userMoneyRuleScore
        // A null or non-positive score hides the tag; a score of 3.46 would be formatted with one
        // decimal as 3.5.
        if (userMoneyRuleScore != null && userMoneyRuleScore > 0) {
            tvScoreTag.visibility = View.VISIBLE
            tvScoreTag.text = "预估送" + "%.1f".format(userMoneyRuleScore) + "积分"
        } else {
            tvScoreTag.visibility = View.GONE
        }
        
        // 标签2：送 X 签到值（userMoneyRuleSignInOrderMoney）
        val userMoneyRuleSignInOrderMoney = item.userMoneyRuleSignInOrderMoney
        // Same null-or-non-positive rule as the score tag, but with two decimals, so a value of 2
        // shows as 2.00.
        if (userMoneyRuleSignInOrderMoney != null && userMoneyRuleSignInOrderMoney > 0) {
            tvSignInTag.visibility = View.VISIBLE
            tvSignInTag.text = "送" + "%.2f".format(userMoneyRuleSignInOrderMoney) + "签到值"
        } else {
            tvSignInTag.visibility = View.GONE
        }
        
        // 标签3：送 X 权益额度（userMoneyRuleAmountMoney）
        val userMoneyRuleAmountMoney = item.userMoneyRuleAmountMoney
        if (userMoneyRuleAmountMoney != null && userMoneyRuleAmountMoney > 0) {
            tvAmountTag.visibility = View.VISIBLE
            tvAmountTag.text = "送" + "%.2f".format(userMoneyRuleAmountMoney) + "权益额度"
        } else {
            tvAmountTag.visibility = View.GONE
        }
        
        // 标签4：折扣标签（有折扣信息时显示）
        val discountLabel = item.calculateDiscountLabel()
        // An empty label from calculateDiscountLabel hides the tag; any other text is shown as is.
        if (discountLabel.isNotEmpty()) {
            tvDiscountTag.visibility = View.VISIBLE
            tvDiscountTag.text = discountLabel
        } else {
            tvDiscountTag.visibility = View.GONE
        }
    }

    /**
     * The product's productId becomes the RecyclerView item id, and position indexes straight into
     * data, so it must lie within the list.
     */
    override fun getItemId(position: Int): Long {
        return data[position].productId
    }
}
