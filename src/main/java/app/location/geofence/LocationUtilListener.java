/*
 * onResponse passes a Location result and the stored LocationUtil.LocationListener to the static
 * LocationUtil.deliverLatLngResult. onErrorResponse passes this listener and its arguments to
 * ListenerTelemetryAspect.onHttpError.
 */
package app.location.geofence;

import android.location.Location;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.common.util.LocationUtil;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;

import app.listener.support.ListenerTelemetryAspect;

public final class LocationUtilListener implements McDListener {
    private final LocationUtil.LocationListener listener;

    public LocationUtilListener(LocationUtil.LocationListener locationListener) {
        this.listener = locationListener;
    }

    public final void onResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        // The response must be an android.location.Location or null; anything else throws
        // ClassCastException before deliverLatLngResult runs.
        LocationUtil.deliverLatLngResult(this.listener, (Location) response, mcDException, perfHttpErrorInfo);
    }

    public void onErrorResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        ListenerTelemetryAspect.onHttpError(this, response, mcDException, perfHttpErrorInfo);
    }
}
