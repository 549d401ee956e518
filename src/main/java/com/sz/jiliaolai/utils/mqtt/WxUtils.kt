/*
 * Opens the WeChat Pay Score confirm view for a service order the server has already signed. The
 * request query is built from the order's six signed fields.
 */
package com.sz.jiliaolai.utils.mqtt

import android.app.Activity
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.sz.jiliaolai.uimain.viewmodel.model.money.MinProjectPay
import java.net.URLEncoder

object WxUtils {
    private const val APP_ID = "YOUR_WECHAT_APP_ID"

    /**
     * Opens WeChat Pay Score's confirm page (inside WeChat) for the service order [pay] the server
     * created; WeChat answers through wxapi.WXEntryActivity.
     */
    @JvmStatic
    fun gotoWxMinPayMoney(activity: Activity, pay: MinProjectPay) {
        val api = WXAPIFactory.createWXAPI(activity, APP_ID, false)
        // The app id must be registered with the WeChat API before sendReq.
        api.registerApp(APP_ID)
        val req = WXOpenBusinessView.Req()
        req.businessType = "wxpayScoreUse"
        // Each value is URL-encoded so an '&' or '=' inside a signature or package cannot split
        // the query into extra fields.
        req.query = "mch_id=" + encode(pay.mchId) +
                "&package=" + encode(pay.packages) +
                "&timestamp=" + encode(pay.timestamp) +
                "&nonce_str=" + encode(pay.nonceStr) +
                "&sign_type=" + encode(pay.signType) +
                "&sign=" + encode(pay.sign)
        req.extInfo = "{\"miniProgramType\": 0}"
        api.sendReq(req)
    }

    /**
     * Form encoding in UTF-8, so a space becomes '+' and '/' becomes %2F.
     */
    private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")
}
