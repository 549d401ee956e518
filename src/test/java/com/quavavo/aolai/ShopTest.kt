/*
 * Robolectric tests that drive the merchant screens against a test server and check what reaches
 * it. Each test signs in and opens a fragment or the Mine tab. It then works the views through
 * AppDriver and Shopping and checks toasts, the fragments launched for ContainerActivity, and
 * records read back with serverGet. The private helpers share one pattern: record, list, user and
 * ossBytes read server state; opened consumes queued started activities; clickRow, pickWheels and
 * pickImage stand for finger input. AlbumProvider is registered under the MediaStore authority, so
 * a picture saved to the album ends up in maps the test can read.
 */
package com.quavavo.aolai

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.google.gson.JsonObject
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.sz.jiliaolai.uimain.activity.DeviceBindScanActivity
import com.sz.jiliaolai.uimain.fragment.aolai.BindDevicesFragment
import com.sz.jiliaolai.uimain.fragment.aolai.ShopCenterFragment
import com.sz.jiliaolai.uimain.fragment.aolai.ShopIncomeDataFragment
import com.sz.jiliaolai.uimain.fragment.aolai.ShopTableManageFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.PayMoneyCodeFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ShopConsumerFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ShopShareCodeFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ShopUserListFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.SuperSellerListFragment
import com.sz.jiliaolai.uimain.fragment.aolai.ShopEmployeeListFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.MyShopListFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ShopAddFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ShopAddUserFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ShopUpdateFragment
import com.sz.jiliaolai.uimain.viewmodel.model.base.Category
import com.sz.jiliaolai.uimain.fragment.kxjy.SuperSellerAllFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File
import com.quavavo.aolai.ScreenKit.toast
import com.quavavo.aolai.Shopping.tap

/** The merchant's shops: the merchant centre and its tools, applying for and editing shops, staff. */
class ShopTest : AppTestBase() {

    /**
     * Asks for one record by id and returns the "data" member only when it is a JSON object. A
     * deleted record comes back as null, which is what the assertNull checks after each delete
     * rely on.
     */
    private fun record(path: String, id: Long): JsonObject? =
        serverGet("$path/info?id=$id").get("data").takeIf { it.isJsonObject }?.asJsonObject

    /**
     * The query is appended as given after "&". pageSize=100 puts every match the tests expect on
     * the first page. It throws if "data" or "records" is absent, and returns an empty list when
     * nothing matches.
     */
    private fun list(path: String, query: String): List<JsonObject> =
        serverGet("$path/list?pageSize=100&$query").getAsJsonObject("data").getAsJsonArray("records").map { it.asJsonObject }

    /** The arguments of the next fragment that [from] opened in ContainerActivity, if it is [cls]. */
    private fun opened(from: Activity, cls: Class<*>): Bundle {
        // Takes queued started activities in order and skips those whose "fragment" extra names
        // another class. Skipped intents are consumed, so a later call will not see them. When the
        // queue empties, the block yields null instead of a match.
        val intent = AppDriver.await {
            var found: Intent? = null
            while (found == null) {
                val i = shadowOf(from).nextStartedActivity ?: break
                // The launch intent carries the fragment's canonical name, so the match is on the
                // dotted class name.
                if (i.getStringExtra("fragment") == cls.canonicalName) found = i
            }
            found
        }
        // An intent without a bundle yields an empty Bundle, so the getLong and getInt checks then
        // read 0 rather than throwing.
        return intent.getBundleExtra("bundle") ?: Bundle()
    }

    /** Clicks the row of [rv] that shows [text]. */
    private fun clickRow(rv: RecyclerView, text: String, childId: Int = 0) {
        // Waits until the text is shown somewhere in the list before looking for its row.
        AppDriver.await { AppDriver.texts(rv).contains(text) }
        // Only laid-out children are searched, and the first row holding a TextView whose text
        // equals text exactly is taken. A row scrolled out of view makes first() throw.
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { AppDriver.find(it) { v -> v is android.widget.TextView && v.text.toString() == text } != null }
        (if (childId == 0) row else row.findViewById(childId)).performClick()
        AppDriver.idle()
    }

    /** Turns the picker dialog's wheels to the given rows and confirms. */
    private fun pickWheels(vararg rows: Pair<String, Int>) {
        // Works on the most recently shown dialog and finds each wheel by its view tag, for
        // example "options1".
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        // The row is a zero-based index into the wheel's items.
        for ((tag, row) in rows) root.findViewWithTag<WheelView>(tag).setCurrentItem(row)
        // Confirming through the tagged submit button is what makes the screen read the wheels.
        root.findViewWithTag<View>("btnSubmit").performClick()
        AppDriver.idle()
    }

    /** Picks [file] as the image the screen asks for with PictureSelector (request 188). */
    private fun pickImage(activity: Activity, file: File) {
        // Grants both storage permissions first, so the album choice goes straight to the picker
        // instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // PictureSelector ignores a start within 800 ms (wall clock) of the one before
        Thread.sleep(850)
        // The image source chooser is the latest popup window, and tvAlbum picks the album.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        popup.contentView.findViewById<View>(R.id.tvAlbum).performClick()
        AppDriver.idle()
        // The sequence stops at the first null, so first() throws if no request 188 was queued.
        // Earlier queued requests are consumed on the way.
        val picker = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.requestCode == 188 }
        // Both path and realPath point at the test file, and the mime type marks it as a PNG.
        val media = LocalMedia().apply { path = file.path; realPath = file.path; mimeType = "image/png" }
        // Delivers the pick as RESULT_OK with the intent that PictureSelector builds from the
        // media list, the same way a real pick returns it.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        AppDriver.idle()
    }

    /**
     * Looks up the server's user record by phone number; the tests read its id.
     */
    private fun user(phone: String) = serverGet("ups/api/v1/user/info?phone=$phone").getAsJsonObject("data")

    /**
     * Builds the download URL from the stored object key and returns the whole body. The use block
     * closes the response, and body!! throws if there is none. The tests compare the byte count
     * with the size of the file that was picked.
     */
    private fun ossBytes(key: String): ByteArray =
        rxhttp.wrapper.param.RxHttp.get(com.sz.baseapp.oss.OssUpdloadManager.getOssUrl(key)).execute().use { it.body!!.bytes() }

    /** The Mine tab of the main screen, signed in. */

    @Test
    fun merchantCentreShowsTheShopAndItsWallet() {
        // signIn without an argument uses the account that owns shop 900.
        signIn()
        val centre = openFragment(ShopCenterFragment::class.java)
        val b = centre.mDataBind
        // Waits on the wallet amount before reading the other fields.
        AppDriver.await { b.tvWalletMoney.text.toString() == "1280.50" }
        assertEquals("演示小吃店", b.tvShopName.text.toString())
        assertEquals("本地生活商家", b.tvShopDesc.text.toString())
        assertEquals("88.00", b.tvDayIncome.text.toString())
        assertEquals("5200.00", b.tvTotalIncome.text.toString())
        // each entry shows its word and is big enough for a finger (48dp)
        for ((entry, word) in listOf(b.llShopHeader to "选择店铺", b.llWalletCard to "门店钱包", b.tvWithdraw to "提现", b.llAdminEntry to "后台管理")) {
            // The height is in pixels, so 48dp is scaled by density. At density 2 an entry needs
            // at least 96 px, and the word has to be found among the entry's texts.
            assertTrue(word, entry.isShown && entry.height >= 48 * entry.resources.displayMetrics.density && AppDriver.texts(entry).contains(word))
        }
        tap(b.llWalletCard)
        // The wallet entry passes the shop wallet's id as a Long "walletId".
        assertEquals(900L, opened(centre.requireActivity(), com.sz.jiliaolai.uimain.fragment.kxjy.WalletAllFragment::class.java).getLong("walletId"))
        tap(b.tvWithdraw)
        val withdraw = opened(centre.requireActivity(), com.sz.jiliaolai.uimain.fragment.kxjy.WithdrawFragment::class.java)
        assertEquals(900L, withdraw.getLong("walletId"))
        // The withdraw screen gets the same id twice: as a Long "walletId" and as an Int
        // "objectId".
        assertEquals(900, withdraw.getInt("objectId"))
        // another of the merchant's shops
        tap(b.llShopHeader)
        // The shop chooser is an AlertDialog list. The row is clicked through performItemClick,
        // passing a view built by the adapter, so a laid-out row is not needed.
        val picker = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        val row = (0 until picker.adapter.count).first { picker.adapter.getItem(it).toString() == "积分兑换商城" }
        picker.performItemClick(picker.adapter.getView(row, null, picker), row, row.toLong())
        // The name changes only after the picked shop's data has loaded, so the test waits for it.
        AppDriver.await { b.tvShopName.text.toString() == "积分兑换商城" }
        assertEquals("积分兑换商家", b.tvShopDesc.text.toString())
    }

    @Test
    fun merchantCentreToolsOpenForTheCurrentShop() {
        signIn()
        val centre = openFragment(ShopCenterFragment::class.java)
        val b = centre.mDataBind
        val activity = centre.requireActivity()
        // Four tiles in the common tools list mean the tools have been built.
        AppDriver.await { b.rvCommonTools.childCount == 4 }
        Shopping.settle() // the screen asks for its shops twice; both are in before a tile is tapped
        assertTrue("the hidden store tools show no tiles", !b.rvStoreTools.isShown)
        // Screens are named relative to this package prefix and loaded with Class.forName, so
        // opened can match their canonical names.
        val k = "com.sz.jiliaolai.uimain.fragment."
        for ((tile, screen) in listOf(
            "员工管理" to "aolai.ShopEmployeeListFragment", "店铺收款码" to "kxjy.PayMoneyCodeFragment",
            "店铺修改" to "kxjy.ShopUpdateFragment", "收款设备绑定" to "aolai.BindDevicesFragment",
        )) {
            clickRow(b.rvCommonTools, tile)
            // Each tile opens its screen with the current shop's id. opened consumes that launch,
            // so the next tile's launch is the next match.
            assertEquals(900L, opened(activity, Class.forName(k + screen)).getLong("shopId"))
        }
        clickRow(b.rvStoreData, "分享店铺")
        assertEquals(900L, opened(activity, Class.forName(k + "card.MyShareCodeFragment")).getLong("shopId"))
        clickRow(b.rvStoreData, "店铺订单")
        val orders = opened(activity, Class.forName(k + "kxjy.OrderAllFragment"))
        // From the merchant centre, the orders screen gets isShop 1; from the Mine tab it gets 0.
        assertEquals(1, orders.getInt("isShop"))
        assertEquals(900L, orders.getLong("shopId"))
        clickRow(b.rvStoreData, "收益数据")
        opened(activity, Class.forName(k + "aolai.ShopIncomeDataFragment"))
        tap(b.llAdminEntry)
        // The admin entry puts a link on the clipboard. primaryClip!! fails if nothing was copied.
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("https://shop-admin.example/manager/", clip.getItemAt(0).text.toString())
        // The toast confirms that the link was copied.
        toast("链接已复制，请使用浏览器打开")
    }

    @Test
    fun aNewMerchantAppliesForAShop() {
        // A freshly registered phone has no shop, so the Mine tab offers the apply entry and hides
        // the mode switch.
        registerUser("13700137000")
        signIn("13700137000")
        val mine = openMineTab()
        val m = mine.mDataBind
        AppDriver.await { m.tvMyShopAdd.text.toString() == "店铺入驻" && m.tvSelectType.visibility == View.GONE }
        tap(m.tvMyShopAdd)
        val add = nextFragment(mine.requireActivity(), ShopAddFragment::class.java)
        val b = add.mDataBind
        val activity = add.requireActivity()
        // Waits until the single rule row and the category list have loaded, so the form has what
        // submit needs.
        AppDriver.await { b.rvRoleList.childCount == 1 && add.mViewModel.catListData.value != null }
        type(b.etInputName, "新开小面馆")
        tap(b.etInputArea)
        // The area picker is worked one level at a time: province, then city, then district, each
        // in the latest dialog.
        for (name in listOf("四川省", "成都市", "武侯区")) AppDriver.pick(ShadowDialog.getLatestDialog().window!!.decorView, name)
        type(b.etInputAddrDetail, "科苑路1号")
        type(b.etInputContactName, "张老板")
        type(b.etInputContactPhone, "13700137000")
        type(b.etInputInvitePhone, "13800138000")
        tap(b.ivShopIcon)
        // The icon is 32 bytes and the licence 48. The sizes of the uploaded objects are checked
        // against these counts at the end.
        pickImage(activity, File(activity.cacheDir, "icon.png").apply { writeBytes(ByteArray(32) { 1 }) })
        tap(b.ivLicense)
        pickImage(activity, File(activity.cacheDir, "licence.png").apply { writeBytes(ByteArray(48) { 2 }) })
        clickRow(b.rvRoleList, "商家权益")
        // Waits for the rule picker dialog to exist before reading its wheel.
        AppDriver.await { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewWithTag<View>("options1") != null }
        val wheel = ShadowDialog.getLatestDialog().window!!.decorView.findViewWithTag<WheelView>("options1")
        // Turns the wheel to the index of the wanted option among its items.
        pickWheels("options1" to wheel.items.indexOf("高级让利"))
        AppDriver.await { AppDriver.texts(b.rvRoleList).contains("高级让利") }
        tap(b.btnSubmit)
        // the agreement is not ticked yet
        AppDriver.click(ShadowDialog.getLatestDialog(), "同意")
        toast("入驻成功")
        // A successful application finishes the hosting activity.
        assertTrue(activity.isFinishing)
        // single() fails if the name matches no shop or more than one.
        val shop = list("product/api/v1/shop", "name=新开小面馆").single()
        assertEquals(user("13700137000").get("id").asInt, shop.get("userId").asInt)
        // The new shop is stored with shopType 3, the value the pay code test passes for shop 900.
        assertEquals(3, shop.get("shopType").asInt)
        assertEquals("13800138000", shop.get("invitePhone").asString)
        assertEquals("武侯区", shop.getAsJsonObject("address").get("districtName").asString)
        assertEquals("张老板", shop.getAsJsonObject("address").get("name").asString)
        assertEquals("高级让利", shop.getAsJsonArray("shopMoneyRules")[0].asJsonObject.get("name").asString)
        assertEquals(32, ossBytes(shop.get("avatar").asString).size)
        assertEquals(48, ossBytes(shop.get("license").asString).size)
    }

    @Test
    fun applyingForAShopNeedsEveryRequiredField() {
        signIn()
        val add = openFragment(ShopAddFragment::class.java)
        val b = add.mDataBind
        AppDriver.await { b.rvRoleList.childCount == 1 && add.mViewModel.catListData.value != null }
        tap(b.btnSubmit)
        toast("请填写名称")
        type(b.etInputName, "新开小面馆")
        tap(b.btnSubmit)
        toast("请选择地址")
        tap(b.etInputArea)
        for (name in listOf("四川省", "成都市", "武侯区")) AppDriver.pick(ShadowDialog.getLatestDialog().window!!.decorView, name)
        type(b.etInputAddrDetail, "科苑路1号")
        type(b.etInputContactName, "张老板")
        type(b.etInputContactPhone, "13800138000")
        tap(b.btnSubmit)
        toast("请填写推介人电话")
        type(b.etInputInvitePhone, "13800138000")
        tap(b.btnSubmit)
        toast("星海服务专员电话不能与当前登录账号相同！")
        type(b.etInputInvitePhone, "13900139000")
        tap(b.btnSubmit)
        toast("请设置店铺图标")
        // No failed submit may create a shop.
        assertTrue(list("product/api/v1/shop", "name=新开小面馆").isEmpty())
    }

    @Test
    fun myShopsAreListedAndEdited() {
        signIn()
        val shops = openFragment(MyShopListFragment::class.java)
        val b = shops.mDataBind
        // The list row shows the shop's name together with its full address text.
        AppDriver.await { AppDriver.texts(b.rlvList).contains("演示小吃店") }
        assertTrue(AppDriver.texts(b.rlvList).contains("广东省深圳市南山区科技园科苑路8号"))
        // The toolbar's add action opens the apply screen.
        AppDriver.click(shops.mToolbar, "添加")
        opened(shops.requireActivity(), ShopAddFragment::class.java)
        clickRow(b.rlvList, "演示小吃店")
        val edit = nextFragment(shops.requireActivity(), ShopUpdateFragment::class.java)
        val e = edit.mDataBind
        AppDriver.await { e.etInputName.text.toString() == "演示小吃店" }
        assertEquals("王店长", e.etInputContactName.text.toString())
        // Waits until the category picker holds its items.
        AppDriver.await { e.etInputShopType.getItems<String>()?.contains("美食") == true }
        // the category list answering after the shop's details leaves the shop's own category
        Shopping.settle()
        edit.mViewModel.getCategoryList(Category(catType = 1, parentId = 0))
        Shopping.settle()
        // The shop's own category is kept after the extra category reply.
        assertEquals("美食", e.etInputShopType.text.toString())
        type(e.etInputName, "演示小吃店(南山店)")
        type(e.etInputDesc, "新装修")
        tap(e.btnSubmit)
        toast("修改成功")
        // Only the edited fields change. The category, address detail, owner and status read back
        // as before.
        val shop = record("product/api/v1/shop", 900)!!
        assertEquals("演示小吃店(南山店)", shop.get("name").asString)
        assertEquals("新装修", shop.get("remark").asString)
        assertEquals(1, shop.get("categoryId").asInt)
        assertEquals("科苑路8号", shop.getAsJsonObject("address").get("other").asString)
        assertEquals(1, shop.get("userId").asInt)
        assertEquals(3, shop.get("status").asInt)
    }

    @Test
    fun staffAreListedAddedAndDeleted() {
        registerUser("13700137000")
        signIn()
        // The staff screen lists the staff of the shop given as "shopId".
        val staff = openFragment(ShopEmployeeListFragment::class.java, Bundle().apply { putLong("shopId", 900) })
        val b = staff.mDataBind
        AppDriver.await { AppDriver.texts(b.rlvList).contains("用户昵称: 李店员") }
        assertTrue(AppDriver.texts(b.rlvList).contains("联系方式: 13900139001"))
        // Deletes through the row's delete button, which asks for confirmation first.
        clickRow(b.rlvList, "用户昵称: 李店员", R.id.tvDelete)
        AppDriver.click(ShadowDialog.getLatestDialog(), "确认")
        toast("删除成功")
        // The staff record 901 is removed on the server.
        assertNull(record("product/api/v1/user/shop", 901))
        // the shop users screen adds staff with a role
        val users = openFragment(SuperSellerAllFragment::class.java)
        AppDriver.click(users.mToolbar, "添加员工")
        val add = nextFragment(users.requireActivity(), ShopAddUserFragment::class.java)
        val a = add.mDataBind
        type(a.etPhone, "13700137000")
        tap(a.etRole)
        pickWheels("options1" to 0)
        assertEquals("商店管理员", a.etRole.text.toString())
        tap(a.btnAddCoupon)
        toast("添加成功")
        val added = list("product/api/v1/user/shop", "shopId=900&userPhone=13700137000").single()
        // The new staff link is stored with role id 101.
        assertEquals(101, added.getAsJsonArray("roles")[0].asJsonObject.get("id").asInt)
    }

    @Test
    fun minePageShowsTheMerchantAndItsEntries() {
        signIn()
        val mine = openMineTab()
        val m = mine.mDataBind
        val activity = mine.requireActivity()
        // In merchant mode the header shows the shop name with a shop-switch suffix.
        AppDriver.await { m.tvShopName.text.toString() == "演示小吃店(切换门店)" }
        AppDriver.await { m.tvMyShopAdd.text.toString() == "我的店铺" }
        assertEquals("切换为用户模式", m.tvSelectType.text.toString())
        assertEquals(View.VISIBLE, m.rlShopMgr.visibility)
        val k = "com.sz.jiliaolai.uimain.fragment.kxjy."
        // Each merchant entry opens its own screen; opened consumes each launch in turn.
        for ((entry, screen) in listOf(
            m.tvMyShopAdd to "MyShopListFragment", m.ivUserShop to "SuperSellerAllFragment",
            m.tvSharShop to "ShopShareCodeFragment", m.tvMyMoenyDetail to "PayMoneyCodeFragment",
            m.tvMyCollects to "TeamworkAllFragment", m.ivShopSts to "ShopStatisticsFragment",
        )) {
            tap(entry)
            opened(activity, Class.forName(k + screen))
        }
        tap(m.layoutShopWallet)
        val wallet = opened(activity, Class.forName(k + "WalletAllFragment"))
        // The shop wallet is opened with WalletType 13 and the shop id as "ShopId". User mode uses
        // 11 and the company wallet uses 12.
        assertEquals(13, wallet.getInt("WalletType"))
        assertEquals(900, wallet.getInt("ShopId"))
        tap(m.ivOrder2)
        val orders = opened(activity, Class.forName(k + "OrderAllFragment"))
        // The second order icon opens the orders screen at position 2 with isShop 0.
        assertEquals(2, orders.getInt("currentPos"))
        assertEquals(0, orders.getInt("isShop"))
        tap(m.setting)
        assertEquals(com.sz.baseapp.ui.activity.SettingActivity::class.java.name,
            shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
        // to user mode and back, once the companies that user mode shows are in
        Shopping.settle()
        tap(m.tvSelectType)
        // Switching mode asks for confirmation. After confirming, the user panel shows, the shop
        // panel hides and the switch's label flips.
        AppDriver.click(ShadowDialog.getLatestDialog(), "确定")
        assertEquals(View.VISIBLE, m.rlTopMy.visibility)
        assertEquals(View.GONE, m.rlShopMgr.visibility)
        assertEquals("切换为商家模式", m.tvSelectType.text.toString())
        tap(m.llMineWallet)
        assertEquals(11, opened(activity, Class.forName(k + "WalletAllFragment")).getInt("WalletType"))
        // the user's company
        assertEquals(View.VISIBLE, m.layoutCompany.visibility)
        assertEquals("奥莱事业部", m.tvCompanyName.text.toString())
        tap(m.ivCompanyUser)
        // The company entries pass the company's id 1001, both as "companyId" and as the wallet's
        // "ShopId".
        assertEquals(1001, opened(activity, Class.forName(k + "CompanyUserListFragment")).getInt("companyId"))
        tap(m.ivCompanyMoney)
        val company = opened(activity, Class.forName(k + "WalletAllFragment"))
        assertEquals(12, company.getInt("WalletType"))
        assertEquals(1001, company.getInt("ShopId"))
        tap(m.ivCompanyStatistics)
        // The company statistics screen lives in another package, so its full name is given.
        assertEquals(1001, opened(activity, Class.forName("com.sz.heiyinjifen.uimain.fragment.heiyin.CompanyStatisticsFragment")).getInt("companyId"))
        tap(m.tvSelectType)
        AppDriver.click(ShadowDialog.getLatestDialog(), "确定")
        // Switching back and confirming shows the shop panel again.
        assertEquals(View.VISIBLE, m.rlShopMgr.visibility)
    }

    @Test
    fun mineTabEntriesShowWithTheirWordInBothModes() {
        signIn()
        val mine = openMineTab()
        val m = mine.mDataBind
        // Waits until the shop name, the shop entry label and the company name have all loaded, so
        // every entry has its text.
        AppDriver.await { m.tvShopName.text.toString() == "演示小吃店(切换门店)" && m.tvMyShopAdd.text.isNotEmpty() && m.tvCompanyName.text.isNotEmpty() }
        val common = listOf(m.layoutMineOrders, m.ivOrder1, m.ivOrder2, m.ivOrder3, m.ivOrder4, m.setting, m.tvMyCollects, m.tvMyShopAdd, m.tvSelectType, m.tvSellerApply)
        val merchant = listOf(m.llSelectShop, m.layoutShopWallet, m.ivUserShop, m.tvMyMoenyDetail, m.tvSharShop, m.ivShopSts)
        val user = listOf(m.llMineWallet, m.llMyJiFen, m.ivCompanyUser, m.ivCompanyMoney, m.ivCompanyStatistics)
        // Checks that each view is shown, has a measured size and shows at least one text. A
        // failure names the view by its resource entry name.
        fun assertShown(entries: List<View>) {
            AppDriver.idle(100) // the next frame measures and lays out the page
            for (v in entries) {
                val name = v.resources.getResourceEntryName(v.id)
                assertTrue("$name is not shown with a size", v.isShown && v.width > 0 && v.height > 0)
                assertTrue("$name shows no word", AppDriver.texts(v).isNotEmpty())
            }
        }
        assertShown(common + merchant)
        // The picker switches the shown shop to the one picked.
        tap(m.llSelectShop)
        val shops = AppDriver.find(ShadowDialog.getLatestDialog().window!!.decorView) { it is ListView } as ListView
        // Takes the second shop in the chooser, at index 1.
        val picked = shops.adapter.getItem(1).toString()
        AppDriver.pick(shops, picked)
        // The header shows the picked shop's name with the same suffix.
        assertEquals("$picked(切换门店)", m.tvShopName.text.toString())
        tap(m.tvSelectType)
        AppDriver.click(ShadowDialog.getLatestDialog(), "确定")
        assertShown(common + user)
        // In user mode no merchant entry is shown.
        assertTrue(merchant.none { it.isShown })
    }

    @Test
    fun shopUsersAreApprovedAndDeleted() {
        signIn()
        val mine = openMineTab()
        val m = mine.mDataBind
        AppDriver.await { m.tvShopName.text.toString() == "演示小吃店(切换门店)" }
        tap(m.ivUserShop)
        val users = nextFragment(mine.requireActivity(), SuperSellerAllFragment::class.java)
        // Takes the child page whose arguments carry status -1.
        val all = users.childFragmentManager.fragments.first { it.arguments?.getInt("status") == -1 } as ShopUserListFragment
        val rv = all.mDataBind.rlvList
        AppDriver.await { AppDriver.texts(rv).contains("演示顾客-申请超级卖手") }
        // Approves through the row's audit button, which is confirmed in a dialog.
        clickRow(rv, "演示顾客-申请超级卖手", R.id.tvAuditSue)
        AppDriver.click(ShadowDialog.getLatestDialog(), "确定")
        toast("审核成功")
        // Approval sets the user-shop record 902 to status 20.
        assertEquals(20, record("product/api/v1/user/shop", 902)!!.get("status").asInt)
        AppDriver.await { AppDriver.texts(rv).contains("演示用户") }
        clickRow(rv, "演示用户", R.id.btnDelete)
        // The owner's row refuses deletion with a toast. A staff row is deleted, and the server
        // keeps the owner's record 900 while record 901 is removed.
        toast("门店拥有人无法删除")
        clickRow(rv, "演示店员", R.id.btnDelete)
        toast("员工删除成功")
        assertNull(record("product/api/v1/user/shop", 901))
        assertTrue(record("product/api/v1/user/shop", 900) != null)
        // a user's promotion stats
        clickRow(rv, "演示顾客", R.id.llLeft)
        val stats = opened(users.requireActivity(), Class.forName("com.sz.jiliaolai.uimain.fragment.kxjy.MyRecommendFragment"))
        assertEquals(900, stats.getInt("userId"))
        assertEquals("CUST90", stats.getString("sharCode"))
    }

    @Test
    fun payCodeIsShown() {
        signIn()
        // The pay code screen takes the shop's id, name and type from its arguments instead of
        // loading them.
        val code = openFragment(PayMoneyCodeFragment::class.java, Bundle().apply {
            putLong("shopId", 900); putString("shopName", "演示小吃店"); putInt("shopType", 3)
        })
        val b = code.mDataBind
        assertEquals("演示小吃店", b.tvVendorName.text.toString())
        // The QR text is decoded from the image the screen shows; the wait ends once the decoded
        // text is there.
        val qr = AppDriver.await { AppDriver.qrText(b.imgShar) }
        assertEquals("https://api.shop.example/wap/index?redirect_url=/pages/physicalShopCheck/index&qrcode=1&shopId=900&shareCode=DEMO01", qr)
        // saved to the album
        val album = Robolectric.setupContentProvider(AlbumProvider::class.java, MediaStore.AUTHORITY)
        tap(b.rtSaveImg)
        toast("保存成功")
        // One save makes exactly one media row.
        val saved = album.rows.values.single()
        // every save goes to the app's one album folder, not a folder of its own
        assertEquals("DCIM/" + code.requireContext().packageName, saved.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // IS_PENDING 0 means the save was completed through update after the bytes were written.
        assertEquals(0, saved.getAsInteger(MediaStore.MediaColumns.IS_PENDING))
        // The first insert gets id 1, so the saved picture's bytes are in pictures[1].
        assertTrue(album.pictures[1]!!.size() > 0)
    }

    /** The device's media store, as far as saving a picture to the album uses it. */
    class AlbumProvider : ContentProvider() {
        /**
         * Inserted rows, keyed by the ids that insert hands out.
         */
        val rows = mutableMapOf<Long, ContentValues>()
        /**
         * Bytes written through each row's URI, under the same id.
         */
        val pictures = mutableMapOf<Long, ByteArrayOutputStream>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // The id is the row count plus one, so ids count up from 1 while nothing is deleted.
            val id = rows.size + 1L
            rows[id] = ContentValues(values)
            return ContentUris.withAppendedId(uri, id).also {
                // Registers a stream for the new URI with the shadow resolver, so opening an
                // output stream on that URI writes into pictures[id].
                shadowOf(context!!.contentResolver).registerOutputStream(it, ByteArrayOutputStream().also { out -> pictures[id] = out })
            }
        }
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int {
            // Merges the new values into the stored row. It returns 0 when the values are null or
            // the id has no row, and 1 otherwise.
            rows[ContentUris.parseId(uri)]?.putAll(values ?: return 0) ?: return 0
            return 1
        }
        /**
         * Ignores the projection and the selection. It writes the row's bytes to a cache file and
         * returns that file's path in the DATA column; pictures[id]!! throws for an id never
         * inserted.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): MatrixCursor {
            val id = ContentUris.parseId(uri)
            val file = File(context!!.cacheDir, "album_$id").apply { writeBytes(pictures[id]!!.toByteArray()) }
            return MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(file.path)) }
        }
        /**
         * Reports 1 if a row with the URI's id was removed and 0 if there was none.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = if (rows.remove(ContentUris.parseId(uri)) != null) 1 else 0
        override fun getType(uri: Uri) = "image/png"
    }

    @Test
    fun shopQrIsSharedToWeChat() {
        signIn()
        val mine = openMineTab()
        val m = mine.mDataBind
        AppDriver.await { m.tvShopName.text.toString() == "演示小吃店(切换门店)" }
        tap(m.tvSharShop)
        val share = nextFragment(mine.requireActivity(), ShopShareCodeFragment::class.java)
        val b = share.mDataBind
        AppDriver.await { b.tvVendorName.text.toString() == "演示小吃店" }
        val qr = AppDriver.await { AppDriver.qrText(b.imgShar) }
        assertTrue(qr, qr.endsWith("shopId=900&shareCode=DEMO01"))
        AppDriver.click(share.mToolbar, "分享到微信")
        // The toolbar share action opens a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun devicesAreBoundByCodeOrScanAndUnbound() {
        signIn()
        val devices = openFragment(BindDevicesFragment::class.java, Bundle().apply { putLong("shopId", 900) })
        val b = devices.mDataBind
        val activity = devices.requireActivity()
        // The device already bound to shop 900 is listed first.
        AppDriver.await { AppDriver.texts(b.rvDeviceList).contains("星河播报机：XH0900") }
        type(b.etDeviceCode, "XH0901")
        tap(b.btnSubmit)
        toast("设备码绑定成功")
        // Each row shows an unbind label, so counting texts other than that label counts the
        // devices: 2 after the first bind.
        AppDriver.await { AppDriver.texts(b.rvDeviceList).filter { it != "解绑" }.size == 2 }
        assertEquals(900, list("product/api/v1/shop/device", "deviceCode=XH0901").single().get("shopId").asInt)
        // by scanning the plate
        tap(b.ivScan)
        // The scan screen is started for a result. The test starts it itself, feeds it a QR, waits
        // for it to finish, then hands its result code and intent back to the devices screen.
        val request = shadowOf(activity).nextStartedActivityForResult
        val scan = AppDriver.start(request.intent) as DeviceBindScanActivity
        AppDriver.scanQr(scan, "https://pay.example/bind?deviceCode=XH0902&t=1")
        AppDriver.await { scan.isFinishing }
        shadowOf(activity).receiveResult(request.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        AppDriver.idle()
        // The device code is taken from the scanned link's deviceCode parameter and put into the
        // input.
        assertEquals("XH0902", b.etDeviceCode.text.toString())
        tap(b.btnSubmit)
        toast("设备码绑定成功")
        // unbinding
        AppDriver.await { AppDriver.texts(b.rvDeviceList).filter { it != "解绑" }.size == 3 }
        // The row's delete icon unbinds that device on the server.
        clickRow(b.rvDeviceList, "星河播报机：XH0900", R.id.ivDelete)
        toast("设备码解绑成功")
        assertTrue(list("product/api/v1/shop/device", "deviceCode=XH0900").isEmpty())
    }

    @Test
    fun bindingADeviceNeedsANewCode() {
        signIn()
        val devices = openFragment(BindDevicesFragment::class.java, Bundle().apply { putLong("shopId", 900) })
        val b = devices.mDataBind
        // An empty code is refused before any request is made.
        tap(b.btnSubmit)
        toast("请输入需要绑定的码牌设备码")
        type(b.etDeviceCode, "XH0900")
        tap(b.btnSubmit)
        // An already-bound code is refused and no second record is made.
        toast("该设备已被绑定")
        assertEquals(1, list("product/api/v1/shop/device", "deviceCode=XH0900").size)
    }

    @Test
    fun incomeDataAndTablesOfTheCurrentShop() {
        signIn()
        // a paid order with a refund, a redeemed coupon and a customer of three days ago; the shop's other records are older
        val threeDaysAgo = System.currentTimeMillis() / 1000 - 3 * 86400
        // Also gives the paid order a refund of 8, which shows as the refund amount.
        AdvertKit.postAsUser("order/api/v1/order/update", """{"id":900,"createTime":$threeDaysAgo,"refund":8}""")
        serverPost("product/api/v1/user/coupon/update", """{"id":901,"createTime":$threeDaysAgo}""")
        serverPost("product/api/v1/shop/consumer/update", """{"id":900,"createTime":$threeDaysAgo}""")
        val centre = openFragment(ShopCenterFragment::class.java)
        val c = centre.mDataBind
        // Three tiles in the store data list mean the tiles are built.
        AppDriver.await { c.rvStoreData.childCount == 3 }
        Shopping.settle()
        clickRow(c.rvStoreData, "收益数据")
        val income = nextFragment(centre.requireActivity(), ShopIncomeDataFragment::class.java)
        val b = income.mDataBind
        // yesterday had none of them
        Shopping.settle()
        assertEquals("演示小吃店", b.tvShopName.text.toString())
        assertEquals("0.00", b.tvOrderMoney.text.toString())
        // the last seven days: its paid order, its coupon at its face value, its customer and the refund
        click(b.tvDate7Days)
        // The seven-day figures count the paid order, the coupon at its face value, the customer
        // and the refund.
        AppDriver.await { b.tvOrderMoney.text.toString() == "58.00" }
        assertEquals("成交券数 1", b.tvOrderCount.text.toString())
        assertEquals("10.00", b.tvOrderCoderMoney.text.toString())
        assertEquals("核销券数 1", b.tvOrderCoderCount.text.toString())
        assertEquals("访问人数 1", b.tvUserViewCount.text.toString())
        assertEquals("退款金额 ¥8.00", b.tvRefundAmount.text.toString())
        // table numbers of the same shop
        val tables = openFragment(ShopTableManageFragment::class.java)
        val root = tables.requireView()
        // The table list shows each table's name together with its seat range.
        AppDriver.await { AppDriver.texts(root).containsAll(listOf("1号桌", "(2-4人)", "2号桌", "(4-8人)")) }
        AppDriver.click(root, "添加桌号")
        // Adding a table only shows a toast here.
        toast("新增桌号功能开发中")
    }

    @Test
    fun shopCustomersAndSellersAreListed() {
        signIn()
        val mine = openMineTab()
        AppDriver.await { mine.mDataBind.tvShopName.text.toString() == "演示小吃店(切换门店)" }
        // The customers screen is opened with "filterField" set to "1".
        val customers = openFragment(ShopConsumerFragment::class.java, Bundle().apply { putString("filterField", "1") })
        val b = customers.mDataBind
        AppDriver.await { AppDriver.texts(b.rlvList).containsAll(listOf("演示顾客", "13900139000", "演示店员")) }
        assertTrue(AppDriver.texts(customers.requireView()).contains("门店顾客"))
        val sellers = openFragment(SuperSellerListFragment::class.java)
        // The sellers screen's title carries the count of sellers.
        AppDriver.await { AppDriver.texts(sellers.requireView()).contains("卖手列表-1人") }
        assertTrue(AppDriver.texts(sellers.requireView()).contains("演示顾客"))
    }

    @Test
    fun addingStaffNeedsARegisteredPhoneAndARole() {
        signIn()
        openFragment(ShopEmployeeListFragment::class.java, Bundle().apply { putLong("shopId", 900) })
        val add = openFragment(ShopAddUserFragment::class.java)
        val a = add.mDataBind
        tap(a.btnAddCoupon)
        toast("员工账号不能为空")
        type(a.etPhone, "13700137000")
        tap(a.btnAddCoupon)
        toast("请选择员工角色")
        tap(a.etRole)
        // Index 1 picks the second role on the wheel.
        pickWheels("options1" to 1)
        tap(a.btnAddCoupon)
        toast("该手机号还未注册")
        assertTrue(list("product/api/v1/user/shop", "shopId=900&userPhone=13700137000").isEmpty())
    }
}
