package com.sz.baseapp.pay;

/**
 * Outcome of a payment or an Alipay authorisation.
 */
public interface PayCallBack {
    /**
     * Paid (or authorised; then the auth result string).
     */
    void call(String result);

    void fail();
}
