/*
 * Shows a splash screen that fades in its root view, copies two city lists from assets into shared
 * preferences when they are not yet stored, then hands off to MainActivity. When the fade ends, a
 * stored flag decides whether the permission tip dialog appears first. The dialog reports back
 * through the listener field, whose success path for codes 0 and 100 and whose failure path both
 * initialise the app and open MainActivity. On API 26 only, a translucent or floating window has
 * its requested orientation cleared by reflection before super.onCreate runs.
 */
package com.sz.baseapp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.quavavo.aolai.R
import com.sz.baseapp.App
import com.sz.baseapp.util.AndroidUtil
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.baseapp.util.TopStatusBar
import com.sz.baseapp.view.PermissionTipDialog
import com.sz.jiliaolai.uimain.activity.MainActivity
import com.yanzhenjie.permission.PermissionListener

@SuppressLint("CustomSplashScreen")
class BxSplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The orientation reset runs before super.onCreate because it edits the activity's stored
        // ActivityInfo. It applies only on API 26 (O), and only when the theme is translucent or
        // floating.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation();
        }
        super.onCreate(savedInstanceState)
        TopStatusBar.fullScreen(this)
        TopStatusBar.setStatusBarMode(this, true)
        setContentView(R.layout.activity_splash)
        initView()
        // These layout flags let content draw behind the status bar, and the next line makes that
        // bar transparent.
        window.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.setStatusBarColor(Color.TRANSPARENT);
        val window = window
        val attributes = window.attributes
        // The whole systemUiVisibility attribute is replaced, so the navigation bar is hidden in
        // immersive mode.
        attributes.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
        window.attributes = attributes
    }






    /**
     * Callbacks from PermissionTipDialog. Request codes 0 and 100 take the same path. A success
     * with any other code does nothing and leaves the splash open. A failure still initialises the
     * app and opens MainActivity, after a toast warning that some features will be limited.
     */
    var listener: PermissionListener = object : PermissionListener {
        override fun onSucceed(requestCode: Int, grantPermissions: List<String>) {

            // 申请了相应权限
            if (requestCode == 0) {
                App.initAll()// 初始化
                val intent = Intent(this@BxSplashActivity, MainActivity::class.java)
                startActivity(intent)
                finish()
            }
            if (requestCode == 100) {
                App.initAll()// 初始化
                val intent = Intent(this@BxSplashActivity, MainActivity::class.java)
                startActivity(intent)
                finish()
            }
        }

        override fun onFailed(requestCode: Int, deniedPermissions: List<String>) {
            Toast.makeText(this@BxSplashActivity, "未同意授权，将导致部分功能使用受限", Toast.LENGTH_SHORT).show()
            App.initAll() // 初始化

            val intent = Intent(this@BxSplashActivity, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Each list is written only when its stored string is empty or missing, so later launches keep
     * the cached copy. Changing the key strings makes the next launch copy from assets again.
     */
    protected fun initView() {
        // 加载城市列表
        if (TextUtils.isEmpty(SharedPreferencesUtils.getSp("new_area_city_list0.0.4", "") as String?)) {
            val code = AndroidUtil.getFromAssets("city.txt")
            SharedPreferencesUtils.saveSp("new_area_city_list0.0.4", code)
        }
        // 加载选择的城市列表
        if (TextUtils.isEmpty(SharedPreferencesUtils.getSp("select_area_city_list0.0.4", "") as String?)) {
            val area = AndroidUtil.getFromAssets("city/AreaCachePath.json")
            SharedPreferencesUtils.saveSp("select_area_city_list0.0.4", area)
        }
        val alphaAnimation = AlphaAnimation(0.1f, 1.0f)
        alphaAnimation.duration = 1000
        val viewById = findViewById<View>(R.id.splash_root)
        viewById.startAnimation(alphaAnimation)
        // The dialog or the hand-off happens only after the one-second fade, from 0.1 to full
        // alpha, ends.
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                showTipDlg()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * The preference defaults to true, so the dialog shows until false is stored. With false, this
     * path opens MainActivity without calling App.initAll.
     */
    private fun showTipDlg() {
        val sp = SharedPreferencesUtils.getSp("sp_key_baixu_permission", true)
        if (sp as Boolean) {
            val dialog = PermissionTipDialog(this, R.style.StyleDialog, listener)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            val window = dialog.window!!
            window.setGravity(Gravity.CENTER)
            dialog.show()
            // The layout is set after show() so the dialog window fills the screen.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    /**
     * Reads the internal Window styleable array and calls ActivityInfo.isTranslucentOrFloating on
     * this theme's attributes by reflection. Any exception is printed and the result stays false.
     */
    private fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        try {
            val styleableRes = Class.forName("com.android.internal.R\$styleable")
                .getField("Window")[null] as IntArray
            val ta = obtainStyledAttributes(styleableRes)
            val m = ActivityInfo::class.java.getMethod("isTranslucentOrFloating", TypedArray::class.java)
            m.isAccessible = true
            isTranslucentOrFloating = m.invoke(null, ta) as Boolean
            ta.recycle()
            m.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isTranslucentOrFloating
    }

    /**
     * Sets the private mActivityInfo.screenOrientation to UNSPECIFIED by reflection. It returns
     * true on success and false after printing any exception, and onCreate ignores the result.
     */
    private fun fixOrientation(): Boolean {
        try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val o = field.get(this)
            (o as ActivityInfo).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

}
