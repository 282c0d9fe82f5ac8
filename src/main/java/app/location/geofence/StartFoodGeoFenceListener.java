/*
 * Keeps a Restaurant and a downstream McDListener until a Location arrives. onResponse then hands
 * them, with the exception and error info, to StartFoodGeoFenceUtil.handleCurrentLocation.
 * onErrorResponse passes this listener and its arguments to ListenerTelemetryAspect.onHttpError.
 */
package app.location.geofence;

import android.location.Location;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.mcdcoreapp.common.util.StartFoodGeoFenceUtil;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;

import app.listener.support.ListenerTelemetryAspect;

public final class StartFoodGeoFenceListener implements McDListener {
    private final Restaurant restaurant;
    /**
     * Forwarded but never called here, so any reply to it comes from handleCurrentLocation.
     */
    private final McDListener listener;

    public StartFoodGeoFenceListener(Restaurant restaurant, McDListener mcDListener) {
        this.restaurant = restaurant;
        this.listener = mcDListener;
    }

    public final void onResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        // A response that is not a Location throws ClassCastException before the util runs; a null
        // response passes through as null.
        StartFoodGeoFenceUtil.handleCurrentLocation(this.restaurant, this.listener, (Location) response, mcDException, perfHttpErrorInfo);
    }

    public void onErrorResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        ListenerTelemetryAspect.onHttpError(this, response, mcDException, perfHttpErrorInfo);
    }
}
