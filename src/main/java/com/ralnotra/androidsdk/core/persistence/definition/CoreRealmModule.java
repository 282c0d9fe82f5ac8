/*
 * Marks every core model as one library Realm module and supplies its store setup. getConfig
 * starts a Builder with schema version VERSION, this module and a CoreMigrator.
 */
package com.ralnotra.androidsdk.core.persistence.definition;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.persistence.factory.StorageConfiguration;
import com.ralnotra.androidsdk.core.persistence.migrator.CoreMigrator;

import io.realm.annotations.RealmModule;

/**
 * The Realm module of the SDK core's own models (tokens, key-value pairs, pagination, metrics).
 */
@RealmModule(library = true, allClasses = true)
public class CoreRealmModule {

    public static final int VERSION = 1;

    @NonNull
    public static StorageConfiguration.Builder getConfig() {
        // Each call returns a new Builder, so a caller can add settings before build without
        // changing what other callers get.
        return new StorageConfiguration.Builder()
                .setSchemaVersion(VERSION)
                .setModules(new CoreRealmModule())
                .setMigration(new CoreMigrator());
    }
}
