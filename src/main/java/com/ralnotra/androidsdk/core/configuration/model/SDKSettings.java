package com.ralnotra.androidsdk.core.configuration.model;

import com.google.gson.annotations.SerializedName;

/**
 * The SDK part of the app's configuration: per-module settings, logging and the modules to start.
 */
public class SDKSettings {

    @SerializedName("modules")
    private ModuleConfigurations moduleConfigurations;

    @SerializedName("logging")
    private LoggingSettings logging;

    @SerializedName("enabledModules")
    private EnabledModules enabledModules;

    public ModuleConfigurations getModuleConfigurations() {
        return moduleConfigurations;
    }

    public LoggingSettings getLogging() {
        return logging;
    }

    public EnabledModules getEnabledModules() {
        return enabledModules;
    }
}
