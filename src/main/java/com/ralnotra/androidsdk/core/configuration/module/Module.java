package com.ralnotra.androidsdk.core.configuration.module;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.configuration.model.ApiConfiguration;
import com.ralnotra.androidsdk.core.configuration.model.EndPointSetting;

/**
 * An SDK module's API as configured: its name, base URL and endpoints by name.
 */
public interface Module {

    @NonNull
    String getName();

    @NonNull
    String getBaseUrl();

    boolean isInitialized();

    void setApiConfiguration(@NonNull ApiConfiguration apiConfiguration);

    /**
     * @return the endpoint of that name, or null when the configuration has none
     */
    @Nullable
    EndPointSetting getEndPointSetting(@NonNull String endPointName);
}
