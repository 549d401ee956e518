/*
 * Delegates to GlideBlurformation.blur with sampling 8 and radius 20, and keys Glide's caches on a
 * fixed ID.
 */
package com.sz.baseapp.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation with a stronger blur than GlideBlurformation (eighth-size copy, radius
 * 20), for backgrounds.
 */
public class GlideBlurTrans extends BitmapTransformation {
    private static final String ID = "com.sz.baseapp.util.GlideBlurTrans";
    private static final int RADIUS = 20;
    private static final int SAMPLING = 8;

    public GlideBlurTrans(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The result is the source divided by 8 whatever outWidth and outHeight ask for: 800×600
        // gives 100×75.
        return GlideBlurformation.blur(pool, toTransform, SAMPLING, RADIUS);
    }

    @Override
    public boolean equals(Object o) {
        // All instances are equal, hash alike and write the same disk key, so Glide reuses one
        // cached result; the ID differs from GlideBlurformation's, so the two blurs never share
        // entries.
        return o instanceof GlideBlurTrans;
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
