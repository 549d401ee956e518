/*
 * Robolectric tests for the home tab of MainActivity, plus the Catalogue helpers that the
 * catalogue tests share. Each test signs in or stays a guest, starts the app and waits for a
 * resumed NewHomeFragment. It then clicks tiles, the banner, zone images or the greeting link and
 * checks where each one leads. Most checks read the queue of activities that MainActivity started,
 * either as a WebviewActivity URL or as the bundle ContainerActivity was given for a fragment.
 * `opened` and `hosted` pop that queue and drop entries that don't match, so each click has to be
 * checked before the next one.
 */
package com.quavavo.aolai

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sz.baseapp.base.ContainerActivity
import com.sz.baseapp.ui.activity.LoginActivity
import com.sz.baseapp.ui.activity.WebviewActivity
import com.sz.jiliaolai.uimain.activity.MainActivity
import com.sz.jiliaolai.uimain.fragment.NewHomeFragment
import com.sz.jiliaolai.uimain.fragment.aolai.AdvListFragment
import com.sz.jiliaolai.uimain.fragment.aolai.LifeZoneFragment
import com.sz.jiliaolai.uimain.fragment.aolai.NewProductSumFragment
import com.sz.jiliaolai.uimain.fragment.aolai.ProductListFragment
import com.sz.jiliaolai.uimain.fragment.celeb.CelebSumFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.GroupBuyingMainFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.MarryFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ProductSumFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ShopSumFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The home tab, its adverts and zones (search, banquet and brand lists in HomeSearchTest). */
class HomeTest : AppTestBase() {

    /**
     * Casting to a nullable type gives null until a resumed NewHomeFragment is attached, so the
     * await keeps polling until the fragment manager has one.
     */
    private fun home(main: MainActivity): NewHomeFragment =
        AppDriver.await { main.supportFragmentManager.fragments.firstOrNull { it is NewHomeFragment && it.isResumed } as NewHomeFragment? }

    @Test
    fun homeTilesAndBannerGoThroughTheAdvertDispatcher() {
        signIn()
        val main = AppDriver.startApp() as MainActivity
        val root = home(main).mDataBind.root
        // These eight labels are the tile set the test expects; waiting for all of them means the
        // tile list has loaded before anything is clicked.
        val tiles = listOf("品牌特卖", "SVIP好物", "附近门店", "拼团", "达人榜", "婚宴", "连锁酒店", "飞机票")
        AppDriver.await { AppDriver.texts(root).containsAll(tiles) }
        assertTrue(AppDriver.texts(root).contains("低至1折"))

        // a web tile opens the signed-in user's promotion link, one of the five plain tiles the link as given
        Catalogue.clickItem(root, "品牌特卖")
        assertEquals("https://h5.mall.example/sale/brand?sid=1", Catalogue.opened(main, WebviewActivity::class.java).getStringExtra("web_url"))
        Catalogue.clickItem(root, "飞机票")
        assertEquals("https://h5.mall.example/travel/flight", Catalogue.opened(main, WebviewActivity::class.java).getStringExtra("web_url"))
        // The banner goes through the same dispatcher as the tiles, so its link also gets the
        // signed-in user's sid appended.
        Catalogue.clickBanner(home(main).mDataBind.bannerTop)
        assertEquals("https://h5.mall.example/activity/summer?sid=1", Catalogue.opened(main, WebviewActivity::class.java).getStringExtra("web_url"))

        Catalogue.clickItem(root, "SVIP好物")
        // Tiles that open a fragment start ContainerActivity; hosted returns that start's bundle,
        // and the SVIP tile's "content" string is expected to mention SVIP专区.
        assertTrue(Catalogue.hosted(main, NewProductSumFragment::class.java).getString("content")!!.contains("SVIP专区"))
        Catalogue.clickItem(root, "附近门店")
        assertEquals("附近门店", Catalogue.hosted(main, ShopSumFragment::class.java).getString("title"))
        Catalogue.clickItem(root, "拼团")
        // No extras are checked here; hosted only has to find a ContainerActivity start for this
        // fragment, and a missing one fails through its await.
        Catalogue.hosted(main, GroupBuyingMainFragment::class.java)
        Catalogue.clickItem(root, "达人榜")
        Catalogue.hosted(main, CelebSumFragment::class.java)
        Catalogue.clickItem(root, "婚宴")
        assertEquals("婚宴", Catalogue.hosted(main, MarryFragment::class.java).getString("typeName"))
        Catalogue.clickItem(root, "连锁酒店")
        // The hotel tile is only checked for the advType integer it passes to the advert list.
        assertEquals(7070, Catalogue.hosted(main, AdvListFragment::class.java).getInt("advType"))
    }

    @Test
    fun loggedOutHomeGreetsAGuestAndSendsEveryEntryToLogin() {
        // No signIn here, so the home tab is shown to a guest.
        val main = AppDriver.startApp() as MainActivity
        val b = home(main).mDataBind
        // The SVIP tile label tells the test that the tile list has loaded before the greeting is
        // read.
        AppDriver.await { AppDriver.texts(b.root).contains("SVIP好物") }
        assertEquals("Hi~未登录", b.tvGreeting.text.toString())
        assertEquals("登录 ›", b.tvViewIncome.text.toString())
        // The four entries are the list tile, the two zone images and the greeting's link; each
        // one must lead to LoginActivity.
        for (entry in listOf<() -> Unit>({ Catalogue.clickItem(b.root, "SVIP好物") }, { b.ivSvipArea.performClick() },
            { b.ivNewArea.performClick() }, { b.tvViewIncome.performClick() })) {
            entry()
            // idle lets posted work run so that the start is queued before it is looked up.
            AppDriver.idle()
            Catalogue.opened(main, LoginActivity::class.java)
        }
    }

    @Test
    fun greetingShowsTheUserAndViewIncomeOpensTheMineTab() {
        signIn()
        val main = AppDriver.startApp() as MainActivity
        val b = home(main).mDataBind
        assertEquals("Hi~演示用户", b.tvGreeting.text.toString())
        assertEquals("查看收益 ›", b.tvViewIncome.text.toString())
        b.tvViewIncome.performClick()
        AppDriver.idle()
        // The main view pager's page index 4 is what this test treats as the mine tab.
        assertEquals(4, main.mDataBind.mainViewPager.currentItem)
    }

    @Test
    fun zonesOpenTheirProductListsTheNewZoneAndTheArticle() {
        signIn()
        val main = AppDriver.startApp() as MainActivity
        val b = home(main).mDataBind
        // Each Triple holds a zone image, the package its list must show and the other zone's
        // package, which must not appear.
        for ((zone, shown, hidden) in listOf(Triple(b.ivSvipArea, "SVIP年卡礼包", "服务商入驻礼包"), Triple(b.ivMerchantArea, "服务商入驻礼包", "SVIP年卡礼包"))) {
            zone.performClick()
            AppDriver.idle()
            val sum = nextFragment(main, NewProductSumFragment::class.java)
            // single() also asserts that the product page holds exactly one child fragment.
            val list = sum.childFragmentManager.fragments.single() as ProductListFragment
            AppDriver.await { AppDriver.texts(list.mDataBind.root).contains(shown) }
            // This runs right after the await, so the list has loaded and the missing package is a
            // real absence, not a list still loading.
            assertFalse(AppDriver.texts(list.mDataBind.root).contains(hidden))
        }
        b.ivNewArea.performClick()
        AppDriver.idle()
        Catalogue.hosted(main, LifeZoneFragment::class.java)
        b.ivFloatingButton.performClick()
        AppDriver.idle()
        // The floating button opens an article link in WebviewActivity.
        assertEquals("https://mp.weixin.qq.com/s/mTfHLIU67phDQM6pUCaMkw", Catalogue.opened(main, WebviewActivity::class.java).getStringExtra("web_url"))
    }
}

/** Helpers of the catalogue tests (home, search, malls and product detail). */
object Catalogue {
    /** Clicks the list item (RecyclerView row) that shows [text]. */
    fun clickItem(root: View, text: String) {
        // Walks up the parents recursively and is true if any ancestor sits directly in a
        // RecyclerView.
        fun inList(v: View): Boolean = v.parent is RecyclerView || (v.parent as? View)?.let { inList(it) } == true
        // The text must match exactly and be shown inside a list, so the same words in a heading
        // or elsewhere outside a list are never picked.
        var v: View = AppDriver.find(root) { it is android.widget.TextView && it.text.toString() == text && it.isShown && inList(it) }
            ?: throw AssertionError("no \"$text\" in a list on screen")
        // Climbs to the first clickable ancestor but stops at the row itself, the RecyclerView's
        // direct child. For example, a TextView in an unclickable LinearLayout row ends up
        // clicking that LinearLayout.
        while (!v.isClickable && v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
        AppDriver.idle()
    }

    /** Waits until [root] shows all of [texts]; a timeout reports what it shows. */
    fun awaitTexts(root: View, vararg texts: String) {
        try {
            AppDriver.await { AppDriver.texts(root).containsAll(texts.toList()) }
        } catch (e: AssertionError) {
            // A failed wait is rethrown with the wanted texts and everything the root currently
            // shows.
            throw AssertionError("wanted ${texts.toList()}, showing ${AppDriver.texts(root)}")
        }
    }

    /** Waits until [read] gives [want]; a timeout reports the last value. */
    fun <T> awaitValue(want: T, read: () -> T) {
        // Holds the most recent read so that a timeout can report what was actually seen.
        var last: T? = null
        try {
            // also stores each value before it is compared with want.
            AppDriver.await { read().also { last = it } == want }
        } catch (e: AssertionError) {
            throw AssertionError("wanted $want, got $last")
        }
    }

    /** Clicks the nearest clickable view around the text [text]. */
    fun clickText(root: View, text: String) {
        var v: View = AppDriver.find(root) { it is android.widget.TextView && it.text.toString() == text && it.isShown }
            ?: throw AssertionError("no \"$text\" on screen")
        // Unlike clickItem, this climbs with no list boundary until a clickable ancestor turns up.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        AppDriver.idle()
    }

    /** Pulls a SmartRefreshLayout up to its end, as a user scrolls on: its load-more listener runs. */
    fun pullUp(refresh: com.scwang.smart.refresh.layout.SmartRefreshLayout) {
        // The private field mLoadMoreListener is read by reflection and its onLoadMore is called
        // directly, so no drag gesture is simulated; a listener must already be set, or the cast
        // of null throws.
        val field = com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener")
        field.isAccessible = true
        (field.get(refresh) as com.scwang.smart.refresh.layout.listener.OnLoadMoreListener).onLoadMore(refresh)
        AppDriver.idle()
    }

    /** Clicks the page that a youth Banner shows. */
    fun clickBanner(banner: View) {
        // The banner's pages sit in an inner RecyclerView; the wait lasts until it has at least
        // one child, and the first attached child is clicked.
        val pages = AppDriver.await { AppDriver.find(banner) { it is RecyclerView && it.childCount > 0 } as RecyclerView? }
        pages.getChildAt(0).performClick()
        AppDriver.idle()
    }

    /** The next activity of [cls] that [from] started (permission requests passed over), not brought up. */
    fun opened(from: Activity, cls: Class<out Activity>): Intent = AppDriver.await {
        // Pops started intents until one names cls. Intents that don't match, such as permission
        // requests, are dropped for good. An empty queue breaks out with null, so the await polls
        // again.
        var found: Intent? = null
        while (found == null) {
            val i = shadowOf(from).nextStartedActivity ?: break
            if (i.component?.className == cls.name) found = i
        }
        found
    }

    /** The bundle with which [from] opened [cls] in ContainerActivity (not brought up). */
    fun hosted(from: Activity, cls: Class<*>): android.os.Bundle {
        val intent = AppDriver.await {
            var found: Intent? = null
            while (found == null) {
                val i = shadowOf(from).nextStartedActivity ?: break
                // A hosted fragment is recognised by a ContainerActivity start whose "fragment"
                // extra equals the class's canonical name.
                if (i.component?.className == ContainerActivity::class.java.name && i.getStringExtra("fragment") == cls.canonicalName) found = i
            }
            found
        }
        // With no "bundle" extra the caller gets an empty Bundle, so getString and getInt read
        // defaults instead of failing on null.
        return intent.getBundleExtra("bundle") ?: android.os.Bundle()
    }
}
