/*
 * Relays a restaurant list result, together with the stored OnLoginSuccessListener, to the static
 * LocationHelper.handleFirstRestaurantResponse. onErrorResponse instead passes this listener and
 * its arguments to ListenerTelemetryAspect.onHttpError.
 */
package app.location.geofence;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.common.util.LocationHelper;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;

import app.listener.support.ListenerTelemetryAspect;

import java.util.List;

public final class LocationHelperListener implements McDListener {
    /**
     * Given at construction and only forwarded, so the handler, not this class, decides whether
     * and how it is notified.
     */
    private final LocationHelper.OnLoginSuccessListener listener;

    public LocationHelperListener(LocationHelper.OnLoginSuccessListener onLoginSuccessListener) {
        this.listener = onLoginSuccessListener;
    }

    public final void onResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        LocationHelper.handleFirstRestaurantResponse(this.listener, (List) response, mcDException, perfHttpErrorInfo);
    }

    public void onErrorResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        ListenerTelemetryAspect.onHttpError(this, response, mcDException, perfHttpErrorInfo);
    }
}
