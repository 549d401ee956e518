/*
 * Shows a grid of picked images plus an add tile, and uses each item's mimeType marker to choose
 * how to draw it. The marker "after_add_img" draws the grey add tile with no delete icon.
 * "url_img" loads a remote path, and any other value is treated as a local file resolved through
 * OssUtil. Taps go out through the OnAddImg listener set by setOnAddImg. The add tile calls
 * onAddImg, the delete icon calls delectImg with the row's position, and the image opens a preview
 * of the whole list at that position.
 */
package com.sz.jiliaolai.uimain.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.luck.picture.lib.entity.LocalMedia
import com.sz.baseapp.oss.OssUtil
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.UiUtils
import com.sz.jiliaolai.lklwebview.views.SquareImageView
import java.io.File

class AfterImgAdapter : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_after_layout),
    LoadMoreModule {
    private var onAddImg: OnAddImg? = null
    override fun convert(helper: BaseViewHolder, localMedia: LocalMedia) {
        try {
            val iv_img = helper.getView<SquareImageView>(R.id.iv_img)
            val iv_delect = helper.getView<ImageView>(R.id.iv_delect)
            val rlyt_add = helper.getView<RelativeLayout>(R.id.rlyt_add)
            if (localMedia.mimeType == "after_add_img") {
                rlyt_add.visibility = View.VISIBLE
                iv_delect.visibility = View.GONE
                iv_img.setImageResource(R.drawable.bg_after_gray)
            } else if (localMedia.mimeType == "url_img") {
                rlyt_add.visibility = View.GONE
                iv_delect.visibility = View.VISIBLE
                GlideUtils.load(context, iv_img, localMedia.path)
            } else {
                rlyt_add.visibility = View.GONE
                iv_delect.visibility = View.VISIBLE
                GlideUtils.loadFile(context, iv_img, File(OssUtil.getFlieAbsPath(localMedia)))
            }
            rlyt_add.setOnClickListener {
                onAddImg!!.onAddImg()
            }
            iv_delect.setOnClickListener {
                // layoutPosition is read at click time, so it reflects the row's current place
                // after earlier inserts or removals.
                onAddImg!!.delectImg(helper.layoutPosition)
            }
            iv_img.setOnClickListener {
                // context is cast to Activity, so previewing needs the adapter attached inside an
                // Activity.
                UiUtils.previewImg(context as Activity, data, helper.layoutPosition)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun setOnAddImg(onAddImg: OnAddImg?) {
        this.onAddImg = onAddImg
    }

    /**
     * Callbacks for the add tile and the delete icon; the adapter never changes its own data on
     * these taps.
     */
    interface OnAddImg {
        fun onAddImg()
        fun delectImg(position: Int)
    }
}
