/*
 * Schema migration step for the core persistent store that changes nothing: it only writes the old
 * and new schema versions to the debug log. All instances are interchangeable, so equality and
 * hashing treat them as one.
 */
package com.ralnotra.androidsdk.core.persistence.migrator;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.persistence.factory.MigrationManager;

import io.realm.DynamicRealm;

/**
 * Core migration manager; only logs the schema versions.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class CoreMigrator implements MigrationManager {

    private static final String TAG = "CoreMigrator";

    @Override
    public void migrate(@NonNull final DynamicRealm realm, final long oldVersion, final long newVersion) {
        McDLog.debug(TAG, "oldVersion: ", oldVersion, " newVersion: ",newVersion);
    }

    @Override
    public int hashCode() {
        // The hash comes from a constant, so every instance gets the same value, as equals
        // requires.
        return TAG.hashCode();
    }

    @Override
    public boolean equals(final Object object) {
        return object instanceof CoreMigrator;
    }
}
