// Stands in for the Wayz location SDK's com.wayz.location.WzLocationClient (not available here):
// reports the location set in the string resource wz_location ("lat,lon,city", stubs/res); when
// it is empty or unreadable, reports onLocationError. Delivered once per start, on the main looper.
package com.wayz.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class WzLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public WzLocationClient(Context context, WzLocationClientOption option) {
        this.context = context;
    }

    public void startLocation(WzLocationListener listener) {
        int id = context.getResources().getIdentifier("wz_location", "string", context.getPackageName());
        String setting = id == 0 ? "" : context.getString(id).trim();
        String[] parts = setting.split(",", 3);
        WzLocation location = null;
        if (parts.length == 3) {
            try {
                location = new WzLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()), parts[2].trim());
            } catch (NumberFormatException ignored) {
                // reported below
            }
        }
        WzLocation found = location;
        handler.post(() -> {
            if (found != null) listener.onLocationReceived(found);
            else listener.onLocationError(new WzException("no location (string wz_location: \"" + setting + "\")"));
        });
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
