/*
 * The application class records screen size and status bar height at startup, switches push
 * wake-up and data collection off, and prepares global data. It then calls initAll, which runs the
 * deferred SDK setup only once the stored "sp_key_baixu_permission" flag reads false. That setup
 * builds the OkHttp client used by RxHttp, starts JPush, sets privacy flags on the location SDK,
 * and starts FileDownloader, whose connections rewrite URLs through NetUrl.redirect. The
 * companion's fields hold the measured values for static access anywhere in the app.
 */
package com.sz.baseapp

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.StrictMode
import android.util.DisplayMetrics
import androidx.core.app.NotificationCompat
import androidx.multidex.MultiDex
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import cn.jpush.im.android.api.JMessageClient
import com.dramevex.library.common.base.BaseApplication
import com.dramevex.library.common.net.NetHttpClient
import com.dramevex.library.net.interception.LogInterceptor
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection
import com.dramevex.library.net.api.NetUrl
import com.sz.baseapp.global.CusHeadInterceptor
import com.sz.baseapp.util.AndroidUtil
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.activity.MainActivity
import com.wayz.location.MapsInitializer
import com.wz.location.map.util.WzManager
import jiguang.push.NotificationClickEventReceiver
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import rxhttp.wrapper.param.RxHttp

class App : BaseApplication() {

    companion object {
        /**
         * Pixel width from DisplayMetrics, set in onCreate, so it reads 0 before the application
         * has been created.
         */
        var screenWidth: Int = 0
        var screenHeight: Int = 0
        /**
         * Status bar height from AndroidUtil, which is also set in onCreate.
         */
        var titlebarHeight:Int=0
        var PUSH_ORDER_STYSLE =0
        var notification =false

        private const val CHANNEL_ID = "RongCloud_Channel"

        var myTopic: String? =null


        /**
         * It lives in the companion, so it can run again apart from onCreate once the stored flag
         * changes.
         */
        fun initAll(){
            // The key defaults to true when it is missing, so on a fresh install none of the setup
            // below runs until false has been stored.
            if (!(SharedPreferencesUtils.getSp("sp_key_baixu_permission",true) as Boolean)){
                AndroidUtil.closeAndroidPDialog() //关闭弹窗
                instance.laterInit() //补充初始化

                initNetwork()  //初始化网络请求
                WzManager.getInstance(instance)
                MapsInitializer.updatePrivacyShow(instance, true, false)
                MapsInitializer.updatePrivacyAgree(instance, true)
                initJPush()

                // Each download URL is parsed as an OkHttp HttpUrl; if it parses, the string of
                // NetUrl.redirect's result is used, otherwise the raw URL string passes through
                // unchanged.
                FileDownloader.setupOnApplicationOnCreate(instance) //初始化下载库
                    .connectionCreator { url -> FileDownloadUrlConnection(url.toHttpUrlOrNull()?.let { NetUrl.redirect(it).toString() } ?: url) }
            }
        }

        /**
         * 初始化网络配置
         */
        fun initNetwork(){
            // Both interceptors are application interceptors, and LogInterceptor is added after
            // CusHeadInterceptor, so it sees each request as CusHeadInterceptor leaves it.
            var httpCient=NetHttpClient.getDefaultOkHttpClient().addInterceptor(CusHeadInterceptor())
            RxHttp.init(httpCient.addInterceptor(LogInterceptor()).build())
        }


        /**
         * 初始化推送
         */
        fun initJPush(){
            JPushInterface.setDebugMode(false)
            // The key defaults to false, so wake-up is turned on only when true has been stored
            // explicitly.
            if (SharedPreferencesUtils.getSp("sp_key_hy_jpush", false) as Boolean){
                JCollectionAuth.enableAutoWakeup(instance,true); //集成第一阶段，开启唤醒
            }else{
                JCollectionAuth.enableAutoWakeup(instance,false); //集成第一阶段，关闭唤醒
            }
            JPushInterface.init(instance)
            // This turns collection back on, reversing the off state set in onCreate, and it only
            // happens on the initAll path.
            JCollectionAuth.setAuth(instance,true); //集成第一阶段，开启采集
            JMessageClient.setNotificationFlag(7); //通知标志位
            NotificationClickEventReceiver(instance) //设置点击notification后的反应事件
        }


        /**
         * 自定义通知
         */
        private fun showNotification(content: String?) { //定义Notification的各种属性
            // A null message posts nothing at all.
            if (content == null) return
            val pi: PendingIntent
            val intent = Intent(instance, MainActivity::class.java)
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls, and
            // Android 12 and later require a mutability flag such as FLAG_IMMUTABLE.
            pi = PendingIntent.getActivity(
                instance!!,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val notificationManager =
                instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Notification channels exist only from API 26; creating one again with the same id
            // does not reset an importance the user has changed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    CHANNEL_ID,
                    "RongCloud Notifications",
                    NotificationManager.IMPORTANCE_HIGH
                )
                channel.description = "RongCloud Message Notifications"
                channel.enableLights(true)
                channel.lightColor = Color.RED
                channel.enableVibration(true)
                notificationManager.createNotificationChannel(channel)
            }
            val builder = NotificationCompat.Builder(instance, CHANNEL_ID)
                .setContentTitle("集里奥莱")
                .setContentText(content)
                .setAutoCancel(true)
                .setContentIntent(pi)
                .setDefaults(Notification.DEFAULT_ALL)
            // The id is fixed at 1, so each new notification replaces the one before.
            notificationManager.notify(1, builder.build())
        }

    }


    override fun onCreate() {
        super.onCreate()
        MultiDex.install(this)
        // 屏幕宽高
        val dm: DisplayMetrics = applicationContext.getResources().getDisplayMetrics()
        // These are the pixel sizes for the orientation in use at launch and are not refreshed on
        // rotation.
        screenWidth=dm.widthPixels
        screenHeight=dm.heightPixels
        titlebarHeight= AndroidUtil.getStatusBarHeight(instance)
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
        // Wake-up and collection are forced off before initAll, so both stay off unless its branch
        // runs.
        JCollectionAuth.enableAutoWakeup(instance,false); //集成第一阶段，关闭唤醒
        JCollectionAuth.setAuth(instance,false); //集成第一阶段，关闭采集
        GlobalData.initData() //初始化一些必要状态
        // GlobalData.initData runs first, so that state is ready before any SDK set up in initAll.
        initAll()
    }
}
