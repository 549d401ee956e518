// Stands in for the Wayz location SDK's com.wayz.location.WzLocationListener (not available here).
package com.wayz.location;

public interface WzLocationListener {
    void onLocationReceived(WzLocation location);

    void onLocationError(WzException exception);
}
