// Stands in for Baidu Map SDK's com.baidu.mapapi.map.MapStatusUpdate (not served here): a new
// status, or only a new centre.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
    final MapStatus status;
    final LatLng target;

    MapStatusUpdate(MapStatus status, LatLng target) {
        this.status = status;
        this.target = target;
    }

    MapStatus applyTo(MapStatus current) {
        if (status != null) return status;
        return new MapStatus(target, current != null ? current.zoom : 12f);
    }
}
