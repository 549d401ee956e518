/*
 * Binds a grid of image tiles where each LocalMedia item is an add-button placeholder, a remote
 * image or a locally chosen file, told apart by its mimeType string. Taps on the add area and the
 * delete icon go to the OnAddImg listener together with imgType. Tapping the image itself opens a
 * preview of the whole data list.
 */
package com.sz.jiliaolai.uimain.adapter

import android.annotation.SuppressLint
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

/**
 * imgType is passed back unchanged in every listener call, so one host can tell apart taps coming
 * from several instances of this adapter.
 */
class CelebImgAdapter(var imgType:Int) : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_after_layout, null), LoadMoreModule {
    private var onAddImg: OnAddImg? = null

    fun setOnAddImg(onAddImg: OnAddImg?) {
        this.onAddImg = onAddImg
    }

    /**
     * Callback for the host: onAddImg asks for more images, and delectImg reports the adapter
     * position to remove.
     */
    interface OnAddImg {
        fun onAddImg(type: Int)
        fun delectImg(position: Int, type: Int)
    }

    @SuppressLint("ClickableViewAccessibility", "CheckResult")
    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        try {
            val ivIcon = holder.getView<SquareImageView>(R.id.iv_img)
            val ivDelete = holder.getView<ImageView>(R.id.iv_delect)
            val rlytAdd = holder.getView<RelativeLayout>(R.id.rlyt_add)
            // Every branch sets the visibility of both rlytAdd and ivDelete, because holders are
            // recycled and a tile that once showed the add button may next show a real image.
            if (item.mimeType == "after_add_img") {
                //添加按钮
                rlytAdd.visibility = View.VISIBLE
                ivDelete.visibility = View.GONE
                //显示缺省图
                ivIcon.setImageResource(R.drawable.bg_after_gray)
            } else {
                if (item.mimeType == "url_img") {
                    rlytAdd.visibility = View.GONE
                    ivDelete.visibility = View.VISIBLE
                    //远程图片
                    GlideUtils.load(context, ivIcon, item.path)
                } else {
                    rlytAdd.visibility = View.GONE
                    ivDelete.visibility = View.VISIBLE
                    //选择的图片
                    val file = File(OssUtil.getFlieAbsPath(item))
                    GlideUtils.loadFile(context, ivIcon, file)
                }
            }
            //图片添加
            rlytAdd.setOnClickListener {
                // onAddImg is dereferenced with !!, so setOnAddImg must have been called with a
                // non-null listener before any tile is tapped.
                onAddImg!!.onAddImg(imgType)
            }
            // layoutPosition is read when the tap happens, not at bind time, so it reflects any
            // moves made after the item was bound.
            ivDelete.setOnClickListener { onAddImg!!.delectImg(holder.layoutPosition,imgType) }
            //图片预览
            ivIcon.setOnClickListener { UiUtils.previewImg(context as Activity?, data, holder.layoutPosition) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
