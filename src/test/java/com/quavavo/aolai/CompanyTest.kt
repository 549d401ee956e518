/*
 * Tests the agent, service and company centres and the department member, statistics and sales
 * screens. Each test opens a screen and waits on the data it loads asynchronously. It then follows
 * the screen's menus, checking which fragment each tap starts and the arguments it receives. The
 * nextIntent and nextFragment helpers take the next started screen, so each tap is checked right
 * after it is made. Changes to membership are confirmed on the server through members. Every
 * figure, id and name expected here comes from the server's seeded data.
 */
package com.quavavo.aolai

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.NumberPicker
import com.sz.heiyinjifen.uimain.fragment.heiyin.CompanyStatisticsDetailFragment
import com.sz.heiyinjifen.uimain.fragment.heiyin.CompanyStatisticsFragment
import com.sz.jiliaolai.uimain.fragment.aolai.AgentCenterFragment
import com.sz.jiliaolai.uimain.fragment.aolai.CompanyCenterFragment
import com.sz.jiliaolai.uimain.fragment.aolai.CompanyManageFragment
import com.sz.jiliaolai.uimain.fragment.aolai.CompanyShopListFragment
import com.sz.jiliaolai.uimain.fragment.aolai.FlowListFragment
import com.sz.jiliaolai.uimain.fragment.aolai.NewCompanyUserListFragment
import com.sz.jiliaolai.uimain.fragment.aolai.SoftwareCenterFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.CompanyAddUserFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.CompanyUserListFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.InviteUserListFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.MyRecommendFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ProductSumFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ShopStatisticsFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.UserStatisticsFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.WithdrawFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.WithdrawListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import com.quavavo.aolai.Shopping.awaitToast

/** The agent centre, service and company centres, company members, software sets and statistics. */
class CompanyTest : WalletAreaTest() {

    /**
     * Returns the user ids of a company's first 50 members in server order, so callers sort when
     * order matters.
     */
    private fun members(companyId: Int) =
        serverGet("base/api/v1/company/user/list?companyId=$companyId&pageSize=50").getAsJsonObject("data").getAsJsonArray("records")
            .map { it.asJsonObject.get("userId").asInt }

    @Test
    fun agentCentreShowsItsRoleAndWalletAndLeadsOn() {
        signIn()
        val agent = open(AgentCenterFragment::class.java)
        val b = agent.mDataBind
        // Role and balance arrive asynchronously, so both are awaited before the remaining texts
        // are read.
        AppDriver.await { b.tvRole.text.toString() == "深圳市代理公司" && b.tvBalance.text.toString() == "3000.0" }
        assertEquals("3000.0", b.tvTotalIncome.text.toString())
        assertEquals(android.view.View.VISIBLE, b.btnWithdraw.visibility)
        assertEquals(listOf("本月", "上月"), listOf(b.tabMonth.text.toString(), b.tabLastMonth.text.toString()))
        // Switching to last month reloads the actual income, which the seeded data puts at 0.0.
        click(b.tabLastMonth)
        assertEquals("0.0", b.tvActualIncome.text.toString())
        // Every menu below starts a new screen from this activity.
        val from = agent.requireActivity()
        click(b.menuIncomeDetail.root)
        // Income detail receives the agent's wallet id 1010, and the withdraw button below passes
        // the same id.
        assertEquals(1010L, args(nextIntent(from, FlowListFragment::class.java)).getLong("walletId"))
        click(b.menuWithdrawRecord.root)
        nextIntent(from, WithdrawListFragment::class.java)
        click(b.menuSoftwareCenter.root)
        assertEquals(1, args(nextIntent(from, SoftwareCenterFragment::class.java)).getInt("companyUserId"))
        click(b.btnWithdraw)
        assertEquals(1010L, args(nextIntent(from, WithdrawFragment::class.java)).getLong("walletId"))
        click(b.menuServiceList.root)
        // The service list is handed the four type codes as one comma-separated string.
        assertEquals("10,18,19,20", args(nextIntent(from, CompanyManageFragment::class.java)).getString("types"))
        click(b.menuShopList.root)
        val shops = nextFragment(from, CompanyShopListFragment::class.java)
        // Waits for exactly three shop rows, then checks that two named shops are present and a
        // third named one is excluded.
        val region = awaitRows(shops.mDataBind.rlvList) { it.size == 3 }
        assertTrue(region.toString(), region.any { it.contains("推广小店") } && region.any { it.contains("老街小馆") } && region.none { it.contains("积分兑换商城") })
    }

    @Test
    fun withoutARoleTheCentresSayNoPermission() {
        // A freshly registered account holds no role in any company.
        registerUser("13712340000")
        signIn("13712340000")
        val agent = open(AgentCenterFragment::class.java)
        awaitToast("暂无权限")
        // The agent centre closes itself after the no-permission toast.
        AppDriver.await { agent.requireActivity().isFinishing }
        val manage = open(CompanyManageFragment::class.java, "types" to "10,18,19,20")
        // The service centre instead stays open and shows the same words as its empty tip.
        AppDriver.await { manage.mDataBind.tvEmptyTip.text.toString() == "暂无权限" }
    }

    @Test
    fun serviceCentreShowsTheHeldLevelsAndOpensTheirCompany() {
        signIn()
        val manage = open(CompanyManageFragment::class.java, "types" to "10,18,19,20")
        val cards = manage.mDataBind.cardsContainer
        // Two cards means the signed-in user holds two of the four requested levels.
        AppDriver.await { cards.childCount == 2 }
        // Taps the first ImageView inside the first card. That opens the company centre with
        // company 1001 and type 10 as its arguments.
        click(AppDriver.find(cards.getChildAt(0)) { it is ImageView }!!)
        val centre = args(nextIntent(manage.requireActivity(), CompanyCenterFragment::class.java))
        assertEquals(listOf(1001, 10), listOf(centre.getInt("companyId"), centre.getInt("type")))
    }

    @Test
    fun companyCentreShowsRoleAndWalletWithMembersAndShops() {
        signIn()
        // Arguments go in as name-value pairs, here the company and level that the service centre
        // card passes.
        val centre = open(CompanyCenterFragment::class.java, "companyId" to 1001, "type" to 10)
        val b = centre.mDataBind
        // The centre shows the level as a label and its own wallet balance of 800.0.
        AppDriver.await { b.tvRole.text.toString() == "当前身份：服务商" && b.tvBalance.text.toString() == "800.0" }
        val from = centre.requireActivity()
        click(b.menuSoftwareCenter.root)
        nextIntent(from, SoftwareCenterFragment::class.java)
        click(b.menuShopList.root)
        val shops = nextFragment(from, CompanyShopListFragment::class.java)
        val list = awaitRows(shops.mDataBind.rlvList) { it.isNotEmpty() }
        assertEquals(1, list.size)
        assertTrue(list[0], list[0].contains("推广小店"))
        clickRow(shops.mDataBind.rlvList, 0)
        // A shop row opens the product page with the shop id wrapped as JSON in content.
        assertEquals("""{"shopId":1000}""", args(nextIntent(shops.requireActivity(), ProductSumFragment::class.java)).getString("content"))

        click(b.menuCompanyUser.root)
        val users = nextFragment(from, NewCompanyUserListFragment::class.java)
        val ub = users.mDataBind
        awaitRows(ub.rlvList) { it.size == 2 }
        // A name search narrows the two members to one row, which also shows the member's shop
        // label.
        type(ub.etSearch, "小王")
        click(ub.btnSearch)
        val found = awaitRows(ub.rlvList) { it.size == 1 }
        assertTrue(found[0], found[0].contains("粉丝小王") && found[0].contains("门店"))
        // the top-up the code keeps hidden shows nowhere in the row
        assertTrue(found[0], !found[0].contains("充值") && !found[0].contains("确定"))
        // Taps the row's delete icon and confirms in the latest dialog. Afterwards only user 1
        // remains in company 1001.
        clickRow(ub.rlvList, 0, R.id.ivDelete)
        AppDriver.click(ShadowDialog.getLatestDialog(), "确定")
        awaitToast("删除成功")
        assertEquals(listOf(1), members(1001))
    }

    @Test
    fun softwareCentreShowsTheRemainingSetsAndTheirFlow() {
        signIn()
        // The software centre takes the company user and company type from its arguments.
        val soft = open(SoftwareCenterFragment::class.java, "companyUserId" to 1, "companyType" to 10)
        // The remaining count of 20 matches the single purchase flow row checked below.
        AppDriver.await { soft.mDataBind.tvMoney.text.toString() == "20" }
        assertEquals("剩余套数", soft.mDataBind.tvTitle.text.toString())
        val flows = awaitRows(soft.mDataBind.rlvList) { it.isNotEmpty() }
        assertTrue(flows.toString(), flows.size == 1 && flows[0].contains("购买软件套数") && flows[0].contains("20"))
    }

    @Test
    fun departmentUsersAreAddedByAccountDeletedAndShowTheirPromotion() {
        val mine = mineTab()
        // The Mine tab loads its company id asynchronously, and the company shortcuts need it, so
        // the test waits for 1001.
        AppDriver.await { mine.thisCompanyId == 1001 }
        click(mine.mDataBind.ivCompanyUser)
        val list = nextFragment(mine.requireActivity(), CompanyUserListFragment::class.java)
        awaitRows(list.mDataBind.rlvList) { it.size == 2 }
        AppDriver.click(list.requireView(), "添加员工")
        val add = nextFragment(list.requireActivity(), CompanyAddUserFragment::class.java)
        // With an empty phone the add button only toasts and sends nothing, so the toast is read
        // at once.
        click(add.mDataBind.btnAddCoupon)
        assertEquals("员工账号不能为空", toast())
        type(add.mDataBind.etPhone, "13799990000")
        click(add.mDataBind.btnAddCoupon)
        // An unknown number is refused by the server, so this toast has to be awaited.
        awaitToast("该账号不存在")
        type(add.mDataBind.etPhone, "13800138102")
        click(add.mDataBind.btnAddCoupon)
        awaitToast("添加成功")
        // The added account is user 1001, now listed beside the two existing members 1 and 1000.
        assertEquals(listOf(1, 1000, 1001), members(1001).sorted())

        val again = open(CompanyUserListFragment::class.java, "companyId" to 1001)
        // The reopened list has three rows, with the member just added first.
        val rows = awaitRows(again.mDataBind.rlvList) { it.size == 3 }
        assertTrue(rows[0], rows[0].contains("粉丝小李"))
        // Tapping the left part of the second row opens that member's promotion page with their
        // id, share code and name.
        clickRow(again.mDataBind.rlvList, 1, R.id.llLeft)
        val promo = args(nextIntent(again.requireActivity(), MyRecommendFragment::class.java))
        assertEquals(listOf("1000", "FANS01", "粉丝小王"), listOf(promo.getInt("userId").toString(), promo.getString("sharCode"), promo.getString("name")))
        // Deleting the first row, the member just added, leaves the company with its two original
        // members.
        clickRow(again.mDataBind.rlvList, 0, R.id.btnDelete)
        awaitToast("员工删除成功")
        assertEquals(listOf(1, 1000), members(1001).sorted())
    }

    @Test
    fun departmentStatisticsDrillIntoTeamAndPersonStats() {
        val mine = mineTab()
        AppDriver.await { mine.thisCompanyId == 1001 }
        click(mine.mDataBind.ivCompanyStatistics)
        val stats = nextFragment(mine.requireActivity(), CompanyStatisticsFragment::class.java)
        val b = stats.mDataBind
        // Waits for the team totals to load before reading the shop count.
        AppDriver.await { b.tvUserTotalCount.text.toString() == "5" }
        assertEquals("1", b.tvShopTotalCount.text.toString())

        AppDriver.click(stats.requireView(), "团队明细")
        val team = nextFragment(stats.requireActivity(), CompanyStatisticsDetailFragment::class.java)
        awaitRows(team.mDataBind.rlvList) { it.size == 2 }
        // Opens the filter picker, sets its number picker to index 1 and confirms, which narrows
        // the team list from two rows to one.
        AppDriver.click(team.requireView(), "所有")
        val picker = ShadowDialog.getLatestDialog()
        (AppDriver.find(picker.window!!.decorView) { it is NumberPicker } as NumberPicker).value = 1
        AppDriver.click(picker, "确定")
        val heads = awaitRows(team.mDataBind.rlvList) { it.size == 1 }
        assertTrue(heads[0], heads[0].contains("演示用户"))
        clickRow(team.mDataBind.rlvList, 0, R.id.llLeft)
        val person = nextFragment(team.requireActivity(), UserStatisticsFragment::class.java)
        val pb = person.mDataBind
        // The user block only becomes visible once the person's stats arrive.
        AppDriver.await { pb.rlUser.visibility == android.view.View.VISIBLE && pb.tvUserTotalCount.text.toString() == "4" }
        assertEquals("1", pb.tvShopTotalCount.text.toString())
        click(pb.rlUser)
        // Tapping the user block opens the invite list for that person's share code.
        assertEquals("DEMO01", args(nextIntent(person.requireActivity(), InviteUserListFragment::class.java)).getString("code"))
    }

    @Test
    fun supplierSalesStatisticsCountThePaidOrdersOfMyShop() {
        val mine = mineTab()
        // The sales screen reads the shop id the Mine tab stores in shared preferences, so the
        // test waits for shop 900 to be saved.
        AppDriver.await { com.sz.baseapp.util.SharedPreferencesUtils.getSp("thisShopId", -1).toString() == "900" }
        click(mine.mDataBind.ivShopSts)
        val sales = nextFragment(mine.requireActivity(), ShopStatisticsFragment::class.java)
        // the paid orders of the shop picked on the Mine tab; the cancelled one is left out
        AppDriver.await { sales.mDataBind.tvShopTotalCount.text.toString() == "2" }
        // The total is the sum of the two paid orders, shown with the currency sign and one
        // decimal place.
        assertEquals("￥578.0", sales.mDataBind.tvShopMoneyTotal.text.toString())
        assertEquals("销量统计", sales.mDataBind.tvShopTitle.text.toString())
    }
}
