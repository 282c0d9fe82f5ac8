/*
 * Updates the module's Realm schema by adding only what is missing. It creates the
 * OffersValidation class with four fields if it is absent, adds exclusiveTod to OfferInfo, and
 * gives BaseCart an offersValidation field that links to OffersValidation. Every step first checks
 * whether the class or field already exists, so running the migration on a schema that already has
 * these changes alters nothing.
 */
package com.ralnotra.androidsdk.delivery.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.persistence.factory.MigrationManager;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class DeliveryMigration implements MigrationManager {
    @Override
    public void migrate(@NonNull DynamicRealm realm, long oldVersion, long newVersion) {
        // The version numbers are only logged; every step below runs whatever versions are passed.
        McDLog.debug("DeliveryMigrator", "oldVersion: ", oldVersion, " newVersion: ", newVersion);
        final RealmSchema realmSchema = realm.getSchema();

        // OffersValidation is looked up or created first because the BaseCart step needs its
        // schema object; an existing class is left as it is.
        RealmObjectSchema offersValidationSchema = realmSchema.get("OffersValidation");
        if (offersValidationSchema == null) {
            offersValidationSchema = realmSchema.create("OffersValidation");
            offersValidationSchema.addField("ignoreEvmProducts", boolean.class);
            offersValidationSchema.addField("ignoreDiscountedItems", boolean.class);
            offersValidationSchema.addField("createdOn", long.class);
            offersValidationSchema.addField("maxAge", long.class);
        }

        RealmObjectSchema offerInfoSchema = realmSchema.get("OfferInfo");
        // If OfferInfo is not in the schema, this step is skipped rather than creating the class.
        if (offerInfoSchema != null && !offerInfoSchema.hasField("exclusiveTod")) {
            offerInfoSchema.addField("exclusiveTod", boolean.class);
        }

        RealmObjectSchema baseCartSchema = realmSchema.get("BaseCart");
        if (baseCartSchema != null && !baseCartSchema.hasField("offersValidation")) {
            baseCartSchema.addRealmObjectField("offersValidation", offersValidationSchema);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Any two DeliveryMigration objects compare equal, which matches the shared hashCode
        // below.
        return obj instanceof DeliveryMigration;
    }

    // All instances are equal, so they share one fixed hash
    @Override
    public int hashCode() {
        return 1244164497;
    }
}
