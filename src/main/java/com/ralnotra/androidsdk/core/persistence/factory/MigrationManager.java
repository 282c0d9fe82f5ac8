package com.ralnotra.androidsdk.core.persistence.factory;

import io.realm.RealmMigration;

/**
 * Moves a module's stored schema from an older version to the current one.
 */
public interface MigrationManager extends RealmMigration {
}
