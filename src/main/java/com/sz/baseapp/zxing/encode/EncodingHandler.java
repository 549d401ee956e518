/*
 * Encodes text as a QR code with zxing, then paints each module of the resulting bit matrix as a
 * black or white pixel of an ARGB_8888 bitmap.
 */
package com.sz.baseapp.zxing.encode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes QR code bitmaps.
 */
public class EncodingHandler {

    /**
     * QR code of [content] (UTF-8), black on white, [width] x [height] pixels with a one-module
     * margin. Throws IllegalArgumentException when the content cannot be encoded.
     */
    public static Bitmap generateBitmap(String content, int width, int height) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            // A null content is encoded as an empty string instead of being passed to the writer.
            matrix = new QRCodeWriter().encode(content == null ? "" : content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            // The checked WriterException is rethrown unchecked so callers need no try block.
            throw new IllegalArgumentException(e);
        }
        // The bitmap takes its size from the matrix that the writer returns.
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Row-major packing: with w = 200, the module at x=3, y=1 lands at index 203.
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
