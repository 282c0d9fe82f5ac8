package com.ralnotra.androidsdk.configuration.manager;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.configuration.model.ModuleConfigurations;
import com.ralnotra.androidsdk.core.configuration.module.Module;
import com.ralnotra.androidsdk.core.internal.CoreManager;
import com.ralnotra.androidsdk.core.persistence.PersistenceManager;
import com.ralnotra.androidsdk.core.persistence.factory.StorageConfiguration;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;

/**
 * Base of the SDK feature managers: each names its module, its endpoint module and its storage
 * configuration, and gets its store and the module settings from here.
 */
public abstract class RootManager {

    /**
     * Name of the module, also the name of its store.
     */
    @NonNull
    public abstract String getModuleName();

    /**
     * The module whose endpoint settings the module's requests use.
     */
    @NonNull
    public abstract Module getModule();

    @NonNull
    public abstract StorageConfiguration.Builder getConfigBuilder();

    /**
     * Returns a storage manager for the module's store.
     */
    @NonNull
    public StorageManager getStorageManager() {
        return PersistenceManager.getStorageManager(getModuleName(), getConfigBuilder());
    }

    /**
     * The per-module settings of the SDK settings in force.
     */
    @NonNull
    public ModuleConfigurations getConfiguration() {
        return CoreManager.getSettings().getModuleConfigurations();
    }
}
