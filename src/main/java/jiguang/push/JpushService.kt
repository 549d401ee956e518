/*
 * Receives JPush service callbacks and reacts to them. Registration, command results, connection
 * changes and dismissals are only logged, and custom messages are logged as JSON. Arriving
 * notifications are logged, and their content is spoken aloud when the title contains 到账提醒 (a
 * funds-arrival reminder). Opening a notification launches MainActivity. Each override calls its
 * super method first, so the SDK's own handling runs before the app's.
 */
package jiguang.push

import android.content.Context
import android.content.Intent

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageService

import com.dramevex.library.common.ext.logD
import com.sz.baseapp.util.AppLog
import com.sz.baseapp.util.GsonUtils
import com.sz.jiliaolai.uimain.activity.MainActivity
import com.yzy.voice.VoicePlay

/**
 * 自定义消息接收处理
 */
class JpushService : JPushMessageService() {
    override fun onRegister(context: Context, registrationId: String) {
        super.onRegister(context, registrationId)
        // The registration id is only logged here, and this class does not store it.
        AppLog.logD("注册成功--> $registrationId")
    }

    override fun onCommandResult(context: Context, cmdMessage: CmdMessage) {
        super.onCommandResult(context, cmdMessage)
        AppLog.logD("注册失败--> $cmdMessage")
    }

    override fun onConnected(context: Context, connected: Boolean) {
        super.onConnected(context, connected)
        AppLog.logD("连接状态--> $connected")
    }

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        super.onMessage(context, customMessage)
        // Serializing the message to JSON is guarded, so a failure there only prints a stack trace
        // and never leaves this callback with an exception.
        try {
            AppLog.logD("自定义消息--> " +  GsonUtils.beanToJson(customMessage))
            System.out.println("自定义消息--> " +  GsonUtils.beanToJson(customMessage))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNotifyMessageArrived(
        context: Context,
        notificationMessage: NotificationMessage
    ) {
        super.onNotifyMessageArrived(context, notificationMessage)
        val notificationTitle = notificationMessage.notificationTitle
        // Matching is by substring, so any title containing 到账提醒 triggers speech, and the spoken
        // text is the notification content, not the title.
        if (notificationTitle.contains("到账提醒")){
            VoicePlay.with(context).play(notificationMessage.notificationContent)
        }
        AppLog.logD("通知--> $notificationMessage")
        println("通知--> $notificationMessage")
    }

    override fun onNotifyMessageOpened(
        context: Context,
        notificationMessage: NotificationMessage
    ) {
        super.onNotifyMessageOpened(context, notificationMessage)
        AppLog.logD("打开通知--> $notificationMessage")
        // Opening any notification starts MainActivity without extras, whatever the message
        // contains. The push service's context is no activity, so it starts a new task.
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    override fun onNotifyMessageDismiss(
        context: Context,
        notificationMessage: NotificationMessage
    ) {
        super.onNotifyMessageDismiss(context, notificationMessage)
        AppLog.logD("通知清除--> $notificationMessage")
    }

    companion object {
        private const val TAG = "JPush-"
    }
}
