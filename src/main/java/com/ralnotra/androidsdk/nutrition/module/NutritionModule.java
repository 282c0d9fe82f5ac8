package com.ralnotra.androidsdk.nutrition.module;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.configuration.factory.ConfigurationModule;
import com.ralnotra.androidsdk.core.configuration.model.EndPointSetting;
import com.ralnotra.androidsdk.core.configuration.module.Module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
* File which contains end point Settings
*/
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class NutritionModule extends ConfigurationModule {

    /**
     * The single instance.
     */
    public static NutritionModule instance;

    /**
     * Kept only in source, so the annotation has no effect at run time and serves to mark end
     * point names at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface NutritionEndPoints {
    }

    /**
     * Gets the single instance of NutritionModule.
     *
     * @return single instance of NutritionModule
     */
    public static synchronized Module getInstance() {
        if (instance == null) {
            instance = new NutritionModule();
        }
        return instance;
    }

    /**
     * Gets the end point.
     *
     * @param endPointName the end point name
     */
    @Override
    public EndPointSetting getEndPointSetting(@NonNull final String endPointName) {
        // Looks the name up among the end points this module's configuration holds.
        return findEndPoint(endPointName);
    }
}
