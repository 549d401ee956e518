package com.sz.baseapp.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Two-state switch: a rounded track with a round thumb, green with the thumb on the right when
 * open, grey with the thumb on the left when closed. A tap flips it and calls openbutton() or
 * closebutton(). It starts open unless the layout sets android:checked="false".
 */
public class SwitchButton extends View {

    public interface OnSwitchListener {
        void openbutton();

        void closebutton();
    }

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean open;
    private OnSwitchListener onSwitchListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        open = attrs == null || attrs.getAttributeBooleanValue(ANDROID_NS, "checked", true);
        setClickable(true);
        setOnClickListener(v -> {
            open = !open;
            invalidate();
            if (onSwitchListener != null) {
                if (open) {
                    onSwitchListener.openbutton();
                } else {
                    onSwitchListener.closebutton();
                }
            }
        });
    }

    public void setOnSwitchListener(OnSwitchListener listener) {
        this.onSwitchListener = listener;
    }

    /**
     * 50dp x 28dp unless the layout gives an exact size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = resolveSize((int) (50 * density + 0.5f), widthMeasureSpec);
        int height = resolveSize((int) (28 * density + 0.5f), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * The switch keeps its 50:28 shape at the right end of the view when the view is wider.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float w = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), h * 50f / 28f);
        if (w <= 0 || h <= 0) return;
        float right = getWidth() - getPaddingRight();
        float left = right - w;
        float top = getPaddingTop();
        track.set(left, top, right, top + h);
        paint.setColor(open ? Color.parseColor("#4CD964") : Color.parseColor("#DDDDDD"));
        canvas.drawRoundRect(track, h / 2, h / 2, paint);
        float radius = h / 2 - 2 * getResources().getDisplayMetrics().density;
        float cx = open ? right - h / 2 : left + h / 2;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, top + h / 2, radius, paint);
    }
}
