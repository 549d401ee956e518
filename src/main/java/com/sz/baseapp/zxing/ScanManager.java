// Stands in for the camera QR scanner (a zxing camera/decoder pipeline, not in this build).
package com.sz.baseapp.zxing;

import android.app.Activity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

/**
 * Stand-in for the camera QR scanner of the scan screens. This build has no camera scanner, so it
 * only keeps the views and listener it is given: onResume/onPause/switchLight do nothing and no
 * result is ever reported.
 */
public class ScanManager {
    private final Activity activity;
    private final SurfaceView scanPreview;
    private final View scanContainer;
    private final View scanCropView;
    private final ImageView scanLine;
    private final int scanMode;
    private final ScanListener listener;

    public ScanManager(Activity activity, SurfaceView scanPreview, View scanContainer, View scanCropView,
                       ImageView scanLine, int scanMode, ScanListener listener) {
        this.activity = activity;
        this.scanPreview = scanPreview;
        this.scanContainer = scanContainer;
        this.scanCropView = scanCropView;
        this.scanLine = scanLine;
        this.scanMode = scanMode;
        this.listener = listener;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * 开关闪光灯
     */
    public void switchLight() {
    }
}
