/*
 * Drives the car-wash screens against the test server, then reads the server's records back to
 * check what each action changed. Each test signs in first. It opens a screen either through the
 * scan activity or directly as a fragment with the bundle a scan would build, and acts through the
 * driver. The private helpers then read order, card, device and balance records. The assertions
 * fix the expected effects: a balance payment takes the balance from 30 to 20, a coupon payment
 * leaves it at 30, and an unpaid Alipay flow leaves the machine at status 1 while a started wash
 * moves it to 2.
 */
package com.quavavo.aolai

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.activity.AdvScanCardActivity
import com.sz.jiliaolai.uimain.activity.EndWashCarActivity
import com.sz.jiliaolai.uimain.fragment.washcar.AddMoneyFragment
import com.sz.jiliaolai.uimain.fragment.washcar.BalanceRecordFragment
import com.sz.jiliaolai.uimain.fragment.washcar.CheckPayFragment
import com.sz.jiliaolai.uimain.fragment.washcar.MyWashCardListFragment
import com.sz.jiliaolai.uimain.fragment.washcar.SiteDetailsFragment
import com.sz.jiliaolai.uimain.fragment.washcar.WashCarRecordFragment
import com.sz.jiliaolai.utils.mqtt.MQTTService
import com.wz.location.map.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.quavavo.aolai.ScreenKit.showing
import com.quavavo.aolai.ScreenKit.toast
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Car wash: paying at a scanned wash machine, watching and ending the wash, top-ups and records. */
class CarWashTest : AppTestBase() {

    /** CheckPayFragment with the bundle that the scan of a machine's code ("…?deviceId=WX1200") builds. */
    private fun openCheckPay(deviceSn: String) =
        openFragment(CheckPayFragment::class.java, Bundle().apply { putString("deviceId", deviceSn) })

    /**
     * Takes the balance of the first customer record listed for user 1; indexing [0] throws on an
     * empty list, so that account must exist on the server.
     */
    private fun balance() =
        serverGet("base/api/v1/wash/customer/list?userId=1").getAsJsonObject("data").getAsJsonArray("records")[0].asJsonObject.get("balance").asDouble

    /**
     * Reads the status of the first device that matches the serial. The tests expect 1 for a free
     * machine and 2 for one that is washing, as the before-and-after checks show.
     */
    private fun deviceStatus(deviceSn: String) =
        serverGet("base/api/v1/wash/device/info?deviceSn=$deviceSn").getAsJsonObject("data").getAsJsonArray("devices")[0].asJsonObject.get("status").asInt

    /**
     * The model segment of the path selects the record kind, "order" for wash orders and "card"
     * for wash cards, so one helper reads both.
     */
    private fun washRecord(model: String, id: Int) = serverGet("base/api/v1/wash/$model/info?id=$id").getAsJsonObject("data")

    @Test
    fun payingByBalanceAtAScannedMachineStartsTheWash() {
        signIn()
        // Starting from the scan activity means the deviceId query parameter of the scanned URL is
        // what reaches CheckPayFragment, as a real scan would pass it.
        val scan = AppDriver.start(Intent(RuntimeEnvironment.getApplication(), AdvScanCardActivity::class.java))
        AppDriver.scanQr(scan, "https://wash.example/app/scan?deviceId=WX1200")
        val pay = nextFragment(scan, CheckPayFragment::class.java)
        val b = pay.mDataBind
        // Waits until both the device name and the 30.00 balance have loaded, so the checkbox and
        // button act on a filled form.
        AppDriver.await { b.tvDeviceName.text == "星光自助洗车站" && b.tvBalanceMoney.text == "30.00元" }
        showing(b.root, "可用券2张", "免费洗车券", "10元", "充值50元", "送5元")
        // Balance is chosen as the payment; the final check expects 30 − 10 = 20, with 10 being
        // the amount shown on the screen.
        click(b.ckBalance)
        click(b.btnWashCar)
        // The wash is started only once this dialog is confirmed; EndWashCarActivity is awaited
        // because it is started after the click is handled.
        AppDriver.await { latestDialogText().contains("请到洗车设备上进行洗车操作") }
        AppDriver.click(ShadowDialog.getLatestDialog(), "确定")
        val intent = AppDriver.await { shadowOf(pay.requireActivity()).nextStartedActivity }
        assertEquals(EndWashCarActivity::class.java.name, intent.component!!.className)
        // The orderId extra is a string and is parsed to look the order up. Status 1 is what a
        // started wash has (1202 becomes 2 once ended), and consumeType 2 goes with a balance
        // payment.
        val order = washRecord("order", intent.getStringExtra("orderId")!!.toInt())
        assertEquals(1, order.get("status").asInt)
        assertEquals(2, order.get("consumeType").asInt)
        assertEquals(2, deviceStatus("WX1200"))
        assertEquals(20.0, balance(), 0.001)
    }

    @Test
    fun payingWithACouponUsesItUp() {
        signIn()
        val pay = openCheckPay("WX1200")
        val b = pay.mDataBind
        showing(b.root, "普通洗车券")
        // Adapter position 0 is expected to hold the 普通洗车券 coupon shown above; clicking its row
        // selects it.
        b.rvCoupons.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppDriver.idle()
        click(b.btnWashCar)
        AppDriver.await { latestDialogText().contains("请到洗车设备上进行洗车操作") }
        // Wash card 1203 is expected to be that coupon, and status 2 marks it used; the balance
        // stays at 30 because nothing was charged to it.
        assertEquals(2, washRecord("card", 1203).get("status").asInt)
        assertEquals(30.0, balance(), 0.001)
    }

    @Test
    fun checkPayRefusesMissingChoicesABusyMachineAndAnUnpaidSingleWash() {
        signIn()
        // WX1201 is a busy machine. The checks run in a fixed order (payment type, then coupon,
        // then amount, then machine state), and each toast appears only after the earlier gap has
        // been filled.
        val busy = openCheckPay("WX1201")
        val bb = busy.mDataBind
        showing(bb.root, "星光自助洗车站", "10元", "30.00元")
        click(bb.btnWashCar)
        toast("请选择支付方式！")
        click(bb.ckCoupons)
        // The 500 ms idle gives the screen time to apply the changed choice before the next click.
        AppDriver.idle(500)
        click(bb.btnWashCar)
        toast("请选择优惠券！")
        click(bb.ckOne)
        AppDriver.idle(500)
        click(bb.btnWashCar)
        toast("请选择金额！")
        click(bb.ckBalance)
        AppDriver.idle(500)
        click(bb.btnWashCar)
        toast("设备正在使用中，请稍后再试")

        // A single wash is paid through Alipay first; the payment is not completed here.
        val pay = openCheckPay("WX1200")
        val b = pay.mDataBind
        showing(b.root, "15元")
        // Position 1 is the 15 yuan single-wash option, so the pay order is looked up with amount
        // 1500, which is 15 yuan in cents.
        b.rvSingle.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppDriver.idle()
        click(b.btnWashCar)
        // The pay order appears on the server after the click, so it is polled until data is a
        // JSON object; status 0 means it was never paid.
        val payOrder = AppDriver.await { serverGet("base/api/v1/wash/pay/order/info?amount=1500").get("data").takeIf { it.isJsonObject } }
        assertEquals(0, payOrder.asJsonObject.get("status").asInt)
        // No Alipay payment completes under test, so the app reports failure and the machine keeps
        // status 1.
        toast("充值失败")
        assertEquals(1, deviceStatus("WX1200"))
    }

    @Test
    fun endingTheWashIsReportedOverMqtt() {
        signIn()
        // The local broker is started before the activity, so the app's subscription can be seen
        // through broker.subscribed.
        val broker = MqttBroker.start()
        val app = RuntimeEnvironment.getApplication()
        // Android creates the bound service; Robolectric is told which one answers the binding.
        val service = Robolectric.buildService(MQTTService::class.java).create()
        val intent = Intent(app, MQTTService::class.java)
        // The binder that bindService hands back is the one the created service returns from
        // onBind, so the activity talks to a real MQTTService instance.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, MQTTService::class.java), service.get().onBind(intent))
        try {
            // as CheckPayFragment opens it for the running wash (seeded order 1202 on machine WX1201)
            val end = AppDriver.start(Intent(app, EndWashCarActivity::class.java).putExtra("orderId", "1202"))
            val b = (end as EndWashCarActivity).mDataBind
            // The status text is set only after the order has loaded, which is why it is awaited
            // before the site and machine names are checked.
            AppDriver.await { b.tvWashCarStatus.text == "洗车中...(请在设备上操作)" }
            assertEquals("星光自助洗车站", b.tvSiteName.text.toString())
            assertEquals("2号洗车机", b.tvDeviceId.text.toString())
            // Waits until the user's topic is subscribed before ending the wash, so the end of the
            // wash can be reported to a listening client.
            AppDriver.await { "wash/customer/1" in broker.subscribed }
            click(b.btnEndWashCar)
            AppDriver.await { latestDialogText().contains("已成功结束洗车") }
            assertEquals("洗车已结束", b.tvWashCarStatus.text.toString())
            // Ending moves order 1202 to status 2 and frees WX1201 back to status 1.
            assertEquals(2, washRecord("order", 1202).get("status").asInt)
            assertEquals(1, deviceStatus("WX1201"))
            AppDriver.click(ShadowDialog.getLatestDialog(), "确定")
            assertTrue(end.isFinishing)
        } finally {
            service.destroy()
            broker.stop()
        }
    }

    @Test
    fun topUpCreatesAnAlipayOrderThatStaysUnpaid() {
        signIn()
        val top = openFragment(AddMoneyFragment::class.java)
        val b = top.mDataBind
        AppDriver.await { b.tvBalanceMoney.text == "30.00元" }
        showing(b.root, "充值100元", "送15元")
        // Position 1 is the 100 yuan option with a 15 yuan gift; in cents this gives amount 10000
        // and giftAmount 1500, as checked below.
        b.rvMoney.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppDriver.idle()
        val payOrder = AppDriver.await { serverGet("base/api/v1/wash/pay/order/info?amount=10000").get("data").takeIf { it.isJsonObject } }
        assertEquals(1500, payOrder.asJsonObject.get("giftAmount").asInt)
        assertEquals(0, payOrder.asJsonObject.get("status").asInt)
        toast("充值失败")
        // The balance on screen is unchanged because the payment never completed.
        assertEquals("30.00元", b.tvBalanceMoney.text.toString())
    }

    @Test
    fun balanceRecordsCardsWashRecordsAndSiteShowTheUsersData() {
        signIn()
        val flows = openFragment(BalanceRecordFragment::class.java)
        // Balance flows show top-ups with + and wash spending with −, each with its time.
        showing(flows.requireView(), "用户充值", "+50.0元", "洗车消费", "-10.0元", "2024-05-08 18:20:00")

        val cards = openFragment(MyWashCardListFragment::class.java)
        showing(cards.requireView(), "免费洗车券", "2030-12-31到期", "普通洗车券", "永久有效")
        // Only the user's own coupons are listed; the two named coupons must not appear among
        // them.
        assertFalse(AppDriver.texts(cards.requireView()).any { it == "精洗体验券" || it == "新人洗车券" })

        val washes = openFragment(WashCarRecordFragment::class.java)
        showing(washes.requireView(), "星光自助洗车站", "消费类型【卡、券]", "消费类型【会员余额]", "-10.0元", "2024-05-08 18:20:00")

        // before any location fix the site shows without its distance
        GlobalData.currentLocaiton.value = null
        val unlocated = openFragment(SiteDetailsFragment::class.java, Bundle().apply { putString("siteId", "1200") })
        showing(unlocated.requireView(), "星光自助洗车站", "1号洗车机")
        GlobalData.currentLocaiton.value = LatLng(22.5431, 114.0579) // as MainActivity sets it from the location service
        val site = openFragment(SiteDetailsFragment::class.java, Bundle().apply { putString("siteId", "1200") })
        // With a location set, the detail view also shows the 距您 distance and each machine's
        // state: free, washing or offline.
        showing(site.requireView(), "星光自助洗车站", "高新南一道8号", "距您", "1号洗车机", "空闲", "2号洗车机", "洗车中", "3号洗车机", "离线")
    }
}
