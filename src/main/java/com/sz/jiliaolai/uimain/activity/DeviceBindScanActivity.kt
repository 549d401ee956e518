/*
 * Scans a code with the camera and hands the raw text back to the caller instead of acting on it.
 * initView finds the preview, crop and scan-line views and creates a ScanManager with the mode
 * taken from the intent; onResume and onPause forward to it. The first decoded result is put under
 * EXTRA_SCAN_RESULT with RESULT_OK and the activity finishes, so callers start it for a result and
 * read that extra. Leaving by the back button sets no result, so the caller sees the default
 * canceled result.
 */
package com.sz.jiliaolai.uimain.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.google.zxing.Result
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.ActivityAdvScanCardBinding
import com.dramevex.library.common.base.BaseViewModel
import com.sz.baseapp.base.BaseCommonActivity
import com.sz.baseapp.util.AndroidUtil
import com.sz.baseapp.zxing.ScanListener
import com.sz.baseapp.zxing.ScanManager

/**
 * 扫码绑定设备的 Activity
 */
class DeviceBindScanActivity : BaseCommonActivity<BaseViewModel, ActivityAdvScanCardBinding>(), ScanListener, View.OnClickListener {

    companion object {
        /**
         * Intent extra key under which scanResult returns the decoded text to the caller.
         */
        const val EXTRA_SCAN_RESULT = "scan_result"
    }

    private var scanPreview: SurfaceView? = null
    private var scanContainer: View? = null
    private var scanCropView: View? = null
    private var scanLine: ImageView? = null
    /**
     * Set from the "ScanMode" extra with a default of 768; only 512 changes the title and hint
     * text.
     */
    private var scanMode = -1
    private var scanManager: ScanManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Lets content draw under a transparent status bar and asks for dark status-bar icons when
     * darkStatusBarText is true.
     */
    private fun fullScreen(activity: Activity, darkStatusBarText: Boolean) {
        val window = activity.window
        val decorView = window.decorView
        decorView.systemUiVisibility = if (darkStatusBarText) {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * This screen makes no request, so there is nothing to handle on success.
     */
    override fun onRequestSuccess() {}

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        mToolbar.hideToolBar()
        mToolbar.hideBottomLine()

        fullScreen(this, true)

        scanMode = intent.getIntExtra("ScanMode", 768)
        if (scanMode == 512) {
            mDataBind.commonTitleTVCenter.setText(R.string.scan_qrcode_title)
            mDataBind.scanHint.setText(R.string.scan_qrcode_hint)
        }

        scanPreview = findViewById(R.id.capture_preview)
        scanContainer = findViewById(R.id.capture_container)
        scanCropView = findViewById(R.id.capture_crop_view)
        scanLine = findViewById(R.id.capture_scan_line)

        // 只保留开灯功能，移除相册和我的设备按钮
        findViewById<TextView>(R.id.iv_light).apply {
            // Inside apply, this refers to the TextView, so the activity has to be named
            // explicitly as the listener.
            setOnClickListener(this@DeviceBindScanActivity)
        }

        // 隐藏不需要的按钮
        findViewById<TextView>(R.id.qrcode_g_gallery).visibility = View.GONE

        mDataBind.authorizeReturn.setOnClickListener(this)

        // Receives the views found above; the ?. calls in onResume and onPause do nothing if it
        // was never built.
        scanManager = ScanManager(this, scanPreview, scanContainer, scanCropView, scanLine, scanMode, this)

        val params = mDataBind.titleBar.layoutParams as RelativeLayout.LayoutParams
        // Offsets the title bar by the status bar height, because fullScreen lets content draw
        // beneath the status bar.
        params.setMargins(0, AndroidUtil.getStatusBarHeight(this), 0, 0)
        mDataBind.titleBar.layoutParams = params
        mDataBind.tvScanTitle.setText("扫一扫")
    }

    override fun onResume() {
        super.onResume()
        scanManager?.onResume()
        mDataBind.scanImage.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        scanManager?.onPause()
    }

    override fun scanResult(rawResult: Result, bundle: Bundle?) {
        val result = rawResult.text
        
        // 将扫描结果返回给上一个 Activity
        val resultIntent = Intent().apply {
            putExtra(EXTRA_SCAN_RESULT, result)
        }
        // Any decoded text is returned unchecked; interpreting it is left to the activity that
        // receives the result.
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun scanError(e: Exception) {
        Toast.makeText(this, e.message, Toast.LENGTH_LONG).show()
        val message = e.message
        // Only messages starting with 相机 hide the preview; other errors just show the toast.
        if (message != null && message.startsWith("相机")) {
            scanPreview?.visibility = View.INVISIBLE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The gallery button is hidden and has no case here, so only back and the light toggle
            // respond.
            R.id.authorize_return -> finish()
            R.id.iv_light -> scanManager?.switchLight()
        }
    }
}
