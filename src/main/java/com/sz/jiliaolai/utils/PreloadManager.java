// Stands in for the video preloader of the video lists (no video cache library in this build).
package com.sz.jiliaolai.utils;

import android.content.Context;

/**
 * Video preloading for the vertical video lists. Videos are not cached on the device, so nothing
 * is preloaded and the URL to play is the original one.
 */
public class PreloadManager {
    private static PreloadManager sPreloadManager;

    private PreloadManager(Context context) {
    }

    public static PreloadManager getInstance(Context context) {
        if (sPreloadManager == null) {
            synchronized (PreloadManager.class) {
                if (sPreloadManager == null) {
                    sPreloadManager = new PreloadManager(context);
                }
            }
        }
        return sPreloadManager;
    }

    /**
     * The URL the player should open for [rawUrl].
     */
    public String getPlayUrl(String rawUrl) {
        return rawUrl;
    }
}
