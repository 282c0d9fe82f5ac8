package com.ralnotra.mcdcoreapp.geofence.interfaces;

import com.ralnotra.mcdcoreapp.geofence.model.GeoFenceModel;
import com.ralnotra.sdk.AsyncListener;

/**
 * Fetches geofence configuration for a location id and returns it asynchronously.
 */
public interface GeoFenceInteractor {

    /**
     * Method to get latitude and longitude of a location.
     *
     * @param id                   id of location
     * @param asyncListener        asyncListener for @{@linkplain AsyncListener}
     */
    void getGeoFenceLocationConfig(String id, AsyncListener<GeoFenceModel> asyncListener);
}
