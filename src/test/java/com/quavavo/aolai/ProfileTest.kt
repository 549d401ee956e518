/*
 * Exercises the signed-in user's profile screens against the local test server. Activities are
 * started through AppDriver, and results are checked on screen, in GlobalData and in the server's
 * user record for demoPhone. Picture picking is answered by handing the activity a result for its
 * picker launch, and SMS codes are read back from the server. The WeChat test starts the callback
 * activity and posts the notice itself, then checks only that signing in begins.
 */
package com.quavavo.aolai

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.quavavo.aolai.wxapi.NoticeObserver
import com.quavavo.aolai.wxapi.WXEntryActivity
import com.sz.baseapp.ui.activity.ChangePhoneActivity
import com.sz.baseapp.ui.activity.EditNicknameActivity
import com.sz.baseapp.ui.activity.InputCodeActivity
import com.sz.baseapp.ui.activity.LoginActivity
import com.sz.baseapp.ui.activity.PersonalInformationActivity
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The signed-in user's profile, phone binding and WeChat sign-in. */
class ProfileTest : AppTestBase() {
    /**
     * The phone of the account that signIn() with no argument signs in. user() looks up this
     * record, so edits made while signed in show there.
     */
    private val demoPhone = "13800138000"

    /**
     * Builds an explicit intent, lets the caller add extras, and casts the started activity to T
     * without a check.
     */
    private fun <T : Activity> open(cls: Class<T>, extras: Intent.() -> Unit = {}): T =
        AppDriver.start(Intent(RuntimeEnvironment.getApplication(), cls).apply(extras)) as T

    /**
     * Fetches the user record anew on every call, so each await sees the latest server state.
     */
    private fun user() = serverGet("ups/api/v1/user/info?phone=$demoPhone").getAsJsonObject("data")

    @Test
    fun avatarIsPickedUploadedAndSaved() {
        signIn()
        // Grants both storage permissions up front, so the album choice goes on to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val info = open(PersonalInformationActivity::class.java)
        val b = info.mDataBind
        b.llEditHead.performClick()
        AppDriver.idle()
        // Tapping the head opens a popup window, and its album item launches the picker.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        (popup.contentView.findViewById<TextView>(R.id.tvAlbum)).performClick()
        AppDriver.idle()
        // Drains the started activities one by one until the launch with request code 188. first()
        // throws if none has that code.
        val picker = generateSequence { shadowOf(info).nextStartedActivityForResult }
            .first { it.requestCode == 188 }
        // Writes exactly 64 bytes, so the uploaded file's size can be compared afterwards.
        val picture = File(info.cacheDir, "me.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val media = LocalMedia().apply { path = picture.path; realPath = picture.path; mimeType = "image/png" }
        // PictureSelector.putIntentResult wraps the media list in the result intent that the
        // activity reads back.
        shadowOf(info).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        // The avatar key stored on the server ends with the picked file's name.
        AppDriver.await { user().get("avatar").asString.endsWith("me.png") }
        val key = user().get("avatar").asString
        AppDriver.await { ShadowToast.getTextOfLatestToast() == "头像修改成功" }
        // The global account data holds the same key, and the server's file is exactly the 64
        // bytes written.
        assertEquals(key, GlobalData.accountData.value!!.avatar)
        assertEquals(64, serverBytes("file/$key").size)
    }

    @Test
    fun hometownIsChosenFromTheCityList() {
        signIn()
        val info = open(PersonalInformationActivity::class.java)
        val b = info.mDataBind
        // the user that the screen reloads on resume is shown before the hometown is picked
        Shopping.settle()
        // The hometown is picked in three steps: province, city, then district. Each name is
        // picked in whichever dialog is latest.
        b.llMyHometown.performClick()
        AppDriver.idle()
        for (name in listOf("四川省", "成都市", "武侯区")) {
            AppDriver.pick(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, name)
        }
        // Uses ?.asString because the district field may be absent until the pick is saved.
        AppDriver.await { user().get("hometownDistrictName")?.asString == "武侯区" }
        assertEquals("成都市", user().get("hometownCityName").asString)
        AppDriver.await { b.tvMyHometown.text.toString().contains("武侯区") }
    }

    @Test
    fun nicknameAndRealNameAreEdited() {
        signIn()
        // Runs both modes: true edits "nickname" and false edits "realName". The field name is
        // both the typed suffix and the JSON field checked.
        for ((isNickName, field) in listOf(true to "nickname", false to "realName")) {
            val edit = open(EditNicknameActivity::class.java) { putExtra("isNickName", isNickName); putExtra("input", "") }
            type(edit.mDataBind.cetNickName, "小王$field")
            AppDriver.click(edit.window.decorView, "确定")
            AppDriver.await { edit.isFinishing }
            // In both modes the screen finishes with result code 1118.
            assertEquals(1118, shadowOf(edit).resultCode)
            assertEquals("小王$field", user().get(field).asString)
        }
        // an empty name is refused before any request
        val edit = open(EditNicknameActivity::class.java) { putExtra("isNickName", true) }
        // Spaces alone count as an empty name.
        type(edit.mDataBind.cetNickName, "  ")
        AppDriver.click(edit.window.decorView, "确定")
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast())
        // The refusal leaves the screen open.
        assertFalse(edit.isFinishing)
    }

    @Test
    fun profileEditsShowOnPersonalInfoAndTheMineTab() {
        signIn()
        val edit = open(EditNicknameActivity::class.java) { putExtra("isNickName", true); putExtra("input", "") }
        type(edit.mDataBind.cetNickName, "新昵称")
        AppDriver.click(edit.window.decorView, "确定")
        AppDriver.await { edit.isFinishing }
        // Personal information shows the new nickname on its own reload.
        val info = open(PersonalInformationActivity::class.java)
        val b = info.mDataBind
        AppDriver.await { b.tvNickName.text.toString() == "新昵称" }
        // the name the Mine tab fills, whether the shop list (merchant mode hides it) comes first or last
        val mine = openMineTab()
        AppDriver.await { mine.mDataBind.tvUsername.text.toString() == "新昵称" }
        // Opening the Mine tab showed no "记录不存在" toast along the way.
        assertFalse(ShadowToast.showedToast("记录不存在"))
    }

    @Test
    fun personalInfoShowsTheOwnShop() {
        signIn()
        val b = open(PersonalInformationActivity::class.java).mDataBind
        // The signed-in demo user's own shop name appears on personal information.
        AppDriver.await { b.tvShopName.text.toString() == "积分兑换商城" }
    }

    @Test
    fun aNewUserSeesNoShopButTheirOwn() {
        // Registers and signs in a fresh user, then starts the whole app from its main activity.
        registerUser("13712345678")
        signIn("13712345678")
        val main = AppDriver.startApp() as MainActivity
        click(main.mDataBind.llTabMine)
        // A new user's shown name is "用户" followed by the phone's last four digits: 13712345678
        // gives "用户5678".
        AppDriver.await { AppDriver.texts(main.window.decorView).contains("用户5678") }
        // Settles pending work, so shop data arriving late still counts before the check.
        Shopping.settle()
        val texts = AppDriver.texts(main.window.decorView)
        // Neither of the demo shops appears, and the account's shop list is empty.
        assertFalse(texts.toString(), texts.any { it.contains("积分兑换商城") || it.contains("老街小馆") })
        assertTrue(GlobalData.accountData.value!!.shops!!.isEmpty())
    }

    @Test
    fun boundPhoneIsChangedWithBothCodesThenSignedOut() {
        signIn()
        val newPhone = "13700007777"
        val change = open(ChangePhoneActivity::class.java)
        val cb = change.mDataBind
        cb.tvGetCode.performClick()
        // The code sent to the old phone is read back from the server once it exists.
        val oldCode = AppDriver.await { server.lastSmsCode(demoPhone) }
        type(cb.edtCode, oldCode)
        click(cb.btnLogin)
        // Confirming the old phone's code moves on to InputCodeActivity for the new number.
        val input = AppDriver.nextOf(change, InputCodeActivity::class.java)
        val ib = input.mDataBind
        type(ib.edtPhone, newPhone)
        ib.tvGetCode.performClick()
        val newCode = AppDriver.await { server.lastSmsCode(newPhone) }
        type(ib.edtCode, newCode)
        click(ib.btnDetermine)
        // The change ends at the login screen, logged out, with InputCodeActivity's result code
        // 1111.
        AppDriver.nextOf(input, LoginActivity::class.java)
        AppDriver.await { !GlobalData.isLogin() }
        assertEquals(1111, shadowOf(input).resultCode)
        // The user record is now found under the new phone and keeps its nickname.
        val moved = serverGet("ups/api/v1/user/info?phone=$newPhone").getAsJsonObject("data")
        assertEquals("演示用户", moved.get("nickname").asString)
    }

    @Test
    fun anInvalidPhoneGetsNoCode() {
        val login = openLogin()
        val b = login.mDataBind
        click(b.tvSwitchLogin)
        // After switching the login mode, asking for a code with no phone typed is refused.
        b.tvGetCode.performClick()
        AppDriver.idle()
        assertEquals("手机号码输入有误，请重新输入", ShadowToast.getTextOfLatestToast())
        // The server recorded no code for the empty phone.
        assertEquals(null, server.lastSmsCode(""))
    }

    @Test
    fun wechatSignInGoesThroughTheSdkAndItsCallbackActivity() {
        val login = openLogin()
        // The protocol box is ticked, so the WeChat tap goes ahead.
        login.mDataBind.cbChooseProtocol.isChecked = true
        click(login.mDataBind.layoutWechatLogin)
        // WeChat answers through WXEntryActivity, which hands the authorisation code on as notice
        // 20210429; the login screen then starts signing in with it
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // The callback activity finishes as soon as it is set up.
        assertTrue(entry.isFinishing)
        NoticeObserver.getInstance().notifyObservers(20210429, "wx-code")
        // Waits for any shown dialog with "正在登录中", the sign that the login screen acted on the
        // code.
        AppDriver.await {
            org.robolectric.shadows.ShadowDialog.getShownDialogs()
                .any { d -> AppDriver.texts(d.window!!.decorView).any { it.contains("正在登录中") } }
        }
        // Only the start of signing in is checked, and the user is still logged out.
        assertFalse(GlobalData.isLogin())
    }
}
