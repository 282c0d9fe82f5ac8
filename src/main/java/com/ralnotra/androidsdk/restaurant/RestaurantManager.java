/*
 * Acts as the lazily created, process-wide manager for the restaurant module. It supplies its
 * storage configuration, configuration module and name, and builds the geocoder from the
 * restaurant configuration. Its constructor registers for login status changes and subscribes to
 * locale change events. A locale change or a logout both call closeStorage, which deletes every
 * stored object and closes the storage manager, logging any failure instead of passing it on.
 */
package com.ralnotra.androidsdk.restaurant;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.annotation.KeepClass;
import com.ralnotra.androidsdk.core.configuration.model.RestaurantConfiguration;
import com.ralnotra.androidsdk.core.configuration.module.Module;
import com.ralnotra.androidsdk.core.factory.McDEventListener;
import com.ralnotra.androidsdk.core.internal.CoreManager;
import com.ralnotra.androidsdk.core.internal.McDEventBus;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.persistence.factory.StorageConfiguration;
import com.ralnotra.androidsdk.geocoder.Geocoder;
import com.ralnotra.androidsdk.restaurant.hydra.RestaurantConfigModule;
import com.ralnotra.androidsdk.restaurant.hydra.RestaurantManagerBase;
import com.ralnotra.androidsdk.restaurant.hydra.RestaurantStorageCloser;
import com.ralnotra.androidsdk.restaurant.persistence.definition.RealmRestaurantModule;

@KeepClass
public final class RestaurantManager extends RestaurantManagerBase implements McDEventListener {
    /**
     * Holds the instance that getInstance returns; it is null until the first call.
     */
    public static RestaurantManager sInstance = null;
    /**
     * Cached storage configuration builder, filled by the first getConfigBuilder call.
     */
    public StorageConfiguration.Builder mConfigBuilder;

    @SuppressLint("CheckResult")
    public RestaurantManager() {
        // Registration happens in the constructor, so every instance built here receives
        // onLoginStatusChanged.
        CoreManager.addEventListener(this);
        subscribeLocaleChanges();
    }

    /**
     * Reads the geocoder name from the singleton's restaurant configuration and passes it to
     * createGeocoder, so any name other than "google" throws McDException.
     */
    public static Geocoder getGeocoder2() {
        return RestaurantManagerBase.createGeocoder(getInstance().getRestaurantConfiguration().getGeocoder());
    }

    /**
     * Lazy singleton, synchronized so that only one instance is built and registers its
     * listeners, even when several threads call this first at the same time.
     */
    public static synchronized RestaurantManager getInstance() {
        if (null == sInstance) {
            sInstance = new RestaurantManager();
        }
        return sInstance;
    }

    /**
     * The Disposable returned by subscribe is discarded, which the CheckResult suppression covers.
     * Every locale event, whatever its payload, leads to closeStorage.
     */
    @SuppressLint("CheckResult")
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public final void subscribeLocaleChanges() {
        McDEventBus.getInstance()
                .getObservable("LOCALE_CHANGE")
                .subscribe(this::onLocaleChange);
    }

    /**
     * The payload is ignored; only the fact that the locale changed matters.
     */
    private void onLocaleChange(Object _locale) throws Exception {
        closeStorage();
    }

    /**
     * Only a change to logged out (false) clears and closes storage; logging in leaves stored
     * restaurants untouched.
     */
    @Override
    public void onLoginStatusChanged(boolean state) {
        if (!state) {
            closeStorage();
        }
    }

    @NonNull
    @Override
    public StorageConfiguration.Builder getConfigBuilder() {
        // Built once from RealmRestaurantModule.getConfig(); later calls return the same builder,
        // so changes made to it persist.
        if (mConfigBuilder == null) {
            mConfigBuilder = RealmRestaurantModule.getConfig();
        }
        return mConfigBuilder;
    }

    @NonNull
    @Override
    public Module getModule() {
        return RestaurantConfigModule.getInstance();
    }

    @NonNull
    @Override
    public String getModuleName() {
        return "restaurant";
    }

    @NonNull
    public RestaurantConfiguration getRestaurantConfiguration() {
        // Reads the restaurant section of the configuration held by the singleton instance.
        return RestaurantManager.getInstance().getConfiguration().getRestaurant();
    }

    public final void closeStorage() {
        // Any exception from clearing or closing is logged and swallowed, so the locale and login
        // handlers never see a failure.
        try {
            new RestaurantStorageCloser().clearAndClose(getStorageManager());
        } catch (Exception e) {
            McDLog.errorException(e);
        }
    }

}
