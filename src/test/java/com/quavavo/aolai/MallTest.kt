/*
 * Drives the outlet and points-mall tabs, the product lists they open and the points treasure
 * hunt, then checks the screens and the arguments handed to each destination. Every test signs in
 * before it starts the app or opens a fragment. Loading is asynchronous, so results are never read
 * at once: the Catalogue and AppDriver helpers poll until a list, a text or a hosted fragment
 * shows up. The private helpers return the resumed tab fragment, read a list's product names and
 * find a hunt row by its text, and the tests build on them.
 */
package com.quavavo.aolai

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sz.jiliaolai.uimain.activity.MainActivity
import com.sz.jiliaolai.uimain.fragment.OnlineOutletFragment
import com.sz.jiliaolai.uimain.fragment.TabScoreShoppingFragment
import com.sz.jiliaolai.uimain.fragment.aolai.FlashSaleListFragment
import com.sz.jiliaolai.uimain.fragment.aolai.NewProductSumFragment
import com.sz.jiliaolai.uimain.fragment.aolai.ProductListFragment
import com.sz.jiliaolai.uimain.fragment.aolai.ScoreProductListFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ProductDetailFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ProductListTitleFragment
import com.sz.jiliaolai.uimain.viewmodel.model.product.Product
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.sz.jiliaolai.uimain.viewmodel.model.base.Address
import com.sz.jiliaolai.uimain.viewmodel.model.ups.UserAddress
import com.sz.baseapp.ui.activity.PayActivity
import com.sz.baseapp.ui.activity.WebviewActivity
import com.sz.jiliaolai.uimain.fragment.aolai.ScoreHuntDetailFragment
import com.sz.jiliaolai.uimain.fragment.aolai.ScoreHuntFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.WalletAllFragment
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog

/** The online-outlet and points-mall tabs and the product lists they lead to. */
class MallTest : AppTestBase() {

    /**
     * Polls until the activity's fragment manager holds a resumed instance of cls. firstOrNull
     * gives null while none matches, and a null result keeps await waiting. A fragment that is
     * added but not yet resumed is not returned.
     */
    private fun <T : androidx.fragment.app.Fragment> tab(main: MainActivity, cls: Class<T>): T =
        AppDriver.await { main.supportFragmentManager.fragments.firstOrNull { cls.isInstance(it) && it.isResumed } as T? }

    /**
     * Reads the adapter's data rather than the laid-out rows, so items count as soon as they are
     * loaded, even when not drawn. The adapter must be a BaseQuickAdapter of Product.
     */
    @Suppress("UNCHECKED_CAST")
    private fun names(list: RecyclerView): List<String> = (list.adapter as BaseQuickAdapter<Product, *>).data.map { it.name }

    /**
     * Clicks the outlet tab, then idles so the switch's posted work runs before tab() starts
     * waiting for the fragment.
     */
    private fun outlet(): Pair<MainActivity, OnlineOutletFragment> {
        signIn()
        val main = AppDriver.startApp() as MainActivity
        main.mDataBind.llTabOutlet.performClick()
        AppDriver.idle()
        return main to tab(main, OnlineOutletFragment::class.java)
    }

    @Test
    fun outletTabShowsItsSectionsAndItsAdvertsOpenTheirPages() {
        val (main, outlet) = outlet()
        val b = outlet.mDataBind
        Catalogue.awaitTexts(b.root, "限时秒杀", "福利专区", "服饰", "奥莱服饰", "鞋包馆")
        // the flash-sale strip holds the outlet products on sale now
        Catalogue.awaitValue(listOf("针织开衫", "牛仔长裤", "纯棉T恤")) { names(b.flashSaleRecyclerView) }
        assertEquals(View.VISIBLE, b.layoutFlashSale.visibility)

        // Each click below is checked through the arguments the opened destination receives, not
        // through what it draws.
        Catalogue.clickBanner(b.bannerTop)
        assertTrue(Catalogue.hosted(main, NewProductSumFragment::class.java).getString("content")!!.contains("22"))
        Catalogue.clickBanner(b.banner7035)
        val product = Catalogue.hosted(main, ProductDetailFragment::class.java).getSerializable("product") as Product
        // Pairs the two ids so a single assertion checks the advert's product (3) and shop (2)
        // together.
        assertEquals(3L to 2L, product.productId to product.shopId)
        Catalogue.clickItem(b.rvCategoryGrid, "限时秒杀")
        assertEquals(100, Catalogue.hosted(main, ProductListTitleFragment::class.java).getInt("objectFunctionType"))
        Catalogue.clickItem(b.rvBrandGrid, "奥莱服饰")
        assertTrue(Catalogue.hosted(main, NewProductSumFragment::class.java).getString("content")!!.contains("\"shopId\":2"))
    }

    @Test
    fun outletProductsSortBySalesAndPriceAndPageOnScroll() {
        val (_, outlet) = outlet()
        val b = outlet.mDataBind
        // The first page holds 10 products. Pulling up loads the next page, and the count reaches
        // 13, so 3 more were fetched.
        Catalogue.awaitValue(10) { names(b.rvProductList).size }
        Catalogue.pullUp(b.smartRefresh)
        Catalogue.awaitValue(13) { names(b.rvProductList).size }

        // Sorting by sales puts 防晒衣 first. The price button then toggles: the first click sorts
        // high to low (label 价格↓, 登山鞋 on top), and the second sorts low to high (label 价格↑).
        b.tvSortSales.performClick()
        Catalogue.awaitValue(listOf("防晒衣", "运动短袖", "纯棉T恤")) { names(b.rvProductList).take(3) }
        b.tvSortPrice.performClick()
        Catalogue.awaitValue("登山鞋") { names(b.rvProductList).first() }
        assertEquals("价格↓", b.tvSortPrice.text.toString())
        b.tvSortPrice.performClick()
        Catalogue.awaitValue(listOf("运动短袖", "纯棉T恤")) { names(b.rvProductList).take(2) }
        assertEquals("价格↑", b.tvSortPrice.text.toString())
    }

    @Test
    fun outletSearchOpensAllProductsAndFlashSaleMoreItsList() {
        val (main, outlet) = outlet()
        outlet.mDataBind.tvSearch.performClick()
        AppDriver.idle()
        // The search opens a product-sum page whose single child is the product list. single()
        // fails if the page holds any other child.
        val sum = nextFragment(main, NewProductSumFragment::class.java)
        val list = sum.childFragmentManager.fragments.single() as ProductListFragment
        Catalogue.awaitValue(10) { names(list.mDataBind.rvProductList).size }
        type(list.mDataBind.etSearch, "鞋")
        click(list.mDataBind.tvSearchBtn)
        // Compared as a set, so the order of the three shoes that match 鞋 does not matter.
        Catalogue.awaitValue(setOf("休闲运动鞋", "帆布鞋", "登山鞋")) { names(list.mDataBind.rvProductList).toSet() }

        outlet.mDataBind.tvFlashSaleMore.performClick()
        AppDriver.idle()
        val flash = nextFragment(main, FlashSaleListFragment::class.java)
        Catalogue.awaitValue(listOf("针织开衫", "牛仔长裤", "纯棉T恤")) { names(flash.mDataBind.rvFlashSaleList) }
        assertTrue(AppDriver.texts(flash.requireActivity().window.decorView).contains("限时秒杀"))
    }

    @Test
    fun productZoneListShowsCategoriesAndSearchesWithinThem() {
        signIn()
        // shopType 22 with showCategories set gives a list with a category row (全部, 服饰, 鞋包) above
        // the products.
        val sum = openFragment(NewProductSumFragment::class.java, android.os.Bundle().apply {
            putString("content", "{\"shopType\":22}"); putString("title", "奥莱精选"); putBoolean("showCategories", true)
        })
        val list = sum.childFragmentManager.fragments.single() as ProductListFragment
        val b = list.mDataBind
        AppDriver.await { AppDriver.texts(b.layoutCategoryItems) == listOf("全部", "服饰", "鞋包") }
        Catalogue.awaitValue(10) { names(b.rvProductList).size }
        AppDriver.click(b.layoutCategoryItems, "鞋包")
        // Picking 鞋包 narrows the 10 products to four. Searching 包 within that category then leaves
        // two bags.
        Catalogue.awaitValue(setOf("帆布鞋", "双肩背包", "单肩包", "登山鞋")) { names(b.rvProductList).toSet() }
        type(b.etSearch, "包")
        click(b.tvSearchBtn)
        Catalogue.awaitValue(setOf("双肩背包", "单肩包")) { names(b.rvProductList).toSet() }
        click(b.tvSortPrice)
        // On this screen the price sort's label reads 价格排序↓, not the outlet tab's 价格↓.
        Catalogue.awaitValue(listOf("单肩包", "双肩背包")) { names(b.rvProductList) }
        assertEquals("价格排序↓", b.tvSortPrice.text.toString())
    }

    @Test
    fun pointsZoneUsesTheScoreListWithCategoriesAndTheScoreFilter() {
        signIn()
        // shopType 23 hosts a ScoreProductListFragment instead of a ProductListFragment. The cast
        // on the next line depends on this.
        val sum = openFragment(NewProductSumFragment::class.java, android.os.Bundle().apply {
            putString("content", "{\"shopType\":23}"); putString("title", "积分兑好礼")
        })
        val list = sum.childFragmentManager.fragments.single() as ScoreProductListFragment
        val b = list.mDataBind
        Catalogue.awaitValue(7) { names(b.rvProductList).size }
        // a typed keyword is searched for
        type(b.etSearch, "耳机")
        // The search runs off text changes with no button press. The 400 ms idle lets the pending
        // change act before polling, and clearing the text brings back all 7 products.
        AppDriver.idle(400)
        Catalogue.awaitValue(setOf("蓝牙耳机")) { names(b.rvProductList).toSet() }
        type(b.etSearch, "")
        AppDriver.idle(400)
        Catalogue.awaitValue(7) { names(b.rvProductList).size }
        AppDriver.await { b.tablayout.tabCount == 3 }
        // The second tab (index 1) shows its subcategories, with 默认 selected, and lists two
        // products. Choosing 数码电器 swaps them for two others.
        b.tablayout.getTabAt(1)!!.select()
        AppDriver.idle()
        AppDriver.await { AppDriver.texts(b.llSubCategoryContainer) == listOf("默认", "家居日用", "数码电器") }
        Catalogue.awaitValue(setOf("保温杯", "蓝牙耳机")) { names(b.rvProductList).toSet() }
        AppDriver.click(b.llSubCategoryContainer, "数码电器")
        Catalogue.awaitValue(setOf("充电宝", "智能手环")) { names(b.rvProductList).toSet() }

        b.tablayout.getTabAt(0)!!.select()
        Shopping.settle() // the tab's own reload is in before the filtered one
        click(b.tvFilter)
        val filter = ShadowDialog.getLatestDialog()
        // The 1000-3000 range leaves two products, and sorting by score then puts 不锈钢餐具 ahead of
        // 蓝牙耳机.
        Catalogue.clickItem(filter.window!!.decorView, "1000-3000")
        AppDriver.click(filter.window!!.decorView, "确定")
        Catalogue.awaitValue(setOf("蓝牙耳机", "不锈钢餐具")) { names(b.rvProductList).toSet() }
        click(b.tvSortScore)
        Catalogue.awaitValue(listOf("不锈钢餐具", "蓝牙耳机")) { names(b.rvProductList) }
        // a brand chosen in a new filter is searched for
        Shopping.settle()
        // A second filter dialog is opened after settling. The brand chosen in it (SK-II) narrows
        // the list to one product.
        Shopping.tap(b.tvFilter)
        val brand = ShadowDialog.getLatestDialog()
        Catalogue.clickItem(brand.window!!.decorView, "SK-II")
        AppDriver.click(brand.window!!.decorView, "确定")
        Catalogue.awaitValue(listOf("SK-II神仙水")) { names(b.rvProductList) }
    }

    @Test
    fun pointsTabShowsItsSectionsAndTheEmbeddedList() {
        signIn()
        val main = AppDriver.startApp() as MainActivity
        main.mDataBind.llTabPoints.performClick()
        AppDriver.idle()
        val points = tab(main, TabScoreShoppingFragment::class.java)
        val b = points.mDataBind
        Catalogue.awaitTexts(b.root, "积分品牌", "家居日用", "数码电器")
        // The recommend strip shows one row. It is clicked later and opens product 5.
        Catalogue.awaitValue(1) { b.recommendRecyclerView.childCount }
        Catalogue.awaitValue(listOf("竹纤维毛巾")) { names(b.flashSaleRecyclerView) }
        // The embedded points list is the tab's only child fragment and loads the same 7 products.
        val embedded = points.childFragmentManager.fragments.single() as ScoreProductListFragment
        Catalogue.awaitValue(7) { names(embedded.mDataBind.rvProductList).size }

        Catalogue.clickItem(b.brandRecyclerView, "积分品牌")
        assertTrue(Catalogue.hosted(main, NewProductSumFragment::class.java).getString("content")!!.contains("\"shopId\":3"))
        Catalogue.clickBanner(b.banner)
        // The banner is only checked to open a product-sum page. Its arguments are not inspected.
        Catalogue.hosted(main, NewProductSumFragment::class.java)
        // a hot category opens the points list of that category
        Catalogue.clickItem(main.findViewById(R.id.hotCategoryRecyclerView), "数码电器")
        // The hot-category click's arguments are opened again as a real fragment, so its embedded
        // list can be read.
        val category = openFragment(NewProductSumFragment::class.java, Catalogue.hosted(main, NewProductSumFragment::class.java))
        val inCategory = category.childFragmentManager.fragments.single() as ScoreProductListFragment
        Catalogue.awaitValue(setOf("充电宝", "智能手环")) { names(inCategory.mDataBind.rvProductList).toSet() }
        b.recommendRecyclerView.getChildAt(0).performClick()
        AppDriver.idle()
        assertEquals(5L, (Catalogue.hosted(main, ProductDetailFragment::class.java).getSerializable("product") as Product).productId)
        b.tvFlashSaleMore.performClick()
        AppDriver.idle()
        val flash = nextFragment(main, FlashSaleListFragment::class.java)
        Catalogue.awaitValue(listOf("竹纤维毛巾")) { names(flash.mDataBind.rvFlashSaleList) }
        assertTrue(AppDriver.texts(flash.requireActivity().window.decorView).contains("限时兑换"))
    }

    @Test
    fun categoryAdvertsOpenTheLimitedTimeAndWelfareLists() {
        val (main, outlet) = outlet()
        val grid = outlet.mDataBind.rvCategoryGrid
        AppDriver.await { AppDriver.texts(grid).contains("福利专区") }
        // Each triple is a tile, the title its page must show and the product names expected. The
        // limited-time list holds four products: 竹纤维毛巾 and the three outlet flash-sale items.
        for ((tile, title, shown) in listOf(Triple("限时秒杀", "限时秒杀", setOf("竹纤维毛巾", "针织开衫", "牛仔长裤", "纯棉T恤")), Triple("福利专区", "福利专区", setOf("防晒衣", "真皮腰带")))) {
            Catalogue.clickItem(grid, tile)
            val list = nextFragment(main, ProductListTitleFragment::class.java)
            Catalogue.awaitValue(shown) { names(list.mDataBind.rlvList).toSet() }
            assertTrue(AppDriver.texts(list.requireActivity().window.decorView).contains(title))
        }
    }

    /**
     * Scans only the rows currently laid out. first() throws when no visible row contains name.
     */
    private fun huntRow(list: RecyclerView, name: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { AppDriver.texts(it).contains(name) }

    @Test
    fun treasureHuntTabsShowTheHuntsAndMyPointsOpenMyWallet() {
        signIn()
        val hunt = openFragment(ScoreHuntFragment::class.java)
        val b = hunt.mDataBind
        // The score reads 1000.0积分 because it is formatted as a decimal.
        Catalogue.awaitValue("1000.0积分") { b.tvScore.text.toString() }
        Catalogue.awaitTexts(b.recyclerView, "蓝牙耳机", "智能手环", "5人已参与，还差15人!")
        // 保温杯 is kept out of the current tab. It appears only after switching to the upcoming tab.
        assertTrue(!AppDriver.texts(b.recyclerView).contains("保温杯"))
        click(b.tabUpcoming)
        Catalogue.awaitTexts(b.recyclerView, "保温杯", "即将开启")
        click(b.tabFinished)
        Catalogue.awaitTexts(b.recyclerView, "充电宝", "演示用户成功获奖")
        assertTrue(hunt.mViewModel.noticeList.value!!.contains("恭喜演示用户获得充电宝"))
        click(b.llScore)
        // Tapping the score opens the wallet page with rule id 1104.
        assertEquals(1104L, Catalogue.hosted(hunt.requireActivity(), WalletAllFragment::class.java).getLong("walletRuleId"))
    }

    @Test
    fun joiningAHuntNeedsEnoughPointsAndAnAddressThenGoesToPay() {
        signIn()
        val hunt = openFragment(ScoreHuntFragment::class.java)
        val rv = hunt.mDataBind.recyclerView
        Catalogue.awaitTexts(rv, "智能手环", "蓝牙耳机")
        // Waits for the score to load, so the points check compares against 1000 and not an empty
        // value. 智能手环 needs 5000, so a dialog refuses the join.
        AppDriver.await { hunt.mViewModel.userScore.value == 1000.0 }
        click(huntRow(rv, "智能手环").findViewById(R.id.btnAction))
        assertTrue(latestDialogText().contains("积分不足，需要5000积分，当前只有1000积分"))

        // Deletes address 800 through runBlocking, so the detail page finds no address and blocks
        // the order with a toast.
        kotlinx.coroutines.runBlocking { UserAddress(id = 800).delete() } // the user has no address now
        click(huntRow(rv, "蓝牙耳机").findViewById(R.id.btnAction))
        val detail = nextFragment(hunt.requireActivity(), ScoreHuntDetailFragment::class.java)
        val d = detail.mDataBind
        Catalogue.awaitValue("蓝牙耳机") { d.tvTitle.text.toString() }
        // 20 seats in total with 15 still missing means 5 joined, which matches the list row's
        // 5人已参与.
        assertEquals(listOf("100 积分", "共20人", "还差15人"), listOf(d.tvMoney, d.rtSumCount, d.rtCount).map { it.text.toString() })
        Catalogue.awaitValue("暂无收货地址信息") { d.tvAddressUsername.text.toString() }
        click(d.tvSubmitOrder)
        assertEquals("请设置收货地址", ShadowToast.getTextOfLatestToast())

        click(d.tvTeamProtocol)
        assertTrue(Catalogue.opened(detail.requireActivity(), WebviewActivity::class.java).getStringExtra("web_url")!!.endsWith("user_combine_aa_agreement_license.html"))
        kotlinx.coroutines.runBlocking {
            UserAddress(defaultAddress = true, address = Address(name = "王小明", phone = "13800138000", provinceName = "广东省",
                cityName = "深圳市", districtName = "南山区", street = "科技园南路", other = "88号")).add()
        }
        // The detail page is opened again after the address is added, and this new page is
        // expected to show 王小明.
        val again = nextAgain(hunt, rv)
        Catalogue.awaitValue("蓝牙耳机") { again.mDataBind.tvTitle.text.toString() }
        Catalogue.awaitValue("王小明") { again.mDataBind.tvAddressUsername.text.toString() }
        AppDriver.idle(600)
        // Submitting the combined order opens PayActivity with order 700.
        click(again.mDataBind.tvSubmitOrder)
        val pay = Catalogue.opened(again.requireActivity(), PayActivity::class.java)
        assertEquals(700L, pay.getSerializableExtra("orderId"))
        // the combined order opened the user's participation, unpaid, with the prize's address
        val joined = serverGet("order/api/v1/pay/info/list?orderId=700&userId=1").getAsJsonObject("data").getAsJsonArray("records").single().asJsonObject
        assertEquals(0, joined.get("status").asInt)
        assertEquals("王小明" to "88号", joined.getAsJsonObject("address").let { it.get("name").asString to it.get("other").asString })
        // it is paid with points: the hunt's 100 points come off the points wallet
        val page = AppDriver.start(pay) as PayActivity
        // The order's 100 points are shown against the 1000.0 available. After paying, the points
        // wallet 1002 holds 1000 − 100 = 900.
        AppDriver.await { page.mDataBind.tvPayAllMoney.text.toString() == "100积分" }
        AppDriver.await { page.mDataBind.tvUserScoreMoney.text.toString() == "可用数字积分(1000.0)" }
        click(page.mDataBind.tvPay)
        AppDriver.await { page.isFinishing }
        Shopping.awaitToast("支付成功")
        assertEquals(900.0, serverGet("money/api/v1/wallet/info?id=1002").getAsJsonObject("data").get("money").asDouble, 0.0)
    }

    /**
     * Idles 600 ms before tapping the row again, then returns the newly opened detail fragment.
     */
    private fun nextAgain(hunt: ScoreHuntFragment, rv: RecyclerView): ScoreHuntDetailFragment {
        AppDriver.idle(600)
        click(huntRow(rv, "蓝牙耳机").findViewById(R.id.btnAction))
        return nextFragment(hunt.requireActivity(), ScoreHuntDetailFragment::class.java)
    }

    @Test
    fun pointsTabShowsUpToThreeTreasureEntriesThatOpenTheHunt() {
        signIn()
        val main = AppDriver.startApp() as MainActivity
        main.mDataBind.llTabPoints.performClick()
        AppDriver.idle()
        val b = tab(main, TabScoreShoppingFragment::class.java).mDataBind
        // The points tab lists exactly three treasure entries. The first entry's button opens a
        // hunt detail with a positive order id, and tapping the entry itself opens the hunt list.
        Catalogue.awaitValue(3) { b.treasureListContainer.childCount }
        val entry = b.treasureListContainer.getChildAt(0)
        click(entry.findViewById(R.id.tvTreasureBtn))
        assertTrue(Catalogue.hosted(main, ScoreHuntDetailFragment::class.java).getLong("orderId") > 0)
        click(entry)
        Catalogue.hosted(main, ScoreHuntFragment::class.java)
    }
}
