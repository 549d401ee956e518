/*
 * Binds Shop rows into a load-more list with name, remark, street address and cover image.
 */
package com.sz.jiliaolai.uimain.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.baseapp.util.GlideUtils
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop

class VendorCheckAdapter : BaseQuickAdapter<Shop, BaseViewHolder>(
    R.layout.adapter_heiyin_pay_vendorlist
),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Shop) {
        // Any exception while binding is caught and printed, so the remaining setters are skipped
        // and that row stays partly filled while the list keeps running.
        try {
            holder.setText(R.id.tvTitle, item.name)
            holder.setText(R.id.tvSubTitle, item.remark)
            holder.setText(R.id.tvAddr, item?.address?.street)

            GlideUtils.load(context,holder.getView<ImageView>(R.id.ivCover),item.avatar)
        }catch ( e:Exception){
            e.printStackTrace()
        }

    }
}
