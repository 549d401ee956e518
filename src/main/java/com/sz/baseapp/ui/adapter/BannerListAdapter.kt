/*
 * Adapts a list of image addresses to a banner carousel, one full-size image per page.
 * onCreateHolder builds each page as a bare ImageView with no layout inflation, and onBindView
 * hands the page's address to the shared image loader.
 */
package com.sz.baseapp.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.sz.baseapp.util.GlideUtils
import com.youth.banner.adapter.BannerAdapter

class BannerListAdapter(
    val context: Context?,
    datas: List<String?>?
) : BannerAdapter<String, BannerListAdapter.BannerViewHolder>(datas){
    /**
     * The holder and data may be null here, so both are passed on as nullable; the context given
     * to the constructor is used, not the view's own.
     */
    override fun onBindView(holder: BannerViewHolder?, data: String?, position: Int, size: Int) {
        GlideUtils.loadBigImage(context,holder?.imageView,data)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // CENTER_CROP fills the whole page, cutting off edges when the image ratio differs from
        // the banner's.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        return BannerViewHolder(imageView)
    }


    inner class BannerViewHolder(view: ImageView) :
        RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view

    }

}
