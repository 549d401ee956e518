// Stands in for JCore's cn.jiguang.api.JCoreInterface (not served here): page statistics hooks,
// which have nothing to report to here.
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
