/*
 * A banner adapter that shows each string in the data list as an image loaded through GlideUtils.
 * The flag fixed at construction chooses fit-centred loading or the default load for every page.
 * The context for loading is taken from the parent when a holder is created.
 */
package com.sz.jiliaolai.uimain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavo.aolai.R;
import com.sz.baseapp.util.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class SiteBannerAdapter extends BannerAdapter<String, SiteBannerAdapter.BannerViewHolder> {

    private Context mContext;
    private boolean isFitCenter;

    public SiteBannerAdapter(List<String> datas, boolean isFitCenter) {
        super(datas);
        this.isFitCenter = isFitCenter;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The context is captured here so onBindView can load images; RecyclerView always creates
        // a holder before binding it, so it is set before first use.
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_layout, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // The flag is the same for every page; true picks the fit-centred load for the image.
        if (isFitCenter) {
            GlideUtils.loadFitCenter(mContext, holder.ivImg, data);
        } else {
            GlideUtils.load(mContext, holder.ivImg, data);
        }
    }

    /**
     * Both image views come from banner_layout; only ivImg is filled by onBindView.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView ivBg;
        ImageView ivImg;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            ivBg = itemView.findViewById(R.id.iv_bg);
            ivImg = itemView.findViewById(R.id.iv_img);
        }
    }
}
