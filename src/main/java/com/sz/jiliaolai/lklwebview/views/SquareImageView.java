/*
 * An image view whose height is forced to equal its measured width, so it lays out as a square
 * whatever height its parent offers.
 */
package com.sz.jiliaolai.lklwebview.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //用于使得imageview为正方形
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass only settles the width: getDefaultSize gives the parent's size for
        // AT_MOST and EXACTLY specs and 0 for UNSPECIFIED, so an AT_MOST 300 width spec measures
        // 300 wide.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));

        // Children are just the same width and height
        int childWidthSize = getMeasuredWidth();

        // Re-Measure
        heightMeasureSpec = widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(childWidthSize, View.MeasureSpec.EXACTLY);
        // Both specs are now EXACTLY that width, so with a width of 300 the superclass reports 300
        // by 300 and the parent's height spec is ignored.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
