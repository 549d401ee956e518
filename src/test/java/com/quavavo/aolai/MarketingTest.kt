/*
 * Drives the shop's marketing screens end to end: each test signs in, opens a host fragment or a
 * single page, finds its pager pages among the host's child fragments and acts on their lists and
 * forms. Offers are entered through the `offer` helper, which fills one row of the join form and
 * confirms it, while the whole form is sent separately with the submit button. Results are checked
 * twice: on screen through toasts and view texts, and on the server through `records` queries
 * keyed by the activity id and the signed-in account's first shop. The tests rely on seeded
 * activities 1100, 1101 and 1102 and on one joined activity with handed-out coupons.
 */
package com.quavavo.aolai

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.quavavo.aolai.AdvertKit.pickSheet
import com.quavavo.aolai.AdvertKit.records
import com.quavavo.aolai.AdvertKit.rowWith
import com.quavavo.aolai.AdvertKit.rows
import com.quavavo.aolai.AdvertKit.texts
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.fragment.adv.ActivityJoinDetailFragment
import com.sz.jiliaolai.uimain.fragment.adv.ActivityJoinFragment
import com.sz.jiliaolai.uimain.fragment.adv.AdvActivityDetailFragment
import com.sz.jiliaolai.uimain.fragment.adv.AdvActivityJoinListFragment
import com.sz.jiliaolai.uimain.fragment.adv.AdvActivityListFragment
import com.sz.jiliaolai.uimain.fragment.adv.AdvMarketingActivitiesFragment
import com.sz.jiliaolai.uimain.fragment.adv.AdvPrizeDetailFragment
import com.sz.jiliaolai.uimain.fragment.adv.AdvSendCardListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The shop's marketing activities, joining one with coupon offers, and the prizes handed out. */
class MarketingTest : AppTestBase() {

    /**
     * Sign-in comes first, so the host's list requests run as the account that `GlobalData` later
     * reports; every test that opens the host starts from this fresh sign-in.
     */
    private fun openMarketing(): AdvMarketingActivitiesFragment {
        signIn()
        return openFragment(AdvMarketingActivitiesFragment::class.java)
    }

    /**
     * Answers the first attached child page of the class; `first()` throws while the pager has not
     * yet created that page, which is why the third tab is selected and the looper idled before it
     * is looked up.
     */
    private fun <T : Fragment> page(of: Fragment, cls: Class<T>): T =
        of.childFragmentManager.fragments.filterIsInstance(cls).first()

    /** Fills the offer form [row] and confirms it. */
    private fun offer(row: View, count: String, title: String, content: String, days: String?) {
        // Every field is typed on each call, empty strings included, because
        // `offersNeedEveryFieldAndAnOpenActivity` refills the same row again and again and expects
        // one validation toast per call.
        val fields = listOf(R.id.etNumber to count, R.id.etTitle to title, R.id.etContent to content)
        for ((id, text) in fields) type(row.findViewById<EditText>(id), text)
        // A null `days` leaves the validity period unchosen, which is how the test reaches the
        // last local check; otherwise the period is picked from the bottom sheet by its label.
        if (days != null) {
            click(row.findViewById(R.id.tvDay))
            pickSheet(days)
        }
        // This confirms only the row; nothing reaches the server until the form's own submit
        // button is pressed.
        click(row.findViewById(R.id.btnActivityConform))
    }

    @Test
    fun aShopJoinsAnActivityWithACouponOffer() {
        val marketing = openMarketing()
        val all = page(marketing, AdvActivityListFragment::class.java)
        val list = all.mDataBind.rlvList
        // The list must show the three seeded activities before one is picked by name, so the
        // click lands on a loaded row rather than on an empty list.
        rows(list, 3)
        click(rowWith(list, "夏日狂欢"))
        val intro = nextFragment(marketing.requireActivity(), AdvActivityDetailFragment::class.java)
        val ib = intro.mDataBind
        // The detail page fills in after its request answers, so the test waits for the name
        // before reading the category.
        AppDriver.await { ib.tvActivityName.text.toString() == "夏日狂欢" }
        assertEquals("美食", ib.tvClassType.text.toString())
        click(ib.rtJoinActivity)
        val join = nextFragment(intro.requireActivity(), ActivityJoinFragment::class.java)
        val jb = join.mDataBind
        // Fills the first row: 50 coupons, a title, a note and a validity of seven days.
        offer(AdvertKit.row(jb.rlvList, 0), "50", "满100减20", "周末可用", "7天")
        // a second, empty form appears; it is not sent
        rows(jb.rlvList, 2)
        click(jb.btnActivitySubmit)
        // A successful join closes the activity hosting the form, and only then is the latest
        // toast checked.
        AppDriver.await { join.requireActivity().isFinishing }
        assertEquals("参与成功", ShadowToast.getTextOfLatestToast())
        // The coupon list and the activity flags are per shop, so the queries use the signed-in
        // account's first shop.
        val shop = GlobalData.accountData.value!!.shops!![0].id
        val offers = records("product/api/v1/activity/coupon/list?activityId=1101&shopId=$shop")
        assertEquals(1, offers.size)
        val coupon = offers[0].getAsJsonObject("coupon")
        assertEquals("满100减20", coupon.get("name").asString)
        assertEquals(50, coupon.get("totalCount").asInt)
        // The chosen "7天" becomes hours on the server: 7 × 24 = 168.
        assertEquals(168, coupon.get("limitHourLength").asInt)
        assertTrue(records("product/api/v1/activity/list?id=1101&shopId=$shop")[0].get("joined").asBoolean)
    }

    @Test
    fun offersNeedEveryFieldAndAnOpenActivity() {
        signIn()
        // Opening the form directly for activity 1102 skips the detail page's own time check, so
        // the server's check can be reached.
        val join = openFragment(ActivityJoinFragment::class.java, Bundle().apply { putLong("activityId", 1102) })
        val row = AdvertKit.row(join.mDataBind.rlvList, 0)
        // Each call leaves exactly one field empty, in the order count, title, content, then
        // validity, and each is expected to fail before the request is sent.
        offer(row, "", "标题", "内容", null)
        assertEquals("数量不能为空", ShadowToast.getTextOfLatestToast())
        offer(row, "5", "", "内容", null)
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast())
        offer(row, "5", "标题", "", null)
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast())
        offer(row, "5", "标题", "内容", null)
        assertEquals("请选择有效期", ShadowToast.getTextOfLatestToast())
        // the server refuses an offer for an activity whose joining time has not begun
        offer(row, "5", "标题", "内容", "7天")
        click(join.mDataBind.btnActivitySubmit)
        AppDriver.await { ShadowToast.getTextOfLatestToast() == "不在活动参与时间内" }
        // A refusal leaves the form open, so the shop can try again.
        assertFalse(join.requireActivity().isFinishing)
        // tapping again sends the same offer again
        for (attempt in 1..2) {
            // Clearing the toasts first makes each wait see the toast of this attempt and not the
            // one left over from the previous attempt.
            ShadowToast.reset()
            click(join.mDataBind.btnActivitySubmit)
            AppDriver.await { ShadowToast.getTextOfLatestToast() == "不在活动参与时间内" }
        }
        // the activity's own page says so before
        val intro = openFragment(AdvActivityDetailFragment::class.java, Bundle().apply { putLong("activityId", 1102) })
        val ib = intro.mDataBind
        AppDriver.await { ib.tvActivityName.text.toString() == "新春预告" }
        click(ib.rtJoinActivity)
        assertEquals("活动参与未开始", ShadowToast.getTextOfLatestToast())
        // nor can a shop join once the joining time is over
        val ended = serverPost("product/api/v1/activity/add", """{"name":"冬季清仓","limitShopBeginTime":1600000000,"limitShopEndTime":1700000000}""")
        val over = openFragment(AdvActivityDetailFragment::class.java, Bundle().apply { putLong("activityId", ended.getAsJsonObject("data").get("id").asLong) })
        val ob = over.mDataBind
        AppDriver.await { ob.tvActivityName.text.toString() == "冬季清仓" }
        click(ob.rtJoinActivity)
        assertEquals("活动参与已经结束", ShadowToast.getTextOfLatestToast())
        // an activity without a joining time can be joined at any time
        val open = serverPost("product/api/v1/activity/add", """{"name":"长期招商"}""")
        val anytime = openFragment(AdvActivityDetailFragment::class.java, Bundle().apply { putLong("activityId", open.getAsJsonObject("data").get("id").asLong) })
        val ab = anytime.mDataBind
        AppDriver.await { ab.tvActivityName.text.toString() == "长期招商" }
        assertEquals("时间不限", ab.tvActivityUserTime.text.toString())
        click(ab.rtJoinActivity)
        // Reaching the join form is itself the check here; `nextFragment` fails if no such
        // fragment opens.
        nextFragment(anytime.requireActivity(), ActivityJoinFragment::class.java)
    }

    @Test
    fun aJoinedActivityShowsItsPrizesAndWhoGotThem() {
        val marketing = openMarketing()
        val joined = page(marketing, AdvActivityJoinListFragment::class.java)
        val list = joined.mDataBind.rlvList
        // The seeded account has joined exactly one activity.
        assertEquals(1, rows(list, 1))
        AdvertKit.tapRow(list, 0)
        val detail = nextFragment(marketing.requireActivity(), ActivityJoinDetailFragment::class.java)
        val db = detail.mDataBind
        rows(db.rlvList, 1)
        // The detail shows the activity, the offer and its coupon numbers together, so the test
        // waits until all of them are present.
        AppDriver.await { texts(detail).containsAll(listOf("春季招商节", "满50减10", "100", "3", "1")) }
        AdvertKit.tapRow(db.rlvList, 0)
        val prize = nextFragment(detail.requireActivity(), AdvPrizeDetailFragment::class.java)
        val pb = prize.mDataBind
        rows(pb.rlvList, 3)
        // a prize row is only read, tapping it opens nothing
        AdvertKit.tapRow(pb.rlvList, 0)
        assertEquals("97", pb.tvNoReceive.text.toString())
        AppDriver.await { texts(prize).containsAll(listOf("已核销", "未核销")) }
        // the third tab lists the coupons the shop handed out
        marketing.mDataBind.tablayout.getTabAt(2)!!.select()
        AppDriver.idle()
        val sent = page(marketing, AdvSendCardListFragment::class.java)
        rows(sent.mDataBind.rlvList, 1)
        AppDriver.await { texts(sent).containsAll(listOf("春季招商节", "满50减10")) }
        // an activity with a users' time but no shops' time is open to shops at any time
        serverPost("product/api/v1/activity/update", """{"id":1100,"limitShopBeginTime":null,"limitShopEndTime":null}""")
        val fresh = openFragment(AdvMarketingActivitiesFragment::class.java)
        // The test first waits for the activity list to show the description, then checks that the
        // joined list shows the activity as running with no time limit.
        AppDriver.await { texts(page(fresh, AdvActivityListFragment::class.java)).contains("商家提供优惠券，用户在广告机上扫码领取") }
        val again = page(fresh, AdvActivityJoinListFragment::class.java)
        rows(again.mDataBind.rlvList, 1)
        AppDriver.await { texts(again).containsAll(listOf("进行中", "时间不限", "商家提供优惠券，用户在广告机上扫码领取")) }
    }
}
