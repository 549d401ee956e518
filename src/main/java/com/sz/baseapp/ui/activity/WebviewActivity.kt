/*
 * Hosts a web page in an AgentWeb view and routes payment flows out of it. onCreate reads the URL,
 * title and back behaviour from the intent, builds the web view, exposes a "nativeBridge"
 * JavaScript object, and installs clients that set the title, push account data into same-origin
 * pages, send non-http links to other apps, route tenpay and Alipay links, and turn a score-order
 * request into a view-model call. When payDetail emits, the observer stores the web view and order
 * number on WXEntryActivity and starts the mini-program payment. onResume and onNewIntent check
 * for a paySuccess deep link and close the page.
 */
package com.sz.baseapp.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.alipay.sdk.app.PayTask
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.ActivityWebviewBinding
import com.quavavo.aolai.wxapi.WXEntryActivity
import com.just.agentweb.AgentWeb
import com.just.agentweb.LollipopFixedWebView
import com.just.agentweb.WebChromeClient
import com.dramevex.library.common.base.BaseDbActivity
import com.sz.baseapp.ext.initBack
import com.sz.baseapp.util.AppLog
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jhzuche.global.AndroidInterface
import com.sz.jiliaolai.mock.JsonUtil
import com.sz.jiliaolai.uimain.viewmodel.WebViewVM
import com.sz.jiliaolai.utils.mqtt.WxUtils
import com.dramevex.library.net.api.NetUrl

class WebviewActivity : BaseDbActivity<WebViewVM, ActivityWebviewBinding>(){

    private lateinit var mAgentWeb:AgentWeb
    lateinit var url:String
    lateinit var showTitle:String

    //是否返回的时候 不可回到上一级
    var isNoBack=false

    /**
     * Guards getMinPay: it becomes 1 after the first intercepted score-order request and is reset
     * to 0 in onResume, so each resume allows at most one call.
     */
    var isStart = 0

    /**
     * Serves both as the base URL of the redirect page on 4.4.3/4.4.4 and as the Referer header
     * for tenpay links on other versions.
     */
    val referer = "https://www.pay-referer.example"

    /**
     * Cleared after the first tenpay link on 4.4.3/4.4.4, so later tenpay links there skip the
     * script redirect and just return false.
     */
    var firstVisitWXH5PayUrl = true


    override fun onRequestSuccess() {
        // The web view and order number are stored only when the web view exists, but the
        // mini-program payment is started for every non-null emission.
        mViewModel.payDetail.observe(this) {
            it?.let {
                if(mAgentWeb.webCreator.webView!=null){
                    WXEntryActivity.webView = mAgentWeb.webCreator.webView
                    WXEntryActivity.outOrderNo = it.outOrderNo
                }

                WxUtils.gotoWxMinPayMoney(this, it)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WebView.setWebContentsDebuggingEnabled(true)
        // A missing extra becomes the text "null" through toString, not an empty string.
        url=intent.getStringExtra("web_url").toString()
        isNoBack= intent.getBooleanExtra("is_no_back",false)

        AppLog.LogD(url)
        showTitle=intent.getStringExtra("web_title") ?: ""
        // Unless isNoBack is set, the toolbar back arrow first steps back in web history and
        // finishes only when there is nothing to go back to.
        if(intent.getBooleanExtra("show_title",true))mToolbar.initBack(showTitle) {
            if(!isNoBack)if (mAgentWeb.back())return@initBack
            finish()
        }else mToolbar.hideTitleBar()


        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
            .setAgentWebParent(
                mDataBind.webviewContent,
                LinearLayout.LayoutParams(-1, -1)
            ) //传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
            .useDefaultIndicator(resources.getColor(R.color.colourless)) //使用默认进度条
            .setWebView(LollipopFixedWebView(this))//传入自定义 WebView ，不传默认内部会自动创建一个 WebView .配置webView
            .createAgentWeb()
            .ready()
            .go(url)


        val webSettings: WebSettings = mAgentWeb.agentWebSettings.webSettings
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE //不加载缓存内容


        mAgentWeb.jsInterfaceHolder.addJavaObject("nativeBridge",AndroidInterface(mAgentWeb,this))


        //未设置标题时使用网页标题
        mAgentWeb.webCreator.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String) {
                // A title passed in the intent always wins; the page title is used only when that
                // extra was empty or absent.
                if (showTitle.isEmpty() && !TextUtils.isEmpty(title)) {
                    mToolbar.setCenterTitle(title)
                }

                super.onReceivedTitle(view, title)
            }
        }

        //解决微信h5支付回掉
        val extraHeaders = HashMap<String, String>(1)
        extraHeaders["Referer"] = referer //微信支付时的真实域名

        mAgentWeb.webCreator.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
                // only a page of the site that was opened is handed the user, not one it navigated to
                if (NetUrl.isSameOrigin(url, this@WebviewActivity.url)) invokeJsHYUserEvent(webView)
            }

            override fun shouldOverrideUrlLoading(
                webView: WebView?,
                url: String
            ): Boolean {
                var result: Boolean
                var prefixUrl = url

                if (!url.startsWith("http") && !url.startsWith("https")) {
                    //非微信、支付宝协议的外部链接以新任务打开
                    val newTask = !prefixUrl.startsWith("weixin://")
                        && !prefixUrl.startsWith("alipays://")
                        && !prefixUrl.startsWith("alipay")
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(prefixUrl))
                        if (newTask) {
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        startActivity(intent)
                    } catch (e: Exception) {
                        showMsg("手机上没有安装此应用")
                    }
                    return true
                }

                // On 4.4.3 and 4.4.4 the header is carried by loading a small HTML page whose base
                // URL is the referer and which redirects to the link; elsewhere the link is loaded
                // directly with the Referer header.
                if (url.contains("wx.tenpay.com")) {
                    // 根据URL跳转链接判断h5支付开始
                    if ("4.4.3" == Build.VERSION.RELEASE
                        || "4.4.4" == Build.VERSION.RELEASE) {
                        //首次访问时通过页面跳转带上referer
                        if (firstVisitWXH5PayUrl) {
                            // This local shadows the field, which is why the base URL names the
                            // activity's referer explicitly.
                            val referer = "<script>window.location.href=\"$url\";</script>"
                            webView?.loadDataWithBaseURL(
                                this@WebviewActivity.referer,
                                referer, "text/html", "utf-8", null)
                            firstVisitWXH5PayUrl = false
                        }
                        result = false
                    } else {
                        webView?.loadUrl(url, extraHeaders)
                        result = true
                    }
                } else {
                    // For other http links the Alipay SDK checks whether the URL is an H5 payment;
                    // if it takes over, its callback loads the return URL on the UI thread,
                    // otherwise the link loads here, and true is returned either way.
                    val task = PayTask(mContext)
                    val h5PayTask = task.payInterceptorWithUrl(url, true) { payResult ->
                        val returnUrl = payResult.returnUrl
                        if (!TextUtils.isEmpty(returnUrl)) {
                            mContext.runOnUiThread { webView?.loadUrl(returnUrl) }
                        }
                    }
                    if (!h5PayTask) {
                        //未被支付宝拦截时，在当前 WebView 中继续加载
                        webView?.loadUrl(url)
                    }
                    result = true
                }
                return result
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // A null request yields the text "null", which matches nothing below.
                val uri = request?.url.toString()

                if(uri.contains("/createScoreServiceOrder")) {
                    if(isStart==0){
                        mViewModel.getMinPay()
                        isStart=1
                    }
                    // The page's request gets an empty response while the native mini-program
                    // payment is fetched instead.
                    return WebResourceResponse(null, null, null)
                }

                return super.shouldInterceptRequest(view, request)
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The key goes to AgentWeb first, so Back walks web history before the activity handles
        // it.
        return if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }


    override fun onPause() {
        super.onPause()
        mAgentWeb.webLifeCycle.onPause()
    }

    override fun onResume() {
        super.onResume()
        isStart=0
        mAgentWeb.webLifeCycle.onResume()
        // Handling again on resume catches a paySuccess link still held by the current intent.
        handleIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb.webLifeCycle.onDestroy()
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets the next onResume see the new link.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        if (intent == null) return
        if (Intent.ACTION_VIEW == intent.action) {
            val uri: Uri? = intent.data
            if (uri != null) {
                val scheme: String? = uri.scheme
                val host: String? = uri.host
                //本地协议链接
                if("liantongjy" == scheme && "paySuccess"== host){
                    // Clearing the action stops the next onResume from reporting success and
                    // leaving a second time.
                    intent.action = null
                    showMsg("支付成功")
                    onBackPressed()
                }
            }
        }
    }



    private fun invokeJsHYUserEvent(webView: WebView?) {
        // The current account data is serialized to JSON and passed to the page's HYUserEvent
        // function.
        val url = "javascript:HYUserEvent(" + JsonUtil.object2json(GlobalData.accountData.value) + ")"
        webView?.loadUrl(url)
    }


}
