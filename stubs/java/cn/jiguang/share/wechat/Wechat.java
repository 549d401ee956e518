// Stands in for JShare's cn.jiguang.share.wechat.Wechat (not served here): the platform name.
package cn.jiguang.share.wechat;

public class Wechat {
    public static final String Name = "Wechat";
}
