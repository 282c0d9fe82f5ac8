/*
 * Realm migration hook for the nutrition data that only logs the old and new schema versions and
 * changes no schema.
 */
package com.ralnotra.androidsdk.nutrition.persistence.migrator;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.persistence.factory.MigrationManager;

import io.realm.DynamicRealm;

/**
 * This class define the migration for nutrition SDK
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class NutritionMigrator implements MigrationManager {

    private static final String TAG = "NutritionMigrator";

    @Override
    public void migrate(@NonNull final DynamicRealm dynamicRealm, final long oldVersion, long newVersion) {
        McDLog.debug(TAG, "oldVersion: ", oldVersion, " newVersion: ", newVersion);
    }

    @Override
    public int hashCode() {
        // Hashing the constant TAG gives every instance the same hash, which equals needs since it
        // treats any two NutritionMigrator objects as equal.
        return TAG.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NutritionMigrator;
    }
}
