package com.ralnotra.androidsdk.ordering.persistence.definition;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.persistence.factory.StorageConfiguration;
import com.ralnotra.androidsdk.ordering.hydra.OrderingRealmMigration;

import io.realm.annotations.RealmModule;
import io.realm.annotations.RealmNamingPolicy;

/**
 * The module for Realm Storage that declares the class to version
 *
 *
 */
@RealmModule(allClasses = true,
        library = true,
        classNamingPolicy = RealmNamingPolicy.PASCAL_CASE,
        fieldNamingPolicy = RealmNamingPolicy.CAMEL_CASE)
@RestrictTo(RestrictTo.Scope.LIBRARY)
@Keep
public class RealmOrderingModule {

    /**
     * Log tag; the calls below log at error level even for routine setup.
     */
    public static final String TAG = "RealmOrderingModule";

    /**
     * Current Stored Version, this changes when the Realm structure changes.
     */
    public static final int VERSION = 18;

    /**
     * Generates the migration manager required to run this specific storage schema
     *
     * @return The configurator used in the Provider
     */
    @NonNull
    public static StorageConfiguration.Builder getConfig() {
        // VERSION must rise whenever any model in this module changes shape, and OrderingRealmMigration
        // has to handle the step. Otherwise opening an older store fails.
        McDLog.error(TAG, "Generating config for storage with version", VERSION);
        final StorageConfiguration.Builder builder = new StorageConfiguration.Builder();
        builder.setSchemaVersion(VERSION);
        // allClasses covers every model class in this library.
        builder.setModules(new RealmOrderingModule());
        McDLog.error(TAG, "MigrationManager added");
        builder.setMigration(new OrderingRealmMigration());
        return builder;
    }
}
