/*
 * Turns a click on a JMessage notification into a launch of MainActivity that carries the
 * conversation's identity and title. Creating an instance registers it with JMessageClient, which
 * then delivers NotificationClickEvent to onEvent.
 */
package jiguang.push

import android.content.Context
import android.content.Intent

import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.enums.ConversationType
import cn.jpush.im.android.api.event.NotificationClickEvent
import cn.jpush.im.android.api.model.Conversation

import com.sz.jiliaolai.uimain.activity.MainActivity

class NotificationClickEventReceiver(private val mContext: Context) {

    init {
        JMessageClient.registerEventReceiver(this)
    }

    /**
     * 通知点击事件处理
     */
    fun onEvent(notificationClickEvent: NotificationClickEvent?) {
        if (notificationClickEvent == null) {
            return
        }
        val msg = notificationClickEvent.message
        val targetId = msg.targetID
        val appKey = msg.fromAppKey
        val conversationType: ConversationType = msg.targetType
        val notificationIntent = Intent(mContext, MainActivity::class.java)
        val conv: Conversation
        // Single chats pass the peer's id and app key, because a single conversation is looked up
        // by both.
        if (conversationType == ConversationType.single) { //如果是单聊消息

            conv = JMessageClient.getSingleConversation(targetId, appKey)
            notificationIntent.putExtra("targetId", targetId)
            notificationIntent.putExtra("targetAppKey", appKey)

        } else { //群聊消息
            // Any conversation that is not single is treated as a group, so targetID must be
            // numeric here or toLong throws.
            conv = JMessageClient.getGroupConversation(targetId.toLong())
            notificationIntent.putExtra("groupId", targetId.toLong())
        }

        notificationIntent.putExtra("conv_title", conv.getTitle())
        // The unread count is cleared when the notification is clicked, before MainActivity opens.
        conv.resetUnreadCount()

        notificationIntent.putExtra("fromGroup", false)
        //避免重复启动栈内崭新的实例
        notificationIntent
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        //打开主界面
        mContext.startActivity(notificationIntent)
    }

}
