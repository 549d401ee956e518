// Stands in for Baidu Map SDK's com.baidu.mapapi.map.BitmapDescriptor (not served here): the
// resource id of a marker icon.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
