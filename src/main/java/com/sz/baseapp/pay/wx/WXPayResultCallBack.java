package com.sz.baseapp.pay.wx;

/**
 * Outcome of a WeChat payment. Error codes: 1 WeChat missing or too old, 2 bad pay parameters,
 * 3 payment failed.
 */
public interface WXPayResultCallBack {
    void onSuccess();

    void onError(int error_code);

    void onCancel();
}
