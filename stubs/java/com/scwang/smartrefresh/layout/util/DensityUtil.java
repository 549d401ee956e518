// Stands in for SmartRefreshLayout v1's com.scwang.smartrefresh.layout.util.DensityUtil (not
// served here).
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public class DensityUtil {
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
