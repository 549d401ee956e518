// Stands in for JCore's cn.jiguang.api.utils.JCollectionAuth (not served here): keeps the two
// switches the app sets.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static boolean autoWakeup;
    private static boolean auth;

    public static void enableAutoWakeup(Context context, boolean enable) {
        autoWakeup = enable;
    }

    public static void setAuth(Context context, boolean enable) {
        auth = enable;
    }
}
