// Stands in for the Wayz map SDK's com.wz.location.map.util.WzManager (not available here).
package com.wz.location.map.util;

import android.content.Context;

public class WzManager {
    private static WzManager instance;

    private WzManager() {
    }

    public static synchronized WzManager getInstance(Context context) {
        if (instance == null) instance = new WzManager();
        return instance;
    }
}
