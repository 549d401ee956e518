/*
 * Loads images into ImageViews through Glide, with one static method per combination of source
 * (URL string, Bitmap, File, resource id, picked media), scaling mode, rounding or blur, and
 * placeholder and error drawables. String sources first go through getImageUrl, which turns a
 * relative key into a full URL on a fixed host and adds an image-processing query that resizes to
 * 1080 px wide. Most loaders share the same chain: cache everything on disk, show the placeholder
 * mipmap, show a 30% thumbnail first, then fall back to the error image on failure. The class also
 * offers non-Glide helpers: a blocking HTTP download to a Bitmap, a square and optionally rounded
 * crop of a Bitmap, and a Bitmap copy routine.
 */
package com.sz.baseapp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.quavavo.aolai.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.sz.baseapp.oss.OssUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class GlideUtils {
    public static void loadCenterInside(Context context, ImageView imageView, String str) {
        // optionalCenterInside only applies when the decoded type supports it and scales the image
        // down without cropping; the same mipmap is used for placeholder and error throughout the
        // class.
        RequestOptions error = new RequestOptions().optionalCenterInside().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.pic_kxjy_placeholder);
        // thumbnail(0.3f) starts a parallel request at 30% of the target size and shows it until
        // the full image is ready.
        Glide.with(context).load(getImageUrl(str)).placeholder(R.mipmap.pic_kxjy_placeholder).apply(error).thumbnail(0.3f).into(imageView);
    }
    public static void loadFitCenter(Context context, ImageView imageView, String str) {
        RequestOptions error = new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.pic_kxjy_placeholder);
        Glide.with(context).load(getImageUrl(str)).placeholder(R.mipmap.pic_kxjy_placeholder).apply(error).thumbnail(0.3f).into(imageView);
    }

    /**
     * Same as loadFitCenter, except that override makes Glide decode for a 1080x1920 target
     * instead of the ImageView's measured size.
     */
    public static void loadFitCenterBigSize(Context context, ImageView imageView, String str) {
        RequestOptions error = new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.pic_kxjy_placeholder);
        Glide.with(context).load(getImageUrl(str)).override(1080,1920).placeholder(R.mipmap.pic_kxjy_placeholder).apply(error).thumbnail(0.3f).into(imageView);
    }

    public static void loadFitCenter(Context context, ImageView imageView, Bitmap bitmap) {
        RequestOptions error = new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.pic_kxjy_placeholder);
        Glide.with(context).load(bitmap).placeholder(R.mipmap.pic_kxjy_placeholder).apply(error).thumbnail(0.3f).into(imageView);
    }

    /**
     * Calls callback only on success and with the full-size drawable; failures are not reported to
     * it, so callback must be non-null only when a load can succeed.
     */
    public static void loadFitCenter(Context context, ImageView imageView, Bitmap bitmap, final OnGlideCallback callback) {
        RequestOptions error = new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.pic_kxjy_placeholder);
        Glide.with(context).load(bitmap).placeholder(R.mipmap.pic_kxjy_placeholder).apply(error).thumbnail(0.3f).addListener(new RequestListener<Drawable>() {
            public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                // Returning false lets Glide go on and show the error drawable.
                return false;
            }

            public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                callback.onSuccess(resource);
                // Returning false still lets Glide place the drawable into imageView after the
                // callback runs.
                return false;
            }
        }).into(imageView);
    }

    public static void load(Context context, ImageView imageView, String str) {
        RequestOptions error = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.pic_kxjy_placeholder);
        Glide.with(context).load(getImageUrl(str)).placeholder(R.mipmap.pic_kxjy_placeholder).apply(error).thumbnail(0.3f).into(imageView);
    }
    public static void loadDefault(Context context, ImageView imageView, String str) {
        RequestOptions error = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.pic_kxjy_placeholder);
        Glide.with(context).load(getImageUrl(str)).placeholder(R.mipmap.pic_kxjy_placeholder).apply(error).thumbnail(0.3f).into(imageView);
    }

    public static void loadRound(Context context, ImageView imageView, String str, int i1) {
        loadRound(context, imageView, str, i1, false);
    }

    /**
     * Radius is given in dp and turned into pixels: with density 3.0 and i1 = 8 the corners are 24
     * px; zero or negative i1 falls back to 1 dp.
     */
    public static void loadRound(Context context, ImageView imageView, String str, int i1, boolean centerInside) {
        int round = i1 > 0 ? i1 : 1;
        RequestOptions requestOptions;
        int dp2Px = (int) (context.getResources().getDisplayMetrics().density * round);
        if (centerInside) {
            // RoundedCorners runs on the bitmap FitCenter produces, so the corners follow the
            // fitted image rather than the view bounds.
            requestOptions = new RequestOptions().transform(new FitCenter(), new RoundedCorners(dp2Px));
        } else {
            requestOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(dp2Px));
        }

        RequestOptions error = requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.pic_kxjy_placeholder);
        Glide.with(context).load(getImageUrl(str)).placeholder(R.mipmap.pic_kxjy_placeholder).apply(error).thumbnail(0.3f).into(imageView);
    }

    /**
     * Has an error image but no placeholder, so the view keeps whatever it showed until the load
     * ends.
     */
    public static void loadWithNoPlaceholder(Context context, ImageView imageView, String str) {
        RequestOptions error = new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.pic_kxjy_placeholder);
        Glide.with(context).load(getImageUrl(str)).apply(error).thumbnail(0.3f).into(imageView);
    }

    /**
     * Sets neither placeholder nor error image.
     */
    public static void loadNoError(Context context, ImageView imageView, String str) {
        Glide.with(context).load(getImageUrl(str)).apply(new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).thumbnail(0.3f).into(imageView);
    }

    public static void loadBigImage(Context context, ImageView imageView, String str) {
        RequestOptions error = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.pic_kxjy_placeholder);
        Glide.with(context).load(getImageUrl(str)).placeholder(R.mipmap.pic_kxjy_placeholder).apply(error).thumbnail(0.3f).into(imageView);
    }

    public static void loadHighQuality(Context context, ImageView imageView, String str) {
        // dontTransform clears the centerCrop set earlier in this chain, so the bitmap is shown
        // untransformed and the ImageView scaleType decides the fit; there is also no thumbnail
        // request.
        RequestOptions dontTransform = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.pic_kxjy_placeholder).skipMemoryCache(false).dontTransform();
        
        Glide.with(context).load(getImageUrl(str)).placeholder(R.mipmap.pic_kxjy_placeholder).apply(dontTransform).into(imageView);
    }


    public static void load(Context context, ImageView imageView, Bitmap bitmap) {
        RequestOptions error = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.pic_kxjy_placeholder);
        Glide.with(context).load(bitmap).placeholder(R.mipmap.pic_kxjy_placeholder).apply(error).thumbnail(0.3f).into(imageView);
    }

    /**
     * i is loaded as a resource id; no thumbnail is requested for local resources here.
     */
    public static void load(Context context, ImageView imageView, int i) {
        Glide.with(context).load(Integer.valueOf(i)).placeholder(R.mipmap.pic_kxjy_placeholder).apply(new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.pic_kxjy_placeholder)).into(imageView);
    }

    /**
     * The media item is turned into a path by OssUtil and then loaded from disk like any other
     * file.
     */
    public static void load(Context context, ImageView imageView, LocalMedia localMedia) {
        loadFile(context, imageView, new File(OssUtil.getFlieAbsPath(localMedia)));
    }

    public static void loadFile(Context context, ImageView imageView, File file) {
        Glide.with(context).load(file).placeholder(R.mipmap.pic_kxjy_placeholder).apply(new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.pic_kxjy_placeholder)).into(imageView);
    }

    @Deprecated
    public static void loadFillet(Context context, ImageView imageView, String str) {
        RoundedCorners roundedCorners = new RoundedCorners(20);
        RequestOptions error = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.pic_kxjy_placeholder);
        // transform replaces the transformation list, so the result is a center crop followed by a
        // fixed 20 px corner radius, with no dp scaling.
        RequestOptions bitmapTransform = error.transform(new CenterCrop(), roundedCorners);
        Glide.with(context).load(getImageUrl(str)).placeholder(R.mipmap.pic_kxjy_placeholder).apply(bitmapTransform).thumbnail(0.3f).into(imageView);
    }

    public static void loadtouxiang(Context context, ImageView imageView, String str) {
        RequestOptions error = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.pic_kxjy_placeholder);
        Glide.with(context).load(getImageUrl(str)).placeholder(R.mipmap.pic_kxjy_placeholder).apply(error).thumbnail(0.3f).into(imageView);
    }

    /**
     * i is used as both placeholder and error drawable.
     */
    public static void load(Context context, ImageView imageView, String str, int i) {
        RequestOptions error = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(i);
        Glide.with(context).load(getImageUrl(str)).placeholder(i).apply(error).thumbnail(0.3f).into(imageView);
    }

    /**
     * Uses the head icon drawable for placeholder and error and applies no transformation or
     * explicit disk cache strategy.
     */
    public static void load(Context context, ImageView imageView, File file) {
        RequestOptions error = new RequestOptions().error(R.drawable.jmui_head_icon);
        Glide.with(context).load(file).placeholder(R.drawable.jmui_head_icon).apply(error).into(imageView);
    }

    public static void loadCricle(Context context, ImageView imageView, String str) {
        // CircleCrop clips to a circle inscribed in the image; this overload sets no placeholder.
        Glide.with(context).load(getImageUrl(str)).apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.jmui_head_icon)).into(imageView);
    }

    public static void loadCricleHead(Context context, ImageView imageView, Bitmap bitmap) {
        Glide.with(context).load(bitmap).apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.jmui_head_icon)).into(imageView);
    }

    public static void loadCricleHead(Context context, ImageView imageView, int i) {
        Glide.with(context).load(Integer.valueOf(i)).apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.jmui_head_icon)).into(imageView);
    }


    public static void loadCricle(Context context, ImageView imageView, File file) {
        Glide.with(context).load(file).placeholder(R.mipmap.pic_kxjy_placeholder).apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.mipmap.pic_kxjy_placeholder)).into(imageView);
    }

    public static void loadCricle(Context context, ImageView imageView, String str, int i) {
        // CenterCrop runs first so the circle is cut from a centred square; i is the error
        // drawable only.
        Glide.with(context).load(getImageUrl(str)).apply(new RequestOptions().transform(new CenterCrop(), new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.ALL).error(i)).into(imageView);
    }

    public static String getImageUrl(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // startsWith("http") matches both http and https addresses.
        if (!TextUtils.isEmpty(str) && str.startsWith("http")) {
            if (str.contains("?x-oss-process=")) {
                return str;
            }
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append("?x-oss-process=image/resize,w_1080");
            return sb.toString();
        } else if (str.contains("?x-oss-process=")) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("https://image.example/");
            sb2.append(str);
            return sb2.toString();
        } else {
            StringBuilder sb3 = new StringBuilder();
            sb3.append("https://image.example/");
            sb3.append(str);
            sb3.append("?x-oss-process=image/resize,w_1080");
            return sb3.toString();
        }
    }

    /**
     * Same host rule as getImageUrl but never adds a resize query, since it is meant for non-image
     * media.
     */
    public static String getVideoUrl(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (!TextUtils.isEmpty(str) && str.startsWith("http")) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("https://image.example/");
        sb.append(str);
        return sb.toString();
    }

    /**
     * Delivers a Bitmap to the given target instead of an ImageView; clearMemory empties Glide's
     * memory cache first and must run on the main thread.
     */
    public static void simpleTarget(Context context, String str, SimpleTarget simpleTarget) {
        Glide.get(context).clearMemory();
        RequestOptions error = new RequestOptions().error(R.mipmap.pic_kxjy_placeholder);
        // RESOURCE caches only the decoded, transformed result on disk; dontAnimate skips the
        // transition for the target.
        Glide.with(context).asBitmap().load(getImageUrl(str)).placeholder(R.mipmap.pic_kxjy_placeholder).thumbnail(0.3f).apply(error.diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate()).into(simpleTarget);
    }

    /**
     * Blocking network read that returns null when the URL, connection or decode fails; on Android
     * it must run off the main thread.
     */
    public static Bitmap getBitmap(String url) {
        Bitmap bp=null;
        try {
            URL picurl = new URL(getImageUrl(url));
            // 获取连接
            URLConnection conn = picurl.openConnection();
            HttpURLConnection httpConn = (HttpURLConnection)conn;
            // getContentLength returns -1 when the server does not send a length.
            int length = httpConn.getContentLength();
            // 链接
            conn.connect();
            // 获取输入流
            InputStream is = conn.getInputStream();
            // Content length is -1 when the server does not report it
            BufferedInputStream bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);
            // 转换位图
            bp = BitmapFactory.decodeStream(bis);
            // 关闭资源
            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bp;
    }

    /**
     * Does nothing for a null view; applies GlideBlurformation as the only bitmap transform and
     * cross-fades over 300 ms from the thumbnail or previous image.
     */
    public static void loadGaussAmbiguity(Context context, ImageView imageView, String str) {
        if (imageView == null) {
            return;
        }
        DrawableCrossFadeFactory build = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
        
        Glide.with(context).load(getImageUrl(str)).apply(RequestOptions.bitmapTransform(new GlideBlurformation(context)).error(R.mipmap.pic_kxjy_placeholder)).transition(DrawableTransitionOptions.with(build)).thumbnail(0.3f).into(imageView);
    }

    /**
     * Same flow as loadGaussAmbiguity, with GlideBlurTrans as the transform.
     */
    public static void gaussAmbiguity(Context context, ImageView imageView, String str) {
        if (imageView == null) {
            return;
        }
        DrawableCrossFadeFactory build = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
        
        Glide.with(context).load(getImageUrl(str)).apply(RequestOptions.bitmapTransform(new GlideBlurTrans(context)).error(R.mipmap.pic_kxjy_placeholder)).transition(DrawableTransitionOptions.with(build)).thumbnail(0.3f).into(imageView);
    }

    /**
     * Returns an i by i square cut from the centre of bitmap, with corners rounded by radius i2
     * when i2 is positive; returns null for a null bitmap or non-positive i.
     */
    public static Bitmap ClipSquareBitmap(Bitmap bitmap, int i, int i2) {
        Bitmap bitmap2;
        if (bitmap == null || i <= 0) {
            return null;
        }
        // A bitmap not larger than i on both sides is not scaled up: the side shrinks to the
        // shorter edge and the radius is capped at it, for example 150x100 with i = 200 gives a
        // 100 px square.
        if (bitmap.getWidth() <= i || bitmap.getHeight() <= i) {
            if (bitmap.getWidth() > bitmap.getHeight()) {
                i = bitmap.getHeight();
            } else {
                i = bitmap.getWidth();
            }
            Log.d("GlideUtils", "宽" + i + ",w" + bitmap.getWidth() + ",h" + bitmap.getHeight());
            if (i2 > i) {
                i2 = i;
            }
        } else if (bitmap.getWidth() > bitmap.getHeight()) {
            // Scales so the shorter edge equals i, keeping the aspect ratio: 400x300 with i = 200
            // becomes 266x200.
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) ((((float) i) * ((float) bitmap.getWidth())) / ((float) bitmap.getHeight())), i, false);
        } else {
            bitmap = Bitmap.createScaledBitmap(bitmap, i, (int) ((((float) i) * ((float) bitmap.getHeight())) / ((float) bitmap.getWidth())), false);
        }

        bitmap2 = Bitmap.createBitmap(i, i, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap2);
        // The canvas starts fully transparent so the area outside the rounded mask stays
        // transparent.
        canvas.drawARGB(0, 0, 0, 0);
        Paint paint = new Paint();
        paint.setColor(-1);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        // The shape drawn here is the mask; only its opaque pixels will receive image pixels.
        if (i2 <= 0) {
            canvas.drawRect(new Rect(0, 0, i, i), paint);
        } else {
            canvas.drawRoundRect(new RectF(0.0f, 0.0f, (float) i, (float) i), (float) i2, (float) i2, paint);
        }
        // SRC_IN keeps source pixels only where the mask is already drawn, which cuts the image to
        // the square or rounded shape.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        Rect rect = new Rect();
        if (bitmap.getWidth() >= bitmap.getHeight()) {
            // Takes the centred i-wide window of a wide image: for 266x200 and i = 200 that is x
            // from 33 to 233.
            rect.set((bitmap.getWidth() - i) / 2, 0, (bitmap.getWidth() + i) / 2, i);
        } else {
            rect.set(0, (bitmap.getHeight() - i) / 2, i, (bitmap.getHeight() + i) / 2);
        }
        canvas.drawBitmap(bitmap, rect, new Rect(0, 0, i, i), paint);
        // Recycles the scaled copy when scaling happened, and otherwise the caller's own bitmap,
        // which must then not be used again.
        bitmap.recycle();
        return bitmap2;
    }
    /**
     * Returns a bitmap with the same content as the input, or the input itself on failure or when
     * null; the input may be recycled.
     */
    public static Bitmap createPhotos(Bitmap photoBitmap) {
        if (photoBitmap != null) {
            Matrix m = new Matrix();
            try {
                // A 0-degree rotation gives an identity matrix, so size and content are unchanged.
                m.setRotate(0, photoBitmap.getWidth() / 2, photoBitmap.getHeight() / 2);
                Bitmap rotated = Bitmap.createBitmap(photoBitmap, 0, 0, photoBitmap.getWidth(), photoBitmap.getHeight(), m, true);
                // createBitmap may hand back the source itself, which must not be recycled then
                if (rotated != photoBitmap) {
                    photoBitmap.recycle();
                }
                photoBitmap = rotated;
            } catch (Exception e) {
                System.out.print("创建图片失败！" + e);
            }
        }
        return photoBitmap;
    }
    /**
     * Receives the drawable from loadFitCenter's success listener.
     */
    public interface OnGlideCallback {
        void onSuccess(Drawable drawable);
    }
}
