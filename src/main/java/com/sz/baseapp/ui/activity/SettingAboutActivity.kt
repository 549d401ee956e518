/*
 * Runs the About screen: shows a fixed version string, opens legal pages in WebviewActivity, and
 * performs a manual update check. checkUpdate only fires the view-model request. The observer set
 * in onRequestSuccess then keeps the last config record's download path and version and compares
 * that version with AppVersion. When the server version is higher, a dialog offers a download.
 * fileDown saves the file as app.apk in an emptied AppUpdate directory and hands it to the system
 * installer when the download completes. If the download fails, the same URL opens in a browser
 * instead.
 */
package com.sz.baseapp.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.Observer

import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.ActivitySettingAboutBinding
import com.dramevex.library.common.base.BaseDbActivity
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadLargeFileListener
import com.liulishuo.filedownloader.FileDownloader
import com.sz.baseapp.base.ContainerActivity
import com.sz.baseapp.ext.initBack
import com.sz.baseapp.util.AndroidUtil
import com.sz.baseapp.util.DialogUtils
import com.sz.baseapp.viewmodel.SettingAboutVM
import com.sz.baseapp.viewmodel.model.base.LJSystemConfig
import com.sz.jiliaolai.uimain.fragment.kxjy.LuckDrawFragment

import java.io.File

class SettingAboutActivity : BaseDbActivity<SettingAboutVM, ActivitySettingAboutBinding>() {
    /**
     * Filled by the systemConfigInfo observer; fileDown uses it both as the download source and as
     * the browser fallback URL.
     */
    private var downloadApkPath = ""
    /**
     * Set in initView to the same string that is displayed, and passed as the second argument of
     * compareVersion.
     */
    private var AppVersion = ""
    private var downloadVersion = ""

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("关于我们")
        mToolbar.hideBottomLine()

        mDataBind.viewModel = mViewModel
        mDataBind.click = ClickProxy()

        mDataBind.tvAppVersionName.text = "版本号：0.0.4"
        // Every tap increments count; the fifth opens LuckDrawFragment and resets the counter, so
        // ten taps open it twice.
        mDataBind.tvAppVersionName.setOnClickListener {
            if (++count == 5) {
                ContainerActivity.gotoFragment(this, LuckDrawFragment::class.java)
                count = 0
            }
        }

        AppVersion = "0.0.4"


    }

    inner class ClickProxy {
        /**
         * Only sends the request; the version comparison happens in the observer registered in
         * onRequestSuccess.
         */
        fun checkUpdate() {
            mViewModel.getSystemConfigInfo_2()
        }

        fun clickComment() {
            //关于我们 点击去评论（关于我们 去评论）
            AndroidUtil.startMarketPackage(mContext)
        }

        /**
         * Each link handler puts a "web_title" and "web_url" pair into a Bundle and opens
         * WebviewActivity with it.
         */
        fun clickProtocol() {
            //服务条款
            val bundle = Bundle()
            bundle.putString("web_title", "服务条款")
            bundle.putString(
                "web_url",
                "https://api.appvendor.example/download/user_agreement_license.html"
            )
            gotoActivity(WebviewActivity::class.java, bundle, false)
        }

        fun clickPrivacy() {
            //隐私政策
            val bundle = Bundle()
            bundle.putString("web_title", "隐私政策")
            bundle.putString(
                "web_url",
                "https://api.appvendor.example/download/app/privacy_policy_license.html"
            )
            gotoActivity(WebviewActivity::class.java, bundle, false)
        }

        fun clickEmployee() {
            //员工
            val bundle = Bundle()
            bundle.putString("web_title", "员工协议")
            bundle.putString(
                "web_url",
                "https://www.appvendor.example/download/license_employee.html"
            )
            gotoActivity(WebviewActivity::class.java, bundle, false)
        }

        fun clickDepartment() {
            //独立事业部协议
            val bundle = Bundle()
            bundle.putString("web_title", "独立事业部协议")
            bundle.putString(
                "web_url",
                "https://api.appvendor.example/download/license_department.html"
            )
            gotoActivity(WebviewActivity::class.java, bundle, false)
        }
    }


    /**
     * The download goes to apkPath() plus "/app.apk". apkPath deletes the old files in that folder
     * first, so each download starts from an empty directory.
     */
    private fun fileDown() {
        //下载
        FileDownloader.getImpl()
            .create(downloadApkPath)
            .setPath(apkPath() + File.separator + "app.apk")
            .setListener(
                object : FileDownloadLargeFileListener() {
                    override fun pending(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                        println("pending")
                    }

                    override fun progress(
                        task: BaseDownloadTask,
                        soFarBytes: Long,
                        totalBytes: Long
                    ) {
                        // Integer percentage; for example, 512 of 2048 bytes gives 51200 / 2048 =
                        // 25, printed as "25%".
                        System.out.println("下载进度:" + (soFarBytes * 100 / totalBytes).toInt() + "% / 100%")
                    }

                    override fun paused(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                        println("paused")
                    }

                    override fun completed(task: BaseDownloadTask) {
                        System.out.println("completed----------" + task.getPath())
                        System.out.println("下载进度:100% / 100%")
                        // Installs from the path the finished task actually wrote to.
                        installAPK(task.getPath())
                    }

                    override fun error(task: BaseDownloadTask, e: Throwable) {
                        // On any download error, the user is sent to the same URL in a browser.
                        showMsg("下载异常,请用浏览器下载")
                        AndroidUtil.openBrowser(
                            this@SettingAboutActivity, downloadApkPath
                        )
                    }

                    override fun warn(task: BaseDownloadTask) {
                        // FileDownloader reports warn when a task with the same URL and the same
                        // save path is already waiting or running.
                        System.out.println("warn--:在下载队列中(正在等待/正在下载)已经存在相同下载连接与相同存储路径的任务")
                        showMsg("在下载队列中(正在等待/正在下载)已经存在相同下载连接与相同存储路径的任务")
                    }
                }
            ).start()

    }

    /**
     * Returns the "AppUpdate" folder under the app's external files directory when external
     * storage is mounted, and null otherwise. A missing folder is created with mkdir, which
     * creates only that one level. An existing folder has its plain files deleted, while
     * subdirectories stay.
     */
    private fun apkPath(): String? {
        var sdDir: String? = null
        val sdCardExist: Boolean = Environment.getExternalStorageState().equals(
            Environment.MEDIA_MOUNTED
        )
        if (sdCardExist) {
            sdDir = mContext.getExternalFilesDir(null).toString() + File.separator + "AppUpdate"

            val file = File(sdDir);
            //判断文件目录是否存在
            if (!file.exists() || !file.isDirectory) {
                file.mkdir();
            } else {
                //删除目录下所有文件
                val length: Int = file.listFiles()?.size ?: 0
                if (length != 0) {
                    val files: Array<File> = file.listFiles()
                    for (f in files) {
                        if (f.isFile) {
                            f.delete()
                        }
                    }
                }
            }

            return file.getAbsolutePath()
        }
        return null
    }

    //安装apk
    private fun installAPK(path: String) {
        //包名.provider
        //安装应用的意图
        val insapk = File(path);
        // If the downloaded file is gone, a toast is shown and no installer is launched.
        if (!insapk.exists()) {
            Toast.makeText(this, "更新失败", Toast.LENGTH_SHORT).show()
            return
        }
        val intent = Intent(Intent.ACTION_VIEW) //执行动作
        // NEW_TASK lets the package installer start as its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val apkUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //Android 7.0及以上
            //参数二:清单文件中provider的authorities属性的属性值
            val uri = FileProvider.getUriForFile(this@SettingAboutActivity, "com.quavavo.aolai.provider", insapk)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) //授予临时的读权限
            uri
        } else {
            Uri.fromFile(insapk)
        }
        intent.setDataAndType(
            apkUri,
            "application/vnd.android.package-archive"
        )
        startActivity(intent)
    }

    /**
     * Shared counter for the version-text tap listener in initView.
     */
    var count: Int = 0

    override fun onRequestSuccess() {

        //检查更新
        mViewModel.systemConfigInfo.observe(this, Observer {

            // Each pass of the loop overwrites both fields, so only the last record's path and
            // version remain. An empty list keeps the earlier values, which start as empty
            // strings.
            var resultList: MutableList<LJSystemConfig> = mutableListOf()
            resultList = it.records
            for (i in 0..resultList.size - 1) {
                downloadApkPath = resultList[i].path
                downloadVersion = resultList[i].versionNo
            }

            //对比版本
            val UpdateStatus = AndroidUtil.compareVersion(downloadVersion, AppVersion)
            when (UpdateStatus) {
                //0代表相等，1代表version1大于version2，-1代表version1小于version2
                0 -> {
                    System.out.println("已经是最新版本")
                    showMsg("已经是最新版本")
                    mDataBind.tvVersionStatus.text = "已是最新"
                    mDataBind.tvVersionStatus.setTextColor(resources.getColor(R.color.gray_666))
                }
                1 -> {
                    System.out.println("有新版本可以更新")
                    mDataBind.tvVersionStatus.text = "有新版"
                    mDataBind.tvVersionStatus.setTextColor(resources.getColor(R.color.red_F10E15))

                    //弹窗提示
                    DialogUtils.WWDialogStytle(mContext, R.layout.dialog_updata_version)

                    val tvTipsContent: TextView =
                        DialogUtils.Dialogview.findViewById(R.id.tvTipsContent)
                    val tvDialogCancel: TextView =
                        DialogUtils.Dialogview.findViewById(R.id.tvDialogCancel)
                    val tvDialogDetermine: TextView =
                        DialogUtils.Dialogview.findViewById(R.id.tvDialogDetermine)
                    tvTipsContent.text = "发现新版本，是否立即下载"
                    tvDialogCancel.setOnClickListener {
                        DialogUtils.mDialog.dismiss()
                    }
                    tvDialogDetermine.setOnClickListener {
                        // Starts the background download, then closes the dialog; progress is only
                        // written to the log.
                        fileDown()

                        showMsg("已转入后台下载，请稍后...");
                        DialogUtils.mDialog.dismiss()
                    }

                }
            }

        })
    }

}
