/*
 * Brings the stored schema to the shape this module needs, whatever oldVersion and newVersion are;
 * the versions are only logged. Each of the three object types, TokenInfo, Pagination and
 * KeyValueStore, is created with its full field set when absent. Running it again on an already
 * migrated schema changes nothing.
 */
package com.ralnotra.androidsdk.configuration.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.persistence.factory.MigrationManager;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ConfigurationRealmMigration implements MigrationManager {

    @Override
    public void migrate(@NonNull final DynamicRealm realm,
                        final long oldVersion,
                        final long newVersion) {

        McDLog.debug("ConfigurationMigrator", "oldVersion: ", oldVersion, " newVersion: ", newVersion);
        final RealmSchema schema = realm.getSchema();

        RealmObjectSchema TokenInfo = schema.get("TokenInfo");

        if (TokenInfo == null) {
            TokenInfo = schema.create("TokenInfo");
            TokenInfo.addField("id", int.class);
            TokenInfo.addField("accessToken", String.class);
            TokenInfo.addField("refreshToken", String.class);
            TokenInfo.addField("expires", int.class);
        } else {
            // An existing TokenInfo only gains refreshToken if it lacks it. Its other fields, and
            // those of an existing Pagination or KeyValueStore, are left exactly as found.
            if (!TokenInfo.hasField("refreshToken")) {
                TokenInfo.addField("refreshToken", String.class);
            }
        }

        RealmObjectSchema Pagination = schema.get("Pagination");
        if (Pagination == null) {
            Pagination = schema.create("Pagination");
            Pagination.addField("size", int.class);
            Pagination.addField("totalRecords", int.class);
            Pagination.addField("next", String.class);
            Pagination.addField("first", String.class);
            Pagination.addField("last", String.class);
            Pagination.addField("previous", String.class);
        }

        RealmObjectSchema KeyValueStore = schema.get("KeyValueStore");
        if (KeyValueStore == null) {
            KeyValueStore = schema.create("KeyValueStore");
            KeyValueStore.addField("_createdOn", long.class);
            KeyValueStore.addField("_maxAge", long.class);
            KeyValueStore.addField("key", String.class);
            KeyValueStore.addField("value", String.class);
        }
    }

    @Override
    public boolean equals(Object other) {
        // Any two instances are equal, because the class carries no state.
        return other instanceof ConfigurationRealmMigration;
    }

    @Override
    public int hashCode() {
        // A fixed value keeps hashCode consistent with equals, which treats all instances as one.
        return 545502291;
    }
}
