// Stands in for the Wayz location SDK's com.wayz.location.WzLocationClientOption (not available
// here). The stand-in client reports one location per start, so the options are only kept.
package com.wayz.location;

public class WzLocationClientOption {
    private boolean onceLocate;
    private long interval;
    private boolean lockScreenLocation;
    private boolean needPosition;

    public void setOnceLocate(boolean onceLocate) {
        this.onceLocate = onceLocate;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setLockScreenLocation(boolean lockScreenLocation) {
        this.lockScreenLocation = lockScreenLocation;
    }

    public void setNeedPosition(boolean needPosition) {
        this.needPosition = needPosition;
    }
}
