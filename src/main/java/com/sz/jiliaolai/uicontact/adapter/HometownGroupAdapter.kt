/*
 * Binds each Circle in the list to one row: the avatar is loaded into an image view, and the name,
 * remark and a member-count label are filled in. The adapter keeps a copy of the logged-in account
 * id and compares it against a circle's member list. It also maps a row position to the circle's
 * chatGroupId or id.
 */
package com.sz.jiliaolai.uicontact.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.viewmodel.model.social.Circle
import com.sz.jiliaolai.uimain.viewmodel.model.social.CircleUser

import java.util.ArrayList

/**
 * 家乡群列表适配器
 */
class HometownGroupAdapter : BaseQuickAdapter<Circle, BaseViewHolder>(R.layout.adapter_hometown_group), LoadMoreModule {
    /**
     * This is a copy of the account id taken when the adapter is built. It changes only when
     * refreshUserId is called, so it can fall behind a later login or logout.
     */
    var userId: Int? = null

    init {
        userId = (GlobalData.accountData.value)?.id
    }

    // 在需要刷新的地方调用此方法
    fun refreshUserId() {
        userId = (GlobalData.accountData.value)?.id
    }

    override fun convert(holder: BaseViewHolder, item: Circle) {
        val circleUserHead = holder.getView<ImageView>(R.id.ivCircleUserHead)
        GlideUtils.load(context, circleUserHead, item.avatar)

        holder.setText(R.id.tvCircleName, item.name)

        holder.setText(R.id.tvDetail, item.remark)

        // The count is put between fixed text, so a personCount of 12 shows as "共12人".
        holder.setText(R.id.tvPersonCount, "共" + item.personCount + "人")

    }

    /**
     * This walks the members in order and returns true at the first one whose nested user id
     * equals userId. A null list, an empty list or a list with no match returns false.
     */
    private fun checkInGroup(friendCircleUsers: ArrayList<CircleUser>?): Boolean {
        friendCircleUsers?.let {
            if (it.size != 0) {
                for (user in it) {
                    val circleUser = user.user
                    if (circleUser?.id == userId) {
                        return true
                    }
                }
            }
        }
        return false
    }



    /**
     * The position indexes data directly, so a position outside the list throws.
     */
    fun getGroupId(position: Int): Long {
        return data[position].chatGroupId.toLong()
    }

    /**
     * Each item's id is its circle id, so two circles with the same id report the same item id.
     */
    override fun getItemId(position: Int): Long {
        return data[position].id.toLong()
    }


}
