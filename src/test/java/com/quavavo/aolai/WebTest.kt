/*
 * Runs Robolectric tests that drive the app's web screens and sharing against the local test
 * server, checking both what the screens do and what the server serves or stores. Four tests sign
 * in, start MainActivity and call gotoPayActivity for seeded order 800, then reach the WebView
 * inside the started WebviewActivity and work on it through its shadow: the last loaded URL, the
 * installed WebViewClient and the JavaScript interface registered as nativeBridge. The other tests
 * upload a file through OssUpdloadManager and download it again, share to WeChat after installing
 * a matching package into the shadow package manager, hand notifications to the push service the
 * manifest declares, and open the bare web activity.
 */
package com.quavavo.aolai

import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.graphics.BitmapFactory
import android.os.Bundle
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageService
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.enums.ConversationType
import cn.jpush.im.android.api.event.NotificationClickEvent
import cn.jpush.im.android.api.model.Message
import com.luck.picture.lib.entity.LocalMedia
import com.sz.baseapp.dialog.ShareDialog
import com.sz.baseapp.ui.activity.SimpleWebviewActivity
import com.sz.jiliaolai.uimain.fragment.celeb.CelebDetailFragment
import com.sz.jiliaolai.uimain.viewmodel.model.social.UserDetail
import com.sz.jiliaolai.uimain.fragment.card.MyShareCodeFragment
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import jiguang.push.NotificationClickEventReceiver
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import com.quavavo.aolai.wxapi.WXEntryActivity
import com.sz.baseapp.ext.gotoPayActivity
import com.sz.baseapp.global.OssCallback
import com.sz.baseapp.oss.OssUpdloadManager
import com.sz.baseapp.ui.activity.WebviewActivity
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jhzuche.global.AndroidInterface
import com.sz.jiliaolai.uimain.activity.MainActivity
import com.sz.jiliaolai.uimain.fragment.kxjy.OrderAllFragment
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Web pages (WebviewActivity, its JS bridge, the H5 cashier) and the OSS uploads. */
class WebTest : AppTestBase() {

    /**
     * AppDriver.find can give null, as other calls on it use !!, so a screen without a WebView
     * makes this cast throw and fails the test at this point.
     */
    private fun webView(activity: WebviewActivity): WebView =
        AppDriver.find(activity.window.decorView) { it is WebView } as WebView

    /**
     * The client comes from the shadow so tests can call its callbacks by hand, as if the page had
     * loaded or navigated.
     */
    private fun client(web: WebView): WebViewClient = shadowOf(web).webViewClient

    /** Signs in and opens the H5 cashier of the demo user's unpaid order in the seed. */
    private fun openCashier(): Pair<WebviewActivity, Long> {
        // Sign-in has to come first: the cashier URL checked later carries the account's access
        // token.
        signIn()
        val main = AppDriver.startApp() as MainActivity
        // 800 is the seeded unpaid order; it is returned alongside the screen so tests can build
        // the server paths for that order.
        gotoPayActivity(main, 800L)
        return AppDriver.nextOf(main, WebviewActivity::class.java) to 800L
    }

    @Test
    fun cashierPageShowsTheOrderAndPayingThereStaysUnpaid() {
        val (web, orderId) = openCashier()
        // Read after sign-in; the loaded URL and the bridge's fetchToken must both hand out this
        // same value.
        val token = GlobalData.accountData.value!!.auth!!.accessToken
        assertTrue(AppDriver.texts(web.window.decorView).contains("支付"))
        val url = shadowOf(webView(web)).lastLoadedUrl
        assertEquals("http://127.0.0.1:8686/payment/?token=$token&orderId=$orderId&scene=201", url)
        // The same path fetched straight from the test server gives the rendered cashier page,
        // which must hold the seeded order's details, its price and the script call that reports
        // success back to the native bridge.
        val page = String(serverBytes(url.removePrefix("http://127.0.0.1:8686/")))
        assertTrue(page.contains("202401010800") && page.contains("¥59.0") && page.contains("nativeBridge.invoke('paySuccess'"))
        // the page's pay button: card and third-party payments never complete here
        val paid = serverPost("order/api/v1/order/pay", """{"orderId":$orderId,"payWay":3,"scene":"201"}""")
        // The server answers with a msg instead of marking the order paid, so paying on this page
        // never completes the order.
        assertEquals("支付未完成", paid.get("msg").asString)
        // someone else's token or an unknown order shows no order
        assertTrue(String(serverBytes("payment/?token=nope&orderId=$orderId&scene=201")).contains("登录已失效"))
        assertTrue(String(serverBytes("payment/?token=$token&orderId=999999&scene=201")).contains("订单不存在"))
    }

    @Test
    fun jsBridgeGivesTheTokenShowsMessagesAndOpensOrdersAfterPaying() {
        val (web, _) = openCashier()
        val view = webView(web)
        // a page of another site, reached from the cashier, is not handed the user
        val shown = shadowOf(view).lastLoadedUrl
        // For a foreign URL the client must not load anything, so lastLoadedUrl stays the
        // cashier's and no script with the user's data is injected.
        client(view).onPageFinished(view, "https://elsewhere.example/")
        assertEquals(shown, shadowOf(view).lastLoadedUrl)
        // For the cashier's own URL the client loads a javascript: call to HYUserEvent instead,
        // and its argument carries the seeded user's data checked two lines below.
        client(view).onPageFinished(view, shadowOf(view).lastLoadedUrl)
        assertTrue(shadowOf(view).lastLoadedUrl.startsWith("javascript:HYUserEvent("))
        assertTrue(shadowOf(view).lastLoadedUrl.contains("13800138000"))
        // The interface is looked up under the name the page's script calls, and fetchToken must
        // return the signed-in account's token.
        val bridge = shadowOf(view).getJavascriptInterface("nativeBridge") as AndroidInterface
        assertEquals(GlobalData.accountData.value!!.auth!!.accessToken, bridge.fetchToken())
        // showMsg turns its argument into a toast; the toast is read only after AppDriver.idle()
        // so the posted work has run.
        bridge.invoke("showMsg", "余额不足")
        AppDriver.idle()
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast())
        // the page's close buttons: close() goes back, invoke('close') closes the screen
        for (close in listOf<(AndroidInterface) -> Unit>({ it.close() }, { it.invoke("close", "") })) {
            gotoPayActivity(web, 800L)
            val page = AppDriver.nextOf(web, WebviewActivity::class.java)
            close(shadowOf(webView(page)).getJavascriptInterface("nativeBridge") as AndroidInterface)
            AppDriver.idle()
            assertTrue(page.isFinishing)
        }
        assertFalse(web.isFinishing)
        // paySuccess both opens the order list on its first tab, currentPos 0, and finishes the
        // cashier screen.
        bridge.invoke("paySuccess", "")
        AppDriver.idle()
        val orders = nextFragment(web, OrderAllFragment::class.java)
        assertEquals(0, orders.requireArguments().getInt("currentPos"))
        assertTrue(web.isFinishing)
    }

    @Test
    fun linksToWalletAppsPayPagesAndThePaySuccessLinkAreHandled() {
        val (web, _) = openCashier()
        val view = webView(web)
        // True means the web view must not load the link itself; the client starts an activity for
        // the weixin: URI instead.
        assertTrue(client(view).shouldOverrideUrlLoading(view, "weixin://wap/pay?prepayid=1"))
        val wx = shadowOf(web).nextStartedActivity
        assertEquals(Uri.parse("weixin://wap/pay?prepayid=1"), wx.data)
        // The intent is started from the activity's own task, so FLAG_ACTIVITY_NEW_TASK is not set
        // on it.
        assertEquals(0, wx.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        // WeChat's H5 pay page is loaded with the merchant's Referer
        val tenpay = "https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb?prepay_id=1"
        assertTrue(client(view).shouldOverrideUrlLoading(view, tenpay))
        assertEquals(tenpay, shadowOf(view).lastLoadedUrl)
        // The header travels through loadUrl's extra-headers map, which the shadow records as
        // lastAdditionalHttpHeaders.
        assertEquals("https://www.pay-referer.example", shadowOf(view).lastAdditionalHttpHeaders["Referer"])
        // a plain page that is no Alipay page stays in the web view
        assertTrue(client(view).shouldOverrideUrlLoading(view, "http://127.0.0.1:8686/download/license_employee.html"))
        // Even though the call returned true, the page is still shown, because the client loads
        // the URL into the same view by itself.
        assertEquals("http://127.0.0.1:8686/download/license_employee.html", shadowOf(view).lastLoadedUrl)
        // the cashier's return link comes back to the open (single-task) web screen, which
        // reports the payment and closes
        val back = Intent(Intent.ACTION_VIEW, Uri.parse("liantongjy://paySuccess"))
        // The manifest resolves the custom-scheme link to WebviewActivity; callActivityOnNewIntent
        // then delivers it to the running instance rather than to a new one.
        assertEquals(WebviewActivity::class.java.name, web.packageManager.resolveActivity(back, 0)!!.activityInfo.name)
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(web, back)
        AppDriver.idle()
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertTrue(web.isFinishing)
    }

    @Test
    fun payScoreRequestOfThePageCreatesTheServiceOrderForWeChat() {
        val (web, _) = openCashier()
        val view = webView(web)
        // Cleared first so the await below can only pass once the intercepted request has stored a
        // new out-order number.
        WXEntryActivity.outOrderNo = null
        // A hand-built sub-frame POST to the createScoreServiceOrder path, as the page's script
        // would send it without a user gesture.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("http://127.0.0.1:8686/money/createScoreServiceOrder")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "POST"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The response carries no body data; the service order is created away from this call, so
        // its number is awaited from WXEntryActivity's static field.
        val answer = client(view).shouldInterceptRequest(view, request)
        assertNull(answer.data)
        val outOrderNo = AppDriver.await { WXEntryActivity.outOrderNo }
        // userId=1 is the signed-in demo user; the first record in the list must carry the same
        // out-order number the client stored.
        val saved = serverGet("money/api/v1/score/service/order/list?userId=1").getAsJsonObject("data")
            .getAsJsonArray("records")[0].asJsonObject
        assertEquals(saved.get("outOrderNo").asString, outOrderNo)
        // The intercepted view is also kept in WXEntryActivity.webView, next to the order number.
        assertEquals(view, WXEntryActivity.webView)
    }

    @Test
    fun ossUploadsReachTheServerAndDownloadFromTheirPictureUrl() {
        signIn()
        val main = AppDriver.startApp() as MainActivity
        // The OSS client lives in a private static field that fills only after the app has
        // started, so the upload is started only once the field is non-null.
        val field = OssUpdloadManager::class.java.getDeclaredField("oss").apply { isAccessible = true }
        AppDriver.await { field.get(null) }
        // 3000 bytes of a repeating pattern (0, 7, 14, ...), so the downloaded copy can be
        // compared byte by byte.
        val bytes = ByteArray(3000) { (it * 7).toByte() }
        val picture = File(main.cacheDir, "shop.jpg").apply { writeBytes(bytes) }
        val media = LocalMedia().apply { path = picture.path; realPath = picture.path; mimeType = "image/jpeg" }
        // keys stays null until one of the callbacks runs; onFailure sets an empty list, which
        // makes single() throw instead of leaving the test waiting.
        var keys: List<String>? = null
        OssUpdloadManager.getInstance().updloadImageVideo(Shop().filePrefix, listOf(media), object : OssCallback {
            override fun onSuccess(list: List<String>) { keys = list }
            override fun onFailure() { keys = emptyList() }
        })
        val key = AppDriver.await { keys }.single()
        assertTrue(key.startsWith(Shop().filePrefix) && key.endsWith(".jpg"))
        // The returned key is the object name under Shop's prefix; getOssUrl turns it into the URL
        // that is then fetched with RxHttp.
        val url = OssUpdloadManager.getOssUrl(key)
        // execute() runs the request on this thread; use closes the response after the whole body
        // is read.
        val body = rxhttp.wrapper.param.RxHttp.get(url).execute().use { it.body!!.bytes() }
        assertArrayEquals(bytes, body)
    }
    /** Installs WeChat, signed as WeChat is (the certificate its SDK checks). */
    private fun installWeChat() {
        // One signature built from the companion's hex string; the package name is what the SDK
        // and the share dialog look up before sending.
        val info = PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(WECHAT_CERT))
        }
        // The package stays installed in the shadow package manager for the rest of the test.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
    }

    @Test
    fun appInviteIsSharedToWeChatOrCopied() {
        signIn()
        val code = openFragment(MyShareCodeFragment::class.java, Bundle().apply { putInt("type", 1) })
        // The share button opens a dialog; ShadowDialog hands back the latest one so its buttons
        // can be tapped.
        click(code.mDataBind.tvSharWx)
        var dialog = ShadowDialog.getLatestDialog()
        // Before installWeChat runs, the friend button only shows the install toast and sends
        // nothing.
        click(dialog.findViewById(R.id.wxFriend))
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())
        // Copy puts the invite link on the clipboard; its shareCode comes from the signed-in seed
        // account.
        click(dialog.findViewById(R.id.llCopy))
        val clipboard = code.requireContext().getSystemService(ClipboardManager::class.java)
        val invite = "https://api.sharehost.example/wap/aolai?redirect_url=/pages/index/index&shareCode=DEMO01"
        assertEquals(invite, clipboard.primaryClip!!.getItemAt(0).text.toString())
        installWeChat()
        // After the install the button opens a new dialog, so the dialog reference is taken again
        // before tapping.
        click(code.mDataBind.tvSharWx)
        dialog = ShadowDialog.getLatestDialog()
        click(dialog.findViewById(R.id.wxCirclefriends))
        assertFalse(dialog.isShowing)
        // Started activities are drained one by one until one targets the WeChat package; the
        // sequence ends at null, so first() throws if none does.
        val sent = generateSequence { shadowOf(code.requireActivity()).nextStartedActivity }
            .first { it.component?.packageName == "com.tencent.mm" }
        // The SDK flattens its request into intent extras, so scene, link and title are read back
        // by their extra keys.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sent.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1))
        assertEquals(invite, sent.getStringExtra("_wxwebpageobject_webpageUrl"))
        assertEquals("示例商城", sent.getStringExtra("_wxobject_title"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the card's picture is drawn and packed for real
    fun celebCardIsSharedToWeChatWithItsPictureFromTheServer() {
        signIn()
        installWeChat()
        // The detail comes from the server as JSON and is turned into the serializable UserDetail
        // the fragment takes as its celeb argument.
        val celeb = serverGet("social/api/v1/user/detail/info?id=1200").get("data")
        val card = openFragment(CelebDetailFragment::class.java, Bundle().apply {
            putSerializable("celeb", com.google.gson.Gson().fromJson(celeb, UserDetail::class.java))
        })
        click(card.mDataBind.ivShare)
        val dialog = ShadowDialog.getLatestDialog()
        // the card's picture downloads in the background; the mini-program card needs it
        val picture = ShareDialog::class.java.getDeclaredField("bitmap").apply { isAccessible = true }
        // The dialog's private bitmap field is polled until the download has set it, before the
        // friend button is pressed.
        AppDriver.await { picture.get(dialog) }
        click(dialog.findViewById(R.id.wxFriend))
        val sent = generateSequence { shadowOf(card.requireActivity()).nextStartedActivity }
            .first { it.component?.packageName == "com.tencent.mm" }
        // A chat with a friend is WXSceneSession, unlike the timeline scene used by the invite
        // test.
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1))
        assertEquals("林晓", sent.getStringExtra("_wxobject_title"))
        // Both the web link and the mini-program path carry card and user id 1200 from the detail
        // that was opened.
        assertTrue(sent.getStringExtra("_wxminiprogram_webpageurl")!!.contains("cardId=1200&userId=1200"))
        assertEquals("/packageA/pages/businessCard/index?cardId=1200&userId=1200", sent.getStringExtra("_wxminiprogram_path"))
        // The thumbnail is decoded back to a bitmap; width 200 and its centre pixel at (100, 100)
        // matching the seed picture's corner pixel show it was made from the server's picture.
        val thumb = sent.getByteArrayExtra("_wxobject_thumbdata")!!.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        val seed = serverBytes("seed/u1200.png").let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(200, thumb.width)
        assertEquals(seed.getPixel(0, 0), thumb.getPixel(100, 100))
    }

    @Test
    fun pushNotificationsAreReadAloudAndOpenTheApp() {
        val app = RuntimeEnvironment.getApplication()
        AppDriver.startApp()
        // JPush hands its notifications to the service that the manifest declares for it
        val declared = app.packageManager.queryIntentServices(
            Intent("cn.jpush.android.intent.SERVICE_MESSAGE").setPackage(app.packageName), 0
        ).single().serviceInfo.name
        // The class named in the manifest is loaded by name and built by Robolectric, so this is
        // the same service JPush would be handed.
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(declared) as Class<JPushMessageService>).create().get()
        // Cleared so only the two notifications below can add VoicePlay entries.
        ShadowLog.clear()
        service.onNotifyMessageArrived(app, NotificationMessage().apply { notificationTitle = "到账提醒"; notificationContent = "收款到账12.50元" })
        service.onNotifyMessageArrived(app, NotificationMessage().apply { notificationTitle = "订单通知"; notificationContent = "您的订单已发货" })
        // Only the first notification's content is logged as played; the second, with a different
        // title, is not read aloud.
        assertEquals(listOf("play: 收款到账12.50元"), ShadowLog.getLogsForTag("VoicePlay").map { it.msg })
        // Opening the notification starts MainActivity from the application context.
        service.onNotifyMessageOpened(app, NotificationMessage().apply { notificationTitle = "订单通知" })
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        // a chat notification tapped: JMessage tells the receivers the app registered
        val receivers = JMessageClient::class.java.getDeclaredField("receivers").apply { isAccessible = true }.get(null) as List<*>
        val receiver = receivers.filterIsInstance<NotificationClickEventReceiver>().last()
        // A group message with target 6001 is clicked; the started MainActivity must carry that id
        // as the long extra groupId.
        receiver.onEvent(NotificationClickEvent(Message(ConversationType.group, "6001", null)))
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, chat.component!!.className)
        assertEquals(6001L, chat.getLongExtra("groupId", 0))
    }

    @Test
    fun bareWebPageLoadsFromTheServerAndTakesThePageTitle() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, SimpleWebviewActivity::class.java)
            .putExtra("web_url", "https://api.appvendor.example/download/license_department.html").putExtra("web_title", "协议")
        val page = AppDriver.start(intent)
        val view = AppDriver.find(page.window.decorView) { it is WebView } as WebView
        // The extra names another host, but the test expects the same path to be loaded from the
        // local test server.
        assertEquals("http://127.0.0.1:8686/download/license_department.html", shadowOf(view).lastLoadedUrl)
        assertTrue(AppDriver.texts(page.window.decorView).contains("协议"))
        // web_title is shown first; onReceivedTitle is then called by hand and the page's own
        // title must replace it on screen.
        shadowOf(view).webChromeClient.onReceivedTitle(view, "独立事业部协议")
        assertTrue(AppDriver.texts(page.window.decorView).contains("独立事业部协议"))
    }

    /**
     * Holds the hex string that installWeChat passes to Signature for the installed package.
     */
    companion object {
        /** The certificate that WeChat's app is signed with, as its SDK checks it. */
        private const val WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499"
    }
}
