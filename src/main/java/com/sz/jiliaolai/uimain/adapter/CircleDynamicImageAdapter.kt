/*
 * Shows the images attached to one circle post. On a tap, it turns every Resource in the list into
 * a LocalMedia so the preview viewer can page through all of them, starting at the tapped one.
 * CircleDynamicAdapter creates one per post with that post's resource list.
 */
package com.sz.jiliaolai.uimain.adapter

import android.app.Activity
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.luck.picture.lib.entity.LocalMedia
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.UiUtils
import com.sz.baseapp.view.RadioImageView2
import com.sz.jiliaolai.ui.viewmodel.model.Resource

import java.util.ArrayList

class CircleDynamicImageAdapter(listData: ArrayList<Resource>) :
    BaseQuickAdapter<Resource, BaseViewHolder>(R.layout.adapter_heiyin_img), LoadMoreModule {

    init {
        // the library's data setter is internal, so the list goes in through setNewInstance
        setNewInstance(listData)
    }

    override fun convert(holder: BaseViewHolder, item: Resource) {
        try {
            val ivImg = holder.getView<RadioImageView2>(R.id.iv_img)
            ivImg.setRoundConnerSize(0)
            GlideUtils.load(context, ivImg as ImageView, item.resourceUrl)
            ivImg.setOnClickListener {

                // The list is rebuilt on each tap from the adapter's current data, so it matches
                // any changes made after binding.
                val selectList: MutableList<LocalMedia> = ArrayList()
                for (resource in data){
                    val localMedia=LocalMedia()
                    // Both fields get the value that GlideUtils.getImageUrl returns for
                    // resourceUrl, so the viewer gets the same path whichever field it reads.
                    localMedia.androidQToPath=GlideUtils.getImageUrl(resource.resourceUrl)
                    localMedia.path=GlideUtils.getImageUrl(resource.resourceUrl)
                    selectList.add(localMedia)
                }
                // layoutPosition can index selectList because it has one entry per data item in
                // the same order; tapping the third image opens the viewer at index 2.
                UiUtils.previewImg(context as Activity?, selectList, holder.layoutPosition)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
