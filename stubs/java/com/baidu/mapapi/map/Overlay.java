// Stands in for Baidu Map SDK's com.baidu.mapapi.map.Overlay (not served here): something drawn
// on the map, with the caller's extra Bundle.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {
    Bundle extraInfo;

    public Bundle getExtraInfo() {
        return extraInfo;
    }
}
