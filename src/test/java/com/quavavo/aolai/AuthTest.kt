/*
 * Each test drives the login screen and the screens it opens through AppDriver and AppTestBase
 * helpers, against the stub server that AppTestBase starts fresh for every test. SMS codes are
 * read from the server with lastSmsCode, not from the screen. Outcomes are checked in GlobalData's
 * account state or by asking the server directly. Taps that start network work are followed by
 * await, because replies come back on real background threads.
 */
package com.quavavo.aolai

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.sz.baseapp.ui.activity.LoginActivity
import com.sz.baseapp.ui.activity.RegisterPwdActivity
import com.sz.baseapp.ui.activity.VerificationPhoneActivity
import com.sz.baseapp.ui.activity.WebviewActivity
import com.sz.baseapp.util.MD5
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Sign-in, registration and password retrieval against the stand-in server. */
class AuthTest : AppTestBase() {
    /**
     * passwordLoginSignsIn expects this number with "123456" to sign in, so the server must
     * already hold that account when each test starts.
     */
    private val demoPhone = "13800138000"

    /**
     * This only shortens the binding access for LoginActivity.
     */
    private val LoginActivity.b get() = mDataBind

    /**
     * This matches the first TextView under the window whose text equals [text] exactly, and
     * throws AssertionError if there is none.
     */
    private fun clickText(activity: Activity, text: String) = AppDriver.click(activity.window.decorView, text)

    /** Taps "get code" and answers the code the server sent to [phone]. */
    private fun requestCode(button: TextView, phone: String): String {
        // The tap is not idled here. The await below idles the main looper on every pass until the
        // server has recorded a code for [phone], and gives up after 10 s.
        button.performClick()
        return AppDriver.await { server.lastSmsCode(phone) }
    }

    @Test
    fun passwordLoginSignsIn() {
        val login = openLogin()
        // a space typed after a digit is dropped and the cursor stays in the text
        login.b.etPhone.setText("1")
        login.b.etPhone.text.insert(1, " ")
        assertEquals("1", login.b.etPhone.text.toString())
        type(login.b.etPhone, demoPhone)
        type(login.b.etPwd, "123456")
        // This is checked before the agreement box is ticked, so enabling depends only on the two
        // fields.
        assertTrue(login.b.btnLogin.isEnabled)
        login.b.cbChooseProtocol.isChecked = true
        click(login.b.btnLogin)
        // Once login succeeds the activity finishes itself, so isFinishing marks completion.
        AppDriver.await { login.isFinishing }
        val account = GlobalData.accountData.value!!
        assertEquals(demoPhone, account.phone)
        assertTrue(account.auth!!.accessToken.isNotEmpty())
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val login = openLogin()
        type(login.b.etPhone, demoPhone)
        type(login.b.etPwd, "654321")
        login.b.cbChooseProtocol.isChecked = true
        click(login.b.btnLogin)
        // The reply arrives asynchronously, so this waits until the newest dialog shows the
        // server's message.
        AppDriver.await { latestDialogText().contains("账号或密码错误") }
        assertFalse(GlobalData.isLogin())
    }

    @Test
    fun loginWaitsForTheAgreementTick() {
        val login = openLogin()
        type(login.b.etPhone, demoPhone)
        type(login.b.etPwd, "123456")
        click(login.b.btnLogin)
        // The refusal dialog appears at once on the tap, without any await.
        assertTrue(latestDialogText().isNotEmpty())
        // The pause lets any stray request finish, but the user must still be signed out and the
        // box must still be unticked.
        Thread.sleep(300)
        AppDriver.idle()
        assertFalse(GlobalData.isLogin())
        assertFalse(login.b.cbChooseProtocol.isChecked)
    }

    @Test
    fun smsCodeLoginSignsInAndTheCodeWorksOnce() {
        val login = openLogin()
        click(login.b.tvSwitchLogin)
        type(login.b.etPhone, demoPhone)
        val code = requestCode(login.b.tvGetCode, demoPhone)
        // This is a code that is sure to be wrong. If the real code is "000000", "111111" is sent
        // instead.
        type(login.b.edtCode, "000000".takeIf { it != code } ?: "111111")
        login.b.cbChooseProtocol.isChecked = true
        click(login.b.btnLogin)
        AppDriver.await { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        type(login.b.edtCode, code)
        click(login.b.btnLogin)
        AppDriver.await { login.isFinishing }
        assertEquals(demoPhone, GlobalData.accountData.value!!.phone)
        // the same code is refused the second time
        GlobalData.logoutAccount()
        val again = openLogin()
        click(again.b.tvSwitchLogin)
        type(again.b.etPhone, demoPhone)
        type(again.b.edtCode, code)
        again.b.cbChooseProtocol.isChecked = true
        // The reset stops the earlier toast with the same text from satisfying the await below.
        ShadowToast.reset()
        click(again.b.btnLogin)
        AppDriver.await { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(GlobalData.isLogin())
    }

    @Test
    fun registerWithSmsCodeAndInviteCodeThenSetPasswordSignsIn() {
        val phone = "13900001111"
        val login = openLogin()
        click(login.b.tvRegister)
        type(login.b.etPhone, phone)
        val code = requestCode(login.b.tvGetCode, phone)
        type(login.b.edtCode, code)
        login.b.cbChooseProtocol.isChecked = true
        click(login.b.btnLogin)
        val pwd = AppDriver.nextOf(login, RegisterPwdActivity::class.java)
        val b = pwd.mDataBind
        type(b.etPwd, "654321")
        type(b.etConfirmPwd, "654321")
        // The invite code field is found by its hint text.
        type(AppDriver.find(b.root) { it is EditText && it.hint == "邀请码（选填）" } as EditText, "INV001")
        click(b.btnLogin)
        AppDriver.await { pwd.isFinishing }
        assertEquals(phone, GlobalData.accountData.value!!.phone)
        val user = serverGet("ups/api/v1/user/info?phone=$phone").getAsJsonObject("data")
        assertEquals("INV001", user.get("inviteCode").asString)
        // the new password signs in
        val check = serverPost("ups/api/v1/auth/login", """{"type":10,"username":"$phone","code":"${MD5.getStringMD5("654321")}"}""")
        assertEquals(200, check.get("code").asInt)
    }

    @Test
    fun forgottenPasswordIsResetThroughSmsAndSignsIn() {
        val login = openLogin()
        clickText(login, "忘记密码")
        val verify = AppDriver.nextOf(login, VerificationPhoneActivity::class.java)
        val vb = verify.mDataBind
        type(vb.edtPhone, demoPhone)
        val code = requestCode(vb.tvGetCode, demoPhone)
        type(vb.edtCode, code)
        click(vb.btnLogin)
        val pwd = AppDriver.nextOf(verify, RegisterPwdActivity::class.java)
        val b = pwd.mDataBind
        type(b.etPwd, "abcdef")
        type(b.etConfirmPwd, "abcdef")
        click(b.btnLogin)
        AppDriver.await { pwd.isFinishing }
        assertEquals(demoPhone, GlobalData.accountData.value!!.phone)
        val check = serverPost("ups/api/v1/auth/login", """{"type":10,"username":"$demoPhone","code":"${MD5.getStringMD5("abcdef")}"}""")
        assertEquals(200, check.get("code").asInt)
    }

    @Test
    fun agreementAndPrivacyLinksOpenTheWebPage() {
        val login = openLogin()
        // Both links start activities from the same login screen. Each nextOf call takes the next
        // matching intent, so the pages are checked in order.
        for ((link, title) in listOf("《用户服务协议》" to "用户服务协议", "《隐私政策》" to "隐私政策")) {
            clickText(login, link)
            val web = AppDriver.nextOf(login, WebviewActivity::class.java)
            assertEquals(title, web.intent.getStringExtra("web_title"))
            assertNotNull(web.intent.getStringExtra("web_url"))
        }
    }
}
