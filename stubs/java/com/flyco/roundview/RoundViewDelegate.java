// Stands in for FlycoRoundView's com.flyco.roundview.RoundViewDelegate (not served here): paints
// the view's background as a rounded GradientDrawable from the rv_* attributes and the setters.
package com.flyco.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

public class RoundViewDelegate {
    private final View view;
    private final GradientDrawable drawable = new GradientDrawable();
    private int backgroundColor;
    private int cornerRadius;      // px
    private int strokeWidth;       // px
    private int strokeColor;
    private boolean isRadiusHalfHeight;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        backgroundColor = ta.getColor(R.styleable.RoundView_rv_backgroundColor, Color.TRANSPARENT);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius, 0);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RoundView_rv_strokeWidth, 0);
        strokeColor = ta.getColor(R.styleable.RoundView_rv_strokeColor, Color.TRANSPARENT);
        isRadiusHalfHeight = ta.getBoolean(R.styleable.RoundView_rv_isRadiusHalfHeight, false);
        // without any rv_* attribute an android:background from the layout stays
        boolean styled = ta.getIndexCount() > 0;
        ta.recycle();
        if (styled) apply();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        apply();
    }

    /** Radius in dp. */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = (int) (cornerRadius * view.getResources().getDisplayMetrics().density + 0.5f);
        apply();
    }

    /** Called by the views when their size changes (for rv_isRadiusHalfHeight). */
    void onSizeChanged() {
        if (isRadiusHalfHeight) apply();
    }

    private void apply() {
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(isRadiusHalfHeight ? view.getHeight() / 2f : cornerRadius);
        drawable.setStroke(strokeWidth, strokeColor);
        if (view.getBackground() != drawable) view.setBackground(drawable);
        else drawable.invalidateSelf();
    }
}
