// Stands in for the Wayz map SDK's com.wz.location.map.view.WZMap (not available here): an empty
// FrameLayout.
package com.wz.location.map.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WZMap extends FrameLayout {
    public WZMap(Context context) {
        super(context);
    }

    public WZMap(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
