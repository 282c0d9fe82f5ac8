/*
 * Callback that receives the latitude, longitude and a text value for a geocoded location.
 */
package com.ralnotra.sdk.connectors.google;

public interface GeocodingAsyncTaskListener {
    void onGeocoded(Double latitudeOfLocation, Double longitudeOfLocation, String text);
}
