/*
 * Covers checkout, payment, orders, shipping, logistics and addresses, plus the `Shopping` helpers
 * the shopping tests share. The helpers find list rows by the text they show, scrolling if needed,
 * click inside them, wait until the app's HTTP client has been idle for a moment, and wait out the
 * app's half-second no-repeat click before a second tap. Tests act through screens and then read
 * the outcome from the server, usually an order's `status` and money fields or the wallet of id
 * 1002. Several tests change seeded orders (800–803), the wallet or addresses.
 */
package com.quavavo.aolai

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.sz.baseapp.ui.activity.PayActivity
import com.sz.baseapp.ui.activity.SettingActivity
import com.sz.jiliaolai.uimain.fragment.kxjy.AddressAddFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.AddressListFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.LogisticsOrdersFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.MyOrderDetailsFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.OrderAllFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.OrderListFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ProductOrderFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ShopSendProductFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Helpers of the shopping tests (orders, local life, group-buy). */
object Shopping {
    /** The row of [list] that shows [text], once the list shows it. */
    fun row(list: RecyclerView, text: String): View = AppDriver.await await@{
        // `await` repeats this block until it answers non-null. It looks first at the laid-out
        // children, then scrolls through every adapter position and returns early through the
        // label once the row appears. A null answer, for instance while the list is still loading,
        // makes `await` try again.
        shownRow(list, text) ?: run {
            // scrolled into view
            for (p in 0 until (list.adapter?.itemCount ?: 0)) {
                list.scrollToPosition(p)
                AppDriver.idle()
                shownRow(list, text)?.let { return@await it }
            }
            null
        }
    }

    /**
     * Only views currently attached count; off-screen rows are not children of the `RecyclerView`,
     * hence the scrolling in `row`.
     */
    private fun shownRow(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in AppDriver.texts(it) }

    /** Clicks the view [id] inside the row of [list] that shows [text]. */
    fun clickIn(list: RecyclerView, text: String, id: Int) {
        // The looper is idled after the click, so its handlers and any fragment change run before
        // the caller goes on.
        row(list, text).findViewById<View>(id).performClick()
        AppDriver.idle()
    }

    /** Clicks the nearest clickable view around the text [text]. */
    fun clickText(root: View, text: String) {
        // Takes the first `TextView` whose text matches exactly and climbs to the nearest
        // clickable ancestor; `v!!` throws if no ancestor up to the root is clickable.
        var v: View? = AppDriver.await { AppDriver.find(root) { it is TextView && it.text.toString() == text } }
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        AppDriver.idle()
    }

    /** Waits until the app's requests under way have been answered (and no new one starts for a moment). */
    fun settle() {
        // `quiet` counts polls in a row that find no call running and drops to 0 whenever a call
        // runs. Three polls about 30 ms apart, roughly 90 ms of quiet, end the wait. Only calls on
        // RxHttp's OkHttp client are counted.
        var quiet = 0
        AppDriver.await {
            quiet = if (rxhttp.wrapper.param.RxHttp.getOkHttpClient().dispatcher.runningCallsCount() == 0) quiet + 1 else 0
            Thread.sleep(30)
            quiet >= 3
        }
    }

    /** Clicks [view] after the half second that the app's no-repeat clicks wait. */
    fun tap(view: View) {
        // Idling 600 ms first puts this click past the 500 ms window in which a repeated click is
        // ignored.
        AppDriver.idle(600)
        view.performClick()
        AppDriver.idle()
    }

    fun awaitToast(text: String) = AppDriver.await { ShadowToast.showedToast(text) }

    /** Asks the stand-in server as the signed-in user (GET), answering the envelope's data. */
    fun signedInGet(path: String): com.google.gson.JsonElement {
        // `!!` fails if nobody is signed in. The request goes through a fresh `OkHttpClient`, so
        // `settle` does not count it and the app's own interceptors do not apply.
        val token = com.sz.baseapp.viewmodel.GlobalData.accountData.value!!.auth!!.accessToken
        val request = okhttp3.Request.Builder().url("http://127.0.0.1:8686/$path").header("Authorization", "Bearer $token").build()
        val body = okhttp3.OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        return com.google.gson.JsonParser.parseString(body).asJsonObject.get("data")
    }

    fun order(test: AppTestBase, id: Long): JsonObject = test.serverGet("order/api/v1/order/info?id=$id").getAsJsonObject("data")

    /** The started fragment [cls] of a pager host [parent], found among its child fragments. */
    fun <T : Fragment> child(parent: Fragment, cls: Class<T>, test: (T) -> Boolean = { true }): T = AppDriver.await {
        // Only a page whose view exists and that passes `test` is answered; `await` keeps polling
        // until the pager has created one.
        parent.childFragmentManager.fragments.filterIsInstance(cls).firstOrNull { it.view != null && test(it) }
    }
}

/** Checkout, payment, orders, shipping, logistics and addresses. */
class OrderTest : AppTestBase() {

    private fun wallet() = serverGet("money/api/v1/wallet/info?id=1002").getAsJsonObject("data")

    /** My orders as the Mine tab opens them, on the tab [pos]. */
    private fun myOrders(): OrderAllFragment {
        // Reaches the orders screen the way a user does, through the Mine tab's orders entry.
        signIn()
        val mine = openMineTab()
        click(mine.mDataBind.layoutMineOrders)
        return nextFragment(mine.requireActivity(), OrderAllFragment::class.java)
    }

    /**
     * Pages are told apart by their `orderStatus`; "" selects the first tab, the one that lists
     * every order.
     */
    private fun list(all: Fragment, status: String): RecyclerView =
        Shopping.child(all, OrderListFragment::class.java) { it.orderStatus == status }.mDataBind.rlvList

    @Test
    fun confirmingAnOrderChoosesAnAddressRequotesAndOpensPay() {
        signIn()
        val product = """{"id":1,"shopId":1,"name":"招牌牛肉面","money":28.0,"count":100,
            "selectSku":{"id":801,"shopId":1,"productId":1,"name":"标准份","money":28.0,"count":1}}"""
        val confirm = openFragment(ProductOrderFragment::class.java, bundleOf("productSku" to product))
        val b = confirm.mDataBind
        // The confirm page loads the default address and the first quote asynchronously; both must
        // show before the test acts.
        AppDriver.await { b.tvAddressUsername.text.toString() == "王小明" && b.tvAllMoney.text.toString() == "￥28.00" }
        // choose another address on the address list opened for a result
        click(b.rlSelectAddress)
        // The address list is started for a result. The test starts that intent itself, picks a
        // row, and then hands the chooser's result back to the confirm screen with
        // `receiveResult`.
        val pick = shadowOf(confirm.requireActivity()).nextStartedActivityForResult
        val chooser = AppDriver.start(pick.intent)
        val addresses = (chooser as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<AddressListFragment>().first()
        Shopping.row(addresses.mDataBind.rlvList, "王小明").performClick()
        AppDriver.idle()
        assertTrue(chooser.isFinishing)
        shadowOf(confirm.requireActivity()).receiveResult(pick.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        // Choosing an address triggers a new quote, so the test waits for the requests to finish
        // before touching the goods row.
        Shopping.settle()
        // the product comes with the catalogue's stock (100), yet minus at one is refused
        Shopping.clickIn(b.lvNewGoods, "招牌牛肉面", R.id.tvDel)
        // At a count of 1 the row's minus button is refused with a toast, and the count stays at
        // 1.
        Shopping.awaitToast("商品数量不能低于1")
        assertEquals("1", Shopping.row(b.lvNewGoods, "招牌牛肉面").findViewById<EditText>(R.id.tvCount).text.toString())
        // three of them: the server quotes the total again
        val count = Shopping.row(b.lvNewGoods, "招牌牛肉面").findViewById<EditText>(R.id.tvCount)
        // Typing 3 asks the server for a new quote: 3 × 28.00 = 84.00.
        type(count, "3")
        AppDriver.await { b.tvAllMoney.text.toString() == "￥84.00" }
        // one less with the row's minus: the row shows it and the server quotes two
        Shopping.clickIn(b.lvNewGoods, "招牌牛肉面", R.id.tvDel)
        AppDriver.await { b.tvAllMoney.text.toString() == "￥56.00" }
        assertEquals("2", Shopping.row(b.lvNewGoods, "招牌牛肉面").findViewById<EditText>(R.id.tvCount).text.toString())
        // the row shows its line total
        assertEquals("￥56.00", Shopping.row(b.lvNewGoods, "招牌牛肉面").findViewById<TextView>(R.id.tvProductPrice).text.toString())
        type(b.etRemake, "少辣")
        click(b.tvSubmitOrder)
        val pay = AppDriver.nextOf(confirm.requireActivity(), PayActivity::class.java)
        // Submitting opens `PayActivity` with the new order's id in the `orderId` extra, and the
        // server's copy of that order is then checked field by field.
        val order = Shopping.order(this, pay.intent.getLongExtra("orderId", 0))
        assertEquals(10, order.get("status").asInt)
        assertEquals(56.0, order.get("totalMoney").asDouble, 0.0)
        assertEquals(800, order.get("addressId").asInt)
        assertEquals("少辣", order.get("message").asString)
        assertEquals(2, order.getAsJsonArray("orderProductSkus")[0].asJsonObject.get("count").asInt)
        Shopping.awaitToast("下单成功")
    }

    @Test
    fun aPointsOrderIsPaidFromMyOrdersWithThePointsWallet() {
        val all = myOrders()
        // Order 202401010803 is paid in points. The wallet starts with 1000 available, so paying
        // 500 leaves 1000 − 500 = 500 and the order's status changes from 10 to 20.
        Shopping.clickIn(list(all, ""), "202401010803", R.id.btnPayMoney)
        val pay = AppDriver.nextOf(all.requireActivity(), PayActivity::class.java)
        AppDriver.await { pay.mDataBind.tvPayAllMoney.text.toString() == "500.0积分" }
        AppDriver.await { pay.mDataBind.tvUserScoreMoney.text.toString() == "可用数字积分(1000.0)" }
        click(pay.mDataBind.tvPay)
        AppDriver.await { pay.isFinishing }
        Shopping.awaitToast("支付成功")
        assertEquals(500.0, wallet().get("money").asDouble, 0.0)
        assertEquals(20, Shopping.order(this, 803).get("status").asInt)
    }

    @Test
    fun paymentRulesAndThirdPartyPaymentsLeaveTheOrderUnpaid() {
        signIn()
        // Opens the payment screen directly for an order id with a fixed `money` extra.
        fun payPage(id: Long): PayActivity = AppDriver.start(
            Intent(RuntimeEnvironment.getApplication(), PayActivity::class.java).putExtra("orderId", id).putExtra("money", 59.0)
        ) as PayActivity
        // a money order: the methods come from the payment configs; one must be chosen
        val pay = payPage(800)
        // Waiting for a method row means the methods have loaded, so the refusal below is about
        // nothing being chosen and not about an empty list.
        Shopping.row(pay.mDataBind.rlvList, "支付宝支付")
        click(pay.mDataBind.tvPay)
        assertEquals("请选择一个支付方式", ShadowToast.getTextOfLatestToast())
        Shopping.row(pay.mDataBind.rlvList, "微信支付").performClick()
        // `tap` is used because this click comes within the no-repeat window after the first one.
        Shopping.tap(pay.mDataBind.tvPay)
        // there is no WeChat app here: the SDK answers that nothing was paid
        AppDriver.await { pay.isFinishing }
        Shopping.awaitToast("支付失败")
        // Alipay's SDK answers the same
        val alipay = payPage(800)
        Shopping.row(alipay.mDataBind.rlvList, "支付宝支付").performClick()
        click(alipay.mDataBind.tvPay)
        // This SDK takes longer to answer, hence the 20-second wait.
        AppDriver.await(20_000) { alipay.isFinishing }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        // Neither failed payment changes the order's status, which stays 10.
        assertEquals(10, Shopping.order(this, 800).get("status").asInt)
        // a points order with too few points in the wallet
        serverPost("money/api/v1/wallet/update", """{"id":1002,"money":100}""")
        val points = payPage(803)
        AppDriver.await { points.mDataBind.tvUserScoreMoney.text.toString() == "可用数字积分(100.0)" }
        AppDriver.await { points.mDataBind.tvPayAllMoney.text.toString() == "500.0积分" }
        click(points.mDataBind.tvPay)
        Shopping.awaitToast("积分不足")
        // Too few points leave the screen open, and neither the order nor the wallet changes.
        assertFalse(points.isFinishing)
        assertEquals(10, Shopping.order(this, 803).get("status").asInt)
        assertEquals(100.0, wallet().get("money").asDouble, 0.0)
    }

    @Test
    fun myOrdersAreCancelledAndReceiptIsConfirmed() {
        val all = myOrders()
        // The orders screen is ready once all six tabs exist.
        AppDriver.await { all.mDataBind.stlOrder.tabCount == 6 }
        val unpaid = list(all, "")
        assertTrue(AppDriver.texts(Shopping.row(unpaid, "202401010802")).containsAll(listOf("查看物流", "确认收货")))
        // Cancelling 800 changes its status to 70 and confirming receipt of 802 changes it to 40;
        // both are read back from the server while the list updates.
        Shopping.clickIn(unpaid, "202401010800", R.id.btnCancel)
        AppDriver.await { Shopping.order(this, 800).get("status").asInt == 70 }
        Shopping.clickIn(unpaid, "202401010802", R.id.btnUserConfirm)
        AppDriver.await { Shopping.order(this, 802).get("status").asInt == 40 }
        Shopping.row(unpaid, "用户取消")
        // the 待付款 tab lists the unpaid orders only
        all.mDataBind.vp.currentItem = 1
        val toPay = list(all, "10")
        Shopping.row(toPay, "202401010803")
        assertFalse(AppDriver.texts(toPay).contains("202401010802"))
    }

    @Test
    fun orderDetailsShowAndCopyTheOrderNumber() {
        val all = myOrders()
        Shopping.clickIn(list(all, ""), "202401010802", R.id.layoutItem)
        val details = nextFragment(all.requireActivity(), MyOrderDetailsFragment::class.java)
        AppDriver.await { details.mDataBind.orderno.text.toString() == "订单编号: 202401010802" }
        // Only the prefix is checked, so the exact decimal format of the amount is left open.
        assertTrue(AppDriver.texts(details.mDataBind.tvAllMoney).any { it.startsWith("¥118") })
        click(details.mDataBind.btnCopy)
        // The copy button puts the bare order number, without the label shown on screen, into the
        // clipboard's primary clip.
        val clip = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("202401010802", clip.getItemAt(0).text.toString())
    }

    @Test
    fun aShippedOrderIsTracked() {
        val all = myOrders()
        Shopping.clickIn(list(all, ""), "202401010802", R.id.btnLogistics)
        val track = nextFragment(all.requireActivity(), LogisticsOrdersFragment::class.java)
        val b = track.mDataBind
        AppDriver.await { b.tvExpress.text.toString() == "顺丰速运" }
        assertEquals("SF800800800", b.tvOrderid.text.toString())
        assertEquals("运输中", b.tvState.text.toString())
        // The tracking row must show its event text together with the event time.
        assertTrue(AppDriver.texts(Shopping.row(b.recyLogistics, "【深圳南山】快件已发出，正在运输中")).contains("2024-01-02 09:30:00"))
    }

    @Test
    fun theShopOwnerShipsAPaidOrder() {
        signIn()
        // the shop centre opens the shop's orders
        val all = openFragment(OrderAllFragment::class.java, bundleOf("isShop" to 1, "shopId" to 3L))
        all.mDataBind.vp.currentItem = 2
        Shopping.clickIn(list(all, "20"), "202401010801", R.id.btnUserConfirm)
        val send = nextFragment(all.requireActivity(), ShopSendProductFragment::class.java)
        val b = send.mDataBind
        AppDriver.await { b.tvAddress.text.toString() == "广东省深圳市南山区科技园南路88号2栋501" }
        // The shipping type starts with no logistics. Choosing a courier from the popup reveals
        // the express-number row, which the first submit then finds empty.
        AppDriver.await { b.etInputShopType.text.toString() == "无需物流" }
        b.etInputShopType.expand()
        AppDriver.pick(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "顺丰速运")
        assertEquals(View.VISIBLE, b.llExpressNo.visibility)
        click(b.btnSubmit)
        assertEquals("请输入快递单号", ShadowToast.getTextOfLatestToast())
        type(b.etInputName, "SF1234567")
        // `tap` because this is a second click on the same button within half a second.
        Shopping.tap(b.btnSubmit)
        Shopping.awaitToast("发货成功")
        val order = Shopping.order(this, 801)
        assertEquals(30, order.get("status").asInt)
        assertEquals("SF1234567", order.get("expressNo").asString)
        // The server answers the tracking info for the new express number, which shows the order
        // was shipped with it.
        val parcel = serverGet("base/api/v1/logistics/info?expressNo=SF1234567&expressType=SF").getAsJsonObject("data")
        assertEquals("顺丰速运", parcel.get("expName").asString)
    }

    @Test
    fun addressesAreAddedEditedAndDeleted() {
        signIn()
        val settings = AppDriver.start(Intent(RuntimeEnvironment.getApplication(), SettingActivity::class.java))
        Shopping.clickText(settings.window.decorView, "收货地址")
        val list = nextFragment(settings, AddressListFragment::class.java)
        Shopping.row(list.mDataBind.rlvList, "王小明")
        list.mToolbar.let { Shopping.clickText(it, "添加地址") }
        val add = nextFragment(list.requireActivity(), AddressAddFragment::class.java)
        val b = add.mDataBind
        // An empty form is refused on the name first; after the name and phone are typed, it is
        // refused on the missing region.
        click(b.btnSave)
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())
        type(b.edtContactPersonName, "李四")
        type(b.edtContactPersonPhone, "13911112222")
        Shopping.tap(b.btnSave)
        assertEquals("请添加地址", ShadowToast.getTextOfLatestToast())
        click(b.llDetailsAddress)
        // Province, city and district are each picked from the latest dialog on screen.
        for (name in listOf("四川省", "成都市", "武侯区")) AppDriver.pick(ShadowDialog.getLatestDialog().window!!.decorView, name)
        type(b.edtAddressDetails, "人民南路四段1号")
        // Turns on the default switch; the saved address is then expected to be the default.
        click(b.ivSettingOpenClose)
        Shopping.tap(b.btnSave)
        AppDriver.await { add.requireActivity().isFinishing }
        Shopping.awaitToast("添加成功")
        // Reads the signed-in user's address list straight from the server, outside the app's
        // client.
        fun mine() = Shopping.signedInGet("ups/api/v1/user/address/list").asJsonObject.getAsJsonArray("records")
        val added = mine().map { it.asJsonObject }.first { it.getAsJsonObject("address").get("name").asString == "李四" }
        assertTrue(added.get("defaultAddress").asBoolean)
        assertEquals("武侯区", added.getAsJsonObject("address").get("districtName").asString)
        // back on the list: edit the new one, then delete the old one
        list.onResume()
        Shopping.clickIn(list.mDataBind.rlvList, "李四", R.id.tvAddressEdit)
        val edit = nextFragment(list.requireActivity(), AddressAddFragment::class.java)
        type(edit.mDataBind.edtContactPersonName, "李四四")
        click(edit.mDataBind.btnSave)
        Shopping.awaitToast("修改成功")
        list.onResume()
        Shopping.clickIn(list.mDataBind.rlvList, "王小明", R.id.tvAddressDel)
        Shopping.awaitToast("删除成功")
        // After the old address is deleted, only the edited one is left, under its new name.
        AppDriver.await { mine().size() == 1 }
        assertEquals("李四四", mine()[0].asJsonObject.getAsJsonObject("address").get("name").asString)
    }
}
