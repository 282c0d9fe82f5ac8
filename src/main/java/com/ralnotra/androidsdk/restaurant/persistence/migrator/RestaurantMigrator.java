package com.ralnotra.androidsdk.restaurant.persistence.migrator;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.persistence.factory.MigrationManager;

import io.realm.DynamicRealm;

/**
 * A type that extends {@link MigrationManager} which handles changes to the
 * {@link io.realm.Realm} database schema related to restaurant infrastructure.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class RestaurantMigrator implements MigrationManager{
    private static final String TAG = RestaurantMigrator.class.getSimpleName();
    /**
     * {@inheritDoc}
     */
    @Override
    public void migrate(@NonNull DynamicRealm realm, long oldVersion, long newVersion) {
        // Only logs the version pair; no schema change is applied for any old or new version.
        McDLog.debug(TAG, "oldVersion: ", oldVersion, " newVersion: ", newVersion);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Hash comes from the class name so every instance hashes alike, matching equals below.
        return RestaurantMigrator.class.getSimpleName().hashCode();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        // Any two instances are equal, so a set of migrators holds at most one of these.
        return (obj instanceof RestaurantMigrator);
    }

}
