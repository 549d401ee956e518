/*
 * Checks the money screens against the stub server: wallet pages and their flows, and withdrawals
 * to a bound Alipay account. It also covers the life zone's daily sign-in, the benefits centre's
 * conversions, equities and the shop transfer queue. WalletAreaTest holds the helpers these tests
 * share. They read started intents without launching them, read a RecyclerView's rows as joined
 * text, bind an Alipay account through the app's own request model, and read wallet balances from
 * the server. Each test signs in, opens a screen, acts through the UI, and then checks what the
 * screen shows and what balances the server holds.
 */
package com.quavavo.aolai

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.sz.jiliaolai.uimain.viewmodel.model.money.Bank
import kotlinx.coroutines.runBlocking
import com.sz.jiliaolai.uimain.activity.MainActivity
import com.sz.jiliaolai.uimain.activity.WithdrawBindAlipayActivity
import com.sz.jiliaolai.uimain.activity.WithdrawResultActivity
import com.sz.jiliaolai.uimain.fragment.NewHomeFragment
import com.sz.jiliaolai.uimain.fragment.TabMineFragment
import com.sz.jiliaolai.uimain.fragment.aolai.BenefitsCenterFragment
import com.sz.jiliaolai.uimain.fragment.aolai.FlowListFragment
import com.sz.jiliaolai.uimain.fragment.aolai.LifeZoneFragment
import com.sz.jiliaolai.uimain.fragment.aolai.NewProductSumFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.MyEquityFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.MyOrderDetailsFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ProductSumFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.WalletAllFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.WalletListFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.WidthdrawListFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.WithdrawAllFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.WithdrawFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.WithdrawListFragment
import com.sz.jiliaolai.uimain.fragment.washcar.BindAliPayFragment
import com.sz.jiliaolai.uiwisdom.fragment.my.WisdomMyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.quavavo.aolai.Shopping.awaitToast
import com.quavavo.aolai.Shopping.tap

/** Helpers of the wallet, referral and company tests. */
abstract class WalletAreaTest : AppTestBase() {
    /**
     * SMS codes are sent to this number and looked up by it on the stub server. The withdraw and
     * binding tests read their codes through it.
     */
    val demoPhone = "13800138000"

    /** Signed in as the demo user, the Mine tab of a freshly started app. */
    fun mineTab(): TabMineFragment {
        signIn()
        return openMineTab()
    }

    /** The intent with which [from] opened [cls] in ContainerActivity, without bringing it up. */
    fun nextIntent(from: Activity, cls: Class<*>): Intent = AppDriver.await {
        // Pops started intents off the shadow one at a time until one names cls in its "fragment"
        // extra. Intents passed over are consumed and lost. When the queue runs dry, found stays
        // null and that null is what await gets back.
        var found: Intent? = null
        while (found == null) {
            val i = shadowOf(from).nextStartedActivity ?: break
            if (i.getStringExtra("fragment") == cls.canonicalName) found = i
        }
        found
    }

    /**
     * Reads the fragment arguments from the "bundle" extra; the !! fails the test when the intent
     * carries none.
     */
    fun args(intent: Intent): Bundle = intent.getBundleExtra("bundle")!!

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The texts of the rows [rv] shows, one string per row. */
    fun rows(rv: RecyclerView): List<String> {
        AppDriver.idle()
        // Only rows with a bound view holder are read. Positions not laid out give null and
        // mapNotNull drops them, so the list can be shorter than itemCount. Each row becomes its
        // texts joined by spaces, for example one string holding both 订单收入 and 520.00.
        return (0 until (rv.adapter?.itemCount ?: 0)).mapNotNull { rv.findViewHolderForAdapterPosition(it) }
            .map { AppDriver.texts(it.itemView).joinToString(" ") }
    }

    /**
     * takeIf turns rows that fail check into null, so await only hands back rows that pass.
     */
    fun awaitRows(rv: RecyclerView, check: (List<String>) -> Boolean): List<String> = AppDriver.await { rows(rv).takeIf(check) }

    /** Taps row [position] of [rv], or the view [childId] in it. */
    fun clickRow(rv: RecyclerView, position: Int, childId: Int? = null) {
        // Waits for a holder at position to exist before tapping it or its child view.
        val holder = AppDriver.await { rv.findViewHolderForAdapterPosition(position) }
        val view: View = if (childId == null) holder.itemView else holder.itemView.findViewById(childId)
        view.performClick()
        AppDriver.idle()
    }

    /** Binds the signed-in demo user's Alipay account [account] through the app's request model. */
    fun bindAlipay(account: String) {
        // Sends an SMS of type 7 for the demo phone and takes the code from the stub server
        // instead of from a message. runBlocking then runs Bank.add() to completion on the test
        // thread. userId 1 and type 2 match the bank list queries below.
        serverPost("base/api/v1/sms/send", """{"phone":"$demoPhone","type":7}""")
        val code = server.lastSmsCode(demoPhone)!!
        runBlocking { Bank(type = 2, userId = 1, name = "演示用户", account = account, code = code).add() }
    }

    /**
     * Reads the wallet record from the server, bypassing any screen.
     */
    fun wallet(id: Long): JsonObject = serverGet("money/api/v1/wallet/info?id=$id").getAsJsonObject("data")

    /**
     * The balance comes back as a Double, so the tests compare it with a 0.001 tolerance.
     */
    fun money(id: Long): Double = wallet(id).get("money").asDouble

    fun <T : Fragment> open(cls: Class<T>, vararg extras: Pair<String, Any>): T = openFragment(cls, bundle(*extras))

    fun bundle(vararg extras: Pair<String, Any>) = Bundle().apply {
        // Only Int, Long and String values are accepted, so "isShop" to 0 goes in through putInt.
        // Any other type, such as a Boolean, throws with the key as its message.
        for ((k, v) in extras) when (v) {
            is Int -> putInt(k, v)
            is Long -> putLong(k, v)
            is String -> putString(k, v)
            else -> throw IllegalArgumentException(k)
        }
    }
}

/** Wallets, withdrawals to Alipay, benefits, the life zone, equities and the shop transfer queue. */
class WalletTest : WalletAreaTest() {

    @Test
    fun walletAccountsShowBalanceFlowsAndLeadOn() {
        val mine = mineTab()
        click((mine.mDataBind).llMineWallet)
        val all = nextFragment(mine.requireActivity(), WalletAllFragment::class.java)
        // The titles are read once the pager has an adapter; until then the block gives await
        // null.
        val titles = AppDriver.await { all.mDataBind.vp.adapter?.let { a -> (0 until a.count).map { a.getPageTitle(it).toString() } } }
        assertEquals(listOf("余额钱包", "推广钱包", "数字积分", "消费券", "签到值", "消费权益", "权益额度", "商店名额"), titles)
        assertTabsReadable(all.mDataBind.stlOrder)
        // The pager holds several child lists, so the one for wallet 1000 is chosen by walletId
        // and must be resumed before it is read.
        val first = AppDriver.await { all.childFragmentManager.fragments.firstOrNull { it is WalletListFragment && it.walletId == 1000L && it.isResumed } as WalletListFragment? }
        val root = first.mDataBind.root
        AppDriver.await { root.findViewById<TextView>(R.id.tv_money).text.toString() == "500.00" }
        val flows = awaitRows(first.mDataBind.rlvList) { it.size == 2 }
        assertTrue(flows.toString(), flows[0].contains("提现") && flows[1].contains("订单收入") && flows[1].contains("520.00"))
        // Tapping the income row opens its order. The intent is only read, and its bundle carries
        // orderNo O1000.
        clickRow(first.mDataBind.rlvList, 1)
        assertEquals("O1000", args(nextIntent(all.requireActivity(), MyOrderDetailsFragment::class.java)).getString("orderNo"))
        // tvEstimatedDetail switches the list to pending income, which must show a single 待结算收入
        // row.
        root.findViewById<TextView>(R.id.tvEstimatedDetail).performClick()
        awaitRows(first.mDataBind.rlvList) { it.size == 1 && it[0].contains("待结算收入") }
        root.findViewById<TextView>(R.id.tv_withdrawal).performClick()
        // The withdrawal link passes wallet 1000 on to WithdrawFragment as a Long.
        assertEquals(1000L, args(nextIntent(all.requireActivity(), WithdrawFragment::class.java)).getLong("walletId"))
    }

    @Test
    fun companyAndShopWalletsOpenFromTheMineTab() {
        val mine = mineTab()
        // Waits until the Mine tab has loaded company 1001 and shop 900 before their wallet
        // entries are tapped.
        AppDriver.await { mine.thisCompanyId == 1001 && mine.thisShop?.id == 900L }
        click(mine.mDataBind.ivCompanyMoney)
        val company = nextFragment(mine.requireActivity(), WalletAllFragment::class.java)
        // The company wallet page must have exactly one tab, and the shop page below one tab named
        // after the shop.
        AppDriver.await { company.mDataBind.vp.adapter?.let { a -> (0 until a.count).map { a.getPageTitle(it).toString() } } == listOf("事业部钱包") }
        click(mine.mDataBind.layoutShopWallet)
        val shop = nextFragment(mine.requireActivity(), WalletAllFragment::class.java)
        AppDriver.await { shop.mDataBind.vp.adapter?.let { a -> (0 until a.count).map { a.getPageTitle(it).toString() } } == listOf("促销金-演示小吃店") }
        val promo = AppDriver.await { shop.childFragmentManager.fragments.firstOrNull { it is WalletListFragment && it.isResumed } as WalletListFragment? }
        AppDriver.await { promo.mDataBind.root.findViewById<TextView>(R.id.tv_money).text.toString() == "66.00" }
        // The shop's wallet shows 66.00 but hides the withdrawal link.
        assertEquals(View.GONE, promo.mDataBind.root.findViewById<TextView>(R.id.tv_withdrawal).visibility)
    }

    @Test
    fun allMyWalletsOpenFromTheSmartScreenMineTab() {
        signIn()
        val my = open(WisdomMyFragment::class.java)
        click(my.mDataBind.llMyMoney)
        val all = nextFragment(my.requireActivity(), WalletAllFragment::class.java)
        val titles = AppDriver.await { all.mDataBind.vp.adapter?.let { a -> (0 until a.count).map { a.getPageTitle(it).toString() } } }
        // containsAll is used, not equality, since this entry lists every wallet the user has and
        // only these five are required among them.
        assertTrue(titles.toString(), titles.containsAll(listOf("余额钱包", "数字积分", "商店公账", "代理公司钱包", "事业部钱包")))
        assertTrue(AppDriver.texts(all.requireView()).contains("我的钱包"))
    }

    @Test
    fun withdrawToAlipayDebitsTheWalletAndIsListed() {
        signIn()
        // Binding comes before opening the screen, so it loads with the account already shown.
        bindAlipay("demo@alipay.example")
        val w = open(WithdrawFragment::class.java, "walletId" to 1000L)
        val b = w.mDataBind
        // The balance left is shown with one decimal, 500.0, unlike the 500.00 on the wallet page.
        AppDriver.await { b.tvBankAccount.text.toString() == "demo@alipay.example" && b.tvLeftMoney.text.toString() == "500.0" }
        type(b.etExchargeMoney, "100")
        // Typing 100 shows a fee of ￥5.00, which is 5 percent of that amount.
        assertEquals("扣除￥5.00税费", b.serviceCharge.text.toString())
        val bindCode = server.lastSmsCode(demoPhone)
        click(b.btnGetVerifyCode)
        // The binding code stays the latest until the new SMS is sent. Waiting for a code that
        // differs from it makes sure the fresh code is typed.
        type(b.etVerifyCode, AppDriver.await { server.lastSmsCode(demoPhone)?.takeIf { it != bindCode } })
        click(b.btnSubmit)
        awaitToast("提现申请已提交")
        // The balance drops by exactly the 100 typed, from 500 to 400; the 5.00 fee is not taken
        // on top.
        assertEquals(400.0, money(1000), 0.001)
        AppDriver.click(w.requireView(), "提现记录")
        val list = nextFragment(w.requireActivity(), WithdrawListFragment::class.java)
        val records = awaitRows(list.mDataBind.rlvList) { it.isNotEmpty() }
        assertEquals(1, records.size)
        // The single record shows the request as 审核中 for ￥100.00.
        assertTrue(records[0], records[0].contains("审核中") && records[0].contains("￥100.00"))
    }

    @Test
    fun withdrawNeedsABoundAccountAndKeepsToTheRules() {
        signIn()
        var w = open(WithdrawFragment::class.java, "walletId" to 1000L)
        AppDriver.await { w.mDataBind.tvLeftMoney.text.toString() == "500.0" }
        click(w.mDataBind.btnSubmit)
        // Without a bound account the submit is refused at once, so the toast is read without
        // waiting.
        assertEquals("请先绑定支付宝账号", toast())
        click(w.mDataBind.layoutAlipay)
        val bind = nextFragment(w.requireActivity(), BindAliPayFragment::class.java)
        type(bind.mDataBind.etAliPayName, "张三")
        type(bind.mDataBind.etAlipayAccount, "zs@alipay.example")
        click(bind.mDataBind.tvGetCode)
        type(bind.mDataBind.etVerifyCode, AppDriver.await { server.lastSmsCode(demoPhone) })
        click(bind.mDataBind.btnConfirm)
        // A successful bind finishes the bind screen. The server then lists the account for userId
        // 1 and type 2.
        AppDriver.await { bind.requireActivity().isFinishing }
        val bank = serverGet("money/api/v1/bank/list?userId=1&type=2").getAsJsonObject("data").getAsJsonArray("records")
        assertEquals("zs@alipay.example", bank[0].asJsonObject.get("account").asString)

        // Opened again so the new account is loaded from the server.
        w = open(WithdrawFragment::class.java, "walletId" to 1000L)
        val b = w.mDataBind
        AppDriver.await { b.tvBankAccount.text.toString() == "zs@alipay.example" && b.tvLeftMoney.text.toString() == "500.0" }
        click(b.btnSubmit)
        assertEquals("请输入提现金额", toast())
        // a lone decimal point is no amount yet
        type(b.etExchargeMoney, ".")
        tap(b.btnSubmit)
        assertEquals("请输入提现金额", toast())
        type(b.etExchargeMoney, "100")
        tap(b.btnSubmit)
        assertEquals("请输入验证码", toast())
        // 000000 is typed first so that the checks below get past the missing-code check. The
        // balance check then refuses 600 against 500, and the minimum check refuses 0.5 against
        // 1.0. Only a valid amount of 100 reaches the server, which rejects the code and leaves
        // the balance at 500.
        type(b.etVerifyCode, "000000")
        type(b.etExchargeMoney, "600")
        tap(b.btnSubmit)
        assertEquals("用户钱包余额不足", toast())
        type(b.etExchargeMoney, "0.5")
        tap(b.btnSubmit)
        assertEquals("提现金额不能小于1.0元", toast())
        type(b.etExchargeMoney, "100")
        tap(b.btnSubmit)
        awaitToast("验证码错误")
        assertEquals(500.0, money(1000), 0.001)
    }

    @Test
    fun payoutAccountIsEditedAndTheResultPageCloses() {
        signIn()
        val app = RuntimeEnvironment.getApplication()
        // with no account saved, the one entered is sent to be added, and a new account needs a code
        val first = AppDriver.start(Intent(app, WithdrawBindAlipayActivity::class.java)) as WithdrawBindAlipayActivity
        type(first.mDataBind.edtActualName, "演示用户")
        type(first.mDataBind.edtOpenBank, "支付宝")
        type(first.mDataBind.edtAlipayAccount, "first@alipay.example")
        // No code is typed for this first account, so the submit ends with the code-error toast.
        click(first.mDataBind.btnLogin)
        awaitToast("验证码错误")
        bindAlipay("demo@alipay.example")
        val edit = AppDriver.start(Intent(app, WithdrawBindAlipayActivity::class.java)) as WithdrawBindAlipayActivity
        val b = edit.mDataBind
        AppDriver.await { b.edtAlipayAccount.text.toString() == "demo@alipay.example" }
        type(b.edtOpenBank, "支付宝")
        type(b.edtAlipayAccount, "new@alipay.example")
        // Editing a saved account goes through with no code typed. The activity finishes with
        // RESULT_OK and the server lists the new account first.
        click(b.btnLogin)
        AppDriver.await { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        assertEquals("new@alipay.example", serverGet("money/api/v1/bank/list?userId=1&type=2").getAsJsonObject("data").getAsJsonArray("records")[0].asJsonObject.get("account").asString)

        val result = AppDriver.start(Intent(app, WithdrawResultActivity::class.java)) as WithdrawResultActivity
        click(result.mDataBind.btnFinish)
        assertTrue(result.isFinishing)
    }

    @Test
    fun incomeDetailListsFlowsAndOpensTheirOrder() {
        signIn()
        // Wallet 1011 has one 门店分润 flow of 800.00, and its row leads to order O1000.
        val flows = open(FlowListFragment::class.java, "walletId" to 1011L)
        val list = awaitRows(flows.mDataBind.rlvList) { it.isNotEmpty() }
        assertEquals(1, list.size)
        assertTrue(list[0], list[0].contains("门店分润") && list[0].contains("800.00"))
        clickRow(flows.mDataBind.rlvList, 0)
        assertEquals("O1000", args(nextIntent(flows.requireActivity(), MyOrderDetailsFragment::class.java)).getString("orderNo"))
    }

    private fun lifeZone(): LifeZoneFragment {
        signIn()
        val main = AppDriver.startApp() as MainActivity
        // The life zone is reached from the resumed home tab's ivNewArea, not opened directly.
        val home = AppDriver.await { main.supportFragmentManager.fragments.firstOrNull { it is NewHomeFragment && it.isResumed } as NewHomeFragment? }
        click(home.mDataBind.ivNewArea)
        return nextFragment(main, LifeZoneFragment::class.java)
    }

    private fun signWindow(begin: String, end: String) {
        // Rewrites config 1000, whose fieldValue is a JSON array of sign-in windows given as a
        // string. Begin and end of 00:00:00 make a window with no length.
        val body = JsonObject()
        body.addProperty("id", 1000)
        body.addProperty("fieldValue", """[{"limitBeginTime":"$begin","limitEndTime":"$end"}]""")
        serverPost("base/api/v1/system/config/update", body.toString())
    }

    @Test
    fun lifeZoneSignsInOnceADayAndShowsTheReward() {
        signWindow("00:00:00", "23:59:59")
        val zone = lifeZone()
        val b = zone.mDataBind
        // The window 00:00:00 to 23:59:59 is shown by its hours as 0-23.
        AppDriver.await { b.tvSignTimeHint.text.toString() == "TIME:每日0-23点开抢" }
        awaitRows(b.rvBrandGrid) { it.any { row -> row.contains("生活专区品牌") } }
        awaitRows(b.rvFlowList) { it.size == 1 && it[0].contains("购物赠送") }
        // the lists have room and each entry shows its word, big enough for a finger (48dp)
        assertTrue(b.rvBrandGrid.height > 0 && b.rvFlowList.height > 0)
        for ((entry, word) in listOf(b.tvWalletLink to "权益中心", b.tvSignRule to "签到规则", b.tvSignBtn to "签到", b.tvTabScore to "积分", b.tvTabBenefit to "权益")) {
            assertTrue(word, entry.isShown && entry.height >= 48 * entry.resources.displayMetrics.density && entry.text.toString() == word)
        }
        click(b.tvSignBtn)
        AppDriver.await { latestDialogText().startsWith("签到成功") }
        // One sign-in adds 10 to two wallets: 1002 goes from 1000 to 1010, matching the +10.0 flow
        // below, and 1005 from 300 to 310.
        assertEquals(1010.0, money(1002), 0.001)
        assertEquals(310.0, money(1005), 0.001)
        awaitRows(b.rvFlowList) { it.size == 2 && it[0].contains("签到奖励") && it[0].contains("+10.0") }
        click(b.tvTabBenefit)
        // tvTabBenefit narrows the flow list to the single 签到奖励 row.
        awaitRows(b.rvFlowList) { it.size == 1 && it[0].contains("签到奖励") }
        click(b.tvWalletLink)
        nextFragment(zone.requireActivity(), BenefitsCenterFragment::class.java)
    }

    @Test
    fun signInIsRefusedOutsideItsWindowsWithoutValueAndTwiceADay() {
        // A window with no length refuses the sign-in with a toast; one window gives one child in
        // layoutSignTimes.
        signWindow("00:00:00", "00:00:00")
        val zone = lifeZone()
        val b = zone.mDataBind
        AppDriver.await { b.layoutSignTimes.childCount == 1 }
        click(b.tvSignBtn)
        assertEquals("当前不在签到时间内", toast())
        signWindow("00:00:00", "23:59:59")
        // With wallet 1004 at 0, the sign-in dialog reports 签到值不足. Setting the wallet back to 1000
        // lets the next tap succeed.
        serverPost("money/api/v1/wallet/update", """{"id":1004,"money":0}""")
        // Opened anew so the widened window is loaded.
        val again = open(LifeZoneFragment::class.java).mDataBind
        AppDriver.await { again.tvSignTimeHint.text.toString() == "TIME:每日0-23点开抢" }
        click(again.tvSignBtn)
        AppDriver.await { latestDialogText().startsWith("签到失败") && latestDialogText().contains("签到值不足") }
        serverPost("money/api/v1/wallet/update", """{"id":1004,"money":1000}""")
        click(again.tvSignBtn)
        AppDriver.await { latestDialogText().startsWith("签到成功\n签到成功") }
        click(again.tvSignBtn)
        AppDriver.await { latestDialogText().contains("今日已签到") }
        // 1002 ends at 1010, so only the one successful sign-in credited it. The refused attempts
        // and the repeat on the same day added nothing.
        assertEquals(1010.0, money(1002), 0.001)
    }

    private fun benefits(): BenefitsCenterFragment {
        signIn()
        val centre = open(BenefitsCenterFragment::class.java)
        // The centre counts as loaded once its wallet list shows five rows.
        awaitRows(centre.mDataBind.rvWalletList) { it.size == 5 }
        return centre
    }

    @Test
    fun benefitsCentrePreviewsAndConvertsRightsIntoVouchers() {
        val centre = benefits()
        val rv = centre.mDataBind.rvWalletList
        assertTrue(rows(rv)[3], rows(rv)[3].contains("消费权益") && rows(rv)[3].contains("300.00") && rows(rv)[3].contains("转化消费券"))
        clickRow(rv, 3, R.id.tvBtn)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        type(AppDriver.find(dialog.window!!.decorView) { it is EditText } as EditText, "200")
        // Converting 200 previews 180.00 vouchers. After confirming, 1005 drops from 300 to 100,
        // 1003 rises from 50 to 230 by the 180, and 1006 ends at 0. Row 1 then shows 230.00.
        AppDriver.await { latestDialogText().contains("本次转化可获得 180.00 消费券") }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitToast("转化成功")
        assertEquals(100.0, money(1005), 0.001)
        assertEquals(0.0, money(1006), 0.001)
        assertEquals(230.0, money(1003), 0.001)
        awaitRows(rv) { it.size == 5 && it[1].contains("230.00") }
        clickRow(rv, 4, R.id.tvBtn)
        // 提升额度 lists the benefits shop's products with the quota each gives
        val raise = AppDriver.start(nextIntent(centre.requireActivity(), NewProductSumFragment::class.java))
        AppDriver.await { AppDriver.texts(raise.window.decorView).containsAll(listOf("额度提升礼包", "送99.50权益额度", "权益额度卡")) }
        clickRow(rv, 0, R.id.tvDetail)
        val zone = args(nextIntent(centre.requireActivity(), LifeZoneFragment::class.java))
        // Row 0's detail link opens the life zone with walletRuleId 1104.
        assertEquals(1104L, zone.getLong("walletRuleId"))
    }

    @Test
    fun conversionBeyondTheBalanceIsRefused() {
        val centre = benefits()
        val rv = centre.mDataBind.rvWalletList
        clickRow(rv, 0, R.id.tvBtn)
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        type(AppDriver.find(dialog.window!!.decorView) { it is EditText } as EditText, "5000")
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        // 5000 is more than row 0's balance, so the dialog refuses it on the device and the toast
        // is read at once.
        assertEquals("余额不足", toast())
        // the balance shrinks on the server meanwhile: the server refuses
        clickRow(rv, 0, R.id.tvBtn)
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Wallet 1002 is cut to 10 after the dialog has opened, so 500 passes the local check. The
        // server then refuses, and 1003 keeps its 50.
        serverPost("money/api/v1/wallet/update", """{"id":1002,"money":10}""")
        type(AppDriver.find(dialog.window!!.decorView) { it is EditText } as EditText, "500")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitToast("转化失败，请重试")
        assertEquals(50.0, money(1003), 0.001)
    }

    @Test
    fun equityCentreListsMyEquitiesAndOpensTheShop() {
        signIn()
        val equity = open(MyEquityFragment::class.java)
        // Waits until the second row shows its count, which means both rows are bound.
        val list = awaitRows(equity.mDataBind.rlvList) { it.size == 2 && it[1].contains("（3份）") }
        assertTrue(list[0], list[0].contains("VIP") && list[0].contains("过期时间：2030.01.01"))
        assertTrue(list[1], list[1].contains("门店权益") && list[1].contains("积分兑换商城兑换券（3份）"))
        // The equity row holds its own nested RecyclerView of SKU details. Its first row opens
        // ProductSumFragment with content {"shopId":3}.
        val details = AppDriver.await { equity.mDataBind.rlvList.findViewHolderForAdapterPosition(1) }.itemView.findViewById<RecyclerView>(R.id.rvSkuDetail)
        clickRow(details, 0)
        assertEquals("""{"shopId":3}""", args(nextIntent(equity.requireActivity(), ProductSumFragment::class.java)).getString("content"))
    }

    @Test
    fun shopTransferQueueShowsQueuedAndDoneEntries() {
        signIn()
        val queue = open(WithdrawAllFragment::class.java, "currentPos" to 2, "isShop" to 0)
        // Each status tab is found by its orderStatus: "0" holds queued entries and "20" finished
        // ones. Only a resumed list is used.
        fun tab(status: String) = AppDriver.await {
            queue.childFragmentManager.fragments.firstOrNull { it is WidthdrawListFragment && it.orderStatus == status && it.isResumed } as WidthdrawListFragment?
        }
        val queued = awaitRows(tab("0").mDataBind.rlvList) { it.isNotEmpty() }
        assertEquals(1, queued.size)
        assertTrue(queued[0], queued[0].contains("Q1000") && queued[0].contains("排队中") && queued[0].contains("积分兑换商城") && queued[0].contains("￥5.00"))
        // Moving the pager to position 3 brings up the "20" list, which must hold Q1001 and not
        // the queued Q1000.
        queue.mDataBind.vp.currentItem = 3
        val done = awaitRows(tab("20").mDataBind.rlvList) { it.isNotEmpty() }
        assertEquals(1, done.size)
        assertTrue(done[0], done[0].contains("Q1001") && done[0].contains("已完成"))
        assertFalse(done[0].contains("Q1000"))
    }
}
