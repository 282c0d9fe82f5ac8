package com.ralnotra.androidsdk.notification;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.annotation.KeepClass;
import com.ralnotra.androidsdk.core.configuration.module.Module;
import com.ralnotra.androidsdk.core.persistence.definition.CoreRealmModule;
import com.ralnotra.androidsdk.core.persistence.factory.StorageConfiguration;

/**
 * Entry point of the notification module. Its store keeps the registered push token and device
 * endpoint as core key-value records, so it uses the core storage configuration.
 */
@KeepClass
public final class NotificationManager extends NotificationManagerExtended {

    public static NotificationManager instance;

    @NonNull
    public static synchronized NotificationManager getInstance() {
        if (instance == null) {
            instance = new NotificationManager();
        }
        return instance;
    }

    @NonNull
    @Override
    public String getModuleName() {
        return "notification";
    }

    @NonNull
    @Override
    public Module getModule() {
        return NotificationModule.getInstance();
    }

    @NonNull
    @Override
    public StorageConfiguration.Builder getConfigBuilder() {
        return CoreRealmModule.getConfig();
    }
}
