/*
 * A bridge object that a web page inside AgentWeb can call, since each method annotated with
 * @JavascriptInterface can be called from page script. fetchToken hands the page the signed-in
 * user's access token. close and invoke turn page events into toasts, back navigation, finishing
 * the activity, or opening the order list. Bridge calls arrive off the main thread, so the methods
 * that change the UI post that work to the activity's UI thread.
 */
package com.sz.jhzuche.global

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.just.agentweb.AgentWeb
import com.sz.baseapp.base.ContainerActivity
import com.sz.baseapp.util.ToastUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.jiliaolai.uimain.fragment.kxjy.OrderAllFragment

class AndroidInterface(private val agent: AgentWeb, private val mContext: Activity) {

    /**
     * 返回 Token
     */
    @JavascriptInterface
    fun fetchToken() =
        (GlobalData.accountData.value as LJUser?)?.auth?.accessToken.let {
            // isEmpty treats null and "" the same way, so the page gets "" when there is no user,
            // no auth or no token.
            if (TextUtils.isEmpty(it))
                ""
            else it
        }

    /**
     * 执行返回操作
     */
    @JavascriptInterface
    fun close() {
        // onBackPressed touches the UI, so the bridge thread hands it to the main thread.
        mContext.runOnUiThread {
            mContext.onBackPressed()
        }
    }

    /**
     * 处理网页端事件：showMsg、close、paySuccess
     */
    @JavascriptInterface
    fun invoke(eventName: String, data: String) {
        // Event names not listed here are ignored. showMsg shows data as a toast without switching
        // threads.
        when (eventName) {
            "showMsg" -> ToastUtils.showToast(data)
            "close" -> mContext.runOnUiThread {
                mContext.finish()
            }

            "paySuccess" -> mContext.runOnUiThread {
                // The order list opens at position 0 with isShop 0. The finish() call then removes
                // this page from the back stack.
                val bundle = Bundle().apply {
                    putInt("currentPos", 0)
                    putInt("isShop", 0)
                }
                ContainerActivity.gotoFragment(mContext, OrderAllFragment::class.java, bundle)
                mContext.finish()
            }
        }
    }
}
