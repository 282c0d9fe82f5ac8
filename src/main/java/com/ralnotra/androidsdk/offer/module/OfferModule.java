/*
 * Supplies the offer module as one lazily created shared instance and answers endpoint lookups by
 * handing the name to the inherited findEndPoint, so offer endpoint settings come from the parent
 * configuration module's lookup.
 */
package com.ralnotra.androidsdk.offer.module;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.configuration.factory.ConfigurationModule;
import com.ralnotra.androidsdk.core.configuration.model.EndPointSetting;
import com.ralnotra.androidsdk.core.configuration.module.Module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * {@link OfferModule} represents the offer module
 */

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OfferModule extends ConfigurationModule {

    public static OfferModule instance;

    /**
     * Synchronized so that concurrent first calls through this method create a single instance;
     * later calls return the stored object.
     */
    public static synchronized Module getInstance() {
        if (OfferModule.instance == null) {
            OfferModule.instance = new OfferModule();
        }
        return OfferModule.instance;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface OfferEndPoints {
    }

    @Override
    @Nullable
    public EndPointSetting getEndPointSetting(@NonNull String endpoint) {
        return findEndPoint(endpoint);
    }
}
