/*
 * Declares the offer library's Realm module, which takes in all of its model classes and uses
 * PascalCase class names and camelCase field names, and builds its storage configuration.
 * getConfig returns a new builder that carries the schema version, a fresh instance of this module
 * and an OfferMigration, and it logs each step.
 */
package com.ralnotra.androidsdk.offer.persistence.definition;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.persistence.factory.StorageConfiguration;
import com.ralnotra.androidsdk.offer.hydra.OfferMigration;

import io.realm.annotations.RealmModule;
import io.realm.annotations.RealmNamingPolicy;

@Keep
@RealmModule(allClasses = true, library = true,
    classNamingPolicy = RealmNamingPolicy.PASCAL_CASE,
    fieldNamingPolicy = RealmNamingPolicy.CAMEL_CASE)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class RealmOfferModule {

    public static final String TAG = "RealmOfferModule";

    /**
     * The schema version given to the builder; OfferMigration is attached alongside it in the same
     * configuration.
     */
    public static final int VERSION = 26;

    /**
     * Method to get configuration for realm model.
     *
     * @return StorageConfiguration builder
     */
    @NonNull
    public static StorageConfiguration.Builder getConfig() {
        McDLog.info(TAG, "Generating config for storage with version", VERSION);

        final StorageConfiguration.Builder builder = new StorageConfiguration.Builder();
        builder.setSchemaVersion(VERSION);
        // The module instance is what limits this configuration's schema to the offer library's
        // classes.
        builder.setModules(new Object[]{new RealmOfferModule()});

        McDLog.info(TAG, "MigrationManager added");
        builder.setMigration(new OfferMigration());

        return builder;
    }
}
