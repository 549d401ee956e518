/*
 * A WebView subclass that adds no behaviour of its own; each of its three constructors passes its
 * arguments unchanged to the matching WebView constructor.
 */
package com.sz.jiliaolai.lklwebview.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LklWebView extends WebView {

    public LklWebView(Context context) {
        super(context);
    }

    public LklWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LklWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
