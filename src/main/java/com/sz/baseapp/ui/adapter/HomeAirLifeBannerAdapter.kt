/*
 * Shows products two per banner page, each with a cover image, name and price. Pages are usually
 * built with createAirLifeProductList. onCreateHolder stores the parent's context in mContext, and
 * onBindView later uses it to load the images. This means a holder must be created before any page
 * is bound.
 */
package com.sz.baseapp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavavo.aolai.R
import com.sz.baseapp.util.GlideUtils
import com.youth.banner.adapter.BannerAdapter

class HomeAirLifeBannerAdapter(mDatas: List<AirLifeProduct>?) :
    BannerAdapter<AirLifeProduct, HomeAirLifeBannerAdapter.BannerViewHolder>(mDatas) {
    /**
     * Null until the first onCreateHolder call, and replaced by each later call.
     */
    private var mContext: Context? = null
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        this.mContext = parent?.context
        val itemView = LayoutInflater.from(parent?.context).inflate(R.layout.adapter_air_life_item,parent,false)
        return BannerViewHolder(itemView)
    }

    /**
     * If the holder is null, nothing is set. If the data is null, the texts are set to null and
     * the image loader receives null addresses.
     */
    override fun onBindView(holder: BannerViewHolder?, data: AirLifeProduct?, position: Int, size: Int) {
        GlideUtils.load(mContext, holder?.ivCover1, data?.product1?.image)
        GlideUtils.load(mContext, holder?.ivCover2, data?.product2?.image)
        holder?.tvTitle1?.text=data?.product1?.name
        holder?.tvTitle2?.text=data?.product2?.name
        holder?.tvMoney1?.text=data?.product1?.currentMoneyWithMoneyUnit
        holder?.tvMoney2?.text=data?.product2?.currentMoneyWithMoneyUnit
    }
    /**
     * Reads the backing list directly, so a position outside it throws IndexOutOfBoundsException.
     */
    fun getItem(position: Int): AirLifeProduct {
        return mDatas[position]
    }

    /**
     * All six ids must exist in adapter_air_life_item. The fields are non-null, so a missing view
     * fails when the holder is built.
     */
    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvTitle1:TextView=view.findViewById(R.id.tvTitle1)
        var tvMoney1:TextView=view.findViewById(R.id.tvMoney1)
        var ivCover1:ImageView=view.findViewById(R.id.ivCover1)
        var tvTitle2:TextView=view.findViewById(R.id.tvTitle2)
        var tvMoney2:TextView=view.findViewById(R.id.tvMoney2)
        var ivCover2:ImageView=view.findViewById(R.id.ivCover2)
    }

}
