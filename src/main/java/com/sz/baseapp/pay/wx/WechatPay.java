/*
 * This is a singleton: init must run before getInstance, which otherwise returns null. doPay
 * stores the callback, checks that WeChat is installed and supports payment, reads the JSON
 * parameters into a PayReq, checks the required ones and sends the request. Each early failure
 * calls onError with one of the three codes. onResp later maps WeChat's answer onto the stored
 * callback and then drops it.
 */
package com.sz.baseapp.pay.wx;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

/**
 * WeChat app payment. init() registers the app with WeChat, doPay() sends the server's pay
 * parameters (JSON with appid, partnerid, prepayid, package, noncestr, timestamp, sign) to
 * WeChat. WeChat reports the result to the app's wxapi.WXPayEntryActivity, which passes its
 * errCode to onResp().
 */
public class WechatPay {
    public static final int NO_OR_LOW_WX = 1;
    public static final int ERROR_PAY_PARAM = 2;
    public static final int ERROR_PAY = 3;

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private static WechatPay mWXPay;
    private final IWXAPI mWXApi;
    private WXPayResultCallBack mCallback;

    private WechatPay(Context context) {
        // The application context is used so that the static instance keeps no Activity alive.
        mWXApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, false);
        mWXApi.registerApp(APP_ID);
    }

    public static void init(Context context) {
        if (mWXPay == null) {
            mWXPay = new WechatPay(context);
        }
    }

    public static WechatPay getInstance() {
        return mWXPay;
    }

    public void doPay(String payParam, WXPayResultCallBack callback) {
        // A later doPay replaces the callback, so a pending answer for an earlier payment goes to
        // the new one.
        mCallback = callback;
        if (!mWXApi.isWXAppInstalled() || mWXApi.getWXAppSupportAPI() < Build.PAY_SUPPORTED_SDK_INT) {
            if (mCallback != null) mCallback.onError(NO_OR_LOW_WX);
            return;
        }
        PayReq req = new PayReq();
        try {
            JSONObject param = new JSONObject(payParam);
            // optString falls back for missing keys: appid falls back to APP_ID, package to
            // "Sign=WXPay", and the others to an empty string. Only a payParam that is not a JSON
            // object throws.
            req.appId = param.optString("appid", APP_ID);
            req.partnerId = param.optString("partnerid");
            req.prepayId = param.optString("prepayid");
            req.packageValue = param.optString("package", "Sign=WXPay");
            req.nonceStr = param.optString("noncestr");
            req.timeStamp = param.optString("timestamp");
            req.sign = param.optString("sign");
        } catch (Exception e) {
            if (mCallback != null) mCallback.onError(ERROR_PAY_PARAM);
            return;
        }
        // Empty values from missing keys are caught here; for example, {"prepayid":"wx1"} alone
        // fails on partnerid.
        if (TextUtils.isEmpty(req.partnerId) || TextUtils.isEmpty(req.prepayId) || TextUtils.isEmpty(req.nonceStr)
                || TextUtils.isEmpty(req.timeStamp) || TextUtils.isEmpty(req.sign)) {
            if (mCallback != null) mCallback.onError(ERROR_PAY_PARAM);
            return;
        }
        // A false result means the request never reached WeChat, while true only means it was
        // sent, and the outcome comes later through onResp.
        if (!mWXApi.sendReq(req) && mCallback != null) {
            mCallback.onError(ERROR_PAY);
        }
    }

    /**
     * WeChat's pay answer: 0 paid, -2 cancelled, anything else failed.
     */
    public void onResp(int errCode) {
        if (mCallback == null) return;
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            mCallback.onSuccess();
        } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            mCallback.onCancel();
        } else {
            mCallback.onError(ERROR_PAY);
        }
        // The callback is cleared so that a repeated or late onResp reaches no callback.
        mCallback = null;
    }
}
