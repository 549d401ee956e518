// Stands in for the Wayz map SDK's com.wz.location.map.model.LatLng (not available here).
package com.wz.location.map.model;

public class LatLng {
    private final double lat;
    private final double lon;

    public LatLng(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    @Override
    public String toString() {
        return "LatLng(" + lat + ", " + lon + ")";
    }
}
