/*
 * Lists friend circles, showing each circle's avatar, name, remark and creation date. The current
 * account id is read from GlobalData when the adapter is built and again on refreshUserId.
 * Per-position accessors expose each circle's chat group id and item id.
 */
package com.sz.jiliaolai.uimain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.TimeDateUtils
import com.sz.baseapp.view.RoundImageView
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.viewmodel.model.social.CircleUser

class CircleListAdapter(
) : BaseQuickAdapter<CircleUser, BaseViewHolder>(R.layout.adapter_heiyin_circle), LoadMoreModule {

    /**
     * Holds the account id as of the last read, and does not follow later account changes by
     * itself.
     */
    var userId: Int? = null

    init {
        val userValue = GlobalData.getAccountData().value
        this.userId = (userValue?.id)
    }

    /**
     * Call this after the logged-in account changes so that userId matches the new account.
     */
    fun refreshUserId(){
        val userValue = GlobalData.getAccountData().value
        this.userId = (userValue?.id)
    }

    override fun convert(holder: BaseViewHolder, item: CircleUser) {
        // Every displayed field comes from friendCircle, not from the user of the CircleUser item.
        GlideUtils.load(this.context, holder.getView<RoundImageView>(R.id.ivGoods_img), item.friendCircle?.avatar)
        holder.setText(R.id.tvCircleName, item.friendCircle?.name)
        holder.setText(R.id.tvRemake, item.friendCircle?.remark)
        holder.setText(R.id.tvTime, TimeDateUtils.getDateString(item?.friendCircle?.createTime!!))

    }

    private fun checkInGroup(friendCircleUsers: java.util.ArrayList<CircleUser>?): Boolean {
        if(friendCircleUsers.isNullOrEmpty()){
            return false
        }
        for (item in friendCircleUsers){
            if(item.user?.id==userId){
                return true
            }
        }
        return false
    }

    /**
     * Returns the chat group id of the item at that adapter position; the position must be within
     * data, or the list access throws.
     */
    public fun getGroupId(position: Int): Long {
        return data[position].chatGroupId
    }

    /**
     * The item id is the data item's own id rather than its position, so each row maps to its
     * CircleUser id.
     */
    override fun getItemId(position: Int): Long {
        return data[position].id
    }

}
