// Stands in for JPush's cn.jpush.android.api.JPushInterface (not served here; no push service can
// be reached). Keeps the settings the app makes; no registration takes place, so the
// registration id is empty. isPushStopped / getAlias let tests read the settings back.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean stopped;
    private static String alias;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        stopped = false;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static String getAlias(Context context) {
        return alias;
    }
}
