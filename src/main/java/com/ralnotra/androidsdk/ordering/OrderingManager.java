/*
 * Provides the ordering module's manager as a lazily created shared instance. Construction
 * registers the manager with CoreManager as an event listener and then refreshes ordering, so both
 * happen once per object built. The manager builds its storage configuration builder from
 * RealmOrderingModule on first request and caches it, and it reports OrderingModule and the name
 * "ordering" to its HydraOrderingManager base.
 */
package com.ralnotra.androidsdk.ordering;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.annotation.KeepClass;
import com.ralnotra.androidsdk.core.configuration.model.OrderingConfiguration;
import com.ralnotra.androidsdk.core.configuration.module.Module;
import com.ralnotra.androidsdk.core.internal.CoreManager;
import com.ralnotra.androidsdk.core.persistence.factory.StorageConfiguration;
import com.ralnotra.androidsdk.ordering.hydra.HydraOrderingManager;
import com.ralnotra.androidsdk.ordering.module.OrderingModule;
import com.ralnotra.androidsdk.ordering.persistence.definition.RealmOrderingModule;

@KeepClass
public final class OrderingManager extends HydraOrderingManager {
    /**
     * The shared instance is created by getInstance; the constructor is public, so an object built
     * directly does not replace it.
     */
    public static OrderingManager instance;
    public StorageConfiguration.Builder configBuilder;

    @SuppressLint("CheckResult")
    public OrderingManager() {
        // Registration happens before refreshOrdering, so the listener is already in place while
        // the refresh runs.
        CoreManager.addEventListener(this);
        refreshOrdering();
    }

    public static OrderingManager getInstance() {
        if (instance == null) {
            instance = new OrderingManager();
        }

        return instance;
    }

    @NonNull
    public OrderingConfiguration getOrderingConfiguration() {
        // Reads through getInstance() rather than this, so on any object the configuration comes
        // from the shared instance.
        return getInstance().getConfiguration().getOrdering();
    }

    @Override
    @NonNull
    public StorageConfiguration.Builder getConfigBuilder() {
        // Built once; later calls return the same builder object, so changes made to it persist
        // across calls.
        if (configBuilder == null) {
            configBuilder = RealmOrderingModule.getConfig();
        }
        return configBuilder;
    }

    @Override
    @NonNull
    public Module getModule() {
        return OrderingModule.getInstance();
    }

    @Override
    @NonNull
    public String getModuleName() {
        return "ordering";
    }
}
