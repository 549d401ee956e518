package com.quavavo.aolai

import android.content.Intent
import android.os.Bundle
import com.quavavo.aolai.AdvertKit.pickSheet
import com.quavavo.aolai.AdvertKit.pickYear
import com.quavavo.aolai.AdvertKit.rows
import com.quavavo.aolai.AdvertKit.tapRow
import com.quavavo.aolai.AdvertKit.texts
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.sz.baseapp.base.ContainerActivity
import com.sz.baseapp.ui.activity.WebviewActivity
import com.sz.jiliaolai.uimain.activity.AdvScanCardActivity
import com.sz.jiliaolai.uimain.activity.AdvertisementHomeActivity
import com.sz.jiliaolai.uimain.activity.WebviewDesignActivity
import com.sz.jiliaolai.uimain.fragment.adv.AdvContentDataFragment
import com.sz.jiliaolai.uimain.fragment.adv.AdvDetailsFragment
import com.sz.jiliaolai.uimain.fragment.adv.AdvDeviceCheckFragment
import com.sz.jiliaolai.uimain.fragment.adv.AdvDeviceSelectFragment
import com.sz.jiliaolai.uimain.fragment.adv.AdvMarketingActivitiesFragment
import com.sz.jiliaolai.uimain.fragment.adv.AdvPublishFragment
import com.sz.jiliaolai.uimain.fragment.adv.AdvPublishListFragment
import com.sz.jiliaolai.uimain.fragment.adv.AdvPublishManagerFragment
import com.sz.jiliaolai.uimain.fragment.adv.AdvSetDesignFragment
import com.sz.jiliaolai.uimain.fragment.adv.AdvTemplateFragment
import com.sz.jiliaolai.uimain.fragment.adv.AdvertisementHomeFragment
import com.sz.jiliaolai.uimain.fragment.adv.AdvertisementListFragment
import com.sz.jiliaolai.uiwisdom.fragment.SearchFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The advertising machine's designs, publishing and publish records. */
class AdvertTest : AppTestBase() {

    /**
     * The first record of the design list filtered by id, or null once the server no longer has
     * it. The delete and status checks rely on this.
     */
    private fun design(id: Long) = AdvertKit.records("product/api/v1/design/list?id=$id").firstOrNull()

    private fun openHome(): Pair<AdvertisementHomeActivity, AdvertisementHomeFragment> {
        // Signing in comes first so the home screen's requests carry the user's token.
        signIn()
        val home = AppDriver.start(Intent(RuntimeEnvironment.getApplication(), AdvertisementHomeActivity::class.java)) as AdvertisementHomeActivity
        AppDriver.idle()
        // first() throws if the activity has not attached its home fragment, which fails the test
        // at once.
        return home to home.supportFragmentManager.fragments.filterIsInstance<AdvertisementHomeFragment>().first()
    }

    @Test
    fun advertHomeShowsRecentDesignsTemplatesAndPublishing() {
        val (home, page) = openHome()
        val b = page.mDataBind
        // rows waits until exactly two recent designs are listed and returns that count.
        assertEquals(2, rows(b.rlvList, 2))
        // Used only as a wait: the template strategies must be loaded before their titles are
        // checked.
        rows(b.rvTemplate, 2)
        AppDriver.await { texts(page).containsAll(listOf("最近的设计", "热门模板", "节日模板")) }
        // the publish manager tab lists the user's vertical designs of every status
        val hb = home.mDataBind
        click(hb.llTabTask)
        val manager = home.supportFragmentManager.fragments.filterIsInstance<AdvPublishManagerFragment>().first()
        // The first list page in the manager's pager is the one checked for the designs of every
        // status.
        val all = manager.childFragmentManager.fragments.filterIsInstance<AdvPublishListFragment>().first()
        rows(all.mDataBind.rlvList, 2)
        assertTabsReadable(manager.mDataBind.stlOrder)
        AppDriver.await { texts(all).containsAll(listOf("门店海报", "我的草稿")) }
        // the 草稿 tab (status 0) lists the draft alone
        manager.mDataBind.viewpager.currentItem = 5
        AppDriver.idle()
        val drafts = manager.childFragmentManager.fragments.filterIsInstance<AdvPublishListFragment>().first { it.arguments?.getString("data") == "草稿" }
        rows(drafts.mDataBind.rlvList, 1)
        AppDriver.await { texts(drafts).contains("我的草稿") }
        click(hb.ivPublishAdv)
        // Tapping the publish button must push the one-click publish page.
        val publish = nextFragment(home, AdvPublishFragment::class.java)
        assertTrue(texts(publish).contains("一键发布"))
    }

    @Test
    fun templatesAreBrowsedByCategoryAndOpenInTheEditor() {
        val (home, page) = openHome()
        val b = page.mDataBind
        click(b.llAdvTemplate)
        val templates = nextFragment(home, AdvTemplateFragment::class.java)
        AppDriver.await { texts(templates).containsAll(listOf("全部", "节日", "促销")) }
        // The first list page of the template screen holds four vertical designs.
        val all = templates.childFragmentManager.fragments.filterIsInstance<AdvertisementListFragment>().first()
        // the vertical designs: two templates and the user's own two
        rows(all.mDataBind.rlvList, 4)
        // a strategy's "view all" lists its templates; a template opens in the H5 editor
        rows(b.rvTemplate, 2)
        // The "view all" link inside the 节日模板 strategy row. The !! fails the test if that row has
        // no such link.
        val festival = AppDriver.find(AdvertKit.rowWith(b.rvTemplate, "节日模板")) { it.id == R.id.tvAdvLatelyDetail }!!
        click(festival)
        val list = nextFragment(home, AdvertisementListFragment::class.java)
        val lb = list.mDataBind
        rows(lb.rlvList, 1)
        tapRow(lb.rlvList, 0)
        // The tapped template must start the H5 design editor as the next activity.
        val editor = AppDriver.nextOf(list.requireActivity(), WebviewDesignActivity::class.java)
        AppDriver.idle()
        // The editor's WebView is the first child of webviewContent. The assert message is the URL
        // itself, so a failure shows what was loaded.
        val web = shadowOf(editor.findViewById<android.view.ViewGroup>(R.id.webviewContent).getChildAt(0) as android.webkit.WebView)
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.contains("designId=1100&deviceType=1"))
    }

    @Test
    fun ownDraftsAreManagedAndDeleted() {
        val (home, page) = openHome()
        val b = page.mDataBind
        rows(b.rlvList, 2)
        click(b.tvAdvLatelyDetail)
        val list = nextFragment(home, AdvertisementListFragment::class.java)
        val lb = list.mDataBind
        rows(lb.rlvList, 2)
        // Tapping the 管理 text switches the list into selection mode.
        AppDriver.click(list.requireView(), "管理")
        // only the draft can be picked
        click(lb.layoutSelectAll)
        // Select-all counts one of the two rows, since only the draft can be picked.
        assertEquals("已选择1个", lb.tvSelectCount.text.toString())
        click(lb.btnDel)
        rows(lb.rlvList, 1)
        // The delete runs asynchronously, so the test waits until design 1104 is gone from the
        // server. Design 1105 must still be there.
        AppDriver.await { design(1104) == null }
        assertTrue(design(1105) != null)
        // nothing picked: nothing is deleted
        AdvertKit.again(lb.btnDel)
        // The second tap needs the no-repeat interval to pass; with nothing selected it only shows
        // this toast.
        assertEquals("请先选择", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun templatesAreSearchedByKeyword() {
        val (home, page) = openHome()
        click(page.mDataBind.btnSearch)
        val search = nextFragment(home, SearchFragment::class.java)
        val sb = search.mDataBind
        // The search page starts with the four vertical designs; the keyword 促销 leaves only 限时促销.
        rows(sb.rlvList, 4)
        type(sb.etSearchName, "促销")
        click(sb.btnSearch)
        rows(sb.rlvList, 1)
        assertTrue(texts(search).contains("限时促销"))
        tapRow(sb.rlvList, 0)
        AppDriver.nextOf(search.requireActivity(), WebviewDesignActivity::class.java)
    }

    @Test
    fun homeLinksOpenTheManualScannerAndMarketing() {
        val (home, page) = openHome()
        val b = page.mDataBind
        click(b.llOpHelper)
        val manual = AppDriver.nextOf(home, WebviewActivity::class.java)
        val web = AppDriver.find(manual.window.decorView) { it is android.webkit.WebView } as android.webkit.WebView
        // The manual is a fixed hash route of the app's web page on the same server.
        assertEquals("http://127.0.0.1:8686/app/#/adMachine/manual", shadowOf(web).lastLoadedUrl)
        // serverBytes fetches that page's HTML, which must contain both the manual and the
        // blind-box section.
        val html = String(serverBytes("app/"))
        assertTrue(html.contains("广告机操作说明") && html.contains("盲盒活动"))
        click(b.ivTest)
        val blindBox = AppDriver.nextOf(home, WebviewActivity::class.java)
        val boxWeb = AppDriver.find(blindBox.window.decorView) { it is android.webkit.WebView } as android.webkit.WebView
        assertEquals("http://127.0.0.1:8686/app/#/activity/blindBox?id=1000", shadowOf(boxWeb).lastLoadedUrl)
        click(b.llScanCard)
        // The scanner is a plain started activity, so the test drains the started activities until
        // it finds AdvScanCardActivity, retrying until one appears. The ScanMode extra must be
        // 512.
        val scan = AppDriver.await { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == AdvScanCardActivity::class.java.name } }
        assertEquals(512, scan.getIntExtra("ScanMode", 0))
        click(b.llMarketingActivities)
        nextFragment(home, AdvMarketingActivitiesFragment::class.java)
    }

    private fun openSetDesign(): AdvSetDesignFragment {
        signIn()
        // A design passed as a JSON string under "design": no record id yet, designId 1100 and
        // type 10.
        val design = """{"id":null,"designId":1100,"name":"开业大吉","icon":"seed/d1100.png","type":10,"deviceType":1,"videoLength":0,"shopId":3}"""
        return openFragment(AdvSetDesignFragment::class.java, Bundle().apply { putString("design", design) })
    }

    @Test
    fun aDesignIsPublishedToChosenDevices() {
        val set = openSetDesign()
        val b = set.mDataBind
        // openSheet keeps tapping because the category sheet only opens once its items have
        // loaded.
        AdvertKit.openSheet(b.tvCat)
        pickSheet("促销")
        AdvertKit.openSheet(b.tvType)
        pickSheet("视频")
        click(b.tvInputTimeLength)
        pickSheet("15s")
        click(b.tvOfflineTime)
        // The offline date is set in 2099, far enough ahead for the save to accept it.
        pickYear(2099)
        click(b.tvDeviceCount)
        val select = nextFragment(set.requireActivity(), AdvDeviceSelectFragment::class.java)
        val sb = select.mDataBind
        rows(sb.rlvList, 2)
        click(sb.layoutSelectAll)
        click(sb.btnSubmit)
        // The device picker finishes with setResult, but Robolectric does not hand the result back
        // by itself. The test replays the picker's result code and intent on the intent the
        // publish page started for a result.
        val result = shadowOf(select.requireActivity())
        shadowOf(set.requireActivity()).receiveResult(
            shadowOf(set.requireActivity()).nextStartedActivityForResult.intent, result.resultCode, result.resultIntent)
        AppDriver.idle()
        // Both devices picked on the select page are counted on the publish page.
        assertEquals("已选择2台", b.tvDeviceCount.text.toString())
        click(b.tvSubmit)
        AppDriver.await { set.requireActivity().isFinishing }
        // Publishing stores a new type-20 record under the design's name, separate from the
        // type-10 design passed in. The test picked 促销, 视频, 15s and two devices, and expects
        // categoryId 1101, contentType 3, timeS 15 and a device count of 2, with status 2.
        val saved = AdvertKit.records("product/api/v1/design/list?name=开业大吉&type=20")[0]
        assertEquals(2, saved.get("status").asInt)
        assertEquals(1101, saved.get("categoryId").asInt)
        assertEquals(3, saved.get("contentType").asInt)
        assertEquals(15, saved.get("timeS").asInt)
        assertEquals(2, saved.get("designDeviceCount").asInt)
    }

    @Test
    fun publishSettingsRefuseMissingFields() {
        val set = openSetDesign()
        val b = set.mDataBind
        // The checks run in a fixed order: category, then duration, then offline time, then
        // devices. Each missing field stops the save with its own toast. The type is never picked
        // here, and the checks still move on past it.
        click(b.tvSubmit)
        assertEquals("请选择内容分类", ShadowToast.getTextOfLatestToast())
        AdvertKit.openSheet(b.tvCat)
        pickSheet("促销")
        AdvertKit.again(b.tvSubmit)
        assertEquals("请选择内容时长", ShadowToast.getTextOfLatestToast())
        click(b.tvInputTimeLength)
        pickSheet("10s")
        AdvertKit.again(b.tvSubmit)
        assertEquals("请选择下线时间", ShadowToast.getTextOfLatestToast())
        click(b.tvOfflineTime)
        pickYear(2099)
        AdvertKit.again(b.tvSubmit)
        assertEquals("请选择投放设备", ShadowToast.getTextOfLatestToast())
        // No save happened, so the page must still be open.
        assertFalse(set.requireActivity().isFinishing)
    }

    private fun details(id: Long): AdvDetailsFragment {
        signIn()
        // The details page takes the design id as a long plus the device type.
        return openFragment(AdvDetailsFragment::class.java, Bundle().apply { putLong("designId", id); putInt("deviceType", 1) })
    }

    @Test
    fun aPlayingDesignShowsItsDataAndDevicesAndGoesOffline() {
        val details = details(1105)
        val b = details.mDataBind
        // Design 1105 is playing on two devices. Its action button reads 下线.
        AppDriver.await { b.tvDeviceNumber.text.toString() == "2" }
        assertEquals("下线", b.tvOffline.text.toString())
        click(b.rlDeviceNumber)
        val data = nextFragment(details.requireActivity(), AdvContentDataFragment::class.java)
        // The data page lists the number of devices, the total plays and each device with its own
        // play count.
        AppDriver.await { texts(data).containsAll(listOf("2台", "36次", "前台广告机", "20次")) }
        click(b.tvOffline)
        // Going offline asks for confirmation in a dialog; 确定 is tapped there.
        AppDriver.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        AppDriver.await { details.requireActivity().isFinishing }
        assertEquals("下线成功", ShadowToast.getTextOfLatestToast())
        // After going offline the server holds the design with status 20.
        assertEquals(20, design(1105)!!.get("status").asInt)
        // an offline design is copied into a new one in the editor
        val again = openFragment(AdvDetailsFragment::class.java, Bundle().apply { putLong("designId", 1105); putInt("deviceType", 1) })
        val ab = again.mDataBind
        AppDriver.await { ab.tvSubmit.text.toString() == "复制创建" }
        click(ab.tvSubmit)
        val copy = AppDriver.nextOf(again.requireActivity(), WebviewDesignActivity::class.java)
        // The copy opens the editor with designId=null, so saving it there creates a new design.
        assertTrue(copy.intent.getStringExtra("web_url")!!.contains("designId=null"))
    }

    @Test
    fun aDesignUnderReviewIsWithdrawn() {
        signIn()
        // A design with status 2 on the single device 1100, added straight on the server. The new
        // id is read from the reply's data.
        val added = serverPost("product/api/v1/design/add", """{"name":"待审内容","type":20,"deviceType":1,"status":2,"userId":1,"createTime":1700000000,"beginTime":1700000000,"endTime":4102444800,"deviceIds":[1100]}""")
        val id = added.getAsJsonObject("data").get("id").asLong
        val details = openFragment(AdvDetailsFragment::class.java, Bundle().apply { putLong("designId", id); putInt("deviceType", 1) })
        val b = details.mDataBind
        // A design in this state offers 撤回 where a playing one offers 下线.
        AppDriver.await { b.tvOffline.text.toString() == "撤回" }
        click(b.rlDeviceNumber)
        val devices = nextFragment(details.requireActivity(), AdvDeviceCheckFragment::class.java)
        rows(devices.mDataBind.rlvList, 1)
        assertTrue(texts(devices).contains("前台广告机"))
        click(b.tvOffline)
        AppDriver.await { details.requireActivity().isFinishing }
        assertEquals("撤销成功", ShadowToast.getTextOfLatestToast())
        // Withdrawing puts the design back to status 0 on the server.
        assertEquals(0, design(id)!!.get("status").asInt)
    }

    @Test
    fun aRejectedDesignShowsWhyAndIsRedesigned() {
        // The inner quotes are escaped, so the posted content field is a JSON string holding the
        // image description, not a nested object.
        val content = """{\"type\":\"image\",\"url\":\"seed/d1104.png\",\"width\":1080,\"height\":1920,\"duration\":0}"""
        // The design_review_remark external field carries the reviewer's reason shown on the
        // details page.
        val id = serverPost("product/api/v1/design/add", """{"name":"被驳回的海报","type":20,"deviceType":1,"status":3,"userId":1,"createTime":1700000000,"icon":"seed/d1104.png","content":"$content",
            "designExternals":[{"fieldName":"design_review_remark","fieldValue":"图片不清晰"}]}""").getAsJsonObject("data").get("id").asLong
        val (home, _) = openHome()
        click(home.mDataBind.llTabTask)
        val manager = home.supportFragmentManager.fragments.filterIsInstance<AdvPublishManagerFragment>().first()
        // Moves the pager to the third page; it is then looked up by its "驳回" argument.
        manager.mDataBind.viewpager.currentItem = 2
        AppDriver.idle()
        val refused = manager.childFragmentManager.fragments.filterIsInstance<AdvPublishListFragment>().first { it.arguments?.getString("data") == "驳回" }
        val list = refused.mDataBind.rlvList
        rows(list, 1)
        tapRow(list, 0)
        val details = nextFragment(home, AdvDetailsFragment::class.java)
        val b = details.mDataBind
        AppDriver.await { b.tvSubmit.text.toString() == "重新设计" }
        assertEquals("被驳回的海报", b.tvAdvName.text.toString())
        assertEquals("审核结果：驳回！", b.tvAuditName.text.toString())
        assertEquals("图片不清晰", b.tvAuditContent.text.toString())
        // re-editing opens the design itself, and saving it there makes it a draft again
        click(b.tvSubmit)
        val editor = AppDriver.nextOf(details.requireActivity(), WebviewDesignActivity::class.java)
        // The editor URL carries this design's own id followed by '&', unlike the designId=null of
        // a copy.
        assertTrue(editor.intent.getStringExtra("web_url")!!.contains("designId=$id&"))
        AppDriver.idle()
        val web = AppDriver.find(editor.window.decorView) { it is android.webkit.WebView } as android.webkit.WebView
        web.right = 1080
        web.bottom = 1920
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        click(editor.mDataBind.tvSave)
        val edited = """{"type":"image","url":"seed/d1104.png","width":1080,"height":1920,"duration":0,"title":"清晰版"}"""
        // Saving evaluates JavaScript in the page; the test answers that call with the edited
        // content.
        shadowOf(web).lastEvaluatedJavascriptCallback.onReceiveValue(edited)
        // The content is written to the same record, which becomes status 0 again. The name still
        // matches exactly one record, so no copy was made.
        AppDriver.await { design(id)?.get("content")?.asString == edited }
        assertEquals(0, design(id)!!.get("status").asInt)
        assertEquals(1, AdvertKit.records("product/api/v1/design/list?name=被驳回的海报").size)
    }

    @Test
    fun oneClickPublishUploadsThePictureAndOpensTheNewDesign() {
        signIn()
        val publish = openFragment(AdvPublishFragment::class.java, Bundle().apply { putInt("deviceType", 1) })
        val b = publish.mDataBind
        click(b.btnSubmit)
        // The one-click publish checks run in order: name, then description, then a picture or
        // video.
        assertEquals("请输入活动名称", ShadowToast.getTextOfLatestToast())
        type(b.etInputName, "周末特惠")
        AdvertKit.again(b.btnSubmit)
        assertEquals("请输入活动简介", ShadowToast.getTextOfLatestToast())
        type(b.etInputDesc, "全场八折")
        AdvertKit.again(b.btnSubmit)
        assertEquals("请选择图片或视频资源", ShadowToast.getTextOfLatestToast())
        click(b.ivImg)
        // Known bytes for the picked file, so the uploaded copy can be compared byte for byte.
        val bytes = ByteArray(2048) { (it * 3).toByte() }
        val picture = java.io.File(publish.requireContext().cacheDir, "poster.png").apply { writeBytes(bytes) }
        // Plays the picture picker's answer: one 1080x1920 PNG from the cache directory.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply {
            path = picture.path; realPath = picture.path; mimeType = "image/png"; width = 1080; height = 1920
        }))
        AppDriver.idle()
        AdvertKit.again(b.btnSubmit)
        val editor = AppDriver.nextOf(publish.requireActivity(), WebviewDesignActivity::class.java)
        // The new design is stored as a draft (status 0) with source 2.
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        val saved = AdvertKit.records("product/api/v1/design/list?name=周末特惠")[0]
        assertEquals(0, saved.get("status").asInt)
        assertEquals(2, saved.get("source").asInt)
        // The content's url is the server key of the uploaded picture. That key must end in .png
        // and serve back exactly the bytes that were picked.
        val key = com.google.gson.JsonParser.parseString(saved.get("content").asString).asJsonObject.get("url").asString
        assertTrue(key, key.endsWith(".png"))
        assertArrayEquals(bytes, serverBytes("file/$key"))
        // The editor opens on the new design's id.
        assertTrue(editor.intent.getStringExtra("web_url")!!.contains("designId=${saved.get("id").asLong}"))
    }

    @Test
    fun theEditorSavesADesignAndHandsItToPublishing() {
        val (home, page) = openHome()
        val b = page.mDataBind
        val strategy = AdvertKit.rowWith(b.rvTemplate, "节日模板")
        // Each strategy row holds its own template list; its first template is tapped.
        val templates = AppDriver.find(strategy) { it.id == R.id.rlvList } as androidx.recyclerview.widget.RecyclerView
        tapRow(templates, 0)
        val editor = AppDriver.nextOf(home, WebviewDesignActivity::class.java)
        AppDriver.idle()
        val web = AppDriver.find(editor.window.decorView) { it is android.webkit.WebView } as android.webkit.WebView
        val url = shadowOf(web).lastLoadedUrl
        // The editor page is served by the same server and gets the template's designId and
        // deviceType.
        assertTrue(url, url.startsWith("http://127.0.0.1:8686/device/editor/index.html?designId=1100&deviceType=1"))
        val html = String(serverBytes("device/editor/index.html"))
        // The page must define the two functions the app calls into and the bridge it calls out
        // through.
        assertTrue(html.contains("function callbackEvent") && html.contains("function HYUserEvent") && html.contains("jsBridge.invokeAndroid"))
        // the page has loaded and drawn: the app hands it the user
        shadowOf(web).webViewClient.onPageFinished(web, url)
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("javascript:HYUserEvent("))
        // the page's messages reach the app through its bridge
        (shadowOf(web).getJavascriptInterface("jsBridge") as WebviewDesignActivity).invokeAndroid("error", "记录不存在")
        // The bridge shows the action and message in a toast, separated by two spaces.
        assertEquals("invokeAndroid: error  记录不存在", ShadowToast.getTextOfLatestToast())
        // the page has its size on screen (Robolectric's web view takes none), and storage is there
        web.right = 1080
        web.bottom = 1920
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        val edited = """{"type":"image","url":"seed/d1100.png","width":1080,"height":1920,"duration":0,"title":"开业酬宾"}"""
        val eb = editor.mDataBind
        click(eb.tvSave)
        // Saving first asks the page for its content through callbackEvent with action getInfo.
        assertEquals("javascript:callbackEvent({'action':'getInfo'})", shadowOf(web).lastEvaluatedJavascript)
        shadowOf(web).lastEvaluatedJavascriptCallback.onReceiveValue(edited)
        // Saving a template creates a type-20 record under designId 1100, holding the edited
        // content as a draft.
        val saved = AppDriver.await { AdvertKit.records("product/api/v1/design/list?designId=1100&type=20").firstOrNull() }
        assertEquals(edited, saved.get("content").asString)
        assertEquals(0, saved.get("status").asInt)
        // The save also uploads an icon, which must be a file of more than 100 bytes on the
        // server.
        assertTrue(serverBytes("file/" + saved.get("icon").asString).size > 100)
        AppDriver.await { ShadowToast.getTextOfLatestToast() == "操作成功" }
        // publish: the edited design goes on to the publish settings
        click(eb.ivUpload)
        // Publishing asks the page for the content again. The settings page then gets the
        // template's name 开业大吉, not the edited title, and the editor closes.
        shadowOf(web).lastEvaluatedJavascriptCallback.onReceiveValue(edited)
        val set = nextFragment(editor, AdvSetDesignFragment::class.java)
        assertEquals("开业大吉", set.mDataBind.etInputName.text.toString())
        assertTrue(editor.isFinishing)
    }
}
