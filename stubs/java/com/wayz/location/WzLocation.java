// Stands in for the Wayz location SDK's com.wayz.location.WzLocation (not available here).
package com.wayz.location;

public class WzLocation {
    private final double latitude;
    private final double longitude;
    private final String city;

    public WzLocation(double latitude, double longitude, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }
}
