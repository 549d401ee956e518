/*
 * Binds each Shop into an item_local_life_shop row of a paged list: image, name, remark, a
 * distance label, an optional money-rule tag and up to two product-SKU lines. Each of these views
 * is set on every branch of its check, so a recycled row does not keep the previous shop's
 * distance, tag or product lines. The distance comes from the shop's own distance field when it is
 * positive. Otherwise it is computed from GlobalData.currentLocaiton and the shop address.
 */
package com.sz.jiliaolai.uimain.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop
import com.sz.jiliaolai.utils.GPSUtil
import com.sz.baseapp.util.UiUtils

class LocalLifeShopAdapter :BaseQuickAdapter<Shop, BaseViewHolder> (R.layout.item_local_life_shop),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Shop) {
        GlideUtils.load(
            context,
            holder.getView(R.id.ivShopImage),
            item.avatar
        )
        holder.setText(R.id.tvShopName, item.name ?: "")
        holder.setText(R.id.tvShopRemark, item.remark ?: "")
        val tvShopDistance = holder.getView<TextView>(R.id.tvShopDistance)
        // A positive distance is shown as it is with two decimals, e.g. 1.234 becomes "1.23km". A
        // null, zero or negative distance falls through to computing it from coordinates.
        if (item.distance != null && item.distance!! > 0.0){
            tvShopDistance.text =
                String.format(
                    "%.2fkm",
                    item.distance
               )
        }else {
            // Only the two latitudes are checked, and the longitudes are read with !!, so they
            // must be present whenever those latitudes are. The GPSUtil.distance result is
            // multiplied by 1000 before UiUtils.getDistance formats it.
            if (GlobalData.currentLocaiton.value?.lat != null && item.address?.latitude != null) {
                tvShopDistance.text =
                    UiUtils.getDistance(
                        GPSUtil.distance(
                            GlobalData.currentLocaiton.value?.lat!!,
                            GlobalData.currentLocaiton.value?.lon!!,
                            item.address?.latitude!!,
                            item.address?.longitude!!
                        ) * 1000
                    )
            } else {
                tvShopDistance.text = ""
            }
        }
        val tvMoneyRuleTag = holder.getView<TextView>(R.id.tvMoneyRuleTag)
        // Only the first money rule is shown. A null or empty list, or a blank name in that first
        // rule, hides the tag even if later rules have names.
        val moneyRule = item.shopMoneyRules?.firstOrNull()
        if (item.shopMoneyRules != null && moneyRule != null && !moneyRule.shopMoneyRuleName.isNullOrEmpty()) {
            tvMoneyRuleTag.text = moneyRule.shopMoneyRuleName
            tvMoneyRuleTag.visibility = View.VISIBLE
        } else {
            tvMoneyRuleTag.visibility = View.GONE
        }
        //处理1
        val groupProduct1Layout = holder.getView<LinearLayout>(R.id.llGroupProduct1)
        val groupProduct1Name = holder.getView<TextView>(R.id.tvGroupProduct1)
        // getOrNull keeps a list with zero or one SKU from throwing: the layout for a missing slot
        // is hidden. SKUs after the second are never shown.
        val groupProduct1 = item.codeShopProductSkus?.getOrNull(0)
        if (groupProduct1 != null) {
            groupProduct1Layout.visibility = View.VISIBLE
            groupProduct1Name.text = groupProduct1.product?.name ?: ""
        } else {
            groupProduct1Layout.visibility = View.GONE
        }
        //处理2
        val groupProduct2Layout = holder.getView<LinearLayout>(R.id.llGroupProduct2)
        val groupProduct2Name = holder.getView<TextView>(R.id.tvGroupProduct2)
        val groupProduct2 = item.codeShopProductSkus?.getOrNull(1)
        if (groupProduct2 != null) {
            groupProduct2Layout.visibility = View.VISIBLE
            groupProduct2Name.text = groupProduct2.product?.name ?: ""
        } else {
            groupProduct2Layout.visibility = View.GONE
        }
    }
}
