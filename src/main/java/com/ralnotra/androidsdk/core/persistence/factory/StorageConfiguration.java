/*
 * Holds a store's setup as final fields copied from a Builder at build time. Later builder changes
 * don't alter a built configuration, except through the modules array, which is the same array
 * given to setModules. CoreRealmModule.getConfig is one source of such builders, and
 * PersistenceManager passes them to the memory and disk managers.
 */
package com.ralnotra.androidsdk.core.persistence.factory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * What a module's store is made of: its Realm modules, schema version and migration.
 */
public final class StorageConfiguration {

    /**
     * Stays 0 when setSchemaVersion is never called.
     */
    private final long schemaVersion;
    @NonNull
    private final Object[] modules;
    /**
     * Null when setMigration was never called or was passed null.
     */
    @Nullable
    private final MigrationManager migrationManager;
    private final boolean deleteIfMigrationNeeded;

    private StorageConfiguration(@NonNull Builder builder) {
        schemaVersion = builder.schemaVersion;
        modules = builder.modules;
        migrationManager = builder.migrationManager;
        deleteIfMigrationNeeded = builder.deleteIfMigrationNeeded;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    @NonNull
    public Object[] getModules() {
        return modules;
    }

    @Nullable
    public MigrationManager getMigrationManager() {
        return migrationManager;
    }

    public boolean shouldDeleteIfMigrationNeeded() {
        return deleteIfMigrationNeeded;
    }

    public static final class Builder {

        /**
         * Defaults: version 0, an empty modules array, no migration and deleteIfMigrationNeeded
         * false.
         */
        private long schemaVersion;
        @NonNull
        private Object[] modules = new Object[0];
        @Nullable
        private MigrationManager migrationManager;
        private boolean deleteIfMigrationNeeded;

        @NonNull
        public Builder setSchemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        /**
         * Calling with no arguments stores an empty array, the same as the default.
         */
        @NonNull
        public Builder setModules(@NonNull Object... modules) {
            this.modules = modules;
            return this;
        }

        @NonNull
        public Builder setMigration(@Nullable MigrationManager migrationManager) {
            this.migrationManager = migrationManager;
            return this;
        }

        @NonNull
        public Builder setDeleteIfMigrationNeeded(boolean deleteIfMigrationNeeded) {
            this.deleteIfMigrationNeeded = deleteIfMigrationNeeded;
            return this;
        }

        @NonNull
        public StorageConfiguration build() {
            return new StorageConfiguration(this);
        }

        /**
         * Compares version, the delete flag and modules element by element. The migration manager
         * isn't compared, so two builders that differ only in migration are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Builder)) {
                return false;
            }
            Builder builder = (Builder) o;
            return schemaVersion == builder.schemaVersion
                    && deleteIfMigrationNeeded == builder.deleteIfMigrationNeeded
                    && Arrays.equals(modules, builder.modules);
        }

        @Override
        public int hashCode() {
            // Uses only fields that equals compares, so equal builders hash alike. For example,
            // version 1 with no modules gives Long.hashCode(1) = 1 and Arrays.hashCode of an empty
            // array = 1, so 31 * 1 + 1 = 32.
            return 31 * Long.hashCode(schemaVersion) + Arrays.hashCode(modules);
        }
    }
}
