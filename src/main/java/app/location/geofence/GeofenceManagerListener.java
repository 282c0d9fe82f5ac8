/*
 * Delivers a FoundationalCheckInConfiguration result to GeofenceManager.onCheckInConfigResponse.
 * onResponse casts the response and forwards it with the exception and error info. onErrorResponse
 * hands this listener and its arguments to ListenerTelemetryAspect.onHttpError.
 */
package app.location.geofence;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.common.util.GeofenceManager;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration;

import app.listener.support.ListenerTelemetryAspect;

public final class GeofenceManagerListener implements McDListener {
    private final GeofenceManager geofenceManager;

    public GeofenceManagerListener(GeofenceManager geofenceManager) {
        this.geofenceManager = geofenceManager;
    }

    public final void onResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        // A null response reaches the manager as a null configuration. An object of another type
        // throws ClassCastException before the manager is called.
        this.geofenceManager.onCheckInConfigResponse((FoundationalCheckInConfiguration) response, mcDException, perfHttpErrorInfo);
    }

    public void onErrorResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        ListenerTelemetryAspect.onHttpError(this, response, mcDException, perfHttpErrorInfo);
    }
}
