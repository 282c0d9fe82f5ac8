package com.ralnotra.androidsdk.core.configuration.model;

import com.google.gson.annotations.SerializedName;

/**
 * Push notification settings: the topic that announces configuration updates.
 */
public class NotificationConfiguration {

    @SerializedName("configUpdater")
    private String configUpdater;

    public String getConfigUpdater() {
        return configUpdater;
    }
}
