/*
 * Holds a Map, a store key, a Restaurant and a tag until a Boolean response arrives. onResponse
 * then passes them all, with the exception and error info, to
 * AppCoreUtils.recordBreadCrumbForCheckInRoa. onErrorResponse passes this listener and its
 * arguments to ListenerTelemetryAspect.onHttpError.
 */
package app.location.geofence;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;

import app.listener.support.ListenerTelemetryAspect;

import java.util.Map;

public final class MapRestaurantListener implements McDListener {
    /**
     * The raw Map reference is kept as given, so changes the caller makes to that map after
     * construction are visible when the response is handled.
     */
    private final Map map;
    private final String storeKey;
    private final Restaurant restaurant;
    private final String tag;

    public MapRestaurantListener(Map map, String storeKey, Restaurant restaurant, String tag) {
        this.map = map;
        this.storeKey = storeKey;
        this.restaurant = restaurant;
        this.tag = tag;
    }

    public final void onResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        AppCoreUtils.recordBreadCrumbForCheckInRoa(this.map, this.storeKey, this.restaurant, this.tag, (Boolean) response, mcDException, perfHttpErrorInfo);
    }

    public void onErrorResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        ListenerTelemetryAspect.onHttpError(this, response, mcDException, perfHttpErrorInfo);
    }
}
