/*
 * Runs Robolectric tests of the smart-screen module against the local test server: the home
 * activity with its programme library and my page, template favourites, editing, search and
 * publishing choices, scheduling a programme and ordering it at the cashier, and installing,
 * switching and binding devices. Most tests start from openHome, which signs in and starts
 * WisdomHomeActivity, then tap through the bound views and pick up each next screen with
 * nextFragment or AppDriver.nextOf; the scheduling and install tests open their fragment directly
 * with its arguments instead. Results are checked on screen through row counts, texts and toasts,
 * and on the server through records, serverGet and the AdvertKit user requests. Within a test the
 * steps depend on each other, since later taps act on lists, dialogs and server records that
 * earlier steps loaded or changed.
 */
package com.quavavo.aolai

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.quavavo.aolai.AdvertKit.again
import com.quavavo.aolai.AdvertKit.pickSheet
import com.quavavo.aolai.AdvertKit.pickYear
import com.quavavo.aolai.AdvertKit.records
import com.quavavo.aolai.AdvertKit.rowWith
import com.quavavo.aolai.AdvertKit.rows
import com.quavavo.aolai.AdvertKit.tapRow
import com.quavavo.aolai.AdvertKit.texts
import com.quavavo.aolai.databinding.FragmentWisdomMyBinding
import com.sz.baseapp.ui.activity.WebviewActivity
import com.sz.baseapp.util.DialogUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.global.DeviceType
import com.wz.location.map.model.LatLng
import com.sz.jiliaolai.uimain.activity.AdvScanCardActivity
import com.sz.jiliaolai.uimain.activity.DeviceBandScanActivity
import com.sz.jiliaolai.uimain.activity.WebviewDesignActivity
import com.sz.jiliaolai.uimain.fragment.kxjy.DeviceBandListFragment
import com.sz.jiliaolai.uimain.fragment.adv.AdvPublishFragment
import com.sz.jiliaolai.uimain.fragment.adv.AdvDetailsFragment
import com.sz.jiliaolai.uimain.fragment.adv.AdvPublishListFragment
import com.sz.jiliaolai.uiwisdom.activity.WisdomHomeActivity
import com.sz.jiliaolai.uiwisdom.fragment.SearchFragment
import com.sz.jiliaolai.uiwisdom.fragment.home.PublishCheckFragment
import com.sz.jiliaolai.uiwisdom.fragment.home.SelectTemplateFragment
import com.sz.jiliaolai.uiwisdom.fragment.home.WisdomHomeFragment
import com.sz.jiliaolai.uiwisdom.fragment.my.CustomListFragment
import com.sz.jiliaolai.uiwisdom.fragment.my.DeviceInstallFragment
import com.sz.jiliaolai.uiwisdom.fragment.my.DeviceMapFragment
import com.sz.jiliaolai.uiwisdom.fragment.my.HistoryFragment
import com.sz.jiliaolai.uiwisdom.fragment.my.MyCollectionFragment
import com.sz.jiliaolai.uiwisdom.fragment.my.MyDeviceFragment
import com.sz.jiliaolai.uiwisdom.fragment.my.OpenSetFragment
import com.sz.jiliaolai.uiwisdom.fragment.my.WisdomMyFragment
import com.sz.jiliaolai.uiwisdom.fragment.program.ProgramManagerFragment
import com.sz.jiliaolai.uiwisdom.fragment.program.WisdomOrderFragment
import com.sz.jiliaolai.uiwisdom.fragment.program.WisdomSetDesignFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The smart screen's programmes, orders and devices. */
class WisdomTest : AppTestBase() {

    /**
     * Signs in before starting the activity, then lets queued work run, so the home's fragments
     * and first lists are in place when a test reaches them.
     */
    private fun openHome(): WisdomHomeActivity {
        signIn()
        val home = AppDriver.start(Intent(RuntimeEnvironment.getApplication(), WisdomHomeActivity::class.java)) as WisdomHomeActivity
        AppDriver.idle()
        return home
    }

    /**
     * Takes a fragment already attached to the home's fragment manager; first() throws if none of
     * that class is attached yet.
     */
    private fun <T : Fragment> page(home: WisdomHomeActivity, cls: Class<T>): T =
        home.supportFragmentManager.fragments.filterIsInstance(cls).first()

    /** Taps [id] in the template dialog on screen. */
    private fun inDialog(id: Int) = click(DialogUtils.Dialogview.findViewById<View>(id))

    @Test
    fun smartScreenHomeHasProgrammesAndMyPage() {
        val home = openHome()
        val b = page(home, WisdomHomeFragment::class.java).mDataBind
        // The home shows two seeded programme rows and two template rows.
        rows(b.rlvList, 2)
        rows(b.rvTemplate, 2)
        val hb = home.mDataBind
        click(hb.llProgram)
        val library = page(home, ProgramManagerFragment::class.java)
        // The programme screen keeps its lists as child fragments; the first
        // AdvPublishListFragment holds all programmes.
        val all = library.childFragmentManager.fragments.filterIsInstance<AdvPublishListFragment>().first()
        rows(all.mDataBind.rlvList, 2)
        AppDriver.await { texts(all).containsAll(listOf("电梯屏促销", "中秋投放")) }
        // a programme's details open for the smart screen, as the list was built
        click(rowWith(all.mDataBind.rlvList, "电梯屏促销"))
        assertEquals(DeviceType.HORIZONTAL.index, nextFragment(home, AdvDetailsFragment::class.java).requireArguments().getInt("deviceType"))
        click(hb.llMy)
        val my = page(home, WisdomMyFragment::class.java)
        // The my page's content stays hidden until its data arrives, so the test waits for it to
        // turn visible before going on.
        AppDriver.await { my.mDataBind.llWisdomMy.visibility == View.VISIBLE }
        click(hb.ivPublishAdv)
        val publish = nextFragment(home, AdvPublishFragment::class.java)
        // Publishing from the home passes deviceType 2 to AdvPublishFragment; the publish check
        // page is expected to pass the same value.
        assertEquals(2, publish.requireArguments().getInt("deviceType"))
    }

    @Test
    fun aTemplateIsFavouredEditedAndOrdered() {
        val home = openHome()
        click((page(home, WisdomHomeFragment::class.java).mDataBind).llSystemTemplate)
        val library = nextFragment(home, SelectTemplateFragment::class.java)
        val list = library.mDataBind.rlvList
        rows(list, 2)
        // Tapping a template row opens the template dialog, whose buttons inDialog reaches through
        // DialogUtils.Dialogview.
        click(rowWith(list, "新品上市"))
        inDialog(R.id.llCollection)
        AppDriver.await { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        val favourite = records("product/api/v1/design/favorite/list")
        // The favourite list on the server then holds design 1102 and nothing else.
        assertEquals(listOf(1102L), favourite.map { it.get("designId").asLong })
        click(rowWith(list, "新品上市"))
        inDialog(R.id.llShare)
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() is com.sz.baseapp.dialog.ShareDialog)
        click(rowWith(list, "新品上市"))
        inDialog(R.id.rtEditTemplate)
        // Edit starts WebviewDesignActivity with the design as a JSON string extra, which is
        // parsed back here.
        val editor = AppDriver.nextOf(library.requireActivity(), WebviewDesignActivity::class.java)
        assertEquals(1102L, org.json.JSONObject(editor.intent.getStringExtra("design")!!).getLong("designId"))
        // from the editor a smart-screen design goes on to ordering
        AppDriver.idle()
        val web = AppDriver.find(editor.window.decorView) { it is android.webkit.WebView } as android.webkit.WebView
        // The upload button asks the page for its design through evaluateJavascript; the test then
        // answers the recorded callback by hand with a JSON image description.
        click(editor.mDataBind.ivUpload)
        shadowOf(web).lastEvaluatedJavascriptCallback.onReceiveValue("""{"type":"image","url":"seed/d1102.png","width":1920,"height":1080}""")
        // With that answer the editor opens WisdomSetDesignFragment filled with the template's
        // name.
        assertEquals("新品上市", (nextFragment(editor, WisdomSetDesignFragment::class.java).mDataBind).etInputName.text.toString())
        // Publishing from the template dialog must reach the same form, also filled with the name.
        inDialog(R.id.llPublish)
        val set = nextFragment(library.requireActivity(), WisdomSetDesignFragment::class.java)
        assertEquals("新品上市", set.mDataBind.etInputName.text.toString())
    }

    @Test
    fun ownProgrammesAreListedAndDraftsDeleted() {
        val home = openHome()
        Shopping.settle() // the home's first lists are in before the draft is added
        // The draft is added straight on the server, so the home's list only shows it after it
        // loads again.
        serverPost("product/api/v1/design/add", """{"name":"横屏草稿","type":20,"deviceType":2,"status":0,"userId":1,"createTime":1700000000}""")
        val b = page(home, WisdomHomeFragment::class.java).mDataBind
        rows(b.rlvList, 2)
        // Calling onResume by hand makes the home fetch its list again, which now has three rows.
        home.supportFragmentManager.fragments.first { it is WisdomHomeFragment }.onResume()
        rows(b.rlvList, 3)
        click(b.tvAdvLatelyDetail)
        val mine = nextFragment(home, SelectTemplateFragment::class.java)
        val mb = mine.mDataBind
        rows(mb.rlvList, 3)
        // Manage switches the list to selection; select-all then counts one item although three
        // rows are shown.
        AppDriver.click(mine.requireView(), "管理")
        click(mb.layoutSelectAll)
        assertEquals("已选择1个", mb.tvSelectCount.text.toString())
        click(mb.btnDel)
        rows(mb.rlvList, 2)
        // After deletion the server holds no design with the draft's name, and the list is back to
        // two rows.
        assertTrue(records("product/api/v1/design/list?name=横屏草稿").isEmpty())
    }

    @Test
    fun templatesAreSearchedAndPublishingIsChosen() {
        val home = openHome()
        click((page(home, WisdomHomeFragment::class.java).mDataBind).btnSearch)
        val search = nextFragment(home, SearchFragment::class.java)
        val sb = search.mDataBind
        rows(sb.rlvList)
        // A part of the name narrows the results to the one matching template.
        type(sb.etSearchName, "周年")
        click(sb.btnSearch)
        rows(sb.rlvList, 1)
        assertTrue(texts(search).contains("周年庆典"))
        // hotels are searched by name only as far as the screen goes
        val hotels = openFragment(SearchFragment::class.java, Bundle().apply { putInt("searchType", 3) })
        assertEquals("请输入搜索的酒店", hotels.mDataBind.btnSearch.hint.toString())
        click((page(home, WisdomHomeFragment::class.java).mDataBind).llPublishWisdom)
        val check = nextFragment(home, PublishCheckFragment::class.java)
        val cb = check.mDataBind
        // My content goes to AdvPublishFragment with deviceType 2, while the system template
        // button opens SelectTemplateFragment showing the choose title.
        click(cb.llMyContent)
        assertEquals(2, nextFragment(check.requireActivity(), AdvPublishFragment::class.java).requireArguments().getInt("deviceType"))
        click(cb.llSystemTemplate)
        val choose = nextFragment(check.requireActivity(), SelectTemplateFragment::class.java)
        rows(choose.mDataBind.rlvList, 2)
        assertTrue(texts(choose).contains("选择模板"))
    }

    private fun openSet(): WisdomSetDesignFragment {
        signIn()
        // The current location is set in GlobalData before the form and the device map it leads to
        // are opened.
        GlobalData.currentLocaiton.value = LatLng(22.54, 114.05)
        // The design arrives as a JSON string argument; the name on the form and in the later
        // order come from it.
        val design = """{"designId":1102,"name":"新品上市","icon":"seed/d1102.png","type":10,"deviceType":2,"videoLength":0,"shopId":3}"""
        return openFragment(WisdomSetDesignFragment::class.java, Bundle().apply { putString("design", design) })
    }

    @Test
    fun aProgrammeIsScheduledPlacedInCommunitiesAndOrdered() {
        val set = openSet()
        val b = set.mDataBind
        // Category and duration are picked from bottom sheets; the offline date is set a year
        // ahead so it ends after it begins.
        AdvertKit.openSheet(b.tvCat)
        pickSheet("促销")
        AdvertKit.openSheet(b.tvInputTimeLength)
        pickSheet("15s")
        click(b.tvOfflineTime)
        pickYear(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1)
        // Submitting a complete form opens the device map, which lists the seed's three
        // communities.
        click(b.tvSubmit)
        val map = nextFragment(set.requireActivity(), DeviceMapFragment::class.java)
        val mb = map.mDataBind
        rows(mb.rlvList, 3)
        assertEquals("广告机2台", mb.tvDeviceCount.text.toString())
        click(mb.tvConform)
        // Confirming with no community picked is refused with a toast.
        assertEquals("请选择投放小区", ShadowToast.getTextOfLatestToast())
        // a community without screens alone cannot be placed in
        click(AppDriver.find(rowWith(mb.rlvList, "星河湾")) { it.id == R.id.btnSend }!!)
        click(mb.tvConform)
        assertEquals("请选择投放设备", ShadowToast.getTextOfLatestToast())
        // Adding the second community makes it two communities and one device, so confirm now
        // opens the order.
        click(AppDriver.find(rowWith(mb.rlvList, "阳光花园")) { it.id == R.id.btnSend }!!)
        assertEquals("已投放2个小区", mb.tvHouseTitle.text.toString())
        assertEquals("已投放1台", mb.tvDeviceTitle.text.toString())
        click(mb.tvConform)
        val order = nextFragment(map.requireActivity(), WisdomOrderFragment::class.java)
        val ob = order.mDataBind
        assertEquals("新品上市", ob.tvInputName.text.toString())
        assertEquals("15s", ob.tvInputTimeLength.text.toString())
        assertEquals("1", ob.tvDeviceCount.text.toString())
        // The price comes from the server, so the test waits until the money text starts with ¥.
        AppDriver.await { ob.tvMoney.text.toString().startsWith("¥") }
        click(ob.tvSubmit)
        val cashier = AppDriver.nextOf(order.requireActivity(), WebviewActivity::class.java)
        // The saved design is found by name and type 20; its status, category and device count
        // must match what the form chose.
        val design = records("product/api/v1/design/list?name=新品上市&type=20")[0]
        assertEquals(4, design.get("status").asInt)
        assertEquals(1101, design.get("categoryId").asInt)
        assertEquals(1, design.get("designDeviceCount").asInt)
        val orderId = design.get("orderId").asLong
        val url = shadowOf(AppDriver.find(cashier.window.decorView) { it is android.webkit.WebView } as android.webkit.WebView).lastLoadedUrl
        assertTrue(url, url.contains("orderId=$orderId"))
        val placed = AdvertKit.asUser("order/api/v1/order/info?id=$orderId").asJsonObject
        assertEquals("¥" + placed.get("totalMoney").asDouble, ob.tvMoney.text.toString())
        // Worked example: with a sku count of 1 the total is 15.0 × 1 = 15.0, and the screen shows
        // "¥" + 15.0, that is ¥15.0.
        assertEquals(15.0 * placed.getAsJsonArray("orderProductSkus")[0].asJsonObject.get("count").asLong, placed.get("totalMoney").asDouble, 0.001)
    }

    @Test
    fun schedulesEndAfterTheyBegin() {
        val set = openSet()
        val b = set.mDataBind
        // The name is cleared first so the first refusal is about the name; each later step fills
        // one field and expects the next message.
        b.etInputName.setText("")
        click(b.tvSubmit)
        assertEquals("请输入内容名称", ShadowToast.getTextOfLatestToast())
        type(b.etInputName, "新品上市")
        again(b.tvSubmit)
        assertEquals("请选择内容时长", ShadowToast.getTextOfLatestToast())
        AdvertKit.openSheet(b.tvInputTimeLength)
        pickSheet("10s")
        again(b.tvSubmit)
        assertEquals("请选择下线时间", ShadowToast.getTextOfLatestToast())
        click(b.tvOfflineTime)
        // Year 2001 puts the offline time before the start, which the form refuses.
        pickYear(2001)
        again(b.tvSubmit)
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anUnpaidProgrammeIsPaidAtTheCashier() {
        val home = openHome()
        click(home.mDataBind.llProgram)
        val library = page(home, ProgramManagerFragment::class.java)
        // The second child list holds the unpaid programmes.
        val unpaid = library.childFragmentManager.fragments.filterIsInstance<AdvPublishListFragment>()[1]
        val list = unpaid.mDataBind.rlvList
        // Until the list has its one row, the right side runs onResume again to reload it; its
        // comparison with null is false, so only the row count ends the wait.
        AppDriver.await { list.adapter?.itemCount == 1 || unpaid.also { it.onResume() } == null }
        rows(list, 1)
        // The pay button in the first row opens the cashier for seeded order 1100, whose page on
        // the server shows ¥30.
        click(AppDriver.find(AdvertKit.row(list, 0)) { it.id == R.id.tvPayMoney }!!)
        val cashier = AppDriver.nextOf(home, WebviewActivity::class.java)
        val url = shadowOf(AppDriver.find(cashier.window.decorView) { it is android.webkit.WebView } as android.webkit.WebView).lastLoadedUrl
        assertTrue(url, url.contains("orderId=1100"))
        assertTrue(String(serverBytes(url.removePrefix("http://127.0.0.1:8686/"))).contains("¥30"))
    }

    private fun openMy(): Pair<WisdomHomeActivity, FragmentWisdomMyBinding> {
        // Returns the home together with the my page's binding, only once that page has become
        // visible.
        val home = openHome()
        click(home.mDataBind.llMy)
        val my = page(home, WisdomMyFragment::class.java)
        val b = my.mDataBind
        AppDriver.await { b.llWisdomMy.visibility == View.VISIBLE }
        return home to b
    }

    @Test
    fun myDevicesShowWhereTheyAreInstalled() {
        val (home, b) = openMy()
        click(b.llMyDevice)
        val devices = nextFragment(home, MyDeviceFragment::class.java)
        val db = devices.mDataBind
        rows(db.rlvList, 3)
        // The rows show each device's code, community, building and status.
        AppDriver.await { texts(devices).containsAll(listOf("SP1102", "阳光花园", "1栋2单元", "正常", "SP1104", "未启用")) }
        // the map menu shows the communities with their screens
        GlobalData.currentLocaiton.value = LatLng(22.54, 114.05)
        // The map menu is found as the visible ImageView placed directly inside the toolbar.
        click(AppDriver.find(devices.requireView()) { it is android.widget.ImageView && it.parent is androidx.appcompat.widget.Toolbar && it.visibility == View.VISIBLE }!!)
        val map = nextFragment(devices.requireActivity(), DeviceMapFragment::class.java)
        rows(map.mDataBind.rlvList, 3)
        assertEquals("覆盖3个小区", map.mDataBind.tvHouseCount.text.toString())
        // the install button opens the install form with no code yet
        click(db.rtDeviceInstall)
        val install = nextFragment(devices.requireActivity(), DeviceInstallFragment::class.java)
        // The install form opened from the device list starts with an empty code field.
        assertEquals("", install.mDataBind.etDeviceCode.text.toString())
    }

    @Test
    fun aDeviceIsInstalledInACommunity() {
        signIn()
        // Although deviceCode "0" is passed, the first confirm is refused for an empty code, so
        // the field starts out empty.
        val install = openFragment(DeviceInstallFragment::class.java, Bundle().apply { putString("deviceCode", "0") })
        val b = install.mDataBind
        click(b.rtConform)
        assertEquals("设备编码不能为空", ShadowToast.getTextOfLatestToast())
        type(b.etDeviceCode, "SP1104")
        again(b.rtConform)
        assertEquals("请选择小区", ShadowToast.getTextOfLatestToast())
        click(b.tvSelectHouse)
        val search = nextFragment(install.requireActivity(), SearchFragment::class.java)
        val sb = search.mDataBind
        rows(sb.rlvList)
        type(sb.etSearchName, "星河")
        click(sb.btnSearch)
        rows(sb.rlvList, 1)
        // Picking a row finishes the search with a result; the test hands that result to the form
        // by hand through receiveResult, because Robolectric does not pass results between
        // activities.
        tapRow(sb.rlvList, 0)
        val picked = shadowOf(search.requireActivity())
        shadowOf(install.requireActivity()).receiveResult(
            shadowOf(install.requireActivity()).nextStartedActivityForResult.intent, picked.resultCode, picked.resultIntent)
        AppDriver.idle()
        assertEquals("星河湾", b.tvSelectHouse.text.toString())
        again(b.rtConform)
        assertEquals("请输入楼栋单元", ShadowToast.getTextOfLatestToast())
        type(b.etObject, "5栋1单元")
        again(b.rtConform)
        // The form closes itself once the server accepts the install, and only then is the toast
        // checked.
        AppDriver.await { install.requireActivity().isFinishing }
        assertEquals("安装成功", ShadowToast.getTextOfLatestToast())
        // On the server the device record's status and its community are checked.
        val device = records("product/api/v1/device/list?code=SP1104")[0]
        assertEquals(10, device.get("status").asInt)
        assertEquals("星河湾", device.getAsJsonObject("communityHouseDeviceObject").getAsJsonObject("communityHouse").get("name").asString)
    }

    @Test
    fun anUnknownDeviceCodeIsRefused() {
        signIn()
        // the advert home's scanner reads the code off the device
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val scan = AppDriver.start(Intent(RuntimeEnvironment.getApplication(), AdvScanCardActivity::class.java).putExtra("ScanMode", 512))
        // The scanner takes deviceCode from the scanned URL's query, opens the install form with
        // it and finishes.
        AppDriver.scanQr(scan, "https://www.vendor.example/device/install?deviceCode=SP9999")
        val install = nextFragment(scan, DeviceInstallFragment::class.java)
        assertTrue(scan.isFinishing)
        val b = install.mDataBind
        assertEquals("SP9999", b.etDeviceCode.text.toString())
        click(b.tvSelectHouse)
        val search = nextFragment(install.requireActivity(), SearchFragment::class.java)
        rows(search.mDataBind.rlvList, 3)
        tapRow(search.mDataBind.rlvList, 0)
        val picked = shadowOf(search.requireActivity())
        shadowOf(install.requireActivity()).receiveResult(
            shadowOf(install.requireActivity()).nextStartedActivityForResult.intent, picked.resultCode, picked.resultIntent)
        type(b.etObject, "1栋")
        click(b.rtConform)
        // The server refuses the unknown code, and the form stays open for another try.
        AppDriver.await { ShadowToast.getTextOfLatestToast() == "设备不存在" }
        assertFalse(install.requireActivity().isFinishing)
    }

    @Test
    fun screensAreSwitchedOnAndOffOnSchedule() {
        val (home, b) = openMy()
        click(b.llOpenSet)
        val set = nextFragment(home, OpenSetFragment::class.java)
        val sb = set.mDataBind
        click(sb.btnSet)
        click(sb.btnConfirm)
        assertEquals("请设置开机时间", ShadowToast.getTextOfLatestToast())
        click(sb.tvOpenSet)
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.TimePickerDialog).apply {
            updateTime(7, 30); getButton(android.app.TimePickerDialog.BUTTON_POSITIVE).performClick()
        }
        again(sb.btnConfirm)
        assertEquals("请设置关机时间", ShadowToast.getTextOfLatestToast())
        click(sb.tvCloseSet)
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.TimePickerDialog).apply {
            updateTime(22, 0); getButton(android.app.TimePickerDialog.BUTTON_POSITIVE).performClick()
        }
        again(sb.btnConfirm)
        // The chosen times are shown with seconds once confirmed.
        AppDriver.await { sb.tvOpenTime.text.toString() == "07:30:00" }
        assertEquals("22:00:00", sb.tvCloseTime.text.toString())
        // The schedule is stored on device SP1102 as an external field whose value is JSON text
        // holding the closing hour 22.
        val setting = records("product/api/v1/device/list?code=SP1102")[0].getAsJsonArray("deviceExternals")[0].asJsonObject
        assertEquals("device_power_on_and_shot_down_time", setting.get("fieldName").asString)
        assertTrue(setting.get("fieldValue").asString.contains("\"h\":22"))
    }

    @Test
    fun pastPlacementsFavouritesCustomersAndHelp() {
        val (home, b) = openMy()
        click(b.llHistory)
        val history = nextFragment(home, HistoryFragment::class.java)
        rows(history.mDataBind.rlvList, 1)
        assertTrue(texts(history).contains("中秋投放"))
        // A favourite for design 1103 is added as the user on the server, so the favourites list
        // opens with one row.
        AdvertKit.postAsUser("product/api/v1/design/favorite/add", """{"designId":1103}""")
        click(b.llCollection)
        val favourites = nextFragment(home, MyCollectionFragment::class.java)
        val fl = favourites.mDataBind.rlvList
        rows(fl, 1)
        assertTrue(texts(favourites).contains("周年庆典"))
        // Tapping the favourite opens the template dialog, where the favourite button now removes
        // it.
        tapRow(fl, 0)
        inDialog(R.id.llCollection)
        rows(fl, 0)
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast())
        assertTrue(records("product/api/v1/design/favorite/list").isEmpty())
        click(b.llCustomList)
        val customers = nextFragment(home, CustomListFragment::class.java)
        // Six customers come from the seed.
        rows(customers.mDataBind.rlvList, 6)
        click(b.llHelp)
        val help = AppDriver.nextOf(home, WebviewActivity::class.java)
        val url = shadowOf(AppDriver.find(help.window.decorView) { it is android.webkit.WebView } as android.webkit.WebView).lastLoadedUrl
        // The manual route sits after '#', which never reaches the server, so the server serves
        // its root page, fetched here with the empty path.
        assertEquals("http://127.0.0.1:8686/#/adMachine/manual", url)
        assertTrue(String(serverBytes("")).contains("智慧屏使用帮助"))
    }

    private fun openBandScan(): DeviceBandScanActivity {
        // Signs in only when needed, because aPowerBankIsBoundByScanningItsCode opens the scanner
        // twice within one test; the camera permission is granted before the scanner starts.
        if (!GlobalData.isLogin()) signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        return AppDriver.start(Intent(RuntimeEnvironment.getApplication(), DeviceBandScanActivity::class.java)) as DeviceBandScanActivity
    }

    @Test
    fun aPowerBankIsBoundByScanningItsCode() {
        val scan = openBandScan()
        // The power bank's deviceSn sits in the query after the '#' route; the scanner binds it
        // and opens the bound list.
        AppDriver.scanQr(scan, "https://wap.shop.example/#/packageB/pages/powerBank/detail?deviceSn=PB1105")
        val list = nextFragment(scan, DeviceBandListFragment::class.java)
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())
        rows(list.mDataBind.rlvList, 1)
        AppDriver.await { texts(list).containsAll(listOf("PB1105", "智能充电宝")) }
        assertTrue(scan.isFinishing)
        // the same device again: the server refuses and the scanner closes
        val again = openBandScan()
        AppDriver.scanQr(again, "https://wap.shop.example/#/packageB/pages/powerBank/detail?deviceSn=PB1105")
        AppDriver.await { again.isFinishing }
        assertEquals("该设备已被绑定", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun otherCodesAreNotBound() {
        val scan = openBandScan()
        // A URL without the power bank route is refused with a toast, and nothing is bound on the
        // server.
        AppDriver.scanQr(scan, "https://example.com/other")
        AppDriver.await { ShadowToast.getTextOfLatestToast() == "请扫描正确的二维码" }
        assertTrue(records("product/api/v1/device/object/list?objectType=11").isEmpty())
    }
}
