/*
 * Tests the network layer on its own, with few screens involved. They check how `NetUrl` rewrites
 * hosts, how an error envelope becomes a `ResponseException`, how a list type is read from a paged
 * payload, whether the token is sent, where `rxHttpRequest` sends failures, how a loading dialog
 * ends, and how `ShopVM` pages. Most tests start the app without signing in, so their requests
 * fail with 401, and the error cases depend on exactly that.
 */
package com.quavavo.aolai

import android.content.Intent
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.dramevex.library.net.parser.ResponseException
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.App
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.uimain.activity.WithdrawResultActivity
import com.sz.jiliaolai.uimain.viewmodel.ShopVM
import org.robolectric.shadows.ShadowDialog
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** The network layer the jobs rest on: addresses, the envelope, errors, paging. */
class NetworkTest : AppTestBase() {

    @Test
    fun namedHostsGoToTheConfiguredServerAndOthersStay() {
        AppDriver.startApp()
        assertEquals("http://127.0.0.1:8686/product/api/v1/shop/order/statistics/info",
            NetUrl.redirect("https://api.mall.example/product/api/v1/shop/order/statistics/info".toHttpUrl()).toString())
        assertEquals("https://api.weixin.qq.com/sns/userinfo",
            NetUrl.redirect("https://api.weixin.qq.com/sns/userinfo".toHttpUrl()).toString())
        assertEquals("http://127.0.0.1:8686/file/seed/p1.png", NetUrl.getPicUrl("seed/p1.png"))
        // a full URL on a redirected host is fetched from the server too
        val body = RxHttp.get("https://image.example/file/seed/p1.png").execute().use { it.body!!.bytes() }
        assertTrue(body.size > 8)
    }

    @Test
    fun anErrorEnvelopeFailsWithTheServersCodeAndMessage() {
        AppDriver.startApp()
        try {
            runBlocking { LJUser().info() } // no account signed in: 401
            fail("expected a failure")
        } catch (e: ResponseException) {
            assertEquals(401, e.code)
            assertEquals("未登录", e.message)
        }
        // a list type asked of a paged payload gets its records
        val shops = runBlocking {
            // The parser asks for `ArrayList<Shop>` while the server sends a page; the count is
            // compared with the `records` of the same list read directly.
            RxHttp.get(NetUrl.urlList("product", "shop", 1)).toParser(object : ResponseParser<ArrayList<Shop>>() {}).await()
        }
        val seeded = serverGet("product/api/v1/shop/list").getAsJsonObject("data").getAsJsonArray("records").size()
        // A non-empty seed keeps the size comparison from passing trivially at 0 = 0.
        assertTrue(seeded > 0)
        assertEquals(seeded, shops.size)
    }

    @Test
    fun signedInRequestsCarryTheToken() {
        signIn()
        val me = runBlocking { LJUser().info() }
        assertEquals("13800138000", me.phone)
    }

    @Test
    fun failuresReachOnErrorOrElseTheScreen() {
        AppDriver.startApp()
        val vm = BaseViewModel()
        val shown = ArrayList<LoadStatusEntity>()
        vm.loadingChange.showError.observeForever { shown.add(it.content) }
        var handled: Throwable? = null
        // The first request has an `onError`, so its failure goes there; the second has none, so
        // its failure goes to `showError` tagged with its `requestCode`.
        vm.rxHttpRequest {
            onRequest = { LJUser().info() }
            onError = { handled = it }
        }
        vm.rxHttpRequest {
            onRequest = { LJUser().info() }
            requestCode = "me"
        }
        AppDriver.await { handled != null && shown.isNotEmpty() }
        // A single entry shows that the failure handled by `onError` never also reached the
        // screen.
        assertEquals(1, shown.size)
        assertEquals("me", shown[0].requestCode)
        assertEquals(401, shown[0].errorCode)
    }

    @Test
    fun leavingAScreenWhileItsRequestRunsClosesTheLoadingDialog() {
        AppDriver.startApp()
        val screen = AppDriver.start(Intent(org.robolectric.RuntimeEnvironment.getApplication(), WithdrawResultActivity::class.java)) as WithdrawResultActivity
        screen.mViewModel.rxHttpRequest {
            // The 60-second delay keeps the request running while the screen closes; `loadingType
            // = 1` makes it show a loading dialog.
            onRequest = { delay(60_000) }
            loadingType = 1
        }
        // `await` answers the dialog once it is showing, so the same instance can be checked after
        // closing.
        val loading = AppDriver.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        AppDriver.closeAll()
        assertFalse(loading.isShowing)
    }

    @Test
    fun listsPageAndAFailedNextPageKeepsThePage() {
        AppDriver.startApp()
        val vm = ShopVM()
        val pages = ArrayList<ApiPagerResponse<Shop>>()
        vm.listData.observeForever { pages.add(it) }
        // The first call (true) loads page one with two shops; the second (false) asks for the
        // next page and moves `vm.page` to 2.
        vm.getModelList(Shop(pageSize = 2), true)
        AppDriver.await { pages.size == 1 }
        assertEquals(2, pages[0].records.size)
        vm.getModelList(Shop(pageSize = 2), false)
        AppDriver.await { pages.size == 2 }
        assertEquals(2, vm.page)
        val total = serverGet("product/api/v1/shop/list").getAsJsonObject("data").get("total").asInt
        // The second page holds whatever is left, at most two: with a total of 3 it holds 1, with
        // 5 it holds 2.
        assertEquals(minOf(2, total - 2), pages[1].records.size)
        // With the server stopped the next-page request fails; the page must stay at 2 and no
        // third list is posted.
        server.stop()
        vm.getModelList(Shop(pageSize = 2), false)
        AppDriver.await { vm.page == 2 && pages.size == 2 }
        // The sleep and idle give a late answer time to arrive before `page` is checked again.
        Thread.sleep(500)
        AppDriver.idle()
        assertEquals(2, vm.page)
        // A new server on the same port is put back into `server`, since the redirected addresses
        // point at port 8686.
        server = stubserver.StubServer.start(8686)
    }
}
