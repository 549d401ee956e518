/*
 * Walks the group-buy flows: the zone reached from the local tab, the activity lists, and the
 * detail screen where a user joins. It also covers the user's own group-buys and the participant
 * list. activities opens the AA list with the filter JSON an advert passes. detailOf taps a row by
 * title and returns the detail screen that tap started, so most tests begin with those two.
 * Joining spends points from wallet 1002, which wallet reads back. Orders and pay records are
 * checked on the server through the Shopping helpers.
 */
package com.quavavo.aolai

import android.app.Activity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.sz.baseapp.ui.activity.WebviewActivity
import com.sz.baseapp.util.DialogUtils
import com.sz.jiliaolai.uimain.activity.MainActivity
import com.sz.jiliaolai.uimain.fragment.TabLocalFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.AddressListFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.GroupBuyingMainFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ProductSumFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.TeamUserListFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.TeamworkAllFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.TeamworkDetailFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.TeamworkFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.TeamworkListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Group-buy: the zone, the activities, joining, my group-buys and the participants. */
class GroupBuyTest : AppTestBase() {

    /**
     * Reads wallet 1002 from the server so a test can compare its balance before and after
     * joining.
     */
    private fun wallet() = serverGet("money/api/v1/wallet/info?id=1002").getAsJsonObject("data")

    /** The AA group-buys, as an advert of function type 1003/1004 lists them. */
    private fun activities(): TeamworkFragment = openFragment(
        TeamworkFragment::class.java, bundleOf("title" to "AA拼团", "content" to """{"orderType":3,"statuses":"10,20"}""")
    )

    /**
     * Clicks the row with this title and runs the looper so the click starts its screen. It then
     * returns the newly hosted detail fragment.
     */
    private fun detailOf(list: TeamworkFragment, title: String): TeamworkDetailFragment {
        Shopping.row(list.mDataBind.rlvList, title).performClick()
        AppDriver.idle()
        return nextFragment(list.requireActivity(), TeamworkDetailFragment::class.java)
    }

    @Test
    fun theGroupBuyZoneShowsItsBannerAndCategories() {
        signIn()
        val main = AppDriver.startApp() as MainActivity
        click(main.mDataBind.llTabLocal)
        // Waits for a local tab fragment whose view exists, because the fragment manager can hold
        // it before its view is created.
        val local = AppDriver.await { main.supportFragmentManager.fragments.filterIsInstance<TabLocalFragment>().firstOrNull { it.view != null } }
        Shopping.row(local.mDataBind.rvCategory, "拼团专区").performClick()
        AppDriver.idle()
        val zone = nextFragment(main, GroupBuyingMainFragment::class.java)
        // The banner is ready once it reports one real item.
        AppDriver.await { zone.mDataBind.banner.realCount == 1 }
        // Only the presence of this section row matters here; the next row is the one that is
        // tapped.
        Shopping.row(zone.mDataBind.rlvList, "附近好店>")
        Shopping.row(zone.mDataBind.rlvList, "火锅拼团>").performClick()
        AppDriver.idle()
        val shop = nextFragment(zone.requireActivity(), ProductSumFragment::class.java)
        AppDriver.await { shop.mDataBind.tvTitle.text.toString() == "川味小馆" }
    }

    @Test
    fun groupBuysAreBrowsedAndShared() {
        signIn()
        val list = activities()
        val row = Shopping.row(list.mDataBind.rlvList, "AA拼团·四人桌")
        // A four-person group with one member shows the group size, three places missing and the
        // price.
        assertTrue(AppDriver.texts(row).containsAll(listOf("4人团", "还差3人", "30元")))
        row.findViewById<View>(R.id.tvShar).performClick()
        AppDriver.idle()
        // The share button opens a dialog, which is dismissed so it does not count as the latest
        // dialog for later steps.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        val detail = detailOf(list, "AA拼团·四人桌")
        AppDriver.await { detail.mDataBind.tvOrderType.text.toString() == "AA制拼团" }
        assertEquals("拼团结算", detail.mToolbar.let { AppDriver.texts(it) }.first { it.startsWith("拼团") })
    }

    @Test
    fun aGroupIsJoinedWithPointsAfterTheRulesAreMet() {
        signIn()
        val detail = detailOf(activities(), "AA拼团·四人桌")
        val b = detail.mDataBind
        // The points balance of 1000 and the price of 30 load asynchronously, and the pay amount
        // repeats the 30.
        AppDriver.await { b.tvScore.text.toString() == "1000.0积分" && b.tvMoney.text.toString() == "30.0元" }
        assertEquals("30.0元", b.tvPayScore.text.toString())
        // Submitting before an address is chosen is refused with a toast.
        click(b.tvSubmitOrder)
        assertEquals("请设置收货地址", ShadowToast.getTextOfLatestToast())
        // the address, chosen on the address list
        click(b.rlSelectAddress)
        // The address list is started for a result. The test starts it itself, picks a row and
        // feeds the chooser's result intent back to the detail activity as RESULT_OK.
        val pick = shadowOf(detail.requireActivity()).nextStartedActivityForResult
        val chooser = AppDriver.start(pick.intent) as FragmentActivity
        val addresses = chooser.supportFragmentManager.fragments.filterIsInstance<AddressListFragment>().first()
        Shopping.row(addresses.mDataBind.rlvList, "王小明").performClick()
        AppDriver.idle()
        shadowOf(detail.requireActivity()).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(chooser).resultIntent)
        AppDriver.idle()
        assertEquals("王小明", b.tvAddressUsername.text.toString())
        Shopping.tap(b.tvSubmitOrder)
        // With the address set, submit moves on to the profile fields, starting with the hobby.
        assertEquals("请输入爱好", ShadowToast.getTextOfLatestToast())
        type(b.tvInputFavorite, "徒步")
        type(b.tvInputPersonalResource, "场地")
        type(b.tvInputUserNeeding, "客户")
        type(b.tvInputIndustry, "餐饮")
        // the agreement page
        click(b.tvTeamProtocol)
        val agreement = shadowOf(detail.requireActivity()).nextStartedActivity
        assertEquals(WebviewActivity::class.java.name, agreement.component!!.className)
        assertEquals("拼团协议", agreement.getStringExtra("web_title"))
        // applying as the group's leader needs the agreement, ticked from the dialog
        click(b.switchTeamLeader)
        Shopping.tap(b.tvSubmitOrder)
        click(DialogUtils.Dialogview.findViewById<View>(R.id.tvDialogDetermine))
        assertTrue(b.cbChooseProtocol.isChecked)
        Shopping.tap(b.tvSubmitOrder)
        Shopping.awaitToast("拼团成功")
        // A successful join closes the detail screen.
        assertTrue(detail.requireActivity().isFinishing)
        // the group has its leader now, so no one else is offered to apply
        val again = detailOf(activities(), "AA拼团·四人桌")
        AppDriver.await { again.mDataBind.tvPayTip.text.toString() == "已拼团：" }
        assertEquals(View.GONE, again.mDataBind.layoutTeamLeader.visibility)
        // 1000 points less the 30 paid leaves 970.
        assertEquals(970.0, wallet().get("money").asDouble, 0.0)
        // Order 810 now counts two payments: the one it had plus this join.
        val order = Shopping.order(this, 810)
        assertEquals("2", order.getAsJsonArray("orderExternals").map { it.asJsonObject }
            .first { it.get("fieldName").asString == "orderPayInfoCount" }.get("fieldValue").asString)
        // The completed payment keeps the profile typed above as external fields, such as the
        // hobby.
        val joined = Shopping.signedInGet("order/api/v1/order/info?id=810&otherColumns=completedPayInfos")
            .asJsonObject.getAsJsonArray("completedPayInfos")[0].asJsonObject
        assertEquals("徒步", joined.getAsJsonArray("orderPayUserExternals").map { it.asJsonObject }
            .first { it.get("fieldName").asString == "kUserFavorite" }.get("fieldValue").asString)
    }

    @Test
    fun tooFewPointsRefuseTheGroup() {
        signIn()
        // Sets the wallet to 5 points, below the group's price, before the list opens.
        serverPost("money/api/v1/wallet/update", """{"id":1002,"money":5}""")
        // the lucky group needs no address or profile
        val list = openFragment(TeamworkFragment::class.java, bundleOf("title" to "幸运拼团", "content" to """{"orderType":2}"""))
        // Removes pay info 800 on the server before the detail loads, and the test then relies on
        // the submit button showing.
        serverPost("order/api/v1/pay/info/delete?id=800", "{}")
        val detail = detailOf(list, "幸运拼团·三人团")
        AppDriver.await { detail.mDataBind.tvScore.text.toString() == "5.0积分" && detail.mDataBind.tvSubmitOrder.visibility == View.VISIBLE }
        // Lets pending work settle before the tap so submit acts on the loaded data.
        Shopping.settle()
        click(detail.mDataBind.tvSubmitOrder)
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast())
        // The refused join spends nothing, so the balance stays at 5.
        assertEquals(5.0, wallet().get("money").asDouble, 0.0)
    }

    @Test
    fun myGroupBuysListWhatIJoined() {
        signIn()
        val mine = openMineTab()
        // On the Mine tab this entry leads to the user's group-buys.
        click(mine.mDataBind.tvMyCollects)
        val all = nextFragment(mine.requireActivity(), TeamworkAllFragment::class.java)
        // The first tab lists every status, marked by an empty order status.
        val list = Shopping.child(all, TeamworkListFragment::class.java) { it.orderStatus == "" }
        val row = Shopping.row(list.mDataBind.rlvList, "幸运拼团·三人团")
        assertTrue(AppDriver.texts(row).containsAll(listOf("待成团", "还差2人", "3人团")))
        row.performClick()
        AppDriver.idle()
        val detail = nextFragment(all.requireActivity(), TeamworkDetailFragment::class.java)
        AppDriver.await { detail.mDataBind.tvPayTip.text.toString() == "已拼团：" }
        // The user has already joined this group, so the detail hides submit.
        assertEquals(View.GONE, detail.mDataBind.tvSubmitOrder.visibility)
        // the 待收货 tab: nothing yet
        all.mDataBind.vp.currentItem = 2
        val toReceive = Shopping.child(all, TeamworkListFragment::class.java) { it.orderStatus == "30" }
        // Either the empty page shows or the adapter holds no rows; both mean nothing is waiting
        // to be received.
        AppDriver.await { toReceive.mDataBind.llEmptyPage.visibility == View.VISIBLE || toReceive.mDataBind.rlvList.adapter!!.itemCount == 0 }
    }

    @Test
    fun participantsAreListedAndLeadToTheGroup() {
        signIn()
        val list = openFragment(TeamworkFragment::class.java, bundleOf("title" to "幸运拼团", "content" to """{"orderType":2}"""))
        val detail = detailOf(list, "幸运拼团·三人团")
        AppDriver.await { detail.mDataBind.layoutTeamUsers.visibility == View.VISIBLE }
        // the order's own answer (its participants with their names) has come before the tap
        Shopping.settle()
        // The participants block opens the user list, and tapping a participant leads back to the
        // group's detail.
        click(detail.mDataBind.layoutTeamUsers)
        val users = nextFragment(detail.requireActivity(), TeamUserListFragment::class.java)
        Shopping.row(users.mDataBind.rlvList, "演示用户").performClick()
        AppDriver.idle()
        val again = nextFragment(users.requireActivity(), TeamworkDetailFragment::class.java)
        AppDriver.await { again.mDataBind.tvOrderType.text.toString() == "幸运拼团" }
    }
}
