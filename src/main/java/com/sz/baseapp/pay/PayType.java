/*
 * Payment channel codes stored as longs. The values are not consecutive: third-party and
 * advertiser channels use codes in the twenties and thirties.
 */
package com.sz.baseapp.pay;

public class PayType {
    //余额支付
    public static final long BALANCE = 1;
    //支付宝
    public static final long ALIPAY = 2;
    //微信支付
    public static final long WECHAT = 3;
    //银行卡
    public static final long BANK = 4;
    //广告商微信支付
    public static final long MAXWECHAT = 32;
    //广告商微信-汇聚
    public static final long HUIJU_WECHAT = 34;
    //广告商支付宝-汇聚
    public static final long HUIJU_ALIPAY = 24;
    //第三方渠道微信支付
    public static final long ONGONGPAY = 33;
    //第三方渠道支付宝支付
    public static final long ONGONGALIPAY = 23;
}
