/*
 * Supplies the delivery module's configuration as a lazily created shared instance that resolves
 * end-point settings by mapping key through the inherited findEndPoint.
 */
package com.ralnotra.androidsdk.delivery.module;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.configuration.factory.ConfigurationModule;
import com.ralnotra.androidsdk.core.configuration.model.EndPointSetting;
import com.ralnotra.androidsdk.core.configuration.module.Module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DeliveryModule extends ConfigurationModule {

    /**
     * Shared instance set lazily by getInstance().
     */
    public static DeliveryModule instance;

    /**
     * Source-only annotation for the mapping parameter; it is discarded at compile time and has no
     * effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DeliveryEndpoints {}
    
    /**
     * Synchronized, so concurrent first calls through this method create only one instance.
     */
    public static synchronized Module getInstance() {
        if (instance == null) {
            instance = new DeliveryModule();
        }

        return instance;
    }

    @Nullable
    @Override
    public EndPointSetting getEndPointSetting(@NonNull @DeliveryEndpoints final String mapping) {
        return findEndPoint(mapping);
    }
}
