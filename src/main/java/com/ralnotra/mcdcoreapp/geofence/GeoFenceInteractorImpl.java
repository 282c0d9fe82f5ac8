/*
 * Fetches the geofence configuration for a location id by wrapping the id in a
 * GeoFenceDataRequest. The request goes to the RequestManager registered on the application
 * context, and the GeoFenceModel or error is reported through the given listener. No state is kept
 * between calls, and each call builds a new request.
 */
package com.ralnotra.mcdcoreapp.geofence;

import com.meldelio.Meldelio;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.geofence.interfaces.GeoFenceInteractor;
import com.ralnotra.mcdcoreapp.geofence.model.GeoFenceModel;
import com.ralnotra.mcdcoreapp.geofence.request.GeoFenceDataRequest;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.services.network.RequestManager;

public class GeoFenceInteractorImpl implements GeoFenceInteractor {


    /**
     * Method to get latitude and longitude of a location.
     *
     * @param id id of location
     * @param asyncListener asyncListener for @{@linkplain AsyncListener}
     */
    @Override
    public void getGeoFenceLocationConfig(final String id, final AsyncListener<GeoFenceModel> asyncListener) {
        Meldelio.evaluateEvent(this, "getGeoFenceLocationConfig", new Object[]{id, asyncListener});
        final GeoFenceDataRequest deliveryStatusRequest = new GeoFenceDataRequest(id);
        RequestManager.register(ApplicationContext.getAppContext()).processRequest(deliveryStatusRequest, asyncListener);
    }
}
