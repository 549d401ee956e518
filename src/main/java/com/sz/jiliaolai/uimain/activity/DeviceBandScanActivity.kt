/*
 * Scans a code with the camera and binds the scanned device to the signed-in account. initView
 * builds a ScanManager around the preview, crop and scan-line views, and onResume and onPause
 * forward to it so the camera follows the activity's lifecycle. A decoded code reaches scanResult,
 * which checks for the expected link, extracts the device serial, fills the view model's shared
 * data object and calls addModel. onRequestSuccess then observes getAddData; once a non-null
 * device arrives it reports success and opens the bound-device list, while onRequestError closes
 * the screen.
 */
package com.sz.jiliaolai.uimain.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer

import com.google.zxing.Result
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.ActivityAdvScanCardBinding
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.sz.baseapp.base.BaseCommonActivity
import com.sz.baseapp.util.AndroidUtil
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.zxing.ScanListener
import com.sz.baseapp.zxing.ScanManager
import com.sz.jiliaolai.uimain.fragment.kxjy.DeviceBandListFragment
import com.sz.jiliaolai.uimain.viewmodel.model.device.DeviceObjectVM

class DeviceBandScanActivity : BaseCommonActivity<DeviceObjectVM, ActivityAdvScanCardBinding>(), ScanListener,View.OnClickListener {

    var scanPreview: SurfaceView? = null
    var scanContainer: View? = null
    var scanCropView: View? = null
    var scanLine: ImageView? = null
    /**
     * Read from the "ScanMode" intent extra in initView and passed to ScanManager; it holds -1
     * only until then.
     */
    private var scanMode = -1
    var scanManager //扫描管理器
            : ScanManager? = null
    var qrcode_g_gallery: TextView? = null
    var iv_light: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    /**
     * 设置全屏
     */
    private fun fullScreen(activity: Activity, darkStatusBarText: Boolean) {
        val window = activity.window
        val decorView = window.decorView
        decorView.systemUiVisibility = if (darkStatusBarText) View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Observes getAddData with this activity as lifecycle owner; a null value is ignored, so only
     * a returned device shows the success message and navigates away.
     */
    override fun onRequestSuccess() {
        (mViewModel as DeviceObjectVM).getAddData()
            .observe(this,
                Observer { device ->
                    if (null != device) {
                        showMsg("绑定成功")
                        gotoBandList()
                    }
                })
    }

    /**
     * After the base class handles the failure, the scanner closes instead of offering a retry
     * here.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        finish()
    }



    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        mToolbar.hideToolBar()
        mToolbar.hideBottomLine()

        fullScreen(this, true)
        // Defaults to 768 when the launching intent gives no mode; only 512 swaps in the QR title
        // and hint strings.
        scanMode = intent.getIntExtra("ScanMode", 768)
        if (scanMode == 512) {
            mDataBind.commonTitleTVCenter.setText(R.string.scan_qrcode_title)
            mDataBind.scanHint.setText(R.string.scan_qrcode_hint)
        }
        // These views must be found before ScanManager is built at the end of this method, because
        // it receives them directly.
        scanPreview = findViewById<View>(R.id.capture_preview) as SurfaceView
        scanContainer = findViewById(R.id.capture_container)
        scanCropView = findViewById(R.id.capture_crop_view)

        qrcode_g_gallery=findViewById<TextView>(R.id.qrcode_g_gallery)
        qrcode_g_gallery!!.setOnClickListener(this)

        scanLine = findViewById(R.id.capture_scan_line)



        iv_light=findViewById<TextView>(R.id.iv_light)
        iv_light!!.setText("我的设备")
        iv_light!!.setVisibility(View.VISIBLE)
        // Clicks go to onClick, which toggles the flashlight through scanManager.
        iv_light!!.setOnClickListener(this)


        mDataBind.authorizeReturn.setOnClickListener(this)

        // Built last so it gets the mode read above; onResume and onPause call it with !!, so
        // initView has to run first.
        scanManager = ScanManager(this, scanPreview, scanContainer, scanCropView, scanLine, scanMode, this)

        val params = mDataBind.titleBar.getLayoutParams() as RelativeLayout.LayoutParams
        // Pushes the title bar down by the status bar height, because fullScreen lets content draw
        // beneath the status bar.
        params.setMargins(0,AndroidUtil.getStatusBarHeight(this),0,0)
        mDataBind.titleBar.setLayoutParams(params)
        mDataBind.tvScanTitle.setText("扫一扫")
    }

    override fun onResume() {
        super.onResume()
        scanManager!!.onResume()
        mDataBind.scanImage.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        scanManager!!.onPause()
    }


    override fun scanResult(rawResult: Result, bundle: Bundle?) {
        val result = rawResult.text
        // Only codes containing the expected detail-page link are accepted; anything else shows
        // the wrong-code message and sends no request.
        if (result.contains("https://wap.shop.example/#/packageB/pages/powerBank/detail")) {
            val snIndex = result.indexOf("deviceSn=")
            if (snIndex < 0) {
                showMsg("请扫描正确的二维码")
                return
            }
            // Everything after "deviceSn=" becomes the serial, so a code ending in
            // "?deviceSn=AB12" gives "AB12".
            val deviceSn = result.substring(snIndex + "deviceSn=".length)
            // Fills the shared request object in place and addModel is passed that same object;
            // objectId needs account data already loaded, or the !! throws.
            mViewModel.getMData().objectType=11
            mViewModel.getMData().type = 8
            mViewModel.getMData().deviceCode=deviceSn
            mViewModel.getMData().objectId = GlobalData.getAccountData().value!!.id
            (mViewModel as DeviceObjectVM).addModel((mViewModel as DeviceObjectVM).getMData())
        } else {
            showMsg("请扫描正确的二维码")
        }

    }

    override fun scanError(e: Exception) {
        Toast.makeText(this, e.message, Toast.LENGTH_LONG).show()
        val message = e.message
        // Only messages starting with 相机 hide the preview; any other error just shows the toast.
        if (message != null && message.startsWith("相机")) {
            scanPreview!!.visibility = View.INVISIBLE
        }
    }

    /**
     * Back closes the screen, the light button toggles the flashlight, and the gallery button
     * opens the bound-device list.
     */
    override fun onClick(v: View) {
        when (v.id){
            R.id.authorize_return ->{finish()}
            R.id.iv_light -> { //开关闪光灯

                scanManager!!.switchLight()

            }
            R.id.qrcode_g_gallery -> { //我的设备
                gotoBandList()
            }

        }
    }

    /**
     * Opens the list fragment and finishes this activity, so pressing back does not return to the
     * scanner.
     */
    fun gotoBandList(){
        gotoFragment(DeviceBandListFragment::class.java)
        finish()
    }
}
