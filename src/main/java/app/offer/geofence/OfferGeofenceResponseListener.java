/*
 * Routes the result of a next-stores lookup to an OfferGeofenceManager. Responses are cast to a
 * raw List and handed over with both error objects. Error callbacks are reported through the
 * telemetry hook only.
 */
package app.offer.geofence;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.geofence.OfferGeofenceManager;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;

import app.listener.support.ListenerTelemetryAspect;

import java.util.List;

/**
 * Forwards list responses to the {@link OfferGeofenceManager}.
 */
public final class OfferGeofenceResponseListener implements McDListener {

    private final OfferGeofenceManager geofenceManager;

    public OfferGeofenceResponseListener(OfferGeofenceManager geofenceManager) {
        this.geofenceManager = geofenceManager;
    }

    @Override
    public final void onResponse(Object data, McDException error, PerfHttpErrorInfo perfError) {
        // The raw List cast checks only that data is a List or null; element types are not
        // checked, so a wrong element type surfaces later inside the manager.
        geofenceManager.handleNextStoresResult((List) data, error, perfError);
    }

    @Override
    public void onErrorResponse(Object data, McDException error, PerfHttpErrorInfo perfError) {
        ListenerTelemetryAspect.onHttpError(this, data, error, perfError);
    }
}
