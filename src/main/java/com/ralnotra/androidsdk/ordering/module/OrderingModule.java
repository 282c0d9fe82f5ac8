package com.ralnotra.androidsdk.ordering.module;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.configuration.factory.ConfigurationModule;
import com.ralnotra.androidsdk.core.configuration.model.EndPointSetting;
import com.ralnotra.androidsdk.core.configuration.module.Module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Represents the ordering module
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OrderingModule extends ConfigurationModule {
    /**
     * Shared lazily created instance; public and mutable, so any caller may replace or reset it,
     * and getInstance then returns that value.
     */
    public static OrderingModule instance;

    /**
     * Marks a string as the name of an ordering end point
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrderingEndPoints {
    }

    /**
     * Get an instance of Ordering Module
     *
     * @return instance of ordering module
     */
    public static synchronized Module getInstance() {
        if (instance == null) {
            instance = new OrderingModule();
        }

        return instance;
    }

    /**
     * @param endPoint Name of the end point
     * @return endpoint settings
     */
    @Override
    public EndPointSetting getEndPointSetting(@NonNull @OrderingEndPoints String endPoint) {
        // Lookup is delegated to the configuration base class using the name as given.
        return findEndPoint(endPoint);
    }

}
