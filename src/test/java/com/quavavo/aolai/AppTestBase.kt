package com.quavavo.aolai

import android.app.Activity
import android.app.Dialog
import android.widget.EditText
import android.widget.TextView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Request
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import com.google.gson.JsonObject
import com.sz.baseapp.ui.activity.LoginActivity
import com.sz.jiliaolai.uimain.activity.MainActivity
import com.sz.jiliaolai.uimain.fragment.TabMineFragment
import com.google.gson.JsonParser

/** Each test gets the stand-in server, freshly seeded, on the address the app is set to. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
abstract class AppTestBase {
    lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(8686)
    }

    @After
    fun stopServer() {
        // The app's requests still under way finish, and what they hand back to the main thread
        // runs, so that none of it spills into the next test.
        try {
            val calls = rxhttp.wrapper.param.RxHttp.getOkHttpClient().dispatcher
            val end = System.currentTimeMillis() + 3000
            var quiet = 0
            while (quiet < 3 && System.currentTimeMillis() < end) {
                AppDriver.idle()
                quiet = if (calls.runningCallsCount() == 0) quiet + 1 else 0
                Thread.sleep(20)
            }
            AppDriver.closeAll()
        } finally {
            server.stop()
            // The finished test's sockets and pipes close only when collected; collect them, so that
            // a whole run stays under the open-file limit.
            System.gc()
        }
    }

    /** From the start to the login screen, through the login-gated Mine tab. */
    fun openLogin(): LoginActivity {
        val main = AppDriver.startApp() as MainActivity
        main.mDataBind.llTabMine.performClick()
        AppDriver.idle()
        return AppDriver.nextOf(main, LoginActivity::class.java)
    }

    /** The Mine tab of a freshly started app, as its tab button opens it. */
    fun openMineTab(): TabMineFragment {
        val main = AppDriver.startApp() as MainActivity
        click(main.mDataBind.llTabMine)
        return AppDriver.await { main.supportFragmentManager.fragments.firstOrNull { it is TabMineFragment && it.isResumed } as TabMineFragment? }
    }

    /** Signs in as [phone] with [password] on the login screen. */
    fun signIn(phone: String = "13800138000", password: String = "123456") {
        val login = openLogin()
        val b = login.mDataBind
        type(b.etPhone, phone)
        type(b.etPwd, password)
        b.cbChooseProtocol.isChecked = true
        click(b.btnLogin)
        AppDriver.await { login.isFinishing }
    }

    /** Opens [cls] in ContainerActivity with [bundle], as the app's gotoFragment does, answering the hosted fragment. */
    fun <T : androidx.fragment.app.Fragment> openFragment(cls: Class<T>, bundle: android.os.Bundle? = null): T {
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.sz.baseapp.base.ContainerActivity::class.java)
            .putExtra("fragment", cls.canonicalName)
        if (bundle != null) intent.putExtra("bundle", bundle)
        return hosted(AppDriver.start(intent), cls)
    }

    /** The fragment [cls] that [from] opened next in ContainerActivity (other started activities passed over), brought up. */
    fun <T : androidx.fragment.app.Fragment> nextFragment(from: Activity, cls: Class<T>, timeoutMs: Long = 10_000): T {
        val intent = AppDriver.await(timeoutMs) {
            var found: android.content.Intent? = null
            while (found == null) {
                val i = org.robolectric.Shadows.shadowOf(from).nextStartedActivity ?: break
                if (i.getStringExtra("fragment") == cls.canonicalName) found = i
            }
            found
        }
        return hosted(AppDriver.start(intent), cls)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : androidx.fragment.app.Fragment> hosted(activity: Activity, cls: Class<T>): T {
        AppDriver.idle()
        return (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.first { cls.isInstance(it) } as T
    }

    /** Registers [phone] on the stand-in server directly, with the password the app would send for [password]. */
    fun registerUser(phone: String, password: String = "123456") {
        serverPost("base/api/v1/sms/send", """{"phone":"$phone","type":1}""")
        val code = server.lastSmsCode(phone)
        val hashed = com.sz.baseapp.util.MD5.getStringMD5(password)
        serverPost("ups/api/v1/auth/register", """{"phone":"$phone","code":"$code","password":"$hashed"}""")
    }

    /** Asks the stand-in server directly (GET), answering the envelope's data. */
    fun serverGet(path: String): JsonObject {
        val body = OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:8686/$path").build()).execute().use { it.body!!.string() }
        return JsonParser.parseString(body).asJsonObject
    }

    fun serverBytes(path: String): ByteArray =
        OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:8686/$path").build()).execute().use { it.body!!.bytes() }

    /** Posts JSON to the stand-in server directly, answering the whole envelope. */
    fun serverPost(path: String, json: String): JsonObject {
        val body = json.toRequestBody("application/json".toMediaType())
        val text = OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:8686/$path").post(body).build()).execute().use { it.body!!.string() }
        return JsonParser.parseString(text).asJsonObject
    }

    fun type(view: EditText, text: String) {
        view.setText(text)
        AppDriver.idle()
    }

    /** The text of the message shown in the newest dialog. */
    fun latestDialogText(): String {
        val dialog: Dialog = ShadowDialog.getLatestDialog() ?: return ""
        return AppDriver.texts(dialog.window!!.decorView).joinToString("\n")
    }

    /** The strip's titles read dark on its white ground, the selected one in a colour of its own. */
    fun assertTabsReadable(strip: com.flyco.tablayout.SlidingTabLayout) {
        val colors = (0 until strip.tabCount).map { strip.getTitleView(it).currentTextColor }
        val selected = colors[strip.currentTab]
        org.junit.Assert.assertTrue(colors.map { Integer.toHexString(it) }.toString(),
            colors.all { android.graphics.Color.red(it) + android.graphics.Color.green(it) + android.graphics.Color.blue(it) < 600 } && colors.count { it == selected } == 1)
    }

    fun click(view: android.view.View) {
        view.performClick()
        AppDriver.idle()
    }
}
