/*
 * Binds Product items into BaseQuickAdapter rows with paging through LoadMoreModule, filling in
 * the image, name, subtitle, a price line and a cart button. The price line prefers a money amount
 * over a points score. A cart tap is forwarded, together with the row position, to a listener
 * registered through setOnCartClickListener. A private helper derives a brand prefix from a
 * product name.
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

/**
 * 积分商品适配器
 */
class ScoreProductAdapter : BaseQuickAdapter<Product, BaseViewHolder>(R.layout.item_score_product),
    LoadMoreModule {

    /**
     * 购物车按钮点击回调
     */
    private var onCartClickListener: ((Product, Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: Product) {
        // 加载商品图片
        val image = holder.getView<ImageView>(R.id.ivProductImage)
        // The first resource URL wins; an absent or empty resource list falls back to item.image.
        val imgUrl = item.resources?.firstOrNull()?.resourceUrl ?: item.image
        GlideUtils.load(context, image, imgUrl)

        // 商品名称
        holder.getView<TextView>(R.id.tvProductName).text = item.name

        // 商品副标题
        val tvSubtitle = holder.getView<TextView>(R.id.tvProductSubtitle)
        if (!item.subtitle.isNullOrEmpty()) {
            tvSubtitle.text = item.subtitle
            tvSubtitle.visibility = View.VISIBLE
        } else {
            tvSubtitle.visibility = View.GONE
        }

        // 积分数量和单位
        val tvScoreNumber = holder.getView<TextView>(R.id.tvScoreNumber)
        val tvScoreUnit = holder.getView<TextView>(R.id.tvScoreUnit)

        // Money takes precedence, e.g. money 12.5 shows "￥12.50+" and hides the unit even if a
        // score is also set.
        if (item.money > 0) {
            val formatPrice = String.format("%.2f", item.money) // 金额保留2位小数
            tvScoreNumber.text = "￥${formatPrice}+"
            tvScoreUnit.visibility = View.GONE
        } else if (item.score > 0) {
            // 显示积分数量
            tvScoreNumber.text = "${item.score.toInt()}" // 积分数量
            // The number set above is truncated by toInt, e.g. 99.9 shows 99; a null unit falls
            // back to the default label.
            tvScoreUnit.text = item.scoreUnit ?: "积分" // 显示单位
            tvScoreUnit.visibility = View.VISIBLE
        } else {
            // When neither price is positive the number is blanked, so a recycled row does not
            // keep an old price.
            tvScoreNumber.text = ""
            tvScoreUnit.visibility = View.GONE
        }

        // 购物车按钮点击事件
        holder.getView<ImageView>(R.id.ivCart).setOnClickListener {
            // The position is read when the tap happens, not at bind time, so it follows later
            // inserts or removals; it can be RecyclerView.NO_POSITION while the row is being
            // removed.
            onCartClickListener?.invoke(item, holder.adapterPosition)
        }
    }


    /**
     * 从商品名称中提取品牌名
     * 规则：
     * 1. 检查名称是否以已知品牌开头
     * 2. 否则取第一个空格、全角空格、连字号或间隔号前的文字（不超过20个字符）
     * 3. 如果都识别不了，返回空
     */
    private fun extractBrandName(productName: String): String {
        if (productName.isEmpty()) return ""

        // 常见品牌列表
        val knownBrands = listOf(
            "SK-II", "阿玛尼", "爱马仕", "安热沙", "芭比波朗", "宝格丽", "宝丽",
            "碧欧泉", "迪奥", "海蓝之谜", "赫莲娜", "肌肤之钥", "纪梵希", "娇兰",
            "娇韵诗", "科颜氏", "兰蔻", "玫珂菲", "圣罗兰", "汤姆福特", "希思黎",
            "香奈儿", "雅诗兰黛", "资生堂", "祖玛珑", "哈森", "COACH蔻驰", "COACH"
        )

        // 1. 检查是否以已知品牌开头
        for (brand in knownBrands) {
            // Brands are checked in list order with case ignored, which is why COACH蔻驰 comes
            // before COACH: the longer name matches first.
            if (productName.startsWith(brand, ignoreCase = true)) {
                return brand
            }
        }


        // 2. 取第一个空格、全角空格、连字号、间隔号前的文字
        val brand = productName.split(" ", "　", "-", "·").firstOrNull()
        // Candidates longer than 20 characters are rejected and yield an empty string.
        return if (brand != null && brand.length <= 20) brand else ""
    }

    /**
     * 设置购物车点击回调
     */
    fun setOnCartClickListener(listener: (Product, Int) -> Unit) {
        // Replaces any earlier listener; until one is set, cart taps do nothing.
        this.onCartClickListener = listener
    }

}
