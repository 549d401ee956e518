package com.quavavo.aolai

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.luck.picture.lib.entity.LocalMedia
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Web pages (WebviewActivity, its JS bridge, the H5 cashier) and the OSS uploads. */
class WebTest : AppTestBase() {

    private fun webView(activity: WebviewActivity): WebView =
        AppDriver.find(activity.window.decorView) { it is WebView } as WebView

    private fun client(web: WebView): WebViewClient = shadowOf(web).webViewClient

    /** Signs in and opens the H5 cashier of the demo user's unpaid order in the seed. */
    private fun openCashier(): Pair<WebviewActivity, Long> {
        signIn()
        val main = AppDriver.startApp() as MainActivity
        gotoPayActivity(main, 800L)
        return AppDriver.nextOf(main, WebviewActivity::class.java) to 800L
    }

    @Test
    fun cashierPageShowsTheOrderAndPayingThereStaysUnpaid() {
        val (web, orderId) = openCashier()
        val token = GlobalData.accountData.value!!.auth!!.accessToken
        assertTrue(AppDriver.texts(web.window.decorView).contains("支付"))
        val url = shadowOf(webView(web)).lastLoadedUrl
        assertEquals("http://127.0.0.1:8686/payment/?token=$token&orderId=$orderId&scene=201", url)
        val page = String(serverBytes(url.removePrefix("http://127.0.0.1:8686/")))
        assertTrue(page.contains("202401010800") && page.contains("¥59.0") && page.contains("nativeBridge.invoke('paySuccess'"))
        // the page's pay button: card and third-party payments never complete here
        val paid = serverPost("order/api/v1/order/pay", """{"orderId":$orderId,"payWay":3,"scene":"201"}""")
        assertEquals("支付未完成", paid.get("msg").asString)
        // someone else's token or an unknown order shows no order
        assertTrue(String(serverBytes("payment/?token=nope&orderId=$orderId&scene=201")).contains("登录已失效"))
        assertTrue(String(serverBytes("payment/?token=$token&orderId=999999&scene=201")).contains("订单不存在"))
    }

    @Test
    fun jsBridgeGivesTheTokenShowsMessagesAndOpensOrdersAfterPaying() {
        val (web, _) = openCashier()
        val view = webView(web)
        client(view).onPageFinished(view, shadowOf(view).lastLoadedUrl)
        assertTrue(shadowOf(view).lastLoadedUrl.startsWith("javascript:HYUserEvent("))
        assertTrue(shadowOf(view).lastLoadedUrl.contains("13800138000"))
        val bridge = shadowOf(view).getJavascriptInterface("nativeBridge") as AndroidInterface
        assertEquals(GlobalData.accountData.value!!.auth!!.accessToken, bridge.fetchToken())
        bridge.invoke("showMsg", "余额不足")
        AppDriver.idle()
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast())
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
        assertTrue(client(view).shouldOverrideUrlLoading(view, "weixin://wap/pay?prepayid=1"))
        val wx = shadowOf(web).nextStartedActivity
        assertEquals(Uri.parse("weixin://wap/pay?prepayid=1"), wx.data)
        assertEquals(0, wx.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        // WeChat's H5 pay page is loaded with the merchant's Referer
        val tenpay = "https://wx.tenpay.com/cgi-bin/mmpayweb-bin/checkmweb?prepay_id=1"
        assertTrue(client(view).shouldOverrideUrlLoading(view, tenpay))
        assertEquals(tenpay, shadowOf(view).lastLoadedUrl)
        assertEquals("https://www.pay-referer.example", shadowOf(view).lastAdditionalHttpHeaders["Referer"])
        // a plain page that is no Alipay page stays in the web view
        assertTrue(client(view).shouldOverrideUrlLoading(view, "http://127.0.0.1:8686/download/license_employee.html"))
        assertEquals("http://127.0.0.1:8686/download/license_employee.html", shadowOf(view).lastLoadedUrl)
        // the cashier's return link comes back to the open (single-task) web screen, which
        // reports the payment and closes
        val back = Intent(Intent.ACTION_VIEW, Uri.parse("liantongjy://paySuccess"))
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
        WXEntryActivity.outOrderNo = null
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("http://127.0.0.1:8686/money/createScoreServiceOrder")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "POST"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val answer = client(view).shouldInterceptRequest(view, request)
        assertNull(answer.data)
        val outOrderNo = AppDriver.await { WXEntryActivity.outOrderNo }
        val saved = serverGet("money/api/v1/score/service/order/list?userId=1").getAsJsonObject("data")
            .getAsJsonArray("records")[0].asJsonObject
        assertEquals(saved.get("outOrderNo").asString, outOrderNo)
        assertEquals(view, WXEntryActivity.webView)
    }

    @Test
    fun ossUploadsReachTheServerAndDownloadFromTheirPictureUrl() {
        signIn()
        val main = AppDriver.startApp() as MainActivity
        val field = OssUpdloadManager::class.java.getDeclaredField("oss").apply { isAccessible = true }
        AppDriver.await { field.get(null) }
        val bytes = ByteArray(3000) { (it * 7).toByte() }
        val picture = File(main.cacheDir, "shop.jpg").apply { writeBytes(bytes) }
        val media = LocalMedia().apply { path = picture.path; realPath = picture.path; mimeType = "image/jpeg" }
        var keys: List<String>? = null
        OssUpdloadManager.getInstance().updloadImageVideo(Shop().filePrefix, listOf(media), object : OssCallback {
            override fun onSuccess(list: List<String>) { keys = list }
            override fun onFailure() { keys = emptyList() }
        })
        val key = AppDriver.await { keys }.single()
        assertTrue(key.startsWith(Shop().filePrefix) && key.endsWith(".jpg"))
        val url = OssUpdloadManager.getOssUrl(key)
        val body = rxhttp.wrapper.param.RxHttp.get(url).execute().use { it.body!!.bytes() }
        assertArrayEquals(bytes, body)
    }
}
