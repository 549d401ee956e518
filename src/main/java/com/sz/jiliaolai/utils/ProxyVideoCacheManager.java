// Stands in for the video cache proxy of the video lists (no video cache library in this build).
package com.sz.jiliaolai.utils;

import android.content.Context;

/**
 * Video cache of the video lists. Videos are played straight from their URL and nothing is kept
 * on the device, so there is no cache to clear.
 */
public class ProxyVideoCacheManager {

    private ProxyVideoCacheManager() {
    }

    /**
     * 清除所有视频缓存
     */
    public static void clearAllCache(Context context) {
    }
}
