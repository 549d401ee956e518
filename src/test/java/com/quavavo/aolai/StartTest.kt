/*
 * Drives the app with AppDriver from its launcher, through the splash and the privacy tip, into
 * MainActivity, then checks what each path leaves behind. That covers the consent flag in shared
 * preferences, the five pager tabs in order, and the login gate on two tabs. The last two tests
 * cover ContainerActivity. The intent the main screen fires is read back from the shadow and
 * started by hand, and the single fragment it hosts is inspected. RecordingFragment is the hosted
 * probe that shows whether activity results reach the fragment.
 */
package com.quavavo.aolai

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.sz.baseapp.base.ContainerActivity
import com.sz.baseapp.ui.activity.LoginActivity
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.jiliaolai.uimain.MainAdapter
import com.sz.jiliaolai.uimain.activity.MainActivity
import com.sz.jiliaolai.uimain.fragment.NewHomeFragment
import com.sz.jiliaolai.uimain.fragment.OnlineOutletFragment
import com.sz.jiliaolai.uimain.fragment.TabLocalFragment
import com.sz.jiliaolai.uimain.fragment.TabMineFragment
import com.sz.jiliaolai.uimain.fragment.TabScoreShoppingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The program's start: launcher, splash, privacy tip, main screen and its tabs, the fragment host. */
class StartTest : AppTestBase() {

    @Test
    fun launcherThroughSplashAndTipReachesMainWithFiveTabs() {
        val main = AppDriver.startApp(accept = true) as MainActivity
        // Accepting the tip stores false under this key. The default of true passed here is what
        // the refusal test reads back when nothing was stored.
        assertEquals(false, SharedPreferencesUtils.getSp("sp_key_baixu_permission", true))
        val adapter = main.mDataBind.mainViewPager.adapter as MainAdapter
        assertEquals(5, adapter.itemCount)
        // createFragment is called directly for positions 0 to 4, so the list below fixes the
        // pager's tab order and not only the set of tabs.
        val tabs = (0 until 5).map { adapter.createFragment(it).javaClass }
        assertEquals(
            listOf(NewHomeFragment::class.java, OnlineOutletFragment::class.java, TabScoreShoppingFragment::class.java,
                TabLocalFragment::class.java, TabMineFragment::class.java), tabs
        )
        // the home tab shows and loads its adverts from the server
        AppDriver.await { main.supportFragmentManager.fragments.any { it is NewHomeFragment && it.isResumed } }
    }

    @Test
    fun refusingTheTipOpensMainWithoutStoringConsent() {
        val main = AppDriver.startApp(accept = false)
        assertTrue(main is MainActivity)
        // Refusing still lands on MainActivity; the latest toast is the only visible sign of the
        // refusal.
        assertEquals("未同意授权，将导致部分功能使用受限", ShadowToast.getTextOfLatestToast())
        assertEquals(true, SharedPreferencesUtils.getSp("sp_key_baixu_permission", true))
    }

    @Test
    fun loginGatedTabsOpenLoginWhenLoggedOut() {
        val main = AppDriver.startApp() as MainActivity
        val binding = main.mDataBind
        // Each gated tab, tapped while logged out, must open LoginActivity and leave the pager on
        // position 0.
        for (tab in listOf(binding.llTabMine, binding.llTabPoints)) {
            tab.performClick()
            AppDriver.idle()
            AppDriver.nextOf(main, LoginActivity::class.java)
            assertEquals(0, binding.mainViewPager.currentItem)
        }
    }

    @Test
    fun containerActivityHostsAFragmentByClassNameWithItsBundle() {
        val main = AppDriver.startApp()
        ContainerActivity.gotoFragment(main, TabLocalFragment::class.java, Bundle().apply { putString("k", "v") })
        // gotoFragment only fires the intent, so it is taken from the shadow before anything is
        // started.
        val intent: Intent = shadowOf(main).nextStartedActivity
        assertEquals(TabLocalFragment::class.java.canonicalName, intent.getStringExtra("fragment"))
        // Starting the captured intent by hand is what makes ContainerActivity build the fragment
        // named in its "fragment" extra, with the "k" argument intact.
        val host = AppDriver.start(intent) as ContainerActivity
        val hosted: Fragment = host.supportFragmentManager.fragments.single()
        assertTrue(hosted is TabLocalFragment)
        assertEquals("v", hosted.requireArguments().getString("k"))
    }

    @Test
    fun containerActivityHandsActivityResultsToItsFragment() {
        val main = AppDriver.startApp()
        ContainerActivity.gotoFragment(main, RecordingFragment::class.java)
        val host = AppDriver.nextOf(main, ContainerActivity::class.java)
        // Request code 7 is a marker. The asserts below check that the host hands the same code
        // and the "r" extra on to its single fragment.
        host.startActivityForResult(Intent(host, LoginActivity::class.java), 7)
        val request = shadowOf(host).nextStartedActivityForResult
        shadowOf(host).receiveResult(request.intent, android.app.Activity.RESULT_OK, Intent().putExtra("r", "ok"))
        val fragment = host.supportFragmentManager.fragments.single() as RecordingFragment
        assertEquals(7, fragment.requestCode)
        assertEquals("ok", fragment.data?.getStringExtra("r"))
    }
}

/** A hosted fragment that records the activity result it is handed. */
class RecordingFragment : Fragment() {
    /**
     * -1 and null mean no result has been handed over yet.
     */
    var requestCode = -1
    var data: Intent? = null

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        this.requestCode = requestCode
        this.data = data
    }
}
