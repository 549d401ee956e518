/*
 * Shows a web page in an AgentWeb view. The URL and title come from the web_url and web_title
 * intent extras. The toolbar back button and the hardware keys first walk back through the page
 * history and close the screen only when there is nothing left to go back to. The page's own title
 * replaces the toolbar title once it arrives. Pause, resume and destroy are forwarded to AgentWeb.
 */
package com.sz.baseapp.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.WebView
import android.widget.LinearLayout

import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.ActivityWebviewBinding
import com.just.agentweb.AgentWeb
import com.just.agentweb.LollipopFixedWebView
import com.just.agentweb.WebChromeClient
import com.dramevex.library.common.base.BaseSimpleVmActivity
import com.dramevex.library.common.base.BaseViewModel
import com.sz.baseapp.ext.initBack

class SimpleWebviewActivity : BaseSimpleVmActivity<BaseViewModel, ActivityWebviewBinding>() {

    private lateinit var mAgentWeb: AgentWeb

    lateinit var url: String
    lateinit var showTitle: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives null, and null.toString() in Kotlin yields the text "null", so the
        // page loads "null" rather than crashing.
        url = intent.getStringExtra("web_url").toString()
        showTitle = intent.getStringExtra("web_title").toString()
        // The lambda uses mAgentWeb, which is assigned just below. It runs only on a tap, by which
        // time the field is set.
        mToolbar.initBack(showTitle, method = {
            if (!mAgentWeb.back()) {
                finish()
            }
        })
        // The web view fills webviewContent, since -1 is MATCH_PARENT for both width and height.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(mDataBind.webviewContent, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(resources.getColor(R.color.colourless))
            .setWebView(LollipopFixedWebView(this))
            .createAgentWeb()
            .ready()
            .go(url)

        mAgentWeb.webCreator.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String) {
                // Empty titles are ignored, so the toolbar keeps the title passed in the intent.
                if (!TextUtils.isEmpty(title)) mToolbar.setCenterTitle(title)
                super.onReceivedTitle(view, title)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {}

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // AgentWeb returns true when it consumed the key, for example a back press that moved back
        // in history. Otherwise the default handling runs.
        return if (mAgentWeb.handleKeyEvent(keyCode, event)) true else super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        mAgentWeb.webLifeCycle.onPause()
    }

    override fun onResume() {
        super.onResume()
        mAgentWeb.webLifeCycle?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb.webLifeCycle.onDestroy()
    }

}
