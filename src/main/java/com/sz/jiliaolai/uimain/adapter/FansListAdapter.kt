/*
 * Binds user rows for the fans list: avatar, nickname, two role badges, join date and share code.
 * Each of these views is set on every bind, with a default where the data is missing, so a
 * recycled row is overwritten in full.
 */
package com.sz.jiliaolai.uimain.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.viewmodel.model.ups.LJUser

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 粉丝列表适配器
 */
class FansListAdapter :BaseQuickAdapter<LJUser, BaseViewHolder>
    (R.layout.adapter_fans_list_item), LoadMoreModule{

    override fun convert(holder: BaseViewHolder, item: LJUser) {
        val ivAvatar = holder.getView<ImageView>(R.id.ivAvatar)
        // An empty avatar path shows the bundled default head image instead of asking Glide for a
        // URL.
        if (item.avatar.length>0){
            GlideUtils.load(context,ivAvatar,GlideUtils.getImageUrl(item.avatar))
        }else{
            ivAvatar.setImageResource(R.mipmap.img_head_default)
        }
        holder.setText(R.id.tvNickname,if (item.nickname.isEmpty()) "未设置昵称" else item.nickname)
        val tvSvip = item.roles?.any {
            it.id == 510
        }
        val tvSvipPlus = item.roles?.any {
            it.id == 3510
        }
        // When roles is null, both any-calls give null, the elvis turns that into false, and both
        // badges are hidden. Role id 510 shows tvSvip and 3510 shows tvSvipPlus, independently of
        // each other.
        holder.setGone(R.id.tvSvipPlus,!(tvSvipPlus?:false))
        holder.setGone(R.id.tvSvip,!(tvSvip?:false))
        holder.setText(R.id.tvDate,item.createTime?.let {
            // createTime is read as seconds and multiplied by 1000 for Date's milliseconds, then
            // formatted as yyyy-MM-dd in the device locale; a null time shows an empty string.
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(it*1000))
        } ?:"")
        holder.setText(R.id.tvInviteCode,item.shareCode?:"")
    }
}
