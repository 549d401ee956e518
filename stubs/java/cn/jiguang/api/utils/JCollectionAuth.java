// Stands in for JCore's cn.jiguang.api.utils.JCollectionAuth (not served here): keeps the two
// switches the app sets (the getters are for tests).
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

    public static boolean isAutoWakeup() {
        return autoWakeup;
    }

    public static boolean isAuth() {
        return auth;
    }
}
