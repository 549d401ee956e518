// Stands in for JShare's cn.jiguang.share.android.api.Platform (not served here); only a
// parameter type of the listener.
package cn.jiguang.share.android.api;

public abstract class Platform {
}
