package com.quavavo.aolai.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat calls this activity back (package.wxapi.WXEntryActivity) with the result of a sign-in
 * (the authorisation code goes to LoginActivity as notice 20210429) or of the mini-program payment
 * (mini program or business view) that WebviewActivity started (notice 20210430 with WeChat's
 * message; [webView] and
 * [outOrderNo] tell which page and order it was for).
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    companion object {
        @JvmField
        var webView: WebView? = null

        @JvmField
        var outOrderNo: String? = null
    }

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        api.handleIntent(intent, this)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        when (resp.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                NoticeObserver.getInstance().notifyObservers(20210429, (resp as SendAuth.Resp).code)
            }
            ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM ->
                NoticeObserver.getInstance().notifyObservers(20210430, (resp as WXLaunchMiniProgram.Resp).extMsg)
            ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW ->
                NoticeObserver.getInstance().notifyObservers(20210430, (resp as WXOpenBusinessView.Resp).extMsg)
        }
        finish()
    }
}
