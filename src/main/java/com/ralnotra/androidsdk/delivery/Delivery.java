/*
 * Provides the delivery module's entry point as a lazily created shared instance, which registers
 * itself with CoreManager for core events when constructed. It supplies the module name, a cached
 * storage configuration builder and the end-point configuration module. When login status changes
 * to false, the handler inherited from DeliveryHydraBase clears and closes this module's storage.
 */
package com.ralnotra.androidsdk.delivery;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.annotation.KeepClass;
import com.ralnotra.androidsdk.core.configuration.module.Module;
import com.ralnotra.androidsdk.core.internal.CoreManager;
import com.ralnotra.androidsdk.core.persistence.factory.StorageConfiguration;
import com.ralnotra.androidsdk.delivery.hydra.DeliveryHydraBase;
import com.ralnotra.androidsdk.delivery.module.DeliveryModule;
import com.ralnotra.androidsdk.delivery.persistence.definition.RealmDeliveryModule;

@KeepClass
public final class Delivery extends DeliveryHydraBase {

    public static Delivery instance;

    public StorageConfiguration.Builder mStorageConfigBuilder;

    /**
     * Creates the instance on the first call and returns that same object afterwards; the
     * constructor is public, so other instances can still be made, and each registers as a
     * listener.
     */
    public static Delivery getInstance() {
        if (instance == null) {
            instance = new Delivery();
        }

        return instance;
    }

    @NonNull
    @Override
    public String getModuleName() {
        return "delivery";
    }

    /**
     * Returns the Storage configuration {@link StorageConfiguration.Builder}
     * for this module, creating it on first use.
     */
    @NonNull
    @Override
    public StorageConfiguration.Builder getConfigBuilder() {
        // The builder is fetched from RealmDeliveryModule only once and kept in
        // mStorageConfigBuilder, so later calls return that same builder object.
        if (mStorageConfigBuilder == null) {
            mStorageConfigBuilder = RealmDeliveryModule.getConfig();
        }
        return mStorageConfigBuilder;
    }

    /**
     * Returns the configuration module that resolves the end points of this module.
     */
    @NonNull
    @Override
    public Module getModule() {
       return DeliveryModule.getInstance();
    }

    @SuppressLint("CheckResult")
    public Delivery() {
        // Registering in the constructor means every instance gets the login status callbacks
        // handled in DeliveryHydraBase.
        CoreManager.addEventListener(this);
    }

}
