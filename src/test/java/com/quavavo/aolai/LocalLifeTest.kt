/*
 * Robolectric tests for local-life screens: the local tab, shop search, shop pages and their tabs,
 * the takeout menu, paying a shop, reviews, top-ups and the VIP and coupon purchases. Screens are
 * reached either through MainActivity's local tab or directly with openFragment and a "content"
 * JSON argument. Checks look at shown texts, toasts, dialogs and started intents, and at the order
 * the server recorded. To read that order, the orderId is taken from the web_url of the cashier
 * WebviewActivity and handed to Shopping.order. Helpers choose a shop-page tab by its title, load
 * shop 800 through the server and Gson, and place an order from a SKU list.
 */
package com.quavavo.aolai

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.sz.baseapp.ui.activity.WebviewActivity
import com.sz.jiliaolai.uimain.activity.MainActivity
import com.sz.jiliaolai.uimain.fragment.TabLocalFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.OrderAllFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ProductListFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ProductSumFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.RechargeFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ShopCommentListFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ShopListFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ShopPayFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ShopProductListFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ShopSumFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ShopTakeoutFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Local life: the tab, shop lists, shop pages, the menu, paying a shop, reviews and top-ups. */
class LocalLifeTest : AppTestBase() {

    /**
     * Signs in, starts the app, switches to the local tab and waits for a TabLocalFragment that
     * already has its view.
     */
    private fun localTab(): Pair<MainActivity, TabLocalFragment> {
        signIn()
        val main = AppDriver.startApp() as MainActivity
        click(main.mDataBind.llTabLocal)
        return main to AppDriver.await { main.supportFragmentManager.fragments.filterIsInstance<TabLocalFragment>().firstOrNull { it.view != null } }
    }

    /** The shop page as the shop lists open it. */
    private fun shopPage(id: Int) = openFragment(ProductSumFragment::class.java, bundleOf("content" to "{\"shopId\":$id}"))

    /**
     * Selects the pager tab titled title and returns the fragment the pager adapter gives for that
     * index, cast to cls. The cast throws if that tab holds a different fragment type.
     */
    private fun <T : androidx.fragment.app.Fragment> tab(page: ProductSumFragment, title: String, cls: Class<T>): T {
        val b = page.mDataBind
        // firstOrNull gives null until a tab with this title exists, which keeps the await polling
        // while the tabs load.
        val index = AppDriver.await { (0 until b.tablayout.tabCount).firstOrNull { b.tablayout.getTabAt(it)!!.text == title } }
        b.viewpager.currentItem = index
        AppDriver.idle()
        val fragment = cls.cast((b.viewpager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(index))!!
        // The returned fragment is only handed back once its view exists, so callers can read its
        // bindings straight away.
        AppDriver.await { fragment.view != null }
        return fragment
    }

    @Test
    fun theLocalTabShowsItsSlotsAndPagesThroughShops() {
        val (main, local) = localTab()
        val b = local.mDataBind
        AppDriver.await { b.tvNotice.text.toString() == "本地生活频道上线啦" }
        Shopping.row(b.rvCategory, "拼团专区")
        AppDriver.await { b.llJiliEco.visibility == View.VISIBLE && b.llTravelEnt.visibility == View.VISIBLE }
        AppDriver.await { b.rvBrandChain.adapter!!.itemCount == 2 }
        AppDriver.await { b.banner.realCount == 1 }
        // a page of ten local shops, then the next page when scrolled to the end
        val total = serverGet("product/api/v1/shop/list?shopType=3&isEnable=true").getAsJsonObject("data").get("total").asInt
        assertTrue(total in 11..20)
        AppDriver.await { b.rvShopList.adapter!!.itemCount == 10 }
        // Scrolling the nested scroll view to the bottom of its content is the end-of-list scroll
        // that loads the next page.
        b.nestedScrollView.scrollTo(0, b.nestedScrollView.getChildAt(0).height)
        AppDriver.await { b.rvShopList.adapter!!.itemCount == total }
        AppDriver.await { b.tvLoadMore.text.toString() == "没有更多了" }
        // the points shops
        click(b.llTabPoints)
        // After switching to the points tab, the list is expected to hold two shops.
        AppDriver.await { b.rvShopList.adapter!!.itemCount == 2 }
        Shopping.row(b.rvShopList, "积分便利店").performClick()
        AppDriver.idle()
        val shop = nextFragment(main, ProductSumFragment::class.java)
        AppDriver.await { shop.mDataBind.tvTitle.text.toString() == "积分便利店" }
    }

    @Test
    fun shopsAreSearchedByCategoryAndKeyword() {
        val (main, local) = localTab()
        click(local.mDataBind.llSearchBox)
        val sum = nextFragment(main, ShopSumFragment::class.java)
        val b = sum.mDataBind
        // A set is compared, so the five category tabs may come in any order.
        AppDriver.await { b.tablayout.tabCount == 5 }
        assertEquals(setOf("全部", "美食", "套餐", "服饰", "积分好物"), (0 until 5).map { b.tablayout.getTabAt(it)!!.text.toString() }.toSet())
        // The pager keeps several ShopListFragment pages alive, so shown() picks the one whose
        // view is on screen.
        fun shown() = AppDriver.await {
            sum.childFragmentManager.fragments.filterIsInstance<ShopListFragment>().firstOrNull { it.view?.isShown == true }
        }
        // More than one shop before the keyword and exactly one after it shows that the search
        // filtered the list.
        AppDriver.await { shown().mDataBind.rlvList.adapter!!.itemCount > 1 }
        type(b.etSearch, "川味")
        click(b.tvSearch)
        AppDriver.await { shown().mDataBind.rlvList.adapter!!.itemCount == 1 }
        Shopping.row(shown().mDataBind.rlvList, "川味小馆").performClick()
        AppDriver.idle()
        // The shop list lives in the ContainerActivity that ShopSumFragment opened, so the next
        // fragment is looked for from that activity.
        val shop = nextFragment(sum.requireActivity(), ProductSumFragment::class.java)
        AppDriver.await { shop.mDataBind.tvTitle.text.toString() == "川味小馆" }
    }

    @Test
    fun theShopPageShowsTheShopItsTabsAndItsActions() {
        signIn()
        val page = shopPage(800)
        val b = page.mDataBind
        AppDriver.await { b.tvTitle.text.toString() == "川味小馆" }
        assertEquals("四川省成都市武侯区锦里古街12号", b.tvAddr.text.toString())
        assertEquals("消费返积分", b.tvMoneyRuleTag.text.toString())
        // The tabs are compared as a list, so their order matters here.
        assertEquals(listOf("团购", "外卖", "堂食", "评价"), (0 until b.tablayout.tabCount).map { b.tablayout.getTabAt(it)!!.text.toString() })
        Shopping.row(tab(page, "团购", ShopProductListFragment::class.java).mDataBind.rlvList, "双人火锅套餐")
        // the map choice and the call
        click(b.tvGotoAddress)
        // After the map app is chosen from the dialog, the next started intent's data must begin
        // with the shop's geo coordinates.
        AppDriver.pick(ShadowDialog.getLatestDialog().window!!.decorView, "高德地图")
        assertTrue(shadowOf(page.requireActivity()).nextStartedActivity.data.toString().startsWith("geo:30.64,104.05"))
        click(b.tvPhone)
        assertTrue(latestDialogText().contains("即将拨打商家电话  02885000001"))
        // CALL_PHONE is granted before 确定 is clicked, and the next start is then expected to be a
        // direct ACTION_CALL to the shop's number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        AppDriver.click(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        val call = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:02885000001", call.data.toString())
        // paying at the shop opens the checkout with the shop's pay-at-shop item
        click(b.tvPay)
        val pay = nextFragment(page.requireActivity(), ShopPayFragment::class.java)
        assertEquals("川味小馆", pay.mDataBind.tvShopName.text.toString())
        // The checkout is expected to receive shopProductSkuId 800 for shop 800's pay-at-shop
        // item.
        assertEquals(800L, pay.requireArguments().getLong("shopProductSkuId"))
        // a shop shown by its categories (the platform's own shop)
        val catalogue = shopPage(1)
        // Shop 1 is expected to show three tabs, and its 全部 tab lists products through
        // ProductListFragment.
        AppDriver.await { catalogue.mDataBind.tablayout.tabCount == 3 }
        Shopping.row(tab(catalogue, "全部", ProductListFragment::class.java).mDataBind.rlvList, "招牌牛肉面")
    }

    @Test
    fun takeoutIsOrderedFromTheMenuAndDineInNeedsATable() {
        signIn()
        val page = shopPage(800)
        // The 外卖 and 堂食 tabs both use ShopTakeoutFragment.
        val menu = tab(page, "外卖", ShopTakeoutFragment::class.java)
        val b = menu.mDataBind
        Shopping.row(b.rvCategory, "主食")
        click(b.tvCheckout)
        // Checking out with an empty cart only shows this toast and opens no page.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast())
        // the first category (甜品) shows first
        Shopping.clickIn(b.rvProducts, "冰粉", R.id.ivAddCart)
        Shopping.row(b.rvCategory, "主食").performClick()
        AppDriver.idle()
        Shopping.clickIn(b.rvProducts, "担担面", R.id.ivAddCart)
        Shopping.clickIn(b.rvProducts, "担担面", R.id.ivAddCart)
        // One 冰粉 and two 担担面 have been added by now, for a total shown as 44.00.
        assertEquals("44.00", b.tvTotalPrice.text.toString())
        // a search that finds nothing leaves no products and no categories, then clearing it shows the menu again
        type(b.etSearch, "没有这道菜")
        // idle(300) runs before the counts are checked, so the search result has settled; a search
        // with no match empties both lists.
        AppDriver.idle(300)
        AppDriver.await { b.rvProducts.adapter!!.itemCount == 0 && b.rvCategory.adapter!!.itemCount == 0 }
        type(b.etSearch, "")
        AppDriver.idle(300)
        Shopping.row(b.rvCategory, "主食")
        // Once the menu is back, the discount line for the cart is expected to read 共减8.00.
        assertEquals("共减8.00", b.tvDiscount.text.toString())
        click(b.tvPickup)
        click(b.tvCheckout)
        val pay = nextFragment(page.requireActivity(), ShopPayFragment::class.java)
        // The checkout page receives the cart total as its amount.
        assertEquals("44.00", pay.mDataBind.etInputMoney.text.toString())
        click(pay.mDataBind.btnPay)
        val cashier = AppDriver.nextOf(pay.requireActivity(), WebviewActivity::class.java)
        // The order id is the digits after orderId= in the cashier URL; if it is missing, the !!
        // makes the test fail.
        val orderId = Regex("orderId=(\\d+)").find(cashier.intent.getStringExtra("web_url")!!)!!.groupValues[1].toLong()
        val order = Shopping.order(this, orderId)
        assertEquals(44.0, order.get("totalMoney").asDouble, 0.0)
        // The order's lines carry counts 1 and 2, matching the single 冰粉 and the two 担担面.
        assertEquals(listOf(1, 2), order.getAsJsonArray("orderProductSkus").map { it.asJsonObject.get("count").asInt })
        // dine-in needs a table number from a scan, which is not available
        val dineIn = tab(page, "堂食", ShopTakeoutFragment::class.java)
        Shopping.clickIn(dineIn.mDataBind.rvProducts, "冰粉", R.id.ivAddCart)
        click(dineIn.mDataBind.tvCheckout)
        // Without a table number, dine-in checkout stops at this toast.
        assertEquals("请先扫码获取桌号", ShadowToast.getTextOfLatestToast())
        click(dineIn.mDataBind.tvScanBtn)
        assertEquals("扫码功能开发中", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aShopIsPaidAnAmountWithARebateAndTheCashierReportsPayment() {
        signIn()
        val page = shopPage(800)
        // the pay button acts once the shop is shown
        AppDriver.await { page.mDataBind.tvTitle.text.toString() == "川味小馆" }
        click(page.mDataBind.tvPay)
        val pay = nextFragment(page.requireActivity(), ShopPayFragment::class.java)
        val b = pay.mDataBind
        assertEquals(View.VISIBLE, b.llShopRule.visibility)
        click(b.btnPay)
        // Paying with no amount gives one toast; a lone "." then gives another, for an invalid
        // amount.
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast())
        type(b.etInputMoney, ".")
        Shopping.tap(b.btnPay)
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast())
        // the VIP option: the shop page opens the checkout with it not chosen
        click(b.llIsVip)
        Shopping.tap(b.llIsVip)
        assertEquals(View.VISIBLE, b.tvMinMoney.visibility)
        type(b.etInputMoney, "50")
        Shopping.tap(b.btnPay)
        // With the VIP option on, 50 is below the 100.0 minimum; the later 120 passes.
        assertEquals("VIP会员金额不能低于100.0元", ShadowToast.getTextOfLatestToast())
        type(b.etInputMoney, "120")
        click(b.llShopRightRule)
        type(b.edtReportRemarks, "靠窗")
        Shopping.tap(b.btnPay)
        val cashier = AppDriver.nextOf(pay.requireActivity(), WebviewActivity::class.java)
        val url = cashier.intent.getStringExtra("web_url")!!
        val orderId = Regex("orderId=(\\d+)").find(url)!!.groupValues[1].toLong()
        val order = Shopping.order(this, orderId)
        assertEquals(120.0, order.get("totalMoney").asDouble, 0.0)
        assertEquals(10, order.get("status").asInt)
        val line = order.getAsJsonArray("orderProductSkus")[0].asJsonObject
        // The order line is expected to carry moneyRuleId 801, taken from the shop's rule.
        assertEquals(801, line.get("moneyRuleId").asInt)
        // the VIP choice goes out with the shop's permission
        assertEquals("vip", line.get("shopConsumerPermission").asString)
        // the cashier page reports the payment through the app's bridge: my orders open
        val bridge = shadowOf(AppDriver.find(cashier.window.decorView) { it is android.webkit.WebView } as android.webkit.WebView)
            .getJavascriptInterface("nativeBridge") as com.sz.jhzuche.global.AndroidInterface
        // Calls the bridge's invoke with paySuccess, as the cashier page would, and then expects
        // the order list to open.
        bridge.invoke("paySuccess", "")
        AppDriver.idle()
        val orders = nextFragment(cashier, OrderAllFragment::class.java)
        // The new order's number must appear as a row in the list of OrderListFragment, the child
        // of OrderAllFragment.
        Shopping.row(Shopping.child(orders, com.sz.jiliaolai.uimain.fragment.kxjy.OrderListFragment::class.java).mDataBind.rlvList,
            order.get("orderNo").asString)
    }

    @Test
    fun shopReviewsAreListed() {
        signIn()
        val reviews = tab(shopPage(800), "评价", ShopCommentListFragment::class.java)
        val first = Shopping.row(reviews.mDataBind.rlvList, "火锅很地道，服务热情")
        // The first review's row also shows the signed-in user's name.
        assertTrue(AppDriver.texts(first).contains("演示用户"))
        Shopping.row(reviews.mDataBind.rlvList, "担担面分量足")
    }

    @Test
    fun aPhoneTopUpChecksTheAccountAndOrders() {
        signIn()
        // The product JSON goes in as the page's "content" argument.
        val product = """{"productId":820,"shopId":812,"name":"话费充值","remark":"1.充值后约10分钟到账"}"""
        val topUp = openFragment(RechargeFragment::class.java, bundleOf("content" to product))
        val b = topUp.mDataBind
        // The account field is expected to be filled in with the signed-in user's phone number.
        assertEquals("13800138000", b.etAccount.text.toString())
        type(b.etAccount, "12345")
        Shopping.row(b.rlvList, "话费100元").performClick()
        AppDriver.idle()
        // A five-digit account is rejected with this toast, and no cashier page opens.
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast())
        type(b.etAccount, "13912345678")
        Shopping.row(b.rlvList, "话费100元").performClick()
        AppDriver.idle()
        val cashier = AppDriver.nextOf(topUp.requireActivity(), WebviewActivity::class.java)
        val orderId = Regex("orderId=(\\d+)").find(cashier.intent.getStringExtra("web_url")!!)!!.groupValues[1].toLong()
        val line = Shopping.order(this, orderId).getAsJsonArray("orderProductSkus")[0].asJsonObject
        assertEquals(821, line.get("shopProductSkuId").asInt)
        // The chosen 100 option orders SKU 821, and the typed number goes out as
        // externalData.account.
        assertEquals("13912345678", line.getAsJsonObject("externalData").get("account").asString)
    }

    /**
     * Loads shop 800 from the server and turns it into the Shop model with Gson, so the pay pages
     * can receive it as a Serializable "shop" argument.
     */
    private fun shop800() = com.google.gson.Gson().fromJson(
        serverGet("product/api/v1/shop/info?id=800").getAsJsonObject("data"), com.sz.jiliaolai.uimain.viewmodel.model.product.Shop::class.java
    )

    /** Orders [sku] on a SKU list page through its toolbar's 购买, answering the order's first line. */
    private fun buy(page: androidx.fragment.app.Fragment, list: androidx.recyclerview.widget.RecyclerView, sku: String): com.google.gson.JsonObject {
        // Clicking the row selects the SKU; 购买 then places the order, and the first line of the
        // stored order is returned.
        Shopping.row(list, sku).performClick()
        AppDriver.idle()
        Shopping.clickText(page.requireView(), "购买")
        val cashier = AppDriver.nextOf(page.requireActivity(), WebviewActivity::class.java)
        val orderId = Regex("orderId=(\\d+)").find(cashier.intent.getStringExtra("web_url")!!)!!.groupValues[1].toLong()
        return Shopping.order(this, orderId).getAsJsonArray("orderProductSkus")[0].asJsonObject
    }

    @Test
    fun vipMembershipsAndCouponPackagesAreBought() {
        signIn()
        val vip = openFragment(com.sz.jiliaolai.uimain.fragment.kxjy.PurchaseVipFragment::class.java,
            bundleOf("content" to """{"productId":830,"shopId":800,"isOnSale":true}"""))
        assertEquals(831, buy(vip, vip.mDataBind.rlvList, "VIP年卡").get("shopProductSkuId").asInt)
        // the shop's own pages order for the owner's shop
        val shopVip = openFragment(com.sz.jiliaolai.uimain.fragment.kxjy.ShopVipFragment::class.java,
            bundleOf("content" to """{"productId":830,"shopId":800}"""))
        // thisTypeId stays null until the page has loaded, and buying before that point is not
        // tested.
        AppDriver.await { shopVip.thisTypeId != null }
        val line = buy(shopVip, shopVip.mDataBind.rlvList, "VIP月卡")
        // On the shop's own VIP page the line is expected to carry SKU id 830 and an externalData
        // object.
        assertEquals(830, line.get("shopProductSkuId").asInt)
        assertTrue(line.has("externalData"))
        val coupons = openFragment(com.sz.jiliaolai.uimain.fragment.kxjy.ShopAddCardFragment::class.java,
            bundleOf("content" to """{"productId":840,"shopId":800}"""))
        AppDriver.await { coupons.thisTypeId != null }
        assertEquals(841, buy(coupons, coupons.mDataBind.rlvList, "100元代金券").get("shopProductSkuId").asInt)
    }

    @Test
    fun aShopVipIsGiftedByQrCode() {
        signIn()
        val gift = openFragment(com.sz.jiliaolai.uimain.fragment.kxjy.SendVipFragment::class.java)
        // The share title starts with the shop's name followed by -分享VIP(, and the QR image only
        // counts as ready once a drawable is set.
        AppDriver.await { gift.mDataBind.tvUserName.text.toString().startsWith("演示小吃店-分享VIP(") }
        AppDriver.await { gift.mDataBind.imgShar.drawable != null }
    }

    @Test
    fun theOtherPayPagesTakeTheirAmounts() {
        signIn()
        // cash or points: the chosen one takes the input
        val cashOrPoints = openFragment(com.sz.jiliaolai.uimain.fragment.kxjy.ShopPayFragment1::class.java, android.os.Bundle().apply { putSerializable("shop", shop800()) })
        val c = cashOrPoints.mDataBind
        assertEquals("川味小馆", c.tvShopName.text.toString())
        // Cash is selected at first; choosing points moves input to the score field and turns off
        // the money field.
        assertTrue(c.etInputMoney.isEnabled && c.layoutMoney.isSelected)
        click(c.ivSocre)
        assertTrue(c.etInputScore.isEnabled && !c.etInputMoney.isEnabled && c.layoutScore.isSelected)
        // a tip to a phone: the server quotes the amount, then the cashier opens
        val tip = openFragment(com.sz.jiliaolai.uimain.fragment.kxjy.MaxShopPayFragment::class.java,
            android.os.Bundle().apply {
                // The tip page's arguments are the shop, its pay-at-shop SKU, a payMoneyType and a
                // moneyRuleId of zero.
                putSerializable("shop", shop800()); putLong("shopProductSkuId", 800L); putInt("payMoneyType", -1); putLong("moneyRuleId", 0L)
            })
        val t = tip.mDataBind
        type(t.etInputMoney, "88")
        type(t.etUserPhone, "13912345678")
        // leaving the phone field
        t.etUserPhone.onFocusChangeListener.onFocusChange(t.etUserPhone, false)
        // The quote shows the typed 88 as 88.0.
        AppDriver.await { t.tvAllMoney.text.toString() == "88.0" }
        click(t.btnPay)
        val cashier = AppDriver.nextOf(tip.requireActivity(), WebviewActivity::class.java)
        val orderId = Regex("orderId=(\\d+)").find(cashier.intent.getStringExtra("web_url")!!)!!.groupValues[1].toLong()
        // The stored order carries the phone number that was typed in.
        assertEquals("13912345678", Shopping.order(this, orderId).get("userPhone").asString)
    }

    @Test
    fun theOldShopPageOpensTheVipCheckout() {
        signIn()
        // The older shop page takes the shop as {"id":800} instead of shopId.
        val old = openFragment(com.sz.jiliaolai.uimain.fragment.kxjy.ProductSumFragment_Old::class.java, bundleOf("content" to "{\"id\":800}"))
        val b = old.mDataBind
        AppDriver.await { b.tvTitle.text.toString() == "川味小馆" }
        assertEquals("四川省成都市武侯区锦里古街12号", b.tvAddr.text.toString())
        assertEquals("VIP会员", b.tvVipPay.text.toString())
        click(b.tvVipPay)
        val pay = nextFragment(old.requireActivity(), ShopPayFragment::class.java)
        assertEquals(View.VISIBLE, pay.mDataBind.tvMinMoney.visibility)
        // The VIP checkout opened from the old page shows the 100.0 minimum in its label.
        assertEquals("VIP会员-最小金额（￥100.0）", pay.mDataBind.tvMinMoney.text.toString())
    }
}
