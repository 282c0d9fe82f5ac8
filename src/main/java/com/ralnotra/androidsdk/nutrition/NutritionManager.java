/*
 * Gives the nutrition SDK one shared manager that names its module "nutrition", hands back the
 * nutrition module's endpoint settings and builds its storage configuration from the nutrition
 * Realm module on first request.
 */
package com.ralnotra.androidsdk.nutrition;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.annotation.KeepClass;
import com.ralnotra.androidsdk.core.configuration.module.Module;
import com.ralnotra.androidsdk.core.persistence.factory.StorageConfiguration;
import com.ralnotra.androidsdk.nutrition.module.NutritionModule;
import com.ralnotra.androidsdk.nutrition.persistence.definition.RealmNutritionModule;

/**
 * Entry point of the nutrition SDK: the nutrition module's endpoint settings and its storage.
 */
@KeepClass
public final class NutritionManager extends NutritionManagerExtended {

    /**
     * Set lazily by getInstance, without locking.
     */
    public static NutritionManager instance;

    /**
     * Cached builder, null until getConfigBuilder first runs; later calls return this same object.
     */
    public StorageConfiguration.Builder configBuilder;

    public static NutritionManager getInstance() {
        if (instance == null) {
            instance = new NutritionManager();
        }
        return instance;
    }

    @Override
    @NonNull
    public StorageConfiguration.Builder getConfigBuilder() {
        // Built only on first use, so any change made to the returned builder is seen by every
        // later caller.
        if (configBuilder == null) {
            configBuilder = RealmNutritionModule.getConfig();
        }
        return configBuilder;
    }

    @Override
    @NonNull
    public Module getModule() {
        return NutritionModule.getInstance();
    }

    @Override
    @NonNull
    public String getModuleName() {
        return "nutrition";
    }
}
