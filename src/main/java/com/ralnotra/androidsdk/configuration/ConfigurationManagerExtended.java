package com.ralnotra.androidsdk.configuration;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.configuration.persistence.definition.RealmConfigurationModule;
import com.ralnotra.androidsdk.core.persistence.PersistenceManager;
import com.ralnotra.androidsdk.core.persistence.factory.StorageConfiguration;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;

/**
 * Storage side of the configuration module: fetched configurations are kept in the
 * "configuration" store, one record per configuration name.
 */
public abstract class ConfigurationManagerExtended {

    public static StorageConfiguration.Builder configBuilder;

    /**
     * Returns a storage manager for the "configuration" store; the builder is made once and shared.
     */
    @NonNull
    public static StorageManager getStorageManager() {
        if (configBuilder == null) {
            configBuilder = RealmConfigurationModule.getConfig();
        }
        return PersistenceManager.getStorageManager("configuration", configBuilder);
    }
}
