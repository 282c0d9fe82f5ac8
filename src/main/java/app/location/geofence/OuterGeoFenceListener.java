/*
 * Carries a boolean and a downstream McDListener to the static
 * OuterGeoFenceUtil.handleBoundaryLocation, which onResponse calls with the response cast to
 * Location. onErrorResponse passes this listener and its arguments to
 * ListenerTelemetryAspect.onHttpError.
 */
package app.location.geofence;

import android.location.Location;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.common.util.OuterGeoFenceUtil;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;

import app.listener.support.ListenerTelemetryAspect;

public final class OuterGeoFenceListener implements McDListener {
    /**
     * Only stored and forwarded unchanged; its meaning is decided inside handleBoundaryLocation.
     */
    private final boolean flag;
    private final McDListener listener;

    public OuterGeoFenceListener(boolean flag, McDListener mcDListener) {
        this.flag = flag;
        this.listener = mcDListener;
    }

    public final void onResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        // A null response is forwarded as a null Location; any other non-Location type throws
        // ClassCastException.
        OuterGeoFenceUtil.handleBoundaryLocation(this.flag, this.listener, (Location) response, mcDException, perfHttpErrorInfo);
    }

    public void onErrorResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        ListenerTelemetryAspect.onHttpError(this, response, mcDException, perfHttpErrorInfo);
    }
}
