/*
 * Gives restaurant callers a new RestaurantAPIManager on each getRequest call and maps a provider
 * name to a geocoder instance.
 */
package com.ralnotra.androidsdk.restaurant;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import com.ralnotra.androidsdk.configuration.manager.RootManager;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.util.McDHelper;
import com.ralnotra.androidsdk.geocoder.Geocoder;
import com.ralnotra.androidsdk.geocoder.autonavi.AutonaviGeocoder;
import com.ralnotra.androidsdk.geocoder.google.GoogleGeocoder;
import com.ralnotra.androidsdk.restaurant.network.factory.RestaurantRequest;
import com.ralnotra.androidsdk.restaurant.network.internal.RestaurantAPIManager;

/**
 * Provides the restaurant request handler and the geocoder for a given provider name.
 */
abstract class RestaurantManagerExtended extends RootManager {

    public static RestaurantRequest getRequest() {
        return new RestaurantAPIManager();
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.SUBCLASSES})
    static Geocoder getGeocoder(@NonNull final String geocoder) {
        // The check runs before the switch, since switching on a null String throws
        // NullPointerException.
        McDHelper.requireNonNull(geocoder, "Geocoder cannot be null");

        // Matching is exact and case-sensitive: google and autonavi each get a new instance, while
        // Google or any other name throws McDException with -17004 and the given name.
        switch (geocoder) {
            case "google":
                return new GoogleGeocoder();
            case "autonavi":
                return new AutonaviGeocoder();
            default:
                throw new McDException(-17004, geocoder);
        }
    }
}
