// Stands in for the Wayz location SDK's com.wayz.location.MapsInitializer (not available here):
// the privacy consent calls; there is nothing to switch on here.
package com.wayz.location;

import android.content.Context;

public class MapsInitializer {
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
