/*
 * Runs the app's main screen: a pager whose pages 0 to 4 can be changed only through the bottom
 * tab bar or a notice, plus a single location fix, permission requests and an in-app update flow.
 * initView wires the tabs, starts the location client and requests system config. onRequestSuccess
 * then reads the update records, compares versions and, when the result is 1, shows a dialog whose
 * confirm button downloads the APK into app storage and hands it to the package installer. The
 * selected tab lives in GlobalData.currentIndex, and every path that changes it resets all tabs
 * with setDefaultTab before highlighting one.
 */
package com.sz.jiliaolai.uimain.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.Observer

import cn.jiguang.api.JCoreInterface

import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.ActivityMainBinding
import com.quavavo.aolai.wxapi.NoticeObserver
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadLargeFileListener
import com.liulishuo.filedownloader.FileDownloader
import com.sz.baseapp.base.ContainerActivity
import com.sz.baseapp.oss.OssUpdloadManager
import com.sz.baseapp.ui.activity.LoginActivity
import com.sz.baseapp.ui.dialog.WashCarDialog
import com.sz.baseapp.util.AndroidUtil
import com.sz.baseapp.util.DialogUtils
import com.sz.baseapp.util.MapUtils
import com.sz.baseapp.util.MyUtils
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.baseapp.util.ThreadUtil
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.MainVM
import com.sz.jiliaolai.uimain.MainAdapter
import com.sz.jiliaolai.uimain.fragment.celeb.CelebPublishFragment
import com.wayz.location.WzException
import com.wayz.location.WzLocation
import com.wayz.location.WzLocationClient
import com.wayz.location.WzLocationClientOption
import com.wayz.location.WzLocationListener
import com.wz.location.map.model.LatLng
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.PermissionListener

import java.io.File

class MainActivity : BaseDbActivity<MainVM, ActivityMainBinding>(), NoticeObserver.Observer,
    View.OnClickListener, WzLocationListener {

    /**
     * Time of the last back press that showed the exit toast. Starting at 0 means the first press
     * always shows the toast, because the current time minus 0 is far above 2000 ms.
     */
    private var clickTime: Long = 0
    /**
     * Assigned only when the update dialog is built in onRequestSuccess. fileDown writes progress
     * into it and is reached only from that dialog's confirm button, so it is set before any
     * progress callback runs.
     */
    private lateinit var tvDownloadProgress: TextView
    /**
     * Created in initView. onLocationReceived and onDestroy dereference it with !!, so both depend
     * on initView having run first.
     */
    private var wzLocationClient: WzLocationClient? = null
    private var clientOption = WzLocationClientOption()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Taken from the last update record. The checks below compare with == false, so a null value
     * is handled like true: the forced-update hint shows and the close icon finishes the activity.
     */
    private var required: Boolean? = false
    /**
     * Local version string that onRequestSuccess compares with the remote downloadVersion;
     * assigned in initView.
     */
    private var appVersion: String = ""

    /**
     * All three fields are overwritten for each config record, so the last record wins. With an
     * empty record list they keep these initial values.
     */
    private var downloadVersion: String? = "" //升级地址版本号
    private var downloadApkPath: String = "" //升级地址
    private var versionRemark: String? = "" //升级提示

    /**
     * Shared callback for both permission requests (request codes 100 and 101). Only a denial
     * gives feedback, a short toast. The requests read this field when they run, so a listener
     * swapped in through the setter applies to later requests.
     */
    private var permissionlistener: PermissionListener = object : PermissionListener {
        override fun onSucceed(requestCode: Int, grantPermissions: List<String>) {
        }

        override fun onFailed(requestCode: Int, deniedPermissions: List<String>) {
            Toast.makeText(mContext, "未同意授权，将功能使用受限", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Setup order matters here. The pager and tab listeners must exist before the first highlight
     * at the end, and the config request here later produces the onRequestSuccess callback that
     * drives the update check.
     */
    override fun initView(savedInstanceState: Bundle?) {
        NoticeObserver.getInstance().addObserver(this)
        appVersion = "0.0.4"
        // OSS initialisation runs on a worker thread so it does not block view setup.
        ThreadUtil.runInThread {
            OssUpdloadManager.getInstance().initOSS()
        }
        mToolbar.hideTitleBar()
        mToolbar.hideToolBar()
        mToolbar.hideBottomLine()
        fullScreen(this, true)
        // An empty string means no city id is stored, and GlobalData.cityId is then left
        // unchanged.
        val cityId = SharedPreferencesUtils.getSp("myLocationCityId", "").toString()
        if (cityId != "")
            GlobalData.cityId = cityId.toInt()

        mDataBind.mainViewPager.adapter = MainAdapter(this)
        // Swiping is disabled, so pages change only through setCurrentItem calls from onClick and
        // update.
        mDataBind.mainViewPager.setUserInputEnabled(false)//viewpager禁止滑动
        mDataBind.llTabHome.setOnClickListener(this)
        mDataBind.llTabOutlet.setOnClickListener(this)
        mDataBind.llTabPoints.setOnClickListener(this)
        mDataBind.llTabLocal.setOnClickListener(this)
        mDataBind.llTabMine.setOnClickListener(this)
        mDataBind.llMsg.setOnClickListener(this)
        mDataBind.llVideoPublish.setOnClickListener(this)
        // Asks for a single fix. onLocationReceived also stops the client after the first non-null
        // result.
        clientOption.setOnceLocate(true)
        clientOption.setInterval(10000)
        clientOption.setLockScreenLocation(false)
        clientOption.setNeedPosition(true)
        // This activity is the listener, so results arrive in onLocationReceived and
        // onLocationError.
        wzLocationClient = WzLocationClient(this, clientOption);
        wzLocationClient!!.startLocation(this)
        //部分手机不需要申请权限  vivo 无需额外申请权限.
        if ("vivo" != Build.BRAND) {
            requestPermission()
        }
        mViewModel.getSystemConfigInfo_2()
        // Gives the same initial look as a click on tab 0: reset every tab, then highlight home.
        setDefaultTab()
        mDataBind.tvTabHome.setTextColor(Color.parseColor("#820600"))
        mDataBind.ivTabHome.setImageResource(R.drawable.icon_tab_home_selected)
        mDataBind.mainNavigation.setBackgroundColor(resources.getColor(R.color.white))
    }

    /**
     * Each tab branch sets GlobalData.currentIndex, jumps without animation (false), resets all
     * tabs and highlights its own. Points (2) and Mine (4) open login and return when the user is
     * not logged in, so the current tab stays as it was.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.llTabHome -> {  //首页
                GlobalData.currentIndex = 0
                mDataBind.mainViewPager.setCurrentItem(GlobalData.currentIndex, false)
                setDefaultTab()
                mDataBind.tvTabHome.setTextColor(Color.parseColor("#820600"))
                mDataBind.ivTabHome.setImageResource(R.drawable.icon_tab_home_selected)
                mDataBind.mainNavigation.setBackgroundColor(resources.getColor(R.color.white))
            }
            R.id.llTabOutlet -> {
                GlobalData.currentIndex = 1
                mDataBind.mainViewPager.setCurrentItem(GlobalData.currentIndex, false)
                setDefaultTab()
                mDataBind.tvTabOutlet.setTextColor(Color.parseColor("#820600"))
                mDataBind.ivTabOutlet.setImageResource(R.drawable.icon_tab_online_selected)
                mDataBind.mainNavigation.setBackgroundColor(resources.getColor(R.color.white))
            }
            R.id.llTabPoints -> {
                if (GlobalData.isNotLogin) {
                    startLoginActivity()
                    return
                }
                GlobalData.currentIndex = 2
                mDataBind.mainViewPager.setCurrentItem(GlobalData.currentIndex, false)
                setDefaultTab()
                mDataBind.tvTabPoints.setTextColor(Color.parseColor("#820600"))
                mDataBind.ivTabPoints.setImageResource(R.drawable.icon_tab_score_selected)
                mDataBind.mainNavigation.setBackgroundColor(resources.getColor(R.color.white))
            }
            R.id.llTabLocal -> {
                GlobalData.currentIndex = 3
                mDataBind.mainViewPager.setCurrentItem(GlobalData.currentIndex, false)
                setDefaultTab()
                mDataBind.ivTabLocal.setImageResource(R.drawable.icon_tab_local_selected)
                mDataBind.tvTabLocal.setTextColor(Color.parseColor("#820600"))
                mDataBind.mainNavigation.setBackgroundColor(resources.getColor(R.color.white))
            }
            R.id.llTabMine -> {  //我的
                if (GlobalData.isNotLogin) {
                    startLoginActivity()
                    return
                }
                GlobalData.currentIndex = 4
                mDataBind.mainViewPager.setCurrentItem(GlobalData.currentIndex, false)
                setDefaultTab()
                mDataBind.tvTabMine.setTextColor(Color.parseColor("#820600"))
                mDataBind.ivTabMine.setImageResource(R.drawable.icon_tab_mine_selected)
                mDataBind.mainNavigation.setBackgroundColor(resources.getColor(R.color.white))
            }
            // Publishing opens CelebPublishFragment inside ContainerActivity with deviceType 1.
            // The selected tab does not change.
            R.id.llVideoPublish -> {  //发布视频
                var bundle = Bundle().apply {
                    putInt("deviceType", 1)
                }
                ContainerActivity.gotoFragment(this, CelebPublishFragment::class.java, bundle)
            }
        }
    }

    /**
     * Registers an observer on systemConfigInfo. Each record sets the download URL, version,
     * required flag and remark, and the last record wins. A path that starts with http is used as
     * is; any other path gets a fixed base URL prefixed.
     */
    override fun onRequestSuccess() {
        mViewModel.systemConfigInfo.observe(this, Observer { it ->
            for (j in 0 until it.records.size) {
                //新安装地址
                downloadApkPath =
                    if (it.records[j].path.startsWith("http"))
                        it.records[j].path
                    else "https://image.example/" + it.records[j].path

                //遍历新版本号
                downloadVersion = it.records[j].versionNo
                //获取是否强制升级（true强制升级）
                required = it.records[j].getRequired()
                //提示语
                versionRemark = it.records[j].remark
            }

            // An exception anywhere in the version check is caught and ignored, so the only
            // visible result is that no dialog appears.
            try {
                // A null remote version is replaced by the local one and no dialog is shown.
                if (downloadVersion == null) {
                    downloadVersion = appVersion
                } else {
                    // Only the result 1 opens the update dialog; results 0 and -1 just print a
                    // line.
                    val mark = AndroidUtil.compareVersion(
                        downloadVersion,
                        appVersion
                    )
                    when (mark) {

                        //本地版本号小于云端版本号
                        1 -> {
                            println("有新版本可以更新")
                            // When readState returns 0, an extra alert asking the user to turn off
                            // a protection mode is shown in addition to the update dialog.
                            val version = MyUtils.readState(mContext)  //检测是否打开了纯净模式
                            // The lines below read the dialog and its view back from
                            // DialogUtils.mDialog and DialogUtils.Dialogview, so this call must
                            // come first.
                            DialogUtils.WWDialogStytle(mContext, R.layout.dialog_updata_show)
                            if (version == 0) {
                                WashCarDialog.showAlert(
                                    this,
                                    "请先关闭纯净模式",
                                    "1.设置->系统和更新->纯净模式 ->(关闭)增强防护->重启手机", "确定"
                                ) {
                                }
                            }
                            // Back press and outside taps cannot close the dialog, so only its
                            // buttons decide what happens.
                            DialogUtils.mDialog.setCancelable(false)
                            tvDownloadProgress =
                                DialogUtils.Dialogview.findViewById(R.id.tvDownloadProgress)
                            var tvDialogCancel: TextView = DialogUtils.Dialogview.findViewById(R.id.tvDialogCancel)
                            var ivDialogCancel: ImageView = DialogUtils.Dialogview.findViewById(R.id.ivDialogCancel)
                            var tvDialogDetermine: TextView =
                                DialogUtils.Dialogview.findViewById(R.id.tvDialogDetermine)
                            var tvVersionRemark: TextView =
                                DialogUtils.Dialogview.findViewById(R.id.tvVersionRemark)
                            var tvUpdataHint: TextView =
                                DialogUtils.Dialogview.findViewById(R.id.tvUpdataHint)
                            // The forced-update hint is hidden only when required is exactly
                            // false.
                            if (required == false) {
                                tvUpdataHint.visibility = View.GONE
                            } else {
                                tvUpdataHint.visibility = View.VISIBLE
                            }
                            // An empty remark gets a default text chosen by required. Any
                            // non-empty remark is shown as is.
                            if (versionRemark == "") { //默认提示
                                if (required == false) {
                                    tvVersionRemark.setText("修复了当前版本已发现的问题\n不升级当前版本不可用")
                                } else {
                                    tvVersionRemark.setText("不升级当前版本不可用")
                                }
                            } else {  //动态提示
                                tvVersionRemark.setText(versionRemark)
                            }
                            //取消按钮
                            tvDialogCancel.setOnClickListener(View.OnClickListener {
                                // The text cancel button closes the activity in both optional and
                                // forced mode.
                                finish()
                            })
                            //是否为强制升级
                            ivDialogCancel.setOnClickListener(View.OnClickListener {
                                // The close icon dismisses the dialog only for an optional update.
                                // For true or null it finishes the activity.
                                if (required == false) {
                                    DialogUtils.mDialog.dismiss()  //当前版本升级false取消按钮可用
                                } else {
                                    finish() //当前版本升级true直接关闭
                                }
                            })
                            //确定升级
                            tvDialogDetermine.setOnClickListener(View.OnClickListener {
                                // The dialog stays open, so tvDownloadProgress inside it can show
                                // progress.
                                fileDown()
                                showMsg("下载中，请稍后...")
                            })
                            // Storage permission is requested as soon as the dialog appears,
                            // before the user taps confirm.
                            requestFilePermission()
                        }

                        //本地版本号等于云端版本号
                        0 -> println("已经是最新版本")
                        //本地版本号大于云端版本号
                        -1 -> println("已经是最新版本")
                    }
                }
            } catch (e: Exception) {

            }
        })
    }

    /**
     * Only a 500 error from the order pay request is shown to the user. All other request errors
     * stay silent here.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        if (loadStatus.requestCode == "order/api/v1/order/pay" && loadStatus.errorCode == 500)
            showMsg(loadStatus.errorMessage)
    }

    /**
     * 重置tab选中为默认状态
     */
    private fun setDefaultTab() {
        // Resets all five tab icons, the message icon and every label to their default look.
        // Callers highlight one tab afterwards; in the reverse order this reset would overwrite
        // the highlight.
        mDataBind.ivTabHome.setImageResource(R.drawable.icon_tab_home_default)
        mDataBind.ivTabOutlet.setImageResource(R.drawable.icon_tab_online_default)
        mDataBind.ivTabPoints.setImageResource(R.drawable.icon_tab_score_default)
        mDataBind.ivTabLocal.setImageResource(R.drawable.icon_tab_local_default)
        mDataBind.ivTabMine.setImageResource(R.drawable.icon_tab_mine_default)
        mDataBind.ivMsg.setImageResource(R.mipmap.home_msg_default)
        mDataBind.tvTabHome.setTextColor(resources.getColor(R.color.gray_666)) //首页
        mDataBind.tvTabOutlet.setTextColor(resources.getColor(R.color.gray_666))
        mDataBind.tvTabPoints.setTextColor(resources.getColor(R.color.gray_666))
        mDataBind.tvTabLocal.setTextColor(resources.getColor(R.color.color_666666))
        mDataBind.tvTabMine.setTextColor(resources.getColor(R.color.gray_666)) //我的
        mDataBind.tvMsg.setTextColor(resources.getColor(R.color.gray_666)) //消息
    }

    /**
     * 跳转登录页面
     */
    private fun startLoginActivity() {
        // Used when the Points or Mine tab is tapped without a login.
        gotoActivity(LoginActivity::class.java)
    }


    /**
     * 文件下载
     */
    private fun fileDown() {
        // Downloads downloadApkPath to app.apk in the folder returned by apkPath(). That call
        // empties the folder first, so an older app.apk is removed before each download.
        FileDownloader.getImpl().create(
            downloadApkPath
        )
            .setPath(apkPath() + File.separator + "app.apk")
            .setListener(object : FileDownloadLargeFileListener() {
                override fun pending(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                    println("pending")
                }

                override fun progress(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                    // Multiplying before dividing keeps integer precision. For example, 2,500,000
                    // of 10,000,000 bytes gives 250,000,000 / 10,000,000 = 25.
                    val percent = (soFarBytes * 100 / totalBytes).toInt()
                    println("下载进度:" + percent + "%" + " / " + 100 + "%")
                    tvDownloadProgress.visibility = View.VISIBLE
                    tvDownloadProgress.text =
                        "(下载进度: " + percent + "%" + " / " + 100 + "%)"
                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                    println("paused")
                }

                // The finished file path goes straight to installAPK.
                override fun completed(task: BaseDownloadTask) {
                    println("completed----------" + task.path)
                    println("下载进度:100% / 100%")
                    installAPK(task.path)
                }

                // On failure the user is told to use a browser, and the same URL is opened there.
                override fun error(task: BaseDownloadTask, e: Throwable) {
                    showMsg("下载异常,请用浏览器下载")
                    AndroidUtil.openBrowser(this@MainActivity, downloadApkPath)
                }

                // Raised when a task with the same URL and save path is already waiting or
                // running.
                override fun warn(task: BaseDownloadTask) {
                    println("warn--:在下载队列中(正在等待/正在下载)已经存在相同下载连接与相同存储路径的任务")
                    showMsg("在下载队列中(正在等待/正在下载)已经存在相同下载连接与相同存储路径的任务")
                }

            }).start()
    }


    /**
     * Returns the AppUpdate folder under the app-specific external files directory, or null when
     * external storage is not mounted. It creates the folder when missing; otherwise it deletes
     * every plain file in it and keeps subfolders.
     */
    private fun apkPath(): String? {
        var directoryDown: String? = null
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            directoryDown = mContext.getExternalFilesDir(null)
                .toString() + File.separator + "AppUpdate"
            val downloadDirPath = File(directoryDown)
            if (!downloadDirPath.exists() || !downloadDirPath.isDirectory) {
                downloadDirPath.mkdir()
            } else if (downloadDirPath.listFiles() != null && downloadDirPath.listFiles().size != 0) {
                val files = downloadDirPath.listFiles()
                for (file in files) {
                    if (file.isFile) {
                        file.delete()
                    }
                }
            }
            directoryDown = downloadDirPath.absolutePath
        }
        return directoryDown
    }

    /**
     * 安装app,针对不同系统版本作兼容性处理
     */
    private fun installAPK(url: String) {
        // A missing file gives a failure toast and no install attempt.
        val file = File(url)
        if (!file.exists()) {
            Toast.makeText(this, "更新失败", Toast.LENGTH_SHORT).show()
            return
        }

        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val uri: Uri
        // From Android N, a content URI from FileProvider is used. Its authority must match the
        // provider declared for the app, and read permission is granted to the installer. Older
        // versions use a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri =
                FileProvider.getUriForFile(
                    this,
                    "com.quavavo.aolai.provider",
                    file
                )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            uri = Uri.fromFile(file)
        }
        // The package-archive MIME type lets the system installer handle the intent.
        intent.setDataAndType(
            uri,
            "application/vnd.android.package-archive"
        )
        startActivity(intent)
    }

    /**
     * Lets the layout draw under a transparent status bar. Passing true adds the light-status-bar
     * flag, which gives dark status icons; initView passes true.
     */
    private fun fullScreen(activity: Activity, blackStatusBarText: Boolean) {
        val window = activity.window
        val decorView = window.decorView
        val option: Int
        if (blackStatusBarText) {
            option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        decorView.systemUiVisibility = option
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branches on the result code, not the request code. 1004 shows a dialog to open
        // notification settings when notifications are off; 1005 closes this screen.
        when (resultCode) {
            1004 -> {
                if (!AndroidUtil.checkNotifySetting(this))
                    DialogUtils.mOperNoticeSetting(this)  //打开系统设置中提醒设置
            }
            1005 -> {    //退出app
                finish() //直接退出首页
            }
        }
    }


    /**
     * Formats milliseconds as mm:ss with zero padding. For example, 125000 ms is 125 s, which
     * gives 2 minutes and 5 seconds, so "02:05"; 754000 ms gives "12:34". Minutes are not capped
     * at 60, so 3,600,000 ms gives "60:00".
     */
    fun formatTime(millisecond: Long): String {
        val second = millisecond / 1000
        val minutes = (second / 60).toInt()
        val remainSecond = (second % 60).toInt()
        return if (minutes < 10) {
            if (remainSecond < 10) {
                "0$minutes:0$remainSecond"
            } else {
                "0$minutes:$remainSecond"
            }
        } else {
            if (remainSecond < 10) {
                "$minutes:0$remainSecond"
            } else {
                "$minutes:$remainSecond"
            }
        }
    }

    /**
     * Back needs two presses within 2000 ms to exit. For example, a press at 10,000 ms shows the
     * toast; a second press at 11,500 ms (1,500 ms later) finishes, while one at 12,500 ms (2,500
     * ms later) shows the toast again and resets the timer. Returning true stops the default back
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //此处编写keydown为返回键的逻辑实践
            if ((System.currentTimeMillis() - clickTime) > 2000) {
                Toast.makeText(this, "再次点击将退出程序", Toast.LENGTH_SHORT).show()
                clickTime = System.currentTimeMillis()
            } else {
                //两次点击小于2秒直接关闭页面
                finish()
            }
            //不执行onkeyDown（）原逻辑并返回
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        // JCoreInterface gets onResume here and onPause below, so the two lifecycle calls stay
        // paired.
        JCoreInterface.onResume(this)
        super.onResume()
    }

    override fun onPause() {
        JCoreInterface.onPause(this)
        super.onPause()
    }

    /**
     * NoticeObserver callback. Only what 20210431 with an Int payload is handled; anything else is
     * ignored through the safe cast. Unlike onClick there is no login check, and a value outside 0
     * to 4 still sets the index and pager but leaves every tab in its default look.
     */
    override fun <T : Any?> update(what: Int, t: T) {
        if (what == 20210431) {
            (t as? Int)?.let {
                GlobalData.currentIndex = it
                mDataBind.mainViewPager.setCurrentItem(GlobalData.currentIndex, false)
                setDefaultTab()
                when (it) {
                    0 -> {  //首页
                        mDataBind.tvTabHome.setTextColor(Color.parseColor("#820600"))
                        mDataBind.ivTabHome.setImageResource(R.drawable.icon_tab_home_selected)
                    }
                    1 -> {
                        mDataBind.tvTabOutlet.setTextColor(Color.parseColor("#820600"))
                        mDataBind.ivTabOutlet.setImageResource(R.drawable.icon_tab_online_selected)
                    }
                    2 -> {
                        mDataBind.tvTabPoints.setTextColor(Color.parseColor("#820600"))
                        mDataBind.ivTabPoints.setImageResource(R.drawable.icon_tab_score_selected)
                    }
                    3 -> {
                        mDataBind.tvTabLocal.setTextColor(Color.parseColor("#820600"))
                        mDataBind.ivTabLocal.setImageResource(R.drawable.icon_tab_local_selected)
                    }
                    4 -> {  //我的
                        mDataBind.tvTabMine.setTextColor(Color.parseColor("#820600"))
                        mDataBind.ivTabMine.setImageResource(R.drawable.icon_tab_mine_selected)
                    }
                }
                mDataBind.mainNavigation.setBackgroundColor(resources.getColor(R.color.white))
            }
        }
    }

    override fun onDestroy() {
        // Removes the registration made in initView so notices no longer reach this activity once
        // it is destroyed.
        NoticeObserver.getInstance().removeObserver(this)
        super.onDestroy()
        wzLocationClient!!.onDestroy()
    }

    /**
     * Getter and setter let other code replace the shared permission callback.
     */
    fun getPermissionlistener(): PermissionListener {
        return permissionlistener
    }

    fun setPermissionlistener(permissionlistener: PermissionListener) {
        this.permissionlistener = permissionlistener
    }

    /**
     * Returns early when both network permissions are already granted; otherwise it requests them
     * with code 100.
     */
    private fun requestPermission() {
        val permissions: MutableList<String> = ArrayList()
        permissions.add(Manifest.permission.INTERNET)
        permissions.add(Manifest.permission.ACCESS_WIFI_STATE)
        if (AndPermission.hasPermission(mContext, permissions))
            return
        AndPermission.with(mContext)
            .requestCode(100)
            .permission(
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_WIFI_STATE
            )
            .callback(permissionlistener)
            .start()
    }


    /**
     * Same pattern for storage write access, with request code 101, called when the update dialog
     * is shown.
     */
    private fun requestFilePermission() {
        val permissions: MutableList<String> = ArrayList()
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (AndPermission.hasPermission(mContext, permissions))
            return
        AndPermission.with(mContext)
            .requestCode(101)
            .permission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .callback(permissionlistener)
            .start()
    }

    /**
     * A null location is ignored and the client keeps running. With a saved city, offsite becomes
     * true when the saved text does not contain the reported city; for example, saved "City A
     * North" and reported "City A" gives false. The saved city stays the location city; without
     * one, the reported city is used.
     */
    override fun onLocationReceived(wzLocation: WzLocation?) {
        if (wzLocation != null) {
            var cityCode = SharedPreferencesUtils.getSp("myLocationCity", "").toString()
            if (cityCode != "") {
                if (wzLocation.city != null)
                    GlobalData.offsite = !cityCode.contains(wzLocation.city)
                GlobalData.locationCity = cityCode
            } else if (wzLocation.city != null) {
                GlobalData.locationCity = wzLocation.city
            }
            if (wzLocation.city != null) {
                SharedPreferencesUtils.saveSp("thisLocationCity", wzLocation.city)

                // The converted array is used swapped: element 1 is passed first and element 0
                // second to LatLng, then published through currentLocaiton.
                var latlng = MapUtils.amap2Baidu(wzLocation.longitude, wzLocation.latitude)
                var thisLocation =
                    LatLng(latlng.get(1), latlng.get(0))
                GlobalData.currentLocaiton.value = thisLocation
            }
            // Stopping here makes the first non-null result the only one handled.
            wzLocationClient!!.stopLocation()
        }
    }

    /**
     * Location errors are ignored, and the GlobalData location fields keep their previous values.
     */
    override fun onLocationError(exception: WzException) {
    }

}
