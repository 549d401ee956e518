// Stands in for SmartRefreshLayout v1's com.scwang.smartrefresh.layout.SmartRefreshLayout (not
// served here). The code only uses it as a plain container view (binding field, isEnabled), so
// it is a FrameLayout without pull-to-refresh.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
