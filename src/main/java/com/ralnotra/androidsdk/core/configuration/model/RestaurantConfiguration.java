package com.ralnotra.androidsdk.core.configuration.model;

import com.google.gson.annotations.SerializedName;

/**
 * Restaurant settings: the geocoder to use and how long a geo search stays cached (seconds).
 */
public class RestaurantConfiguration {

    @SerializedName("geocoder")
    private String geocoder;

    @SerializedName("geoDistanceTTL")
    private long geoDistanceTTL;

    public String getGeocoder() {
        return geocoder;
    }

    public long getGeoDistanceTTL() {
        return geoDistanceTTL;
    }
}
