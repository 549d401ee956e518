/*
 * Binds brand cells for a BaseQuickAdapter grid and sizes each cell's container to a height, in
 * dp, that is set from outside.
 */
package com.sz.jiliaolai.uimain.adapter

import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.viewmodel.model.base.LJAdvertising

class BrandGridAdapter : BaseQuickAdapter<LJAdvertising, BaseViewHolder>(R.layout.item_brand_grid) {
    /**
     * Read on every convert, so a new value applies to rows bound after the change. Rows already
     * shown keep the old height until they are rebound.
     */
    var containerHeightDp: Int = 100

    override fun convert(holder: BaseViewHolder, item: LJAdvertising) {
        val container = holder.getView<FrameLayout>(R.id.layoutBrandContainer)
        // Converts dp to pixels using the screen density; for example, 100 dp at density 3.0 gives
        // 300 px.
        val containerHeightPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            containerHeightDp.toFloat(),
            context.resources.displayMetrics,
        ).toInt()
        container.layoutParams = container.layoutParams.apply { height = containerHeightPx }

        val imageView = holder.getView<ImageView>(R.id.ivBrandImage)
        GlideUtils.loadRound(context, imageView, item.imageUrl, 8)

        holder.getView<TextView>(R.id.tvBrandName).text = item.name
        // A null subtitle is shown as empty text rather than leaving the text from a recycled
        // cell.
        holder.getView<TextView>(R.id.tvBrandSubtitle).text = item.subTitle ?: ""
    }
}
