/* Stand-in for Realm (io.realm:realm-android-library, which can't load on the JVM): the settings
 * of a store. Its modules are the @RealmModule classes whose generated io.realm.<Module>Mediator
 * holds the model classes. In-memory and on-disk stores both live in memory here, one per name. */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsRealmConfig;
import io.realm.internal.RealmProxyMediator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String name;
    private final boolean inMemory;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean deleteRealmIfMigrationNeeded;
    private final byte[] encryptionKey;
    private final List<RealmProxyMediator> mediators;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
        inMemory = builder.inMemory;
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
        deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
        encryptionKey = builder.encryptionKey;
        mediators = new ArrayList<>();
        for (Object module : builder.modules) {
            mediators.add(mediatorOf(module));
        }
    }

    /** The generated mediator of a @RealmModule: io.realm.<ModuleSimpleName>Mediator. */
    private static RealmProxyMediator mediatorOf(Object module) {
        String mediatorName = "io.realm." + module.getClass().getSimpleName() + "Mediator";
        try {
            return (RealmProxyMediator) Class.forName(mediatorName).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not find " + mediatorName + ". Is " + module.getClass() + " a @RealmModule?", e);
        }
    }

    public String getRealmFileName() {
        return name;
    }

    /**
     * Gives the bare store name, unlike Realm, where getPath is the full path of the store file in
     * its directory.
     */
    public String getPath() {
        return name;
    }

    public OsRealmConfig.Durability getDurability() {
        return inMemory ? OsRealmConfig.Durability.MEM_ONLY : OsRealmConfig.Durability.FULL;
    }

    public byte[] getEncryptionKey() {
        return encryptionKey == null ? null : encryptionKey.clone();
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    RealmMigration getMigration() {
        return migration;
    }

    boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    List<RealmProxyMediator> getMediators() {
        return mediators;
    }

    /** The mediator that holds a model class (or the model class of a proxy). */
    RealmProxyMediator getMediator(Class<? extends RealmModel> clazz) {
        Class<? extends RealmModel> original = RealmProxyMediator.originalClass(clazz);
        for (RealmProxyMediator mediator : mediators) {
            if (mediator.getModelClasses().contains(original)) {
                return mediator;
            }
        }
        throw new RealmException(original + " is not part of the schema for this Realm.");
    }

    public Set<Class<? extends RealmModel>> getRealmObjectClasses() {
        Set<Class<? extends RealmModel>> classes = new LinkedHashSet<>();
        for (RealmProxyMediator mediator : mediators) {
            classes.addAll(mediator.getModelClasses());
        }
        return Collections.unmodifiableSet(classes);
    }

    public static class Builder {
        private String name = DEFAULT_REALM_NAME;
        private boolean inMemory;
        private long schemaVersion;
        private RealmMigration migration;
        private boolean deleteRealmIfMigrationNeeded;
        private byte[] encryptionKey;
        /**
         * Starts empty, so a configuration built without addModule has no mediators and
         * getMediator throws for every model class; Realm's builder starts with the default module
         * when one has been generated.
         */
        private final List<Object> modules = new ArrayList<>();

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        public Builder inMemory() {
            this.inMemory = true;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null || key.length != 64) {
                throw new IllegalArgumentException("The provided key must be 64 bytes.");
            }
            this.encryptionKey = key.clone();
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        /** Writes are allowed on every thread here. */
        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        public Builder addModule(Object module) {
            if (module != null && !modules.contains(module)) {
                modules.add(module);
            }
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
