/*
 * Lists the one-to-one chat conversations that JMessageClient holds in a refreshable RecyclerView
 * and deletes every conversation of another type as it goes. initView sets up the refresh view and
 * toolbar. initListView binds the adapter and loads conversations, and it runs again on each
 * onResume, so the list is rebuilt whenever the screen comes back. Pull-to-refresh also asks the
 * view model for its list before reloading conversations, while load-more only ends its indicator.
 */
package com.sz.jiliaolai.uimain.fragment

import android.os.Bundle

import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.enums.ConversationType
import cn.jpush.im.android.api.model.Conversation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentWashCarListBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showBlueToolBar
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.TimeDateUtils
import com.sz.jiliaolai.uimain.viewmodel.ShopConsumerVM

/**
 *Describe:我的消息
 */
class MyMsgFragment : BaseListFragment<ShopConsumerVM, FragmentWashCarListBinding>() {

    private val mAdapter: UserListAdapter by lazy { UserListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        initRefreshView(mDataBind.listSmartRefresh)
        //初始化工具栏
        setMToolbar(showBlueToolBar(mDataBind.root, "我的消息"))
    }

    override fun initListView() {
        mDataBind.rlvList.apply {
            vertical()
            // initListView runs on every onResume, so this check keeps the spacing decoration from
            // being added again each time.
            if (itemDecorationCount == 0) addItemDecoration(SpaceItemDecoration(1.dp, 1.dp))
            adapter=mAdapter
        }
        initDataChat()
        mAdapter.setOnItemClickListener { _, _, _ ->
        }
    }

    /**
     * 获取所有聊天详情数据
     */
    fun initDataChat() {
        val originList = JMessageClient.getConversationList()
        var ll = arrayListOf<Conversation>()
        // On a null or empty list setList gets an empty list, so the adapter shows no rows.
        if (originList != null && originList.size > 0) {
            originList.forEach { conversation->
                if (conversation.type===ConversationType.single){
                    conversation.avatarFile
                    ll.add(conversation)
                }else{
                    // Any conversation that is not single is deleted by its targetId parsed as a
                    // Long, so it is gone from later loads too.
                    JMessageClient.deleteGroupConversation(conversation.targetId.toLong())//删除群聊会话
                }
            }
        }
        mAdapter.setList(ll)
    }

    override fun mRefreshData() {
        //刷新数据
        mViewModel.getModelList(mViewModel.mData, true)
        initDataChat()
        // The indicator is closed as soon as both loads have been called.
        listSmartRefresh?.finishRefresh()
    }

    override fun mLoadMoreData() {
        // There is no paging, since the whole conversation list is loaded at once.
        listSmartRefresh?.finishLoadMore()
    }

    override fun onRequestSuccess() {}

    class UserListAdapter :
        BaseQuickAdapter<Conversation, BaseViewHolder>(R.layout.adapter_home_msg_item),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: Conversation) {
            holder.setText(R.id.tvName, item.title)
            // lastMsgDate is the conversation's last message time, formatted for display.
            holder.setText(R.id.tvDate, TimeDateUtils.getDateTimeString(item.lastMsgDate))
            holder.setText(R.id.tvContent, item.latestText)
            GlideUtils.load(
                context,
                holder.getView(R.id.avatar),
                 item.avatarFile
            )

        }
    }

    override fun onResume() {
        super.onResume()
        // This reloads the list each time the fragment is shown, so new chats appear without a
        // manual refresh.
        initListView()
    }

}
