/*
 * Base class for the restaurant manager, adding factories for the network request client and the
 * geocoder on top of RootManager.
 */
package com.ralnotra.androidsdk.restaurant.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.configuration.manager.RootManager;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.util.McDHelper;
import com.ralnotra.androidsdk.geocoder.Geocoder;
import com.ralnotra.androidsdk.geocoder.google.GoogleGeocoder;
import com.ralnotra.androidsdk.restaurant.network.factory.RestaurantRequest;

public abstract class RestaurantManagerBase extends RootManager {

    public static RestaurantRequest createRequest() {
        // Returns a new RestaurantApiClient on each call; the client has no fields, so instances
        // share nothing.
        return new RestaurantApiClient();
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static Geocoder createGeocoder(@NonNull String _geocoder) {

        McDHelper.requireNonNull(_geocoder, "Geocoder cannot be null");

        // Only the exact, case-sensitive value "google" is accepted. Any other name, "Google"
        // included, throws McDException carrying that name.
        switch (_geocoder) {
            case "google":
                return new GoogleGeocoder();

            default:
                throw new McDException(-17004, new String[]{_geocoder});
        }
    }
}
