package com.ralnotra.androidsdk.restaurant;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;
import android.support.annotation.StringDef;

import com.ralnotra.androidsdk.configuration.factory.ConfigurationModule;
import com.ralnotra.androidsdk.core.configuration.model.EndPointSetting;
import com.ralnotra.androidsdk.core.configuration.module.Module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class RestaurantModule extends ConfigurationModule {

    private static RestaurantModule mInstance;

    /* Endpoint keys. */
    public static final String RESTAURANT_SEARCH = "search";
    /**
     * Endpoint keys must match the keys in the restaurant configuration.
     */
    public static final String RESTAURANT_DETAIL = "detail";

    /**
     * Not listed in RestaurantEndPoints, so the annotation does not accept this key.
     */
    public static final String RESTAURANT_SEARCH_GEO_DISTANCE = "geoDistance";

    /**
     * Lazy singleton without synchronization; two threads calling at the same time can each create
     * an instance.
     */
    public static Module getInstance() {

        if (mInstance == null) {
            mInstance = new RestaurantModule();
        }

        return mInstance;
    }

    /**
     * Returns a {@link com.ralnotra.androidsdk.core.configuration.model.EndPointSetting}
     * for given endpoint key.
     *
     * @param endPoint  The endpoint key to retrieve the settings for.
     * @return The endpoint setting. Can be null.
     */
    @Nullable
    @Override
    public EndPointSetting getEndpoints(@NonNull final String endPoint) {
        // Looks the key up in the currently loaded configuration; null when the key has none.
        return getCurrentEndpoints(endPoint);
    }

    /**
     * Annotation that defines the specific endpoints available for the sdk, their values are used
     * to retrieve the endpoint settings: base url, path separator and version.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({RESTAURANT_SEARCH, RESTAURANT_DETAIL})
    public @interface RestaurantEndPoints {}
}
