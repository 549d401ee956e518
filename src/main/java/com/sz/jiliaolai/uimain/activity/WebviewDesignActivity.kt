/*
 * Hosts a web-based design editor in an AgentWeb view and turns the page's content, plus a
 * screenshot of the WebView, into a Design. The design is then saved as a draft through DesignVM
 * or passed on to a follow-up fragment. The page URL from the intent gets the container's measured
 * width and height appended before it loads, and each finished same-origin page receives the
 * account data through HYUserEvent. The upload and save buttons set isSave and ask the page for
 * its content. The reply and the screenshot, uploaded to OSS when the file exists, meet in
 * invokeNative, which branches on isSave and deviceType.
 */
package com.sz.jiliaolai.uimain.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.google.gson.reflect.TypeToken
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.ActivityHeiyinDesignWebBinding
import com.just.agentweb.AgentWeb
import com.just.agentweb.LollipopFixedWebView
import com.just.agentweb.WebChromeClient
import com.dramevex.library.common.ext.logD
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.sz.baseapp.base.BaseCommonActivity
import com.sz.baseapp.global.OssCallback
import com.sz.baseapp.oss.OssUpdloadManager
import com.sz.baseapp.util.AppLog
import com.sz.baseapp.util.ScreenShotUtil
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.global.DesignStatus
import com.sz.jiliaolai.global.DesignType
import com.sz.jiliaolai.global.DeviceType
import com.sz.jiliaolai.mock.JsonUtil
import com.sz.jiliaolai.uimain.fragment.adv.AdvSetDesignFragment
import com.sz.jiliaolai.uimain.viewmodel.model.device.Design
import com.sz.jiliaolai.uimain.viewmodel.model.device.DesignVM
import com.sz.jiliaolai.uiwisdom.fragment.program.WisdomSetDesignFragment
import java.io.File
import java.io.FileOutputStream

class WebviewDesignActivity : BaseCommonActivity<DesignVM, ActivityHeiyinDesignWebBinding>() {
    private var mAgentWeb: AgentWeb? = null
    private var deviceType: Int = DeviceType.HORIZONTAL.index
    private var showTitle: String? = null
    /**
     * Parsed from the "design" extra in onCreate; invokeNative and the draft and publish paths
     * write the page content, icon, shop id and other fields into this same object.
     */
    private lateinit var mDesign: Design
    /**
     * Set by whichever button started invokeJs and read only later in invokeNative, after the
     * asynchronous JavaScript reply and any upload finish, to choose between saving a draft and
     * publishing.
     */
    private var isSave = false
    /**
     * Chooses updateModel over addModel when a draft is saved.
     */
    private var isEdit = false
    /**
     * Base page URL; initWebView appends the size to it, and onPageFinished compares origins
     * against this field, not against the shadowing url parameter.
     */
    lateinit var url: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before any WebView is created so that screenshots can draw the whole document
        // rather than only the visible part.
        WebView.enableSlowWholeDocumentDraw()
        super.onCreate(savedInstanceState)
        url = intent.getStringExtra("web_url").toString()
        showTitle = intent.getStringExtra("web_title").toString()
        deviceType = intent.getIntExtra("deviceType", DeviceType.HORIZONTAL.index)
        isEdit = intent.getBooleanExtra("isEdit", false)
        // The JSON extra is turned into a Design through a Gson TypeToken.
        if (!TextUtils.isEmpty(intent.getStringExtra("design").toString())) {
            mDesign = JsonUtil.json2object(
                intent.getStringExtra("design"),
                object : TypeToken<Design>() {})
        }
        // The container size is only known after layout, so the page is loaded once it has been measured
        mDataBind.webviewContent.post {
            initWebView(mDataBind.webviewContent.width, mDataBind.webviewContent.height)
        }
    }

    private fun initWebView(webWidth: Int, webHeight: Int) {
        // For example, "…?id=3" with a 1080×1600 container becomes
        // "…?id=3&width=1080&height=1600"; the "&" joins onto an existing query string.
        this.url += "&width=$webWidth&height=$webHeight"
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                mDataBind.webviewContent,
                LinearLayout.LayoutParams(
                    -2,
                    -1
                ) as ViewGroup.LayoutParams?
            )
            .useDefaultIndicator(resources.getColor(R.color.colourless))
            .setWebView(LollipopFixedWebView(this) as WebView?)
            .createAgentWeb()
            .ready()
            .go(url)

        // Exposes this activity to page script as jsBridge; page script can only call methods
        // marked @JavascriptInterface, here invokeAndroid.
        mAgentWeb?.webCreator?.webView?.addJavascriptInterface(this, "jsBridge")

        mAgentWeb?.webCreator?.webView?.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String) {
                if (!TextUtils.isEmpty(title)) {
                    mToolbar.setCenterTitle(title)
                }
                super.onReceivedTitle(view, title)
            }
        }

        mAgentWeb?.webCreator?.webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?)  {
                super.onPageFinished(view, url)
                // Only pages with the same origin as the editor URL receive the account JSON, so
                // pages opened from other origins do not.
                if (NetUrl.isSameOrigin(url, this@WebviewDesignActivity.url)) {
                    invokeJsHYUserEvent(mAgentWeb?.webCreator?.webView)
                }
            }
        }
    }

    /**
     * The current account data is serialized to JSON and inlined as the argument of HYUserEvent in
     * a javascript: URL.
     */
    private fun invokeJsHYUserEvent(webView: WebView?) {
        val url = "javascript:HYUserEvent(${JsonUtil.object2json(GlobalData.getAccountData().value)})"
        webView?.loadUrl(url)
    }

    private fun invokeJs(webView: WebView?) {
        val url = "javascript:callbackEvent({'action':'getInfo'})"
        // The callback gets the script's result as a JSON-encoded string that becomes the design
        // content. A timestamped PNG of the WebView is written to the design folder and uploaded
        // when it exists. Otherwise the content goes on with an empty image URL.
        webView?.evaluateJavascript(url) {
            val saveDir = getSaveDir()
            val urls = saveDir + File.separator + System.currentTimeMillis() + ".png"
            val screenShot = ScreenShotUtil.getScreenShot(webView, urls)
            if (File(screenShot).exists()) {
                uploadImg(it, screenShot)
            } else {
                invokeNative(it, "")
            }
        }
    }

    private fun invokeNative(content: String?, imageUrl: String?) {
        // Null content or a null image URL is stored as an empty string.
        mDesign.content = content ?: ""
        mDesign.icon = imageUrl ?: ""
        if (isSave) {
            doSaveDraft()
        } else {
            // When publishing, a design whose type is not DESIGN loses its id before it is passed
            // on.
            if (mDesign.type != DesignType.DESIGN.index) {
                mDesign.id = null
            }
            // Vertical devices go to AdvSetDesignFragment and all others to
            // WisdomSetDesignFragment, after which the activity finishes.
            if (deviceType == DeviceType.VERTICAL.index) {
                doPublish(mDesign)
            } else {
                doCreateOrder(mDesign)
            }
            finish()
        }
    }

    private fun doSaveDraft() {
        // A draft is stored as type DESIGN with the default status and the current shop id,
        // whatever those fields held before.
        mDesign.type = DesignType.DESIGN.index
        mDesign.shopId = GlobalData.myShopId
        mDesign.status = DesignStatus.DEFAULT.index
        if (isEdit) {
            mViewModel.updateModel(mDesign)
        } else {
            mViewModel.addModel(mDesign)
        }
    }

    private fun doPublish(design: Design) {
        val bundle = Bundle()
        design.shopId = GlobalData.myShopId
        bundle.putString("design", JsonUtil.object2json(design))
        gotoFragment(AdvSetDesignFragment::class.java, bundle)
    }

    /**
     * Same as doPublish, but opens WisdomSetDesignFragment instead.
     */
    fun doCreateOrder(design: Design) {
        val bundle = Bundle()
        design.shopId = GlobalData.myShopId
        bundle.putString("design", JsonUtil.object2json(design))
        gotoFragment(WisdomSetDesignFragment::class.java, bundle)
    }

    /**
     * Returns the "design" folder under the app's external files dir, creating it or
     * clearing the files already in it; null when external storage is not mounted.
     */
    private fun getSaveDir(): String? {

        var rootDir: File? = null

        rootDir = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val s = mContext.getExternalFilesDir(null).toString() + File.separator + "design"
            File(s)
        } else {
            return null
        }

        if (rootDir.exists() && rootDir.isDirectory) {
            // Only plain files are deleted and subfolders are kept, so earlier screenshots are
            // cleared before each new capture.
            if (!(rootDir.listFiles() == null || rootDir.listFiles().size == 0)) {
                val childrenFiles = rootDir.listFiles()
                for (file in childrenFiles) {
                    if (file.isFile) {
                        file.delete()
                    }
                }
            }

        } else {
            rootDir.mkdir()
        }
        return rootDir.absolutePath
    }


    private fun uploadImg(content: String, filePath: String) {
        // The loading dialog stays up until the OSS callback fires. Both callback branches switch
        // back to the UI thread before they touch views.
        showLoading("正在上传图片，请稍后...")
        OssUpdloadManager.getInstance().updloadFile(
            Design(null, 1, null).getFilePrefix(),
            filePath,
            object : OssCallback {
                override fun onFailure() {
                    mContext.runOnUiThread {
                        closeLoading()
                        showMsg("上传失败，请稍后重试...")
                    }
                }

                override fun onSuccess(list: List<String>) {
                    mContext.runOnUiThread {
                        closeLoading()
                        // The first URL returned by the upload becomes the design icon.
                        invokeNative(content, list[0])
                    }
                }

            })
    }

    @JavascriptInterface
    fun invokeAndroid(tag: String, message: String?) {
        // Shows the tag and the message sent from page script as an on-screen message.
        showMsg("invokeAndroid: $tag  $message")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The key event goes to AgentWeb first, for example to step back in web history, and falls
        // through to the default handling only when AgentWeb does not consume it.
        if (mAgentWeb != null && mAgentWeb!!.handleKeyEvent(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Pause, resume and destroy are forwarded to AgentWeb so that the WebView follows the activity
     * lifecycle.
     */
    override fun onPause() {
        super.onPause()
        mAgentWeb?.webLifeCycle?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mAgentWeb?.webLifeCycle?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb?.webLifeCycle?.onDestroy()
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun onRequestSuccess() {
        // Adding and updating a draft both show the same success message when their LiveData
        // emits.
        mViewModel.getAddData().observe(this, Observer {
            showMsg("操作成功")
        })
        mViewModel.getUpdateData().observe(this, Observer {
            showMsg("操作成功")
        })
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onBindViewClick() {
        arrayOf(
            mDataBind.ivBack,
            mDataBind.ivUpload,
            mDataBind.tvSave,
        ).setOnclickNoRepeat {
            when (it.id) {
                R.id.ivBack -> {
                    // Back steps through the page history and finishes the activity only when
                    // there is no history left or the web view does not exist.
                    if (mAgentWeb == null || !mAgentWeb!!.back()) {
                        finish()
                    }
                }

                R.id.ivUpload -> {
                    this.isSave = false
                    invokeJs(mAgentWeb?.webCreator?.webView)
                }

                R.id.tvSave -> {
                    isSave = true
                    invokeJs(mAgentWeb?.webCreator?.webView)
                }
            }
        }
    }

    /**
     * Writes the view's drawing cache as a JPEG at quality 70 to a timestamped file in the
     * external storage root and returns that path, even when writing failed and the exception was
     * only logged.
     */
    private fun geDrawScreen(view: View): String {
        val dirPath = Environment.getExternalStorageDirectory().path + "/" + System.currentTimeMillis() + ".jpg"

        var bitmap = view.drawingCache

        try {
            var foss = FileOutputStream(dirPath)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, foss)
            bitmap.recycle()
            foss.close()
        }
        catch (e: Exception) {
            AppLog.logD(e.toString())
        }
        finally {
            bitmap.recycle()
        }
        return dirPath
    }
}
