/*
 * Migration hook that only logs the old and new schema versions and makes no changes to the
 * schema.
 */
package com.ralnotra.androidsdk.account.persistence.migrator;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.persistence.factory.MigrationManager;

import io.realm.DynamicRealm;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class AccountMigrator implements MigrationManager {

    private static final String TAG = "AccountMigrator";

    @Override
    public void migrate(@NonNull final DynamicRealm dynamicRealm,
                        final long oldVersion, final long newVersion) {

        McDLog.debug(TAG, "oldVersion: ", oldVersion, " newVersion: ", newVersion);
    }

    @Override
    public int hashCode() {
        return TAG.hashCode();
    }

    /**
     * Any two AccountMigrator instances are equal, and hashCode comes from a constant string, so
     * all instances share one hash and stay consistent with equals.
     */
    @Override
    public boolean equals(final Object obj) {
        return obj instanceof AccountMigrator;
    }
}
