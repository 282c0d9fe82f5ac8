package com.ralnotra.androidsdk.configuration.persistence.definition;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.configuration.hydra.ConfigurationRealmMigration;
import com.ralnotra.androidsdk.core.persistence.factory.StorageConfiguration;

import io.realm.annotations.RealmModule;
import io.realm.annotations.RealmNamingPolicy;

/**
 * Realm module covering the configuration records and their cache entries.
 */
@Keep
@RealmModule(allClasses = true, library = true,
    classNamingPolicy = RealmNamingPolicy.PASCAL_CASE,
    fieldNamingPolicy = RealmNamingPolicy.CAMEL_CASE)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class RealmConfigurationModule {

    /**
     * Schema version handed to Realm; ConfigurationRealmMigration checks for each class and field
     * itself, so it does not depend on the number.
     */
    public static final int VERSION = 1;

    @NonNull
    public static StorageConfiguration.Builder getConfig() {
        return new StorageConfiguration.Builder()
                .setSchemaVersion(VERSION)
                .setModules(new RealmConfigurationModule())
                .setMigration(new ConfigurationRealmMigration());
    }
}
