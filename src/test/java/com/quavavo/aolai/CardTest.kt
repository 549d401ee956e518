/*
 * Exercises user coupons, merchant coupon forms, shop lotteries, code scanning and device login
 * against the test server. Screens are opened either through AdvScanCardActivity with a scanned
 * string or directly as fragments. UI steps go through AppDriver and the tap, type and toast
 * helpers, and results are checked by reading server records through list and record. Scans first
 * need openScan, which waits until the scan screen has loaded the data that tells it whether the
 * account has a shop. Some tests change the server data they read, such as coupon 900, which is
 * edited, switched offline and deleted within one test.
 */
package com.quavavo.aolai

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.google.gson.JsonObject
import com.sz.jiliaolai.uimain.fragment.card.CardMyCodeFragment
import com.sz.jiliaolai.uimain.fragment.card.CardMyFragment
import com.sz.jiliaolai.uimain.fragment.card.CardMyListFragment
import com.sz.jiliaolai.uimain.fragment.card.CardUseFragment
import com.sz.jiliaolai.uimain.fragment.card.ShopAddCouponFragment
import com.sz.jiliaolai.uimain.fragment.card.ShopCouponListFragment
import com.sz.jiliaolai.uimain.fragment.card.ShopSumAddCouponFragment
import com.sz.jiliaolai.uimain.fragment.card.ShopSumCouponListFragment
import com.sz.jiliaolai.uimain.fragment.card.ShopUpdateCouponFragment
import com.sz.jiliaolai.uimain.fragment.card.VendorLoginFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ShopAddCardListFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ShopCardMgrFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ShopGoodLuckFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ShopSendCardFragment
import org.robolectric.Shadows.shadowOf
import android.view.View
import com.sz.jiliaolai.uimain.activity.AdvScanCardActivity
import com.sz.jiliaolai.uimain.fragment.adv.AdvVerifyCardFragment
import com.sz.jiliaolai.uimain.fragment.card.VerifyCardRecordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.quavavo.aolai.ScreenKit.toast
import com.quavavo.aolai.Shopping.tap

/** Coupons, cards, lotteries and their redemption by scanning. */
class CardTest : AppTestBase() {

    /**
     * Lists up to 100 records of the endpoint under path, filtered by query; the list is empty
     * when nothing matches, which the form-validation test relies on.
     */
    private fun list(path: String, query: String): List<JsonObject> =
        serverGet("$path/list?pageSize=100&$query").getAsJsonObject("data").getAsJsonArray("records").map { it.asJsonObject }

    /**
     * Returns null when data is not a JSON object, the case of a missing or deleted record, so
     * assertNull can check a deletion.
     */
    private fun record(path: String, id: Long): JsonObject? =
        serverGet("$path/info?id=$id").get("data").takeIf { it.isJsonObject }?.asJsonObject


    /** Clicks the row of [rv] that shows [text] (or its child [childId]). */
    private fun clickRow(rv: RecyclerView, text: String, childId: Int = 0): View {
        // Waits for the text first so a row still loading is not missed. The search covers only
        // attached children, so the row must be laid out on screen.
        AppDriver.await { AppDriver.texts(rv).contains(text) }
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { AppDriver.find(it) { v -> v is android.widget.TextView && v.text.toString() == text } != null }
        (if (childId == 0) row else row.findViewById(childId)).performClick()
        AppDriver.idle()
        // The row is returned so callers can reach its other children, such as the count field of
        // a package row.
        return row
    }

    /** Confirms the time picker on today's date. */
    private fun pickToday() {
        // The confirm button is found by its tag on the latest dialog, so the picker must be the
        // newest dialog shown.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewWithTag<View>("btnSubmit").performClick()
        AppDriver.idle()
    }

    /**
     * The tests expect user coupon status 1 for unused and 2 for redeemed.
     */
    private fun userCoupon(id: Int) = serverGet("product/api/v1/user/coupon/info?id=$id").getAsJsonObject("data")

    /** The scan screen as the advert home opens it, once it knows whether the account has a shop. */
    private fun openScan(): AdvScanCardActivity {
        val scan = AppDriver.start(
            Intent(RuntimeEnvironment.getApplication(), AdvScanCardActivity::class.java).putExtra("ScanMode", 512)
        ) as AdvScanCardActivity
        AppDriver.await { scan.mViewModel.getListData().value != null }
        return scan
    }


    @Test
    fun merchantScansACouponAndRedeemsIt() {
        signIn()
        val scan = openScan()
        // The cardId in the code selects user coupon 903, which the screen then shows as 券码：903.
        AppDriver.scanQr(scan, "happyhome://ShopCouponUse?cardId=903&overtime=0")
        val verify = nextFragment(scan, AdvVerifyCardFragment::class.java)
        val b = verify.mDataBind
        AppDriver.await { b.tvCouponCode.text.toString() == "券码：903" }
        assertEquals("满50减10", b.tvCouponName.text.toString())
        tap(b.tvConfirmVerifyCard)
        // Checks both isShowing and the text, because an earlier dialog could still be the latest
        // one.
        AppDriver.await { ShadowDialog.getLatestDialog()?.isShowing == true && latestDialogText().contains("验券成功") }
        // A successful redemption sets the coupon's status to 2. Confirming the dialog then opens
        // the redemption records, where 903 must appear.
        assertEquals(2, userCoupon(903).get("status").asInt)
        AppDriver.click(ShadowDialog.getLatestDialog(), "确定")
        val records = nextFragment(verify.requireActivity(), VerifyCardRecordFragment::class.java)
        AppDriver.await { AppDriver.texts(records.requireView()).contains("903") }
    }

    @Test
    fun redeemingFollowsTheCouponAndShopRules() {
        // a used coupon has nothing to redeem
        signIn()
        var scan = openScan()
        AppDriver.scanQr(scan, "happyhome://ShopCouponUse?cardId=901&overtime=0")
        var b = nextFragment(scan, AdvVerifyCardFragment::class.java).mDataBind
        // Used coupon 901 shows the 已使用 label in place of the confirm button, which stays hidden.
        AppDriver.await { b.tvConfirmVerifyCard1.visibility == View.VISIBLE && b.tvConfirmVerifyCard1.text.toString() == "已使用" }
        assertEquals(View.GONE, b.tvConfirmVerifyCard.visibility)
        // another shop's coupon is refused by the server
        scan = openScan()
        AppDriver.scanQr(scan, "happyhome://ShopCouponUse?cardId=904&overtime=0")
        b = nextFragment(scan, AdvVerifyCardFragment::class.java).mDataBind
        AppDriver.await { b.tvConfirmVerifyCard.visibility == View.VISIBLE }
        tap(b.tvConfirmVerifyCard)
        // Coupon 904 belongs to another shop; the server refuses it, so its status stays 1.
        AppDriver.await { ShadowToast.getTextOfLatestToast() == "该券不能在本店核销" }
        assertEquals(1, userCoupon(904).get("status").asInt)
    }

    @Test
    fun onlyMerchantsRedeemScannedCoupons() {
        // A freshly registered user has no shop. The scan is refused with a toast, the activity
        // finishes, and coupon 903 is left unused.
        registerUser("13700137000")
        signIn("13700137000")
        val scan = openScan()
        AppDriver.scanQr(scan, "happyhome://ShopCouponUse?cardId=903&overtime=0")
        AppDriver.await { ShadowToast.getTextOfLatestToast() == "您还不是商户，无法验券。" }
        assertTrue(scan.isFinishing)
        assertEquals(1, userCoupon(903).get("status").asInt)
    }

    @Test
    fun myCouponsByStateAndTheirUse() {
        signIn()
        // a coupon of no shop, held unused
        val anyShop = serverPost("product/api/v1/coupon/add", """{"name":"平台通用券"}""").getAsJsonObject("data").get("id").asLong
        val held = serverPost("product/api/v1/user/coupon/add", """{"couponId":$anyShop,"userId":1}""").getAsJsonObject("data").get("id").asInt
        val mine = openFragment(CardMyFragment::class.java)
        val activity = mine.requireActivity()
        // Tabs are child fragments created as pages are shown, so each is awaited and matched by
        // its type field. Per the checks, page 0 has type 0, page 1 type 2 and page 2 type 1.
        fun tab(type: Int) = AppDriver.await {
            mine.childFragmentManager.fragments.firstOrNull { it is CardMyListFragment && it.type == type }
        }.let { ((it as CardMyListFragment).mDataBind).rlvList }
        AppDriver.await { AppDriver.texts(tab(0)).contains("满50减10") }
        assertTrue(AppDriver.texts(tab(0)).contains("有效时间：不限"))
        mine.mDataBind.viewpager.currentItem = 1
        // The short idle lets the pager create the newly selected page before its tab is looked
        // up.
        AppDriver.idle(50)
        AppDriver.await { AppDriver.texts(tab(2)).contains("满50减10") }
        mine.mDataBind.viewpager.currentItem = 2
        AppDriver.idle(50)
        AppDriver.await { AppDriver.texts(tab(1)).contains("已过期") }
        // an unused coupon is shown at the shop with its QR code
        mine.mDataBind.viewpager.currentItem = 0
        AppDriver.idle(50)
        clickRow(tab(0), "满50减10")
        val use = nextFragment(activity, CardUseFragment::class.java)
        val b = use.mDataBind
        AppDriver.await { b.tvCouponCode.text.toString() == "券码：900" }
        // The shown QR encodes the same happyhome URL that the merchant scan handles, here with
        // cardId 900.
        assertEquals("happyhome://ShopCouponUse?cardId=900&overtime=0", AppDriver.await { AppDriver.qrText(b.ivCardCode) })
        assertEquals("广东省深圳市南山区科技园", b.tvShopAddress.text.toString())
        tap(b.llAddress)
        // Choosing 高德地图 starts a geo: intent aimed at that app's package, carrying the shop's
        // coordinates.
        AppDriver.pick(ShadowDialog.getLatestDialog().window!!.decorView, "高德地图")
        val map = shadowOf(activity).nextStartedActivity
        assertEquals("com.autonavi.minimap", map.`package`)
        assertTrue(map.dataString!!.startsWith("geo:22.54,113.95"))
        clickRow(tab(0), "平台通用券")
        // The shopless coupon opens CardUseFragment with its user-coupon id as the cardId
        // argument.
        assertEquals(held, nextFragment(activity, CardUseFragment::class.java).requireArguments().getInt("cardId"))
        // my own QR code
        AppDriver.click(mine.mToolbar, "我的二维码")
        val code = nextFragment(activity, CardMyCodeFragment::class.java)
        val c = code.mDataBind
        // The user's own code carries the signed-in phone number as userPhone=.
        assertEquals("userPhone=13800138000", AppDriver.await { AppDriver.qrText(c.imgShar) })
        assertEquals("演示用户", c.tvUserName.text.toString())
    }

    @Test
    fun merchantIssuesAndEditsFullReductionCoupons() {
        signIn()
        val send = openFragment(ShopSendCardFragment::class.java)
        val activity = send.requireActivity()
        // The coupon list is a child of the issuing screen and is attached after it, so it is
        // awaited.
        val coupons = AppDriver.await { send.childFragmentManager.fragments.firstOrNull { it is ShopCouponListFragment } } as ShopCouponListFragment
        val rv = coupons.mDataBind.rlvList
        AppDriver.await { AppDriver.texts(rv).contains("满50减10") }
        tap(coupons.mDataBind.btnAddCoupon)
        val add = nextFragment(activity, ShopAddCouponFragment::class.java)
        val a = add.mDataBind
        // etTime is entered as 3 and stored as limitHourLength 72, which is 3 × 24.
        type(a.etName, "满100减20")
        type(a.etTime, "3")
        tap(a.tvStartTime)
        pickToday()
        tap(a.tvEndTime)
        pickToday()
        type(a.tvCount, "50")
        type(a.tvMoney, "20")
        type(a.tvMinMoney, "100")
        tap(a.tvSubmit)
        toast("添加成功")
        // single() throws unless exactly one coupon matches the name and shop, so a duplicate save
        // would fail here too.
        val added = list("product/api/v1/coupon", "name=满100减20&shopId=900").single()
        assertEquals(900, added.get("shopId").asInt)
        // A full-reduction coupon gets nameType money_min_money, and its remark is built from the
        // name followed by 优惠券.
        assertEquals("money_min_money", added.get("nameType").asString)
        assertEquals(72, added.get("limitHourLength").asInt)
        assertEquals("满100减20优惠券", added.get("remark").asString)
        // Both dates are today, and begin and end are 86399 seconds apart: from the start of the
        // day to its last second.
        assertTrue(added.get("limitEndTime").asLong - added.get("limitBeginTime").asLong == 86399L)
        // edited
        clickRow(rv, "满50减10", R.id.iv_edit)
        val edit = nextFragment(activity, ShopUpdateCouponFragment::class.java)
        val e = edit.mDataBind
        AppDriver.await { e.etName.text.toString() == "满50减10" }
        assertEquals("30", e.etTime.text.toString())
        type(e.tvMoney, "15")
        type(e.etName, "满50减15")
        // The remark is cleared so that the saved remark is rebuilt from the new name, giving
        // 满50减15优惠券.
        type(e.edtReportRemarks, "")
        tap(e.tvSubmit)
        toast("修改成功")
        val edited = record("product/api/v1/coupon", 900)!!
        assertEquals("满50减15", edited.get("name").asString)
        assertEquals(15, edited.get("money").asInt)
        assertEquals("满50减15优惠券", edited.get("remark").asString)
        // an offline coupon edited without touching its switch stays offline
        serverPost("product/api/v1/coupon/update", """{"id":900,"status":false}""")
        val offline = openFragment(ShopUpdateCouponFragment::class.java, Bundle().apply { putInt("id", 900) })
        val o = offline.mDataBind
        AppDriver.await { o.etName.text.toString() == "满50减15" }
        // Clears earlier toasts so the next check cannot match the previous 修改成功.
        ShadowToast.reset()
        tap(o.tvSubmit)
        toast("修改成功")
        assertFalse(record("product/api/v1/coupon", 900)!!.get("status").asBoolean)
        // deleted
        clickRow(rv, "满50减10", R.id.iv_close)
        AppDriver.click(ShadowDialog.getLatestDialog(), "确定")
        toast("删除成功")
        assertNull(record("product/api/v1/coupon", 900))
    }

    @Test
    fun couponFormsNeedEveryField() {
        signIn()
        openFragment(ShopSendCardFragment::class.java)
        val add = openFragment(ShopAddCouponFragment::class.java)
        val a = add.mDataBind
        tap(a.tvSubmit)
        toast("请输入优惠券名称")
        type(a.etName, "满100减20")
        type(a.etTime, "3")
        tap(a.tvSubmit)
        toast("请选择开始时间")
        tap(a.tvStartTime)
        pickToday()
        tap(a.tvEndTime)
        pickToday()
        tap(a.tvSubmit)
        toast("请输入优惠券数量")
        type(a.tvCount, "50")
        type(a.tvMoney, "20")
        tap(a.tvSubmit)
        toast("请输入优惠券满减金额")
        assertTrue(list("product/api/v1/coupon", "name=满100减20&shopId=900").isEmpty())
    }

    @Test
    fun skuCouponFormAddsACouponForTheProduct() {
        signIn()
        // the merchant's current shop is picked on the issuing screen
        val send = openFragment(ShopSendCardFragment::class.java)
        AppDriver.await { send.childFragmentManager.fragments.any { it is ShopSumCouponListFragment } }
        // The id argument 5 is the product SKU that is stored as limitShopProductSkuId.
        val add = openFragment(ShopSumAddCouponFragment::class.java, Bundle().apply { putLong("id", 5) })
        val a = add.mDataBind
        assertTrue(AppDriver.texts(add.requireView()).contains("添加商品优惠券"))
        type(a.etName, "招牌套餐券")
        type(a.etTime, "7")
        tap(a.tvStartTime)
        pickToday()
        tap(a.tvEndTime)
        pickToday()
        type(a.tvCount, "20")
        type(a.tvMoney, "30")
        tap(a.tvSubmit)
        toast("添加成功")
        // This form has no minimum-amount field, and the saved nameType is
        // money_shop_product_sku_id.
        val added = list("product/api/v1/coupon", "name=招牌套餐券").single()
        assertEquals(5, added.get("limitShopProductSkuId").asInt)
        assertEquals("money_shop_product_sku_id", added.get("nameType").asString)
        assertEquals(900, added.get("shopId").asInt)
    }

    @Test
    fun packageCouponsAreAddedFromTheShopQuota() {
        signIn()
        val send = openFragment(ShopSendCardFragment::class.java)
        val activity = send.requireActivity()
        val sums = AppDriver.await { send.childFragmentManager.fragments.firstOrNull { it is ShopSumCouponListFragment } } as ShopSumCouponListFragment
        val b = sums.mDataBind
        // tvMoney shows the shop's remaining quota. Adding 5 coupons takes it from 50.00 to 45.00
        // and the row's count from 10 to 15.
        AppDriver.await { b.tvMoney.text.toString() == "50.00" }
        // Tapping add with the count still empty only prompts for a count. A count of 60 is then
        // refused as over quota, before 5 is accepted.
        val row = clickRow(b.rlvList, "剩余优惠券数量10张", R.id.rtAdd)
        toast("请输入需要添加的卡券数量")
        type(row.findViewById<EditText>(R.id.etCount), "60")
        row.findViewById<View>(R.id.rtAdd).performClick()
        toast("名额不足")
        type(row.findViewById<EditText>(R.id.etCount), "5")
        row.findViewById<View>(R.id.rtAdd).performClick()
        toast("添加成功")
        AppDriver.await { b.tvMoney.text.toString() == "45.00" }
        AppDriver.await { AppDriver.texts(b.rlvList).contains("剩余优惠券数量15张") }
        // The server's lottery record 900 now holds the new count of 15.
        assertEquals(15, record("product/api/v1/user/lottery", 900)!!.get("count").asInt)
    }

    @Test
    fun aUserDrawsAShopLotteryCoupon() {
        signIn()
        val luck = openFragment(ShopGoodLuckFragment::class.java, Bundle().apply { putInt("shopId", 900) })
        val rv = luck.mDataBind.rlvList
        // Waits for the 5 yuan lottery coupon with 10 left and a 100% chance before any draw.
        AppDriver.await { AppDriver.texts(rv).containsAll(listOf("5元抽奖券", "剩余10张", "中奖概率为100.00%")) }
        // a coupon that nobody wins
        clickRow(rv, "50元大奖券", R.id.tvGet)
        toast("很遗憾，没有抽中")
        clickRow(rv, "5元抽奖券", R.id.tvGet)
        // A win shows a dialog, and the remaining count drops from 10 to 9.
        AppDriver.await { latestDialogText().contains("恭喜你，成功获得优惠券") }
        AppDriver.await { AppDriver.texts(rv).contains("剩余9张") }
        // The won coupon is saved for user 1 as couponId 901, unused (status 1) and tied to shop
        // 900.
        val won = list("product/api/v1/user/coupon", "userId=1&couponId=901").single()
        assertEquals(1, won.get("status").asInt)
        assertEquals(900, won.get("shopId").asInt)
        AppDriver.click(ShadowDialog.getLatestDialog(), "确定")
        // Confirming the win dialog closes the screen.
        assertTrue(luck.requireActivity().isFinishing)
    }

    @Test
    fun merchantSeesItsLotteryCouponsAndPool() {
        signIn()
        val cards = openFragment(ShopAddCardListFragment::class.java, Bundle().apply { putInt("shopId", 900) })
        val root = cards.requireView()
        // The merchant sees the same chances the draws showed: 100.00% for one coupon and 0.00%
        // for the other.
        AppDriver.await { AppDriver.texts(root).containsAll(listOf("5元抽奖券", "中奖概率为100.00%", "50元大奖券", "中奖概率为0.00%")) }
        AppDriver.click(cards.mToolbar, "门店优惠券")
        val pool = nextFragment(cards.requireActivity(), ShopCardMgrFragment::class.java)
        AppDriver.await { AppDriver.texts(pool.requireView()).containsAll(listOf("5元抽奖券", "剩余10张", "50元大奖券", "剩余5张")) }
    }

    @Test
    fun scannedCodesOpenTheirScreens() {
        signIn()
        val k = "com.sz.jiliaolai."
        // Each pair is a scanned text and the fragment class, relative to k, that the scan must
        // open through a started activity's fragment extra.
        for ((text, screen) in listOf(
            "https://wash.example/?deviceId=W900" to "uimain.fragment.washcar.CheckPayFragment",
            "https://screen.example/?deviceCode=D900" to "uiwisdom.fragment.my.DeviceInstallFragment",
        )) {
            val scan = openScan()
            AppDriver.scanQr(scan, text)
            // A scan may start several activities. generateSequence drains them until one carries
            // a fragment extra, and await retries while none has started yet.
            val intent = AppDriver.await { generateSequence { shadowOf(scan).nextStartedActivity }.firstOrNull { it.hasExtra("fragment") } }
            assertEquals(k + screen, intent.getStringExtra("fragment"))
            // The value after the last = is passed in the bundle, under deviceId for the wash
            // screen and under deviceCode for the install screen.
            assertEquals(text.substringAfterLast("="), intent.getBundleExtra("bundle")!!.getString(if (screen.endsWith("CheckPayFragment")) "deviceId" else "deviceCode"))
            assertTrue(scan.isFinishing)
        }
        // the offline cashier code looks the shop up
        var scan = openScan()
        AppDriver.scanQr(scan, "https://pay.example/ShopPayOffline?shopId=900")
        // The offline cashier code loads the shop into the view model's detail data; a trailing
        // parameter after shopId does not change the shop found.
        assertEquals("演示小吃店", AppDriver.await { scan.mViewModel.getDetailData().value }.name)
        // a code with more parameters after the shop's id
        scan = openScan()
        AppDriver.scanQr(scan, "https://pay.example/ShopPayOffline?shopId=900&from=poster")
        assertEquals("演示小吃店", AppDriver.await { scan.mViewModel.getDetailData().value }.name)
        // the gallery button shows the redemption records
        scan.findViewById<View>(R.id.qrcode_g_gallery).performClick()
        assertEquals(VerifyCardRecordFragment::class.java.canonicalName, shadowOf(scan).nextStartedActivity.getStringExtra("fragment"))
    }

    @Test
    fun merchantConfirmsADeviceLoginByScanning() {
        signIn()
        // Registers session S900 on the server so the scanned login code has a session to confirm.
        serverPost("ups/api/v1/auth/code/add", """{"sessionId":"S900"}""")
        val scan = openScan()
        // The dollar signs are escaped because $ starts a string template in Kotlin.
        AppDriver.scanQr(scan, "\$LGP\$" + "S900")
        val login = nextFragment(scan, VendorLoginFragment::class.java)
        val b = login.mDataBind
        assertEquals("演示用户", b.username.text.toString())
        tap(b.btnLogin)
        toast("登录成功")
        // Confirming stores the merchant's user id 1 as the session's loginUserId.
        assertEquals(1, list("ups/api/v1/auth/code", "sessionId=S900").single().get("loginUserId").asInt)
        // a used login code is refused
        val again = openScan()
        AppDriver.scanQr(again, "\$LGP\$" + "S900")
        toast("二维码已失效")
    }
}
