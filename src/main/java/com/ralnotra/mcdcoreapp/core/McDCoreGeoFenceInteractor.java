package com.ralnotra.mcdcoreapp.core;

import com.meldelio.Meldelio;
import com.ralnotra.mcdcoreapp.geofence.GeoFenceInteractorImpl;
import com.ralnotra.mcdcoreapp.geofence.interfaces.GeoFenceInteractor;
import com.ralnotra.mcdcoreapp.geofence.model.GeoFenceModel;
import com.ralnotra.sdk.AsyncListener;

/**
 * Delegates to GeoFenceInteractorImpl, so callers depend only on the GeoFenceInteractor interface.
 */
public class McDCoreGeoFenceInteractor implements GeoFenceInteractor {

    private GeoFenceInteractor mGeoFenceInteractor;

    public McDCoreGeoFenceInteractor() {
        mGeoFenceInteractor = new GeoFenceInteractorImpl();
    }

    /**
     * Method to get latitude and longitude of a location.
     *
     * @param id id of location
     * @param asyncListener asyncListener for @{@linkplain AsyncListener}
     */
    @Override
    public void getGeoFenceLocationConfig(final String id, final AsyncListener<GeoFenceModel> asyncListener) {
        Meldelio.evaluateEvent(this, "getGeoFenceLocationConfig", new Object[]{id, asyncListener});
        // Passes the listener through unchanged; results and errors arrive on it from the
        // delegate.
        mGeoFenceInteractor.getGeoFenceLocationConfig(id, asyncListener);
    }
}
