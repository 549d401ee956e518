/*
 * Binds each Shop as a tile showing its name and avatar image. The avatar path goes to Glide as
 * given, without getImageUrl.
 */
package com.sz.jiliaolai.uimain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.baseapp.util.GlideUtils
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop

/**
 * 会员精选商家列表适配器
 */
class HomeShopListAdapter :BaseQuickAdapter<Shop, BaseViewHolder>
    (R.layout.adapter_heiyin_home_shop), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Shop) {
        holder.setText(R.id.tvBagName,item.name)
        GlideUtils.load(context,holder.getView(R.id.ivBag),item.avatar)
    }
}
