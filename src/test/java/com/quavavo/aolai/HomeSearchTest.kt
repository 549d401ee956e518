/*
 * Exercises search and the screens around the older home page. That covers keyword search with its
 * saved history, shop and product results, keywords that jump to referral pages, and the actions
 * on a shop row. It also covers the brand advert list, banquet matching and the home page itself.
 * searchPages opens the search screen and returns its two child pages, and search types a keyword
 * into one and taps its search area. The Catalogue helpers wait for texts, click rows, and return
 * the arguments of the screen a tap hosts or the intent it starts. Server reads after claiming or
 * filing confirm the change was stored.
 */
package com.quavavo.aolai

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sz.baseapp.base.ContainerActivity
import com.sz.baseapp.ui.activity.LoginActivity
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.baseapp.ui.activity.WebviewActivity
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.fragment.TabHomeFragment
import com.sz.jiliaolai.global.SearchType
import com.sz.jiliaolai.uimain.fragment.aolai.AdvListFragment
import com.sz.jiliaolai.uimain.fragment.card.MyShareCodeFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.HomeSearchDetailFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.HomeSearchFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.MarryFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.MyEquityFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.MyRecommendFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ProductDetailFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ProductSumFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.SearchProductListFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.SearchShopListFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ShopGoodLuckFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ShopPayFragment
import com.sz.jiliaolai.uiwisdom.fragment.SearchFragment
import com.sz.jiliaolai.uimain.viewmodel.model.product.Product
import com.wz.location.map.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Search, its shop and product results, the brand list and the banquet matching. */
class HomeSearchTest : AppTestBase() {

    /** The search screen as the legacy home opens it, with its shop (0) and product (1) pages. */
    private fun searchPages(): List<HomeSearchDetailFragment> {
        val search = openFragment(HomeSearchFragment::class.java)
        // Sorting by type puts the shop page first and the product page second, the order callers
        // destructure.
        return search.childFragmentManager.fragments.filterIsInstance<HomeSearchDetailFragment>().sortedBy { it.type }
    }

    private fun search(page: HomeSearchDetailFragment, keywords: String) {
        type(page.mDataBind.etSearchName, keywords)
        // This tap both saves the keyword to history and starts the result screen.
        click(page.mDataBind.layoutSearch)
    }

    @Test
    fun searchKeepsItsHistoryAndOpensShopAndProductResults() {
        signIn()
        val (shops, products) = searchPages()
        search(shops, "老街")
        // History is one comma-joined string in shared preferences, and a new keyword is appended
        // after the entries already there.
        assertEquals("示例商城,老街", SharedPreferencesUtils.getSp("myHistory", ""))
        assertTrue(AppDriver.texts(shops.mDataBind.llSearch).contains("老街"))
        val shopList = nextFragment(shops.requireActivity(), SearchShopListFragment::class.java)
        Catalogue.awaitTexts(shopList.mDataBind.rlvList, "老街小馆", "满100减20", "广东省深圳市南山区南头街88号")
        // the list searches again: a local shop shows with its address
        type(shopList.mDataBind.etSearchName, "湘味")
        click(shopList.mDataBind.btnSearch)
        // The second search replaces the rows with a shop from another city, shown with its full
        // address.
        Catalogue.awaitTexts(shopList.mDataBind.rlvList, "湘味人家", "四川省成都市武侯区科华北路65号")

        search(products, "T恤")
        // the product page keeps the entry that the shop page added
        assertEquals("示例商城,老街,T恤", SharedPreferencesUtils.getSp("myHistory", ""))
        val productList = nextFragment(products.requireActivity(), SearchProductListFragment::class.java)
        Catalogue.awaitTexts(productList.mDataBind.rlvList, "纯棉T恤")
        Catalogue.clickItem(productList.mDataBind.rlvList, "纯棉T恤")
        // The product row hands the detail screen a serialised Product, here with id 3.
        assertEquals(3L, (Catalogue.hosted(productList.requireActivity(), ProductDetailFragment::class.java).getSerializable("product") as Product).productId)

        // Clear removes the keywords this test added and leaves the entry that was there before.
        click(products.mDataBind.tvClear)
        assertEquals("示例商城", SharedPreferencesUtils.getSp("myHistory", ""))
        assertEquals(listOf("示例商城"), AppDriver.texts(products.mDataBind.llSearch))
    }

    @Test
    fun threeKeywordsOpenTheReferralPagesAndNeedASignedInUser() {
        val (shops, _) = searchPages()
        // While signed out, the referral keyword leads to the login screen instead.
        search(shops, "推荐有奖")
        Catalogue.opened(shops.requireActivity(), LoginActivity::class.java)
        signIn()
        // Reopens search after sign-in, because the earlier pages were created signed out.
        val (page, _) = searchPages()
        val from = page.requireActivity()
        search(page, "推荐有奖")
        Catalogue.hosted(from, MyShareCodeFragment::class.java)
        search(page, "我的推广")
        // The promotion page receives the user's share code.
        assertEquals("DEMO01", Catalogue.hosted(from, MyRecommendFragment::class.java).getString("sharCode"))
        search(page, "权益中心")
        Catalogue.hosted(from, MyEquityFragment::class.java)
    }

    @Test
    fun shopResultsClaimACouponOpenPayDrawAndNavigate() {
        signIn()
        val list = openFragment(SearchShopListFragment::class.java, Bundle().apply {
            // Shop results get the search filter as JSON in content and the keyword separately.
            putString("content", "{\"id\":0,\"status\":3}"); putString("keywords", "老街")
        })
        val rv = list.mDataBind.rlvList
        Catalogue.awaitTexts(rv, "老街小馆", "满100减20")
        val from = list.requireActivity()

        // Tapping the coupon text claims it, after which the server holds one claim of coupon 700
        // for user 1.
        Catalogue.clickItem(rv, "满100减20")
        AppDriver.await { ShadowToast.getTextOfLatestToast() == "领取成功" }
        val coupon = serverGet("product/api/v1/user/coupon/list?userId=1&couponId=700").getAsJsonObject("data").getAsJsonArray("records")
        assertEquals(1, coupon.size())

        val row = rv.getChildAt(0)
        // Pay opens the payment screen with the shop's first dynamic-price SKU and pay type 1.
        click(row.findViewById(R.id.tvPay))
        val pay = Catalogue.hosted(from, ShopPayFragment::class.java)
        val sku = serverGet("product/api/v1/shop/product/sku/list?shopId=1&dynamicPrice=true").getAsJsonObject("data").getAsJsonArray("records")[0].asJsonObject
        assertEquals(sku.get("id").asLong, pay.getLong("shopProductSkuId"))
        assertEquals(1, pay.getInt("payMoneyType"))
        click(row.findViewById(R.id.tvLuck))
        assertEquals(1, Catalogue.hosted(from, ShopGoodLuckFragment::class.java).getInt("shopId"))
        row.performClick()
        AppDriver.idle()
        assertEquals("{\"shopId\":1}", Catalogue.hosted(from, ProductSumFragment::class.java).getString("content"))

        // Navigate offers map apps in a dialog. Choosing one starts a VIEW intent for that app's
        // package with a geo URI of the shop's coordinates, which the test finds by skipping any
        // other started activities.
        click(row.findViewById(R.id.tvGotoAddress))
        AppDriver.pick(ShadowDialog.getLatestDialog().window!!.decorView, "高德地图")
        val map = generateSequence { shadowOf(from).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals("com.autonavi.minimap", map.`package`)
        assertTrue(map.dataString!!.startsWith("geo:22.5333,113.9304"))
    }

    @Test
    fun aClaimedOutCouponIsRefused() {
        signIn()
        // Sets the coupon stock to zero, so the claim is refused and no user coupon is stored.
        serverPost("product/api/v1/coupon/update", """{"id":700,"count":0}""")
        val list = openFragment(SearchShopListFragment::class.java, Bundle().apply {
            putString("content", "{\"id\":0,\"status\":3}"); putString("keywords", "老街")
        })
        Catalogue.awaitTexts(list.mDataBind.rlvList, "满100减20")
        Catalogue.clickItem(list.mDataBind.rlvList, "满100减20")
        AppDriver.await { ShadowToast.getTextOfLatestToast() == "优惠券已领完" }
        assertEquals(0, serverGet("product/api/v1/user/coupon/list?userId=1&couponId=700").getAsJsonObject("data").getAsJsonArray("records").size())
    }

    @Test
    fun brandListShowsItsAdvertsAndOpensThem() {
        signIn()
        val brands = openFragment(AdvListFragment::class.java, Bundle().apply { putString("title", "连锁酒店"); putInt("advType", 7070) })
        val rv = brands.mDataBind.rlvList
        // Waits until the adapter holds exactly two adverts of type 7070.
        Catalogue.awaitValue(2) { rv.adapter?.itemCount }
        assertTrue(AppDriver.texts(brands.requireActivity().window.decorView).contains("连锁酒店"))
        rv.getChildAt(0).performClick()
        AppDriver.idle()
        assertEquals("{\"shopId\":702}", Catalogue.hosted(brands.requireActivity(), ProductSumFragment::class.java).getString("content"))
        // another list of adverts keeps its own rows
        val other = openFragment(AdvListFragment::class.java, Bundle().apply { putString("title", "品牌"); putInt("advType", 7001) })
        // Each list builds its own adapter, so two advert types never share rows.
        assertNotSame(rv.adapter, other.mDataBind.rlvList.adapter)
    }

    @Test
    fun banquetMatchingChecksItsFieldsAndFilesATask() {
        signIn()
        // before any location fix the hotels show without their distance
        GlobalData.currentLocaiton.value = null
        val unlocated = openFragment(MarryFragment::class.java, Bundle().apply { putString("typeName", "婚宴") })
        Catalogue.awaitTexts(unlocated.mDataBind.rlvList, "锦江宴会酒店")
        assertTrue(AppDriver.texts(unlocated.mDataBind.rlvList).none { it.startsWith("距您 ") })
        // Once a location is set, at least one hotel shows its distance.
        GlobalData.currentLocaiton.value = LatLng(30.6930, 104.0500) // as MainActivity sets it from the location service
        val marry = openFragment(MarryFragment::class.java, Bundle().apply { putString("typeName", "婚宴") })
        val b = marry.mDataBind
        Catalogue.awaitTexts(b.rlvList, "锦江宴会酒店", "海悦婚宴中心")
        assertTrue(AppDriver.texts(b.rlvList).any { it.startsWith("距您 ") })
        // The titles are built from the type name passed in the arguments.
        assertEquals(listOf("快速匹配合适婚宴酒店", "婚宴档期", "婚宴卓数"), listOf(b.tvContentTitle, b.tvTimeTitle, b.tvNumberTitle).map { it.text.toString() })

        // Each tap on confirm reports the first field still missing, in the order date, tables,
        // then phone.
        click(b.rtConform)
        assertEquals("请选择档期", ShadowToast.getTextOfLatestToast())
        click(b.rlTime)
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        // The wheel starts at 1900, so index 2099 - 1900 selects the year 2099 before the picker
        // is confirmed.
        picker.findViewWithTag<com.contrarywind.view.WheelView>("year").setCurrentItem(2099 - 1900)
        picker.findViewWithTag<View>("btnSubmit").performClick()
        AppDriver.idle(600)
        click(b.rtConform)
        assertEquals("请选择桌数", ShadowToast.getTextOfLatestToast())
        click(b.rlNumber)
        AppDriver.pick(ShadowDialog.getLatestDialog().window!!.decorView, "10-20桌")
        AppDriver.idle(600)
        click(b.rtConform)
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast())
        type(b.tvPhone, "13800138000")
        AppDriver.idle(600)
        click(b.rtConform)
        // A successful match shows a dialog and files exactly one task under the phone number.
        AppDriver.await { latestDialogText().contains("匹配成功") }
        val task = serverGet("base/api/v1/task/list?phone=13800138000").getAsJsonObject("data").getAsJsonArray("records").single().asJsonObject
        assertEquals("婚宴", task.get("name").asString)
        assertEquals("10-20桌", task.get("remark").asString)
        // Because the year 2099 was chosen, the stored task time must exceed 4000000000.
        assertTrue(task.get("taskTime").asLong > 4000000000L)
        // Besides the remark, the table count is stored in the task's first external field.
        assertEquals("banquetTableCount", task.getAsJsonArray("taskExternals")[0].asJsonObject.get("fieldName").asString)

        click(b.tvHomeSearch)
        // Search from this page opens in the hotel search type.
        assertEquals(SearchType.HOTEL.index, Catalogue.hosted(marry.requireActivity(), SearchFragment::class.java).getInt("searchType"))
    }

    @Test
    fun legacyHomeShowsItsSectionsAndNoticeAndLeadsOn() {
        signIn()
        val home = openFragment(TabHomeFragment::class.java)
        val b = home.mDataBind
        val from = home.requireActivity()
        // On first open a notice dialog appears and the first-message flag is saved as 1.
        AppDriver.await { latestDialogText().contains("集里奥莱新版上线，下单即送积分") }
        assertEquals("1", SharedPreferencesUtils.getSp("sp_key_first_msg", ""))
        ShadowDialog.getLatestDialog().dismiss()
        Catalogue.awaitTexts(b.root, "签到有礼", "会员权益", "老街小馆")
        // The third product title loads separately, so its value is awaited.
        Catalogue.awaitValue("飞联精选茶叶") { b.tvTitle3.text.toString() }
        assertEquals(View.VISIBLE, b.llProduct.visibility)
        assertEquals("集里奥莱新版上线，下单即送积分", b.mtvNotice.text.toString())

        // The top advert opens a web page with the advert's address.
        Catalogue.clickItem(b.rlvTopAdvList, "签到有礼")
        assertEquals("https://h5.mall.example/sign", Catalogue.opened(from, WebviewActivity::class.java).getStringExtra("web_url"))
        Catalogue.clickItem(b.rlvShopProductList, "老街小馆")
        assertEquals("{\"shopId\":1}", Catalogue.hosted(from, ProductSumFragment::class.java).getString("content"))
        // Luck on the first shop row opens the draw screen for shop 1.
        click(b.rlvShopProductList.getChildAt(0).findViewById(R.id.tvLuck))
        assertEquals(1, Catalogue.hosted(from, ShopGoodLuckFragment::class.java).getInt("shopId"))
        click(b.llProduct3)
        assertEquals("{\"shopId\":52}", Catalogue.hosted(from, ProductSumFragment::class.java).getString("content"))
        click(b.tvHomeSearch)
        Catalogue.hosted(from, HomeSearchFragment::class.java)
        // Share shows a dialog rather than starting another screen.
        click(b.tvShare)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
