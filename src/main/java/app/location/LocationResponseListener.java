/*
 * Adapts a location callback to McdLocationManager's static result handler, keeping the caller's
 * LocationListener so the manager knows whom to hand the result to. Responses are cast to
 * Location; error callbacks go only to the telemetry hook.
 */
package app.location;

import android.location.Location;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;
import com.ralnotra.mcdcoreapp.location.McdLocationManager;

import app.listener.support.ListenerTelemetryAspect;

/**
 * Forwards location responses to {@link McdLocationManager} for the given listener.
 */
public final class LocationResponseListener implements McDListener {

    /**
     * Passed back unchanged on each response; this class never calls it directly.
     */
    private final McdLocationManager.LocationListener locationListener;

    public LocationResponseListener(McdLocationManager.LocationListener locationListener) {
        this.locationListener = locationListener;
    }

    @Override
    public final void onResponse(Object data, McDException error, PerfHttpErrorInfo perfError) {
        // A null payload passes the cast; a non-Location payload throws ClassCastException here.
        McdLocationManager.handleLocationResult(locationListener, (Location) data, error, perfError);
    }

    @Override
    public void onErrorResponse(Object data, McDException error, PerfHttpErrorInfo perfError) {
        ListenerTelemetryAspect.onHttpError(this, data, error, perfError);
    }
}
