// Stands in for JShare's cn.jiguang.share.wechat.WechatMoments (not served here): the platform
// name.
package cn.jiguang.share.wechat;

public class WechatMoments {
    public static final String Name = "WechatMoments";
}
