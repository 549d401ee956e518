/*
 * Starts Alipay, WeChat and browser payments and Alipay authorization, and turns each SDK result
 * into a toast and a PayCallBack call. The Alipay methods run the blocking SDK task inside a
 * Flowable chain set up by MyUtils.applySchedulers and check the result status in the subscriber.
 * The browser flow takes a payment address out of a JSON reply, and WeChat payment goes through
 * WechatPay. A cancellation shows a toast but calls neither call nor fail.
 */
package com.sz.baseapp.pay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.dramevex.library.common.util.ToastUtil;
import com.sz.baseapp.pay.alipay.PayResult;
import com.sz.baseapp.pay.wx.WXPayResultCallBack;
import com.sz.baseapp.pay.wx.WechatPay;
import com.sz.baseapp.util.MyUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付相关工具方法
 */
public class PayUtils {
    // 支付类型常量定义
    public static final int ALIPAY = 1;
    public static final int WECHAT = 2;


    // 支付宝支付实现
    public static void doAliPay(final Activity activity, String orderInfo, PayCallBack back) {
        Flowable.just(orderInfo)
                .map(order -> {
                    try {
                        PayTask payTask = new PayTask(activity);
                        // payV2 blocks until the payment finishes; the second argument asks the
                        // SDK to show its loading indicator.
                        return payTask.payV2(order, true);
                    } catch (SecurityException e) {
                        // 捕获权限异常，返回错误结果
                        Log.e("PayUtils", "支付宝支付权限异常: " + e.getMessage());
                        // A SecurityException becomes a made-up result with status 6001 and a memo
                        // containing 权限, which the subscriber below treats as the permission case.
                        Map<String, String> errorResult = new HashMap<>();
                        errorResult.put("resultStatus", "6001");
                        errorResult.put("memo", "权限不足，请检查应用权限设置");
                        return errorResult;
                    }
                })
                .compose(MyUtils.applySchedulers())
                .subscribe(map -> {
                    PayResult aliPayResult = new PayResult(map);
                    String resultStatus = aliPayResult.getResultStatus();
                    // Status 9000 means paid and reports an empty string. 6001 only shows a toast,
                    // with a different message when the memo mentions permissions. Any other
                    // status shows a toast and calls fail.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        back.call("");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 6001可能是取消或权限问题，需要区分
                        String memo = aliPayResult.getMemo();
                        if (!TextUtils.isEmpty(memo) && memo.contains("权限")) {
                            ToastUtil.Companion.showToast(activity, "支付权限不足，请重试");
                        } else {
                            ToastUtil.Companion.showToast(activity, "支付失败");
                        }
                    } else {
                        ToastUtil.Companion.showToast(activity, "支付失败");
                        back.fail();
                    }
                });
    }

    public static void doAliPayUrl(final Activity activity,String data) {
        String url ;
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(data);
            // 简化的解析逻辑（实际应用中建议使用HTML解析器，如Jsoup）
            if (!TextUtils.isEmpty(jsonObject.optString("jump_url"))) {
                url = jsonObject.optString("jump_url");
            } else if(!TextUtils.isEmpty(jsonObject.optString("rc_Result"))){
                String rcResult = jsonObject.optString("rc_Result");
                // 查找location.href=后面的URL
                int startIndex = rcResult.indexOf("location.href='");
                if (startIndex != -1) {
                    // 15 is the length of the marker location.href=', so the index moves to the
                    // first character of the address. For text ...location.href='X'... the next
                    // quote ends the substring, and url becomes X.
                    startIndex += 15; // 跳过"location.href='"
                    int endIndex = rcResult.indexOf("'", startIndex);
                    if (endIndex != -1) {
                        url = rcResult.substring(startIndex, endIndex);
                    }else {
                        url = null;
                    }
                }else {
                    url = null;
                }
            }else {
                url = null;
            }
            // Any branch above can reach here with a null or empty url; only a non-empty value
            // opens the system browser through ACTION_VIEW.
            if (TextUtils.isEmpty(url)) {
                Log.e("PayUtils", "无法获取支付跳转URL");
                ToastUtil.Companion.showToast(activity, "支付链接获取失败");
            }else {
                // 使用系统浏览器打开支付页面
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
            }
        } catch (JSONException e) {
            // Malformed JSON is only printed, and the user sees no toast.
            e.printStackTrace();
        }
    }

    // 微信支付实现
    public static void doWXPay(final Activity activity, String orderInfo, PayCallBack callBack) {
        // WechatPay.init runs with this activity on every payment, before getInstance is used.
        WechatPay.init(activity);
        WechatPay.getInstance().doPay(orderInfo, new WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                callBack.call("");
            }
            @Override
            public void onError(int error_code) {
                // Only codes 1, 2 and 3 show a toast and call fail; any other code is ignored.
                switch (error_code) {
                    case 1:
                        // 未安装微信或版本过低
                        ToastUtil.Companion.showToast(activity, "未安装微信或微信版本过低");
                        callBack.fail();
                        break;
                    case 2:
                        // 支付参数错误
                        ToastUtil.Companion.showToast(activity, "参数错误");
                        callBack.fail();
                        break;
                    case 3:
                        // 支付失败
                        ToastUtil.Companion.showToast(activity, "支付失败");
                        callBack.fail();
                        break;
                }
            }

            @Override
            public void onCancel() {
                ToastUtil.Companion.showToast(activity, "支付取消");
            }
        });
    }

    /**
     * 支付宝认证
     */
    public static void doAliAuthorization(final Activity activity, String orderInfo, PayCallBack back) {
        Flowable.just(orderInfo).map(source -> {
                    AuthTask authTask = new AuthTask(activity);
                    // authV2 blocks until the user finishes authorization. On status 9000 its
                    // result string goes to back.call.
                    return authTask.authV2(source, true);
                })
                .compose(MyUtils.applySchedulers())
                .subscribe(map -> {
                    PayResult aliPayResult = new PayResult(map);
                    String resultStatus = aliPayResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        back.call(aliPayResult.getResult());
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 用户取消授权
                        ToastUtil.Companion.showToast(activity, "授权取消");
                    } else {
                        // 其他授权失败原因
                        ToastUtil.Companion.showToast(activity, "授权失败");
                        back.fail();
                    }
                });
    }
}
