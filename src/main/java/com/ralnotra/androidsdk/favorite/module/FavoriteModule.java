/*
 * Holds the favorite module's single configuration object and answers its endpoint lookups by name
 * through the inherited configuration search.
 */
package com.ralnotra.androidsdk.favorite.module;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.configuration.factory.ConfigurationModule;
import com.ralnotra.androidsdk.core.configuration.model.EndPointSetting;
import com.ralnotra.androidsdk.core.configuration.module.Module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class FavoriteModule extends ConfigurationModule {

    /**
     * Synchronized, so threads calling at once share one instance, which the first call creates.
     */
    public static synchronized Module getInstance() {
        if (instance == null) {
            instance = new FavoriteModule();
        }
        return instance;
    }

    public static FavoriteModule instance;

    @Nullable
    @Override
    public EndPointSetting getEndPointSetting(@NonNull String endPoint) {
        // Returns whatever findEndPoint gives for the name, null included.
        return findEndPoint(endPoint);
    }

    /**
     * Source retention only, so this annotation is gone from compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FavoriteEndPoints {
    }
}
