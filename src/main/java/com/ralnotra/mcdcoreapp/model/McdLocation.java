package com.ralnotra.mcdcoreapp.model;

import java.io.Serializable;

/** A location saved under "MOCK_LOCATION_CACHE_KEY" that stands in for the device's own. */
public class McdLocation implements Serializable {

    private double latitute;
    private double longitude;

    public McdLocation() {
    }

    public McdLocation(double latitute, double longitude) {
        this.latitute = latitute;
        this.longitude = longitude;
    }

    public double getLatitute() {
        return latitute;
    }

    public double getLongitude() {
        return longitude;
    }
}
