package com.quavavo.aolai

import android.content.ComponentName
import android.content.Intent
import android.os.Environment
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import android.content.ServiceConnection
import androidx.core.content.FileProvider
import com.liulishuo.filedownloader.FileDownloadServiceProxy
import com.liulishuo.filedownloader.message.MessageSnapshotFlow
import com.liulishuo.filedownloader.services.FileDownloadService
import com.quavavo.aolai.wxapi.NoticeObserver
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.activity.MainActivity
import com.sz.jiliaolai.uimain.fragment.celeb.CelebPublishFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast

/**
 * Publishes app version [version] on the stand-in as a release would: its APK [apk] is uploaded
 * and the current version record points at the picture host's URL of it ([path] instead, when given).
 */
fun AppTestBase.publishVersion(version: String, apk: ByteArray, required: Boolean = false, path: String? = null) {
    val token = serverGet("base/api/v1/oss/token").getAsJsonObject("data").get("token").asString
    val key = "app/aolai-$version.apk"
    val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("token", token)
        .addFormDataPart("key", key).addFormDataPart("file", "app.apk", apk.toRequestBody("application/octet-stream".toMediaType()))
        .build()
    OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:8686/qiniu/upload").post(body).build()).execute().close()
    serverPost("base/api/v1/app/version/update",
        """{"id":1,"versionNo":"$version","path":"${path ?: "https://image.example/$key"}","remark":"新增H5收银台","required":$required}""")
}

/** Android starts FileDownloader's download service (in its own process) when the library binds to it. */
fun runDownloadService() {
    val app = RuntimeEnvironment.getApplication()
    val name = ComponentName(app, FileDownloadService.SeparateProcessService::class.java)
    // in one JVM the service's side and the app's side share the library's message flow: the
    // app's side keeps receiving it
    val flow = MessageSnapshotFlow.getImpl()
    val appSide = MessageSnapshotFlow::class.java.getDeclaredField("receiver").apply { isAccessible = true }.get(flow)
    val service = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
    if (appSide != null) flow.setReceiver(appSide as MessageSnapshotFlow.MessageReceiver)
    shadowOf(app).setComponentNameAndServiceForBindService(name, service.onBind(Intent()))
    // each test is a new app process, but the library's singletons outlive the last test: it
    // drops its connection to that test's service (and binds this one)
    if (FileDownloadServiceProxy.getImpl().isConnected) {
        val guard = FileDownloadServiceProxy::class.java.getDeclaredField("handler").apply { isAccessible = true }
        (guard.get(FileDownloadServiceProxy.getImpl()) as ServiceConnection).onServiceDisconnected(name)
    }
    // nor does FileProvider's cache of the last test's folders
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    // the device has storage with room for the download
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
    val update = java.io.File(app.getExternalFilesDir(null), "AppUpdate")
    for (dir in listOf(app.getExternalFilesDir(null)!!, update)) ShadowStatFs.registerStats(dir, 1 shl 20, 1 shl 20, 1 shl 20)
}

/** The APK that an install intent started by [from] hands to the package installer. */
fun installedApk(from: android.app.Activity): ByteArray {
    val install = AppDriver.await(20_000) {
        AppDriver.idle(20) // the download's messages reach the screen a few milliseconds apart
        generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.type == "application/vnd.android.package-archive" }
    }
    val uri = install.data!!
    assertEquals("com.quavavo.aolai.provider", uri.authority)
    // the provider's external_files root is getExternalFilesDir(null)
    assertTrue(uri.path!!.startsWith("/external_files/"))
    return java.io.File(from.getExternalFilesDir(null), uri.path!!.removePrefix("/external_files/")).readBytes()
}

/** The main screen's own jobs: update prompt, location, tab switching, back, publish button. */
class MainScreenTest : AppTestBase() {

    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

    private fun dialogShown() = ShadowDialog.getLatestDialog()?.isShowing == true

    @Test
    fun newVersionIsOfferedDownloadedAndHandedToTheInstaller() {
        val apk = ByteArray(200_000) { (it % 251).toByte() }
        publishVersion("0.0.5", apk)
        val main = AppDriver.startApp() as MainActivity
        runDownloadService()
        AppDriver.await { dialogShown() && (dialogView(R.id.tvVersionRemark) as TextView).text == "新增H5收银台" }
        assertEquals(View.GONE, dialogView(R.id.tvUpdataHint).visibility)
        click(dialogView(R.id.tvDialogDetermine))
        assertEquals("下载中，请稍后...", ShadowToast.getTextOfLatestToast())
        assertArrayEquals(apk, installedApk(main))
        assertTrue((dialogView(R.id.tvDownloadProgress) as TextView).text.matches(Regex("\\(下载进度: \\d+% / 100%\\)")))
        // an optional update can be put off
        click(dialogView(R.id.ivDialogCancel))
        assertFalse(dialogShown())
        assertFalse(main.isFinishing)
    }

    @Test
    fun forcedUpdateCannotBePutOffAndAFailedDownloadFallsBackToTheBrowser() {
        publishVersion("0.1.0", ByteArray(10), required = true, path = "http://127.0.0.1:1/aolai.apk")
        val main = AppDriver.startApp() as MainActivity
        runDownloadService()
        AppDriver.await { dialogShown() }
        assertEquals(View.VISIBLE, dialogView(R.id.tvUpdataHint).visibility)
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable)
        click(dialogView(R.id.tvDialogDetermine))
        AppDriver.await(20_000) { AppDriver.idle(20); ShadowToast.getTextOfLatestToast() == "下载异常,请用浏览器下载" }
        val browser = generateSequence { shadowOf(main).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals("http://127.0.0.1:1/aolai.apk", browser.dataString)
        click(dialogView(R.id.ivDialogCancel))
        assertTrue(main.isFinishing)
    }

    @Test
    fun oneShotLocationSetsTheCityAndWhetherItIsAwayFromTheChosenOne() {
        AppDriver.startApp()
        AppDriver.await { GlobalData.locationCity == "深圳市" }
        assertFalse(GlobalData.offsite)
        assertEquals("深圳市", SharedPreferencesUtils.getSp("thisLocationCity", ""))
        val here = GlobalData.currentLocaiton.value!!
        assertEquals(22.549, here.lat, 0.01)
        assertEquals(114.065, here.lon, 0.01)
        // a city chosen earlier stays the city, and the location is then away from it
        SharedPreferencesUtils.saveSp("myLocationCity", "北京市")
        AppDriver.startApp()
        AppDriver.await { GlobalData.offsite }
        assertEquals("北京市", GlobalData.locationCity)
    }

    @Test
    fun otherScreensSwitchTheTabAndBackTwiceLeaves() {
        val main = AppDriver.startApp() as MainActivity
        val b = main.mDataBind
        // main screens of earlier tests, which Android would have destroyed, no longer listen
        val observers = NoticeObserver::class.java.getDeclaredField("observers").apply { isAccessible = true }
        (observers.get(NoticeObserver.getInstance()) as MutableList<*>).removeAll { it is MainActivity && it !== main }
        NoticeObserver.getInstance().notifyObservers(20210431, 3)
        AppDriver.idle()
        assertEquals(3, b.mainViewPager.currentItem)
        assertEquals(android.graphics.Color.parseColor("#820600"), b.tvTabLocal.currentTextColor)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals("再次点击将退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)
    }

    @Test
    fun centrePublishButtonOpensVideoPublishingForPhones() {
        val main = AppDriver.startApp() as MainActivity
        click(main.mDataBind.llVideoPublish)
        val intent = generateSequence { shadowOf(main).nextStartedActivity }.first { it.hasExtra("fragment") }
        assertEquals(CelebPublishFragment::class.java.canonicalName, intent.getStringExtra("fragment"))
        assertEquals(1, intent.getBundleExtra("bundle")!!.getInt("deviceType"))
    }
}
