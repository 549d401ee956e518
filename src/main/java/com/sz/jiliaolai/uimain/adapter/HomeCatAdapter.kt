/*
 * Multi-type adapter over advertising entries, where each entry's item type picks one of three
 * layouts. Only type 3 rows get data bound; type 1 and 2 rows show their layouts as inflated. A
 * type 3 row shows an image, the name with a trailing '>', a remark, and a background that cycles
 * through six drawables by row position.
 */
package com.sz.jiliaolai.uimain.adapter

import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.viewmodel.model.base.LJAdvertising

/**
 * 服务圈外部显示适配器
 */
class HomeCatAdapter :BaseMultiItemQuickAdapter<LJAdvertising, BaseViewHolder>
    (null), LoadMoreModule {

    init {
        // An entry needs item type 1, 2 or 3 to match a registered layout; the adapter starts with
        // a null list, so data is supplied later.
        addItemType(1, R.layout.adapter_home_circle1)
        addItemType(2, R.layout.adapter_home_circle2)
        addItemType(3, R.layout.adapter_heiyin_home_cat)
    }

    override fun convert(holder: BaseViewHolder, item: LJAdvertising) {
        if (holder.itemViewType==3){
            GlideUtils.load(context,holder.getView(R.id.iv_img),GlideUtils.getImageUrl(item.imageUrl))
            // The title id comes from another package's R class rather than the app's, so the type
            // 3 layout must contain a view with that id.
            holder.setText(io.rong.imkit.R.id.tv_title,item.name+">")
            holder.setText(R.id.tv_remake,item.remark)
            val itemLinearLayout = holder.getView<LinearLayout>(R.id.llyt_home_click)
            // Position modulo 6 picks the background: for example, row 8 gives 2 and uses bg3. The
            // final else is reached only for a negative position such as -1, because Kotlin's %
            // keeps the sign, and it falls back to bg1.
            if (holder.adapterPosition%6==0){
                itemLinearLayout.setBackgroundResource(R.drawable.my_home_item_bg1)
            }else if (holder.adapterPosition%6==1){
                itemLinearLayout.setBackgroundResource(R.drawable.my_home_item_bg2)
            }else if (holder.adapterPosition%6==2){
                itemLinearLayout.setBackgroundResource(R.drawable.my_home_item_bg3)
            }else if (holder.adapterPosition%6==3){
                itemLinearLayout.setBackgroundResource(R.drawable.my_home_item_bg4)
            }else if (holder.adapterPosition%6==4){
                itemLinearLayout.setBackgroundResource(R.drawable.my_home_item_bg5)
            }else if (holder.adapterPosition%6==5){
                itemLinearLayout.setBackgroundResource(R.drawable.my_home_item_bg6)
            }else {
                itemLinearLayout.setBackgroundResource(R.drawable.my_home_item_bg1)
            }
        }
    }

}
