package com.ralnotra.androidsdk.nutrition.persistence.definition;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.persistence.factory.StorageConfiguration;
import com.ralnotra.androidsdk.nutrition.persistence.migrator.NutritionMigrator;

import io.realm.annotations.RealmModule;
import io.realm.annotations.RealmNamingPolicy;

/**
 * The module for the Realm storage of the nutrition data, with its schema version and migration.
 */
@RealmModule(allClasses = true,
        library = true,
        classNamingPolicy = RealmNamingPolicy.PASCAL_CASE,
        fieldNamingPolicy = RealmNamingPolicy.CAMEL_CASE)
@RestrictTo(RestrictTo.Scope.LIBRARY)
@Keep
public class RealmNutritionModule {

    /**
     * Current stored version; it changes when the Realm structure changes.
     */
    public static final int VERSION = 1;

    /**
     * @return the storage configuration of this module
     */
    @NonNull
    public static StorageConfiguration.Builder getConfig() {
        final StorageConfiguration.Builder builder = new StorageConfiguration.Builder();
        builder.setSchemaVersion(VERSION);
        builder.setModules(new RealmNutritionModule());
        builder.setMigration(new NutritionMigrator());
        return builder;
    }
}
