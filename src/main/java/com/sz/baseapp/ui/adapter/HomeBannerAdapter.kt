/*
 * Adapts advertisement entries to a banner carousel inflated from banner_layout. The constructor
 * flag picks fit-center or default image scaling for every page. onCreateHolder records the
 * parent's context, which onBindView then uses to load each image. Each stored image path is
 * turned into a full picture address through NetUrl.getPicUrl before loading.
 */
package com.sz.baseapp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavavo.aolai.R
import com.dramevex.library.net.api.NetUrl
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.view.RadioImageView
import com.sz.baseapp.viewmodel.model.base.LJAdvertising
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter(
    mDatas: List<LJAdvertising>?,
    private val isFitCenter: Boolean
) : BannerAdapter<LJAdvertising, HomeBannerAdapter.BannerViewHolder>(mDatas) {
    /**
     * Set by onCreateHolder, so it stays null until a holder has been created.
     */
    private var mContext: Context? = null

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        this.mContext = parent.context
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.banner_layout, parent, false)
        return BannerViewHolder(itemView)
    }

    /**
     * The flag is fixed at construction, so every page uses the same scaling.
     */
    override fun onBindView(holder: BannerViewHolder?, data: LJAdvertising?, position: Int, size: Int) {
        if (isFitCenter) {
            // When imageUrl is null, getPicUrl is skipped and the loader receives null.
            GlideUtils.loadFitCenter(mContext, holder?.ivImg, data?.imageUrl?.let { NetUrl.getPicUrl(it) })
        } else {
            GlideUtils.load(mContext, holder?.ivImg, data?.imageUrl?.let { NetUrl.getPicUrl(it) })
        }

    }
    /**
     * Indexes the backing list directly, so an invalid position throws IndexOutOfBoundsException.
     */
    fun getItem(position: Int): LJAdvertising {
        return mDatas[position]
    }

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivBg: RadioImageView = view.findViewById(R.id.iv_bg)
        var ivImg: RadioImageView = view.findViewById(R.id.iv_img)
    }

}
