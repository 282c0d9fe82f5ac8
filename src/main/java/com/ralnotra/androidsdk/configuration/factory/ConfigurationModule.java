/*
 * Holds an ApiConfiguration that is set from outside and answers Module queries from it.
 * isInitialized reports whether one has been set. getBaseUrl and getName read it directly, so call
 * them only once it is set.
 */
package com.ralnotra.androidsdk.configuration.factory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.annotation.KeepClass;
import com.ralnotra.androidsdk.core.configuration.model.ApiConfiguration;
import com.ralnotra.androidsdk.core.configuration.model.EndPointSetting;
import com.ralnotra.androidsdk.core.configuration.module.Module;

@KeepClass
public abstract class ConfigurationModule implements Module {
    public ApiConfiguration apiConfiguration;
    @Override
    public final String getBaseUrl() {
        return apiConfiguration.getBaseURL();
    }
    @Nullable
    public final EndPointSetting findEndPoint(@NonNull String feature) {
        if (feature == null)
            throw new NullPointerException("Requested feature cannot be null");
        ApiConfiguration current = apiConfiguration;
        if (current == null)
            return null;
        for (EndPointSetting endPoint : current.getEndPoints())
            if (feature.equals(endPoint.getName()))
                return endPoint;
        return null;
    }
    @Override
    public final String getName() {
        return this.apiConfiguration.getName();
    }
    @Override
    public final boolean isInitialized() {
        return apiConfiguration != null;
    }

    @Override
    public final void setApiConfiguration(ApiConfiguration apiConfiguration) {
        this.apiConfiguration = apiConfiguration;
    }
}
