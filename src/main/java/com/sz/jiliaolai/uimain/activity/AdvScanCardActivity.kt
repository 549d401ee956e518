/*
 * Runs a full-screen camera scanner and sends each decoded text to a verification, payment,
 * device-install or vendor-login screen, picked by the marker the text contains. initView builds
 * the ScanManager over the preview, crop and scan-line views, then asks ShopVM for the shops owned
 * by the current account. The shop-list observer in onRequestSuccess sets isShop and shopId from
 * the first record, and scanResult needs both for card checks and device logins. onResume and
 * onPause pass the lifecycle to the ScanManager with !!, so initView must have set it before they
 * run.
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

import com.google.zxing.Result
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.ActivityAdvScanCardBinding
import com.sz.baseapp.base.BaseCommonActivity
import com.sz.baseapp.util.AndroidUtil
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.zxing.ScanListener
import com.sz.baseapp.zxing.ScanManager
import com.sz.jiliaolai.uimain.fragment.adv.AdvVerifyCardFragment
import com.sz.jiliaolai.uimain.fragment.card.VendorLoginFragment
import com.sz.jiliaolai.uimain.fragment.card.VerifyCardRecordFragment
import com.sz.jiliaolai.uimain.fragment.washcar.CheckPayFragment
import com.sz.jiliaolai.uimain.viewmodel.ShopVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop
import com.sz.jiliaolai.uiwisdom.fragment.my.DeviceInstallFragment

class AdvScanCardActivity : BaseCommonActivity<ShopVM, ActivityAdvScanCardBinding>(),
    ScanListener, View.OnClickListener {
    /**
     * Built in initView. onResume, onPause and the light toggle dereference it with !!, so they
     * throw if initView has not run.
     */
    var scanManager: ScanManager? = null

    // 相册请求码
    val PHOTOREQUESTCODE = 1111
    /**
     * Id of the first owned shop. It stays null when the list is empty, so scanResult reads it
     * only when isShop is true.
     */
    var shopId: Long? = null
    /**
     * Keeps the session text from a login scan so the scan-ok observer can pass it on once the
     * request returns.
     */
    var sessionId: String = ""
    /**
     * True only after the shop list came back non-empty. It gates both card checks and
     * device-login scans.
     */
    var isShop = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Lets the layout draw under a transparent status bar. With blackStatusBarText true, which is
     * the default, the status-bar icons and text turn dark.
     */
    private fun fullScreen(activity: Activity, blackStatusBarText: Boolean = true) {
        val window = activity.window
        val decorView = window.decorView
        decorView.systemUiVisibility =
            if (blackStatusBarText)
                (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR // 设置状态栏中字体为黑色
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            else
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // 设置透明状态栏
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Read from the ScanMode extra in initView and handed to ScanManager.
     */
    private var scanMode = 0
    var scanPreview: SurfaceView? = null
    var scanContainer: View? = null
    var scanCropView: View? = null
    var scanLine: ImageView? = null

    override fun onRequestSuccess() {
        // Each emission of the shop list sets the merchant state again. For example, a list with
        // two records takes records[0].id and shows the record shortcut, while an empty or null
        // list hides it and clears isShop.
        mViewModel.getListData().observe(this, { mList ->
            if (mList.records != null && mList.records.size > 0) {
                mDataBind.qrcodeGGallery.visibility = View.VISIBLE
                shopId = mList.records[0].id
                isShop = true
                mDataBind.qrcodeGGallery.setOnClickListener(this)
            } else {
                mDataBind.qrcodeGGallery.visibility = View.GONE
                isShop = false
            }
        })

        // Fires after scanOk succeeds. The emitted data is unused: the stored sessionId goes to
        // the vendor login screen and the scanner closes.
        mViewModel.getScanOkData().observe(this, { mData ->
            val bundle = Bundle()
            bundle.putString("sessionId", sessionId)
            gotoFragment(VendorLoginFragment::class.java, bundle)
            finish()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        mToolbar.hideToolBar()
        mToolbar.hideBottomLine()
        fullScreen(this)
        // 默认模式为 768，512 时显示二维码扫描文案
        scanMode = intent.getIntExtra("ScanMode", 768)
        if (scanMode == 512) {
            mDataBind.commonTitleTVCenter.setText(R.string.scan_qrcode_title)
            mDataBind.scanHint.setText(R.string.scan_qrcode_hint)
        }
        scanPreview = findViewById<View>(R.id.capture_preview) as SurfaceView
        scanContainer = findViewById(R.id.capture_container)
        scanCropView = findViewById(R.id.capture_crop_view)
        scanLine = findViewById<View>(R.id.capture_scan_line) as ImageView
        // This click listener is also set again in the shop-list observer. Both point to this
        // activity, so the second call only replaces it.
        qrcode_g_gallery = findViewById<View>(R.id.qrcode_g_gallery) as TextView
        qrcode_g_gallery!!.setOnClickListener(this)

        iv_light = findViewById<View>(R.id.iv_light) as TextView
        iv_light!!.setOnClickListener(this)
        mDataBind.authorizeReturn.setOnClickListener(this)

        // Passing this activity as the listener makes ScanManager report decoded text to
        // scanResult and failures to scanError.
        scanManager = ScanManager(
            this,
            scanPreview,
            scanContainer,
            scanCropView,
            scanLine,
            scanMode,
            this
        )

        // fullScreen lets the layout run beneath the status bar, so the title bar is pushed down
        // by the status-bar height to stay visible.
        val lp = mDataBind.titleBar.layoutParams as RelativeLayout.LayoutParams
        lp.setMargins(
            0,
            AndroidUtil.getStatusBarHeight(this),
            0,
            0
        )

        mDataBind.titleBar.layoutParams = lp
        mDataBind.tvScanTitle.text = "扫一扫"
        // The account id is forced with !!, so this throws when GlobalData holds no account.
        mViewModel.getModelList(
            Shop(
                ownerUserId = GlobalData.getAccountData().value?.id!!,
                status = 3
            ),
            true
        )
    }

    override fun onResume() {
        super.onResume()
        scanManager!!.onResume()
        // Hides scanImage every time the screen comes back to the front.
        mDataBind.scanImage.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        scanManager!!.onPause()
    }

    /**
     * Checks run in order and the first marker found wins. The value is everything after the first
     * occurrence of the marker. Each offset is its marker's length: "a?cardId=42" gives "42"; a
     * card id ends at the next "&" ("a?cardId=42&overtime=0" gives "42").
     */
    override fun scanResult(rawResult: Result, bundle: Bundle?) {
        val text = rawResult.text
        if (text.contains("cardId=")) { //商户验券码
            // Both branches close the scanner, so a non-merchant sees the message and then leaves
            // this screen.
            if (isShop) {
                val cardId = text.substring(text.indexOf("cardId=") + 7).substringBefore("&")
                val b = Bundle()
                b.putString("cardId", cardId)
                b.putLong("shopId", shopId!!)
                gotoFragment(
                    AdvVerifyCardFragment::class.java,
                    b
                )
            } else {
                showMsg("您还不是商户，无法验券。")
            }
            finish()
        } else if (text.contains("deviceId=")) { //扫描洗车机
            // The device id runs to the end of the text, so anything after the marker, including
            // further parameters, becomes part of it.
            val deviceId = text.substring(text.indexOf("deviceId=") + 9)
            val bundle = Bundle()
            bundle.putString("deviceId", deviceId)
            gotoFragment(
                CheckPayFragment::class.java, bundle
            )
            finish()
        } else if (text.contains("deviceCode=")) { //扫描设备码
            val deviceCode = text.substring(text.indexOf("deviceCode=") + 11)
            val bundle = Bundle()
            bundle.putString("deviceCode", deviceCode)
            gotoFragment(
                DeviceInstallFragment::class.java, bundle
            )
            finish()
        } else if (text.contains("groupId=")) {
            // 不做处理
        } else if (text.contains("\$LGP\$")) { //扫码设备登录
            // Unlike the other routes, a merchant's login scan keeps the scanner open until the
            // scan-ok observer finishes it. A non-merchant is closed at once.
            if (isShop) {
                sessionId = text.substring(text.indexOf("\$LGP\$") + 5)
                mViewModel.scanOk(sessionId)
            } else {
                showMsg("您还不是商户，无法登录扫码设备。")
                finish()
            }
        } else if (text.contains("ShopPayOffline?shopId=")) { //离线收银码
            // This local value hides the shopId property. The id ends at the next "&", and a
            // non-numeric id is ignored.
            val shopId = text.substring(text.indexOf("ShopPayOffline?shopId=") + 22).substringBefore("&")
            // Requests this shop with its money-rule details. No screen change or finish happens
            // in this branch, so the scanner stays open.
            mViewModel.getModelInfo(
                Shop(
                    moneyRuleDetailList = true,
                    id = shopId.toLongOrNull() ?: return,
                    include = "moneyRuleDetails"
                )
            )
        }
    }

    /**
     * Every error's message is shown as a toast. Only messages starting with 相机 also hide the
     * preview surface, and all other errors leave it visible.
     */
    override fun scanError(e: Exception) {
        Toast.makeText(this, e.message, Toast.LENGTH_LONG).show()
        if (e.message != null && e.message!!.startsWith("相机")) {
            scanPreview!!.visibility = View.INVISIBLE
        }
    }

    /**
     * The record shortcut opens its screen without finishing the scanner, while the back button
     * closes it.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.authorize_return -> finish()
            R.id.qrcode_g_gallery ->
                gotoFragment(VerifyCardRecordFragment::class.java)
            R.id.iv_light -> scanManager!!.switchLight()
        }
    }

    /**
     * Both views are assigned in initView and used there with !!.
     */
    var qrcode_g_gallery: TextView? = null
    var iv_light: TextView? = null
}
