/*
 * Supplies a storage migration hook for the configuration model that changes no schema and only
 * logs the old and new version numbers. Any two instances are treated as equal.
 */
package com.ralnotra.androidsdk.configuration.persistence.migrator;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.persistence.factory.MigrationManager;

import io.realm.DynamicRealm;

/**
 * Implementation for migration of SDKConfiguration model
 *
 * Implements {@link MigrationManager}
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class ConfigurationMigrator implements MigrationManager {

    /** The log tag. */
    private static final String TAG = "ConfigurationMigrator";

    /**
     * Every version step passes through with no data or schema change.
     */
    @Override
    public void migrate(@NonNull final DynamicRealm realm, final long oldVersion, final long newVersion) {
        McDLog.debug(TAG, "oldVersion: ", oldVersion, " newVersion: ", newVersion);
    }

    @Override
    public int hashCode() {
        return TAG.hashCode();
    }

    /**
     * Any instance matches any other, consistent with hashCode using the constant tag.
     */
    @Override
    public boolean equals(final Object object) {
        return object instanceof ConfigurationMigrator;
    }
}
