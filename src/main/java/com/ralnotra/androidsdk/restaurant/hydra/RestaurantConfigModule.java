/*
 * Provides the restaurant module's configuration module as a lazily created static instance. Its
 * endpoint lookup delegates to the inherited findEndPoint.
 */
package com.ralnotra.androidsdk.restaurant.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.configuration.factory.ConfigurationModule;
import com.ralnotra.androidsdk.core.configuration.model.EndPointSetting;
import com.ralnotra.androidsdk.core.configuration.module.Module;

/**
 * To manage and avail the configurations of the module.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class RestaurantConfigModule extends ConfigurationModule {

    /**
     * Holds the instance getInstance returns; it is null until the first call.
     */
    public static RestaurantConfigModule sInstance;

    public static Module getInstance() {
        if (sInstance == null) {
            sInstance = new RestaurantConfigModule();
        }
        return sInstance;
    }

    @Nullable
    @Override
    public EndPointSetting getEndPointSetting(@NonNull String _nodeName) {
        // Returns whatever findEndPoint gives for the node name, which may be null.
        return findEndPoint(_nodeName);
    }
}
