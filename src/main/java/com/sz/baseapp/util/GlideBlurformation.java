/*
 * transform calls blur, which draws the source shrunk onto a pooled bitmap and reads its pixels.
 * boxBlur then runs once along rows into temp and once along columns back into the pixel array,
 * which is written back. index maps a line and a position to the row-major array for either
 * direction, and clamp repeats edge pixels. GlideBlurTrans reuses blur with its own parameters.
 */
package com.sz.baseapp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs the image (box blur on a quarter-size copy, radius 10).
 */
public class GlideBlurformation extends BitmapTransformation {
    private static final String ID = "com.sz.baseapp.util.GlideBlurformation";
    private static final int RADIUS = 10;
    private static final int SAMPLING = 4;

    public GlideBlurformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return blur(pool, toTransform, SAMPLING, RADIUS);
    }

    /**
     * Scales [source] down by [sampling], then runs a horizontal and a vertical box blur of
     * [radius] pixels over the small copy.
     */
    static Bitmap blur(BitmapPool pool, Bitmap source, int sampling, int radius) {
        // Math.max keeps tiny images at least 1×1; 1080×720 at sampling 4 gives 270×180.
        int width = Math.max(1, source.getWidth() / sampling);
        int height = Math.max(1, source.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The scale makes a full-size draw of the source land in the small bitmap, and
        // FILTER_BITMAP_FLAG filters it while shrinking.
        canvas.scale(1f / sampling, 1f / sampling);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(source, 0, 0, paint);

        // getPixels packs each pixel as one ARGB int.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] temp = new int[width * height];
        // Two one-dimensional passes give a square box of (2·radius+1)² pixels; the second pass
        // writes back into pixels, the array setPixels reads.
        boxBlur(pixels, temp, width, height, radius, true);
        boxBlur(temp, pixels, width, height, radius, false);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * One pass of a box blur along rows ([horizontal]) or columns, from [in] into [out]; each
     * pixel becomes the mean of the 2·radius+1 pixels around it (edges clamped).
     */
    private static void boxBlur(int[] in, int[] out, int width, int height, int radius, boolean horizontal) {
        // A horizontal pass walks height rows of width pixels, and a vertical pass swaps the two.
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        // Radius 10 gives a window of 21 pixels.
        int window = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int a = 0, r = 0, g = 0, b = 0;
            // Primes the sums for position 0; negative offsets clamp to the first pixel, so with
            // radius 10 it counts 11 times.
            for (int i = -radius; i <= radius; i++) {
                int p = in[index(line, clamp(i, length), width, horizontal)];
                // The unsigned shift keeps the alpha byte from spreading the sign bit.
                a += (p >>> 24) & 0xff;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int pos = 0; pos < length; pos++) {
                // Each channel sum is at most 255·window, so integer division yields 0 to 255 and
                // fits its byte again.
                out[index(line, pos, width, horizontal)] =
                        ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);
                // The pixel leaving the window is subtracted and the one entering is added, which
                // readies the sum for pos+1 at constant cost whatever the radius.
                int pOut = in[index(line, clamp(pos - radius, length), width, horizontal)];
                int pIn = in[index(line, clamp(pos + radius + 1, length), width, horizontal)];
                a += ((pIn >>> 24) & 0xff) - ((pOut >>> 24) & 0xff);
                r += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
                g += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
                b += (pIn & 0xff) - (pOut & 0xff);
            }
        }
    }

    private static int index(int line, int pos, int width, boolean horizontal) {
        // In a vertical pass pos is the row and line is the column.
        return horizontal ? line * width + pos : pos * width + line;
    }

    private static int clamp(int pos, int length) {
        // Limits to 0 to length−1: with length 5, −3 becomes 0 and 7 becomes 4.
        return pos < 0 ? 0 : (pos >= length ? length - 1 : pos);
    }

    @Override
    public boolean equals(Object o) {
        // As in GlideBlurTrans, every instance shares one identity and cache key.
        return o instanceof GlideBlurformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
    }
}
