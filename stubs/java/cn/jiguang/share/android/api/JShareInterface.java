// Stands in for JShare's cn.jiguang.share.android.api.JShareInterface (not served here): no share
// platform can be reached here, so every share ends in onError and no platform is listed.
package cn.jiguang.share.android.api;

import java.util.ArrayList;
import java.util.List;

public class JShareInterface {
    private static final int ACTION_SHARE = 9;

    public static void share(String platName, ShareParams params, PlatActionListener listener) {
        if (listener != null)
            listener.onError(null, ACTION_SHARE, -1, new UnsupportedOperationException("share to " + platName + " is not available"));
    }

    public static List<String> getPlatformList() {
        return new ArrayList<>();
    }
}
