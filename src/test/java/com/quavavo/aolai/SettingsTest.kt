/*
 * Walks the settings screen opened from the Mine tab, and the screens it leads to, against the
 * local test server. Taps find a visible text and climb to the nearest parent with a click
 * listener, so labels inside clickable rows can be tapped. Dialog buttons are tapped in the latest
 * dialog. openSettings() must come first in a test, since it signs in and sets main, which the
 * sign-out test later hands a result. Outcomes are checked through toasts, finishing activities,
 * result codes, shared preferences and server records.
 */
package com.quavavo.aolai

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.sz.baseapp.ui.activity.ContactUsActivity
import com.sz.baseapp.ui.activity.FeedbackActivity
import com.sz.baseapp.ui.activity.PersonalInformationActivity
import com.sz.baseapp.ui.activity.SettingAboutActivity
import com.sz.baseapp.ui.activity.SettingActivity
import com.sz.baseapp.ui.activity.ViolationReportActivity
import com.sz.baseapp.ui.activity.WebviewActivity
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.activity.MainActivity
import com.sz.jiliaolai.uimain.fragment.kxjy.AddressListFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.LuckDrawFragment
import com.sz.jiliaolai.uimain.fragment.washcar.BindAliPayFragment
import com.sz.jiliaolai.uimain.fragment.washcar.BindBankFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Settings, its account screens, feedback, the about page, reports and the contact page. */
class SettingsTest : AppTestBase() {
    /**
     * Reads the application on each access.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Taps the view showing [text], or the nearest parent that reacts to taps. */
    private fun tap(root: View, text: String) {
        // Matches only shown TextViews whose whole text equals text, and throws with the missing
        // text otherwise.
        var view: View? = AppDriver.find(root) { it is TextView && it.isShown && it.text.toString() == text }
            ?: throw AssertionError("no \"$text\" on screen")
        // Climbs parents until one has a click listener. If none has, view ends null and the !!
        // below throws.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        AppDriver.idle()
    }

    /**
     * Starts the search at the activity's decor view.
     */
    private fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /**
     * Searches the latest dialog's window.
     */
    private fun tapInDialog(text: String) = tap(ShadowDialog.getLatestDialog().window!!.decorView, text)

    /**
     * Set only by openSettings(), so reading it before that throws.
     */
    private lateinit var main: MainActivity

    /** Signs in, opens the Mine tab and its settings button. */
    private fun openSettings(): SettingActivity {
        signIn()
        val mine = openMineTab()
        main = mine.requireActivity() as MainActivity
        // The Mine tab's settings button starts SettingActivity from main.
        click(mine.mDataBind.setting)
        return AppDriver.nextOf(main, SettingActivity::class.java)
    }

    /**
     * Returns the "records" array inside "data" of a server GET.
     */
    private fun records(path: String) = serverGet(path).getAsJsonObject("data").getAsJsonArray("records")

    /** Answers the picture picker that [activity] opened with a picture file. */
    private fun pickPicture(activity: Activity, name: String, size: Int): File {
        // The "+" tile opens a popup whose album item launches the picker.
        tap(activity, "+")
        shadowOf(app).latestPopupWindow.contentView.findViewById<TextView>(R.id.tvAlbum).performClick()
        AppDriver.idle()
        // Drains started activities until the picker launch with request code 188, then returns a
        // picture of size bytes as the result.
        val picker = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.requestCode == 188 }
        val picture = File(activity.cacheDir, name).apply { writeBytes(ByteArray(size) { it.toByte() }) }
        val media = LocalMedia().apply { path = picture.path; realPath = picture.path; mimeType = "image/png" }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        return picture
    }

    @Test
    fun settingsOpenTheAccountScreens() {
        val settings = openSettings()
        // The Alipay and WeChat entries both open BindAliPayFragment.
        for ((text, screen) in listOf(
            "收货地址" to AddressListFragment::class.java, "绑定支付宝" to BindAliPayFragment::class.java,
            "绑定微信" to BindAliPayFragment::class.java, "绑定银行卡" to BindBankFragment::class.java
        )) {
            tap(settings, text)
            nextFragment(settings, screen)
        }
        // These three are activities, so they are checked with nextOf rather than nextFragment.
        for ((text, screen) in listOf(
            "个人信息" to PersonalInformationActivity::class.java, "帮助与反馈" to FeedbackActivity::class.java,
            "关于我们" to SettingAboutActivity::class.java
        )) {
            tap(settings, text)
            AppDriver.nextOf(settings, screen)
        }
    }

    @Test
    fun boundAlipayAccountIsSavedWithTheSmsCodeAndShownAgain() {
        val settings = openSettings()
        tap(settings, "绑定支付宝")
        val alipay = nextFragment(settings, BindAliPayFragment::class.java)
        val b = alipay.mDataBind
        // The signed-in phone is prefilled and spaced 3-4-4: 13800138000 shows as "138 0013 8000".
        assertEquals("138 0013 8000", b.etUserPhone.text.toString())
        click(b.btnConfirm)
        // With the fields empty, the account name is asked for first.
        assertEquals("请输入户名", ShadowToast.getTextOfLatestToast())
        type(b.etAliPayName, "张三")
        type(b.etAlipayAccount, "zhangsan@example.com")
        click(b.tvGetCode)
        AppDriver.await { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        val code = server.lastSmsCode("13800138000")!!
        // Types a code that surely differs from the real one: 000000 unless the real code is
        // 000000, then 111111.
        type(b.etVerifyCode, if (code == "000000") "111111" else "000000")
        click(b.btnConfirm)
        AppDriver.await { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        type(b.etVerifyCode, code)
        click(b.btnConfirm)
        AppDriver.await { alipay.requireActivity().isFinishing }
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())
        // Reads the first bank record of type 2 for user 1, the saved account.
        val saved = records("money/api/v1/bank/list?userId=1&type=2")[0].asJsonObject
        assertEquals("zhangsan@example.com", saved.get("account").asString)
        // shown again when the screen reopens
        tap(settings, "绑定支付宝")
        val again = nextFragment(settings, BindAliPayFragment::class.java).mDataBind
        AppDriver.await { again.etAliPayName.text.toString() == "张三" }
        assertEquals("zhangsan@example.com", again.etAlipayAccount.text.toString())
    }

    @Test
    fun pushWakeUpIsSwitchedAndRemembered() {
        val settings = openSettings()
        // Reads JCollectionAuth's autoWakeup field by reflection. It is static, hence get(null)
        // below.
        val wakeup = cn.jiguang.api.utils.JCollectionAuth::class.java.getDeclaredField("autoWakeup").apply { isAccessible = true }
        val switch = settings.mDataBind.switchNotify
        // Push wake-up starts switched off.
        assertFalse(switch.isChecked)
        click(switch)
        // Reading with default false means only a stored true passes.
        assertEquals(true, SharedPreferencesUtils.getSp("sp_key_hy_jpush", false))
        assertEquals(true, wakeup.get(null))
        settings.finish()
        // A freshly started SettingActivity shows the stored state.
        val reopened = AppDriver.start(Intent(app, SettingActivity::class.java)) as SettingActivity
        assertTrue(reopened.mDataBind.switchNotify.isChecked)
        click(reopened.mDataBind.switchNotify)
        // Reading with default true means only a stored false passes.
        assertEquals(false, SharedPreferencesUtils.getSp("sp_key_hy_jpush", true))
        assertEquals(false, wakeup.get(null))
    }

    @Test
    fun customerServiceCallExplainsThePermissionFirst() {
        val settings = openSettings()
        tap(settings, "联系客服")
        // The explanation dialog comes before any permission request.
        assertTrue(latestDialogText().contains("电话权限主要用于拨打电话"))
        tapInDialog("确定")
        val asked = shadowOf(settings).lastRequestedPermission
        // Only CALL_PHONE is requested.
        assertEquals(listOf(Manifest.permission.CALL_PHONE), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        // With the permission granted, a second tap starts an ACTION_CALL intent to the service
        // number.
        tap(settings, "联系客服")
        val call = generateSequence { shadowOf(settings).nextStartedActivity }.first { it.action == Intent.ACTION_CALL }
        assertEquals(Uri.parse("tel:12345678900"), call.data)
    }

    @Test
    fun sellerApplicationIsSentOnConfirm() {
        val settings = openSettings()
        tap(settings, "卖手申请")
        assertTrue(latestDialogText().contains("是否申请卖手？"))
        tapInDialog("确定")
        AppDriver.await { ShadowToast.getTextOfLatestToast() == "申请卖手成功！" }
        // Confirming stores exactly one application record for user 1.
        assertEquals(1, records("ups/api/v1/user/shop/apply/list?userId=1").size())
    }

    @Test
    fun logOutAfterConfirmingEndsTheSessionAndDeregisteringPointsToService() {
        val settings = openSettings()
        tap(settings, "注销账号")
        // Deregistering only explains that customer service handles it; dismissing it leaves no
        // dialog showing.
        assertTrue(latestDialogText().contains("如需注销账号，请联系客服处理"))
        tapInDialog("我知道了")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // Keeps the token, so its rejection after sign-out can be checked.
        val token = GlobalData.accountData.value!!.auth!!.accessToken
        tap(settings, "退出登录")
        // Cancelling leaves the session signed in.
        tapInDialog("取消")
        assertTrue(GlobalData.isLogin())
        tap(settings, "退出登录")
        tapInDialog("退出")
        AppDriver.await { settings.isFinishing }
        assertTrue(GlobalData.isNotLogin())
        // Signing out finishes settings with result 1005 and opens MainActivity with currentId 1.
        assertEquals(1005, shadowOf(settings).resultCode)
        assertEquals(1, AppDriver.nextOf(settings, MainActivity::class.java).intent.getIntExtra("currentId", 0))
        // A direct request with the old token returns a body with code 401.
        val me = OkHttpClient().newCall(
            Request.Builder().url("http://127.0.0.1:8686/ups/api/v1/user/info").header("Authorization", "Bearer $token").build()
        ).execute().use { it.body!!.string() }
        assertTrue(me.contains("\"code\":401"))
        // the Mine page that opened settings closes the old main screen on that result
        val request = generateSequence { shadowOf(main).nextStartedActivityForResult }
            .first { it.intent.component?.className == SettingActivity::class.java.name }
        // Replays settings' launch from main with result 1005.
        shadowOf(main).receiveResult(request.intent, 1005, null)
        assertTrue(main.isFinishing)
    }

    @Test
    fun feedbackWithPictureIsSentOnceRemarkAndPhoneAreGiven() {
        val settings = openSettings()
        tap(settings, "帮助与反馈")
        val feedback = AppDriver.nextOf(settings, FeedbackActivity::class.java)
        val b = feedback.mDataBind
        // Submit stays disabled until both the remark and the phone are typed.
        assertFalse(b.rtvSubmit.isEnabled)
        type(b.edtReportRemarks, "扫码点餐时页面卡住")
        assertFalse(b.rtvSubmit.isEnabled)
        type(b.edtPhone, "13800138000")
        assertTrue(b.rtvSubmit.isEnabled)
        pickPicture(feedback, "shot.png", 96)
        // The picture list holds two items once the picture is added.
        AppDriver.await { b.rlvFeedBack.adapter!!.itemCount == 2 }
        click(b.rtvSubmit)
        AppDriver.await { feedback.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        val saved = records("base/api/v1/feedback/list?phone=13800138000")[0].asJsonObject
        assertEquals("扫码点餐时页面卡住", saved.get("remark").asString)
        // The feedback record stores the upload's key, and the server file is the 96 bytes
        // written.
        val key = saved.getAsJsonArray("resources")[0].asJsonObject.get("resources").asString
        assertEquals(96, serverBytes("file/$key").size)
    }

    @Test
    fun aboutPageShowsTheVersionAgreementsAndTheMarket() {
        val settings = openSettings()
        tap(settings, "关于我们")
        val about = AppDriver.nextOf(settings, SettingAboutActivity::class.java)
        // The about page shows the version name.
        assertEquals("版本号：0.0.4", about.mDataBind.tvAppVersionName.text.toString())
        // Each agreement link opens a WebView on its server page. The page itself is fetched and
        // checked for a title.
        for ((link, page) in listOf(
            "服务条款" to "download/user_agreement_license.html", "隐私政策" to "download/app/privacy_policy_license.html",
            "员工协议" to "download/license_employee.html", "独立事业部协议" to "download/license_department.html"
        )) {
            tap(about, link)
            val web = AppDriver.nextOf(about, WebviewActivity::class.java)
            val view = AppDriver.find(web.window.decorView) { it is android.webkit.WebView } as android.webkit.WebView
            assertEquals("http://127.0.0.1:8686/$page", shadowOf(view).lastLoadedUrl)
            assertTrue(String(serverBytes(page)).contains("<title>"))
        }
        tap(about, "去评论")
        val market = shadowOf(about).nextStartedActivity
        // The review link opens the market page for the app's package.
        assertEquals(Uri.parse("market://details?id=com.quavavo.aolai"), market.data)
    }

    @Test
    fun aboutPageChecksForUpdateAndDownloadsTheNewVersion() {
        val settings = openSettings()
        tap(settings, "关于我们")
        val about = AppDriver.nextOf(settings, SettingAboutActivity::class.java)
        val status = about.mDataBind.tvVersionStatus
        tap(about, "检查更新")
        // With nothing newer published, the check reports up to date.
        AppDriver.await { ShadowToast.getTextOfLatestToast() == "已经是最新版本" }
        assertEquals("已是最新", status.text.toString())
        // 50,000 bytes cycling through 0–12, so the downloaded file can be compared byte for byte.
        val apk = ByteArray(50_000) { (it % 13).toByte() }
        publishVersion("0.0.6", apk)
        // Runs the download service after publishing, so the download below can complete.
        runDownloadService()
        tap(about, "检查更新")
        AppDriver.await { status.text.toString() == "有新版" }
        assertTrue(latestDialogText().contains("发现新版本，是否立即下载"))
        tapInDialog("下载")
        assertEquals("已转入后台下载，请稍后...", ShadowToast.getTextOfLatestToast())
        // The APK that was installed matches the published bytes exactly.
        assertArrayEquals(apk, installedApk(about))
    }

    @Test
    fun versionLabelTappedRepeatedlyOpensTheReactionGame() {
        val settings = openSettings()
        tap(settings, "关于我们")
        val about = AppDriver.nextOf(settings, SettingAboutActivity::class.java)
        // Five taps on the version label open LuckDrawFragment.
        repeat(5) { click(about.mDataBind.tvAppVersionName) }
        val game = nextFragment(about, LuckDrawFragment::class.java)
        val list = game.mDataBind.rlvList
        // Starting shows every card face up; after 5000 ms all are face down.
        click(game.mDataBind.ivLuckBg)
        assertEquals(View.VISIBLE, list.visibility)
        val adapter = list.adapter as LuckDrawFragment.LuckDrawListAdapter
        assertTrue(adapter.data.all { it.isCheck == true })
        AppDriver.idle(5000)
        assertTrue(adapter.data.all { it.isCheck == false })
        // three cards of one face win the level; the next one shows the cards for a second less
        val ones = adapter.data.indices.filter { adapter.data[it].index == "1" }
        // Picks every card whose face is "1" through the adapter's click listener directly.
        ones.forEach { adapter.getOnItemClickListener()!!.onItemClick(adapter, list, it) }
        assertEquals("恭喜通关！！！已为你自动进入下一关", ShadowToast.getTextOfLatestToast())
        assertTrue(AppDriver.texts(game.requireView()).contains("第2关"))
        // The second level's face-up preview lasts 4000 ms, one second less than the first level's
        // 5000.
        AppDriver.idle(4000)
        // five cards without three alike lose it
        val faces = adapter.data.indices.groupBy { adapter.data[it].index }.values.map { it.first() }.take(5)
        faces.forEach { adapter.getOnItemClickListener()!!.onItemClick(adapter, list, it) }
        assertEquals("通关失败！！！请重试", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun violationReportIsSentWithReasonNameAndAValidPhone() {
        signIn()
        val report = AppDriver.start(Intent(app, ViolationReportActivity::class.java)) as ViolationReportActivity
        val b = report.mDataBind
        // Waits for the six complaint reasons to load before tapping one.
        AppDriver.await { (b.rlvComplaintReason.adapter as RecyclerView.Adapter<*>).itemCount == 6 }
        AppDriver.idle()
        tap(report, "虚假宣传")
        type(b.edtRealName, "李四")
        type(b.edtReportRemarks, "商品与描述不符")
        type(b.edtPhone, "12345678901")
        // The typed phone is spaced 3-4-4.
        assertEquals("123 4567 8901", b.edtPhone.text.toString())
        assertTrue(b.rtvSubmit.isEnabled)
        // "12345678901" enables submit by its length, yet it is refused when sent.
        click(b.rtvSubmit)
        assertEquals("手机号码输入有误，请重新输入", ShadowToast.getTextOfLatestToast())
        type(b.edtPhone, "13800138000")
        AppDriver.idle(600) // past the button's no-repeat interval
        click(b.rtvSubmit)
        AppDriver.await { report.isFinishing }
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
        // Exactly one report is stored, holding the reason and the real name.
        val saved = records("base/api/v1/report/list?phone=13800138000")
        assertEquals(1, saved.size())
        assertEquals("虚假宣传", saved[0].asJsonObject.get("name").asString)
        assertEquals("李四", saved[0].asJsonObject.get("realName").asString)
    }

    @Test
    fun contactPageIsOpenedByItsIntent() {
        // Opens without signing in, by its intent alone.
        val contact = AppDriver.start(Intent(app, ContactUsActivity::class.java))
        val texts = AppDriver.texts(contact.window.decorView)
        assertTrue(texts.contains("客服中心"))
        assertTrue(texts.contains("如有问题，请在工作时间联系客服"))
    }
}
