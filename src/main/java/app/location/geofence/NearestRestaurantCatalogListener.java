/*
 * Pairs a Restaurant known when the request is made with the Restaurant returned in the response,
 * and passes both to LocationHelper.downloadNearestRestaurantCatalog. onErrorResponse passes this
 * listener and its arguments to ListenerTelemetryAspect.onHttpError.
 */
package app.location.geofence;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.mcdcoreapp.common.util.LocationHelper;
import com.ralnotra.mcdcoreapp.listeners.McDListener;
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo;

import app.listener.support.ListenerTelemetryAspect;

public final class NearestRestaurantCatalogListener implements McDListener {
    private final Restaurant restaurant;

    public NearestRestaurantCatalogListener(Restaurant restaurant) {
        this.restaurant = restaurant;
    }

    public final void onResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        // Argument order matters: the stored restaurant goes first and the response second. Both
        // have the same type, so the compiler would not catch a swap.
        LocationHelper.downloadNearestRestaurantCatalog(this.restaurant, (Restaurant) response, mcDException, perfHttpErrorInfo);
    }

    public void onErrorResponse(Object response, McDException mcDException, PerfHttpErrorInfo perfHttpErrorInfo) {
        ListenerTelemetryAspect.onHttpError(this, response, mcDException, perfHttpErrorInfo);
    }
}
