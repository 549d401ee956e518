/*
 * Runs a camera code scanner. onResume starts a decode thread and opens the camera as soon as the
 * preview surface exists. The camera then hands over one preview frame at a time: each frame is
 * rotated and decoded with zxing on the decode thread, and the outcome returns to the main thread.
 * There it either goes to the listener or the next frame is requested. onPause stops the scan
 * line, releases the camera and quits the thread, so the host calls the two in pairs from its own
 * lifecycle. The reader is set up once in the constructor and after that used only on the decode
 * thread.
 */
package com.sz.baseapp.zxing;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Camera QR / bar code scanner of the scan screens: shows the camera preview on [scanPreview], moves
 * [scanLine] down its parent (the crop frame), decodes preview frames with zxing on a thread of its own and reports
 * the first decoded code (or why the camera can't be used) to the listener on the main thread.
 * scanMode: 256 bar codes, 512 QR codes, 768 both.
 */
public class ScanManager implements SurfaceHolder.Callback, Camera.PreviewCallback {
    /**
     * Mode values are read by formats(); 768 is 256 + 512.
     */
    public static final int BARCODE_MODE = 256;
    public static final int QRCODE_MODE = 512;
    public static final int ALL_MODE = 768;

    private final SurfaceView scanPreview;
    private final ImageView scanLine;
    private final ScanListener listener;

    /**
     * Decode results are posted back here, so listener calls and camera calls happen on the main
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the format and charset hints from the constructor; only decode() uses it, on the
     * decode thread.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private Camera camera;
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    /**
     * True from surfaceCreated until surfaceDestroyed, and kept across onPause, so onResume can
     * open the camera straight away when the surface is still alive.
     */
    private boolean hasSurface;
    /**
     * Last torch state requested by switchLight.
     */
    private boolean lightOn;

    public ScanManager(Activity activity, SurfaceView scanPreview, View scanContainer, View scanCropView,
                       ImageView scanLine, int scanMode, ScanListener listener) {
        this.scanPreview = scanPreview;
        this.scanLine = scanLine;
        this.listener = listener;
        // Limits decoding to the formats of the mode and reads text in codes as UTF-8.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats(scanMode));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
    }

    private static List<BarcodeFormat> formats(int scanMode) {
        List<BarcodeFormat> list = new ArrayList<>();
        // Each block is chosen by exclusion. Mode 256 skips the QR block, 512 skips the bar code
        // block, and 768 (or any other value) gets all eight formats.
        if (scanMode != QRCODE_MODE) {
            list.add(BarcodeFormat.CODE_128);
            list.add(BarcodeFormat.CODE_39);
            list.add(BarcodeFormat.EAN_13);
            list.add(BarcodeFormat.EAN_8);
            list.add(BarcodeFormat.UPC_A);
            list.add(BarcodeFormat.UPC_E);
        }
        if (scanMode != BARCODE_MODE) {
            list.add(BarcodeFormat.QR_CODE);
            list.add(BarcodeFormat.DATA_MATRIX);
        }
        return list;
    }

    public void onResume() {
        // A new thread is made on each resume because onPause quits the previous one.
        decodeThread = new HandlerThread("scan-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        SurfaceHolder holder = scanPreview.getHolder();
        // If the surface already exists, no surfaceCreated call will come, so the camera is opened
        // here; otherwise surfaceCreated opens it later.
        if (hasSurface) {
            openCamera(holder);
        } else {
            holder.addCallback(this);
        }
        // Moves the line from the top of its parent down by 90% of the parent's height in 4.5 s,
        // then jumps back and repeats until onPause clears it.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0.9f);
        animation.setDuration(4500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        scanLine.startAnimation(animation);
    }

    public void onPause() {
        scanLine.clearAnimation();
        closeCamera();
        // When no surface has appeared since onResume, the callback added there is removed, so a
        // later surfaceCreated cannot open the camera while paused.
        if (!hasSurface) {
            scanPreview.getHolder().removeCallback(this);
        }
        if (decodeThread != null) {
            decodeThread.quit();
            decodeThread = null;
            decodeHandler = null;
        }
    }

    /**
     * 开关闪光灯
     */
    public void switchLight() {
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        // The state flips before it is applied, so repeated calls alternate between torch and off;
        // without a camera the state is left unchanged.
        lightOn = !lightOn;
        parameters.setFlashMode(lightOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }

    private void openCamera(SurfaceHolder holder) {
        // Guards against a second open when both onResume and surfaceCreated reach this point.
        if (camera != null) return;
        try {
            camera = Camera.open();
            if (camera == null) throw new RuntimeException("no camera");
            // Turns the preview for a portrait screen; decode() rotates each frame the same way so
            // codes are read upright.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // Requests exactly one frame; onPreviewFrame asks again only after a frame holds no
            // code, so scanning stops at the first result.
            camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            // Releases whatever part of the camera was opened; the error reaches the listener
            // synchronously, on the caller's thread.
            closeCamera();
            listener.scanError(new Exception("相机打开失败，请检查相机权限"));
        }
    }

    private void closeCamera() {
        if (camera == null) return;
        // Detaches the callback first so no frame reaches this object after release.
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera cam) {
        // Local copy, because onPause may set the field to null while the decode task is pending.
        final Handler handler = decodeHandler;
        if (handler == null || camera == null) return;
        // The preview size is read now, on the camera's thread, because the camera may already be
        // released when the decode task runs.
        final Camera.Size size = camera.getParameters().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        handler.post(() -> {
            final Result result = decode(data, width, height);
            mainHandler.post(() -> {
                // A null camera means onPause ran meanwhile, so the outcome is dropped.
                if (camera == null) return;
                if (result != null) {
                    listener.scanResult(result, null);
                } else {
                    // No code in this frame; ask for the next one.
                    camera.setOneShotPreviewCallback(this);
                }
            });
        });
    }

    /** Decodes the luminance (Y) plane of an NV21 preview frame; null when it holds no code. */
    private Result decode(byte[] data, int width, int height) {
        try {
            // Rotates the Y plane 90° clockwise into a height-wide image. For example, with width
            // 4 and height 2, the pixel at x=1, y=0 (data[1]) goes to rotated[1*2+2-0-1] =
            // rotated[3], which is row 1, column 1 of the 2-wide result.
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            // Width and height are swapped to match the rotated buffer, and the whole frame is
            // used as the crop.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, height, width, 0, 0, height, width, false);
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // ReaderException means the frame holds no readable code; returning null makes the
            // main thread request another frame.
            return null;
        } finally {
            // Resets the reader after every attempt, found or not, before the next frame is
            // decoded.
            reader.reset();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Only the first creation opens the camera; repeated calls are ignored.
        if (!hasSurface) {
            hasSurface = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera itself is closed by onPause, not here.
        hasSurface = false;
    }
}
