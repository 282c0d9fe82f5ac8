/*
 * Builds and caches Realm configurations for named SDK stores, either on disk or in memory, and
 * opens Realm instances from them. getDiskConfig and getMemoryConfig first look up
 * configurationCache under a hash of prefix, identifier and the caller's builder. On a miss they
 * turn the StorageConfiguration into a Realm builder, apply the encryption key and the file name,
 * then cache the result. The two paths differ only in prefix and in the in-memory flag. The
 * encryption key comes from the builder itself or, failing that, from fetchSecretKey, which reads
 * the persistence settings through CoreManager.
 */
package com.ralnotra.androidsdk.core.persistence.manager;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import com.ralnotra.androidsdk.core.annotation.KeepClass;
import com.ralnotra.androidsdk.core.internal.CoreManager;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.persistence.factory.MigrationManager;
import com.ralnotra.androidsdk.core.persistence.factory.StorageConfiguration;
import com.ralnotra.androidsdk.core.util.McDUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Holds static helpers only; all cached state lives in the shared configurationCache below.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@KeepClass
public final class BaseStorageManager {

    /**
     * Maps the hex keys from buildCacheKey to built configurations for both disk and memory
     * stores. Keys are held weakly, so the garbage collector may drop an entry once no caller
     * still references that key string, and the next lookup then rebuilds the configuration; a
     * fresh but equal key string still finds a live entry.
     */
    public static final Map<String, RealmConfiguration> configurationCache = new WeakHashMap<>();

    /**
     * Applies any encryption key and then the file name from buildStorageName, mutating the given
     * builder and returning that same builder.
     */
    @NonNull
    public static RealmConfiguration.Builder applyBaseConfig(final String prefix, final String name,
                                                             @NonNull RealmConfiguration.Builder configBuilder) {
        McDLog.info("Getting base config for " + name);
        applyEncryption(configBuilder);
        configBuilder.name(buildStorageName(prefix, name));
        return configBuilder;
    }

    @NonNull
    public static Realm getMemoryRealm(final String identifier,
                                       @NonNull final StorageConfiguration.Builder configurationBuilder) {
        return openRealm(getMemoryConfig(identifier, configurationBuilder));
    }

    /**
     * The memory prefix keeps the cache key and file name apart from the disk store with the same
     * identifier: "orders" becomes "mcd-sdk-memory-orders.storage".
     */
    @NonNull
    public static RealmConfiguration getMemoryConfig(@NonNull final String identifier,
                                                     @NonNull final StorageConfiguration.Builder configurationBuilder) {
        McDLog.info("Getting memory config for " + identifier);
        final String prefix = "mcd-sdk-memory-";
        final String cacheKey = buildCacheKey(prefix, identifier, configurationBuilder);

        // A hit skips rebuilding, so the result is the configuration built on the first miss for
        // this key.
        RealmConfiguration configuration = getCachedConfig(cacheKey);
        if (configuration != null) {
            McDLog.info("Returning memory config from cache");
            return configuration;
        }
        RealmConfiguration.Builder builder = createConfigBuilder(configurationBuilder.build());
        builder = applyBaseConfig(prefix, identifier, builder);
        // Marks the store as in-memory while keeping the prefixed name and any key set by
        // applyBaseConfig.
        builder.inMemory();
        configuration = builder.build();
        // Stored under the same key the lookup used, so the next call with an equal key returns
        // this instance.
        configurationCache.put(cacheKey, configuration);
        return configuration;
    }

    @NonNull
    public static Realm getDiskRealm(final String identifier,
                                     @NonNull final StorageConfiguration.Builder configurationBuilder) {
        return openRealm(getDiskConfig(identifier, configurationBuilder));
    }

    /**
     * When resolveEncryptionKey returns null the builder gets no key and the store opens
     * unencrypted; otherwise that key is set on the same builder.
     */
    @NonNull
    @VisibleForTesting
    public static RealmConfiguration.Builder applyEncryption(@NonNull RealmConfiguration.Builder configBuilder) {
        McDLog.info("Generating config for realm");

        final byte[] key = resolveEncryptionKey(configBuilder);
        if (key != null) {
            McDLog.info("Realm encrypted with secret key");
            configBuilder.encryptionKey(key);
        }
        return configBuilder;
    }

    /**
     * Builds a throwaway configuration only to read a key the caller may already have set on the
     * builder. That key takes precedence, and fetchSecretKey is asked only when none is set.
     */
    @Nullable
    public static byte[] resolveEncryptionKey(@NonNull RealmConfiguration.Builder configBuilder) {
        byte[] key = configBuilder.build().getEncryptionKey();
        if (key != null) {
            return key;
        }

        return fetchSecretKey(CoreManager.getContext());
    }

    public static RealmConfiguration getCachedConfig(String cacheKey) {
        return configurationCache.get(cacheKey);
    }

    @NonNull
    public static RealmConfiguration getDiskConfig(@NonNull final String identifier,
                                                   @NonNull final StorageConfiguration.Builder configurationBuilder) {
        McDLog.info("Getting disk config for " + identifier);
        // Disk stores use the shorter prefix, so identifier "orders" maps to the file
        // "mcd-sdk-orders.storage".
        final String prefix = "mcd-sdk-";
        final String cacheKey = buildCacheKey(prefix, identifier, configurationBuilder);

        RealmConfiguration configuration = getCachedConfig(cacheKey);
        if (configuration != null) {
            McDLog.info("Returning disk config from cache");
            return configuration;
        }
        // On a miss the StorageConfiguration is built afresh from the caller's builder; unlike the
        // memory path no inMemory flag is set, so Realm keeps the data in a file.
        RealmConfiguration.Builder builder = createConfigBuilder(configurationBuilder.build());
        builder = applyBaseConfig(prefix, identifier, builder);
        configuration = builder.build();
        configurationCache.put(cacheKey, configuration);
        return configuration;
    }

    @NonNull
    public static String buildStorageName(@NonNull final String prefix,
                                          @NonNull final String identifier) {
        return String.format(Locale.ENGLISH, "%s%s%s", prefix, identifier, ".storage");
    }

    /**
     * Folds prefix, identifier and the builder's hashCode into one string and returns the hex form
     * of that string's hashCode. For example, "mcd-sdk-", "orders" and a builder hash of 42 hash
     * the string "mcd-sdk-orders42". Inputs whose strings hash alike share a key and therefore a
     * cached configuration.
     */
    public static String buildCacheKey(@NonNull final String prefix,
                                       @NonNull final String identifier,
                                       @NonNull final StorageConfiguration.Builder configurationBuilder) {
        return Integer.toHexString((prefix + identifier + configurationBuilder.hashCode()).hashCode());
    }

    /**
     * Maps the StorageConfiguration onto a new Realm builder. It sets the schema version, allows
     * writes on the UI thread, adds an optional migration and each schema module in order, and
     * sets the delete-on-migration flag when requested.
     */
    public static RealmConfiguration.Builder createConfigBuilder(@NonNull final StorageConfiguration configuration) {
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.schemaVersion(configuration.getSchemaVersion());
        builder.allowWritesOnUiThread(true);

        MigrationManager migrationManager = configuration.getMigrationManager();
        if (migrationManager != null) {
            McDLog.info("BaseStorageManager", "Adding MigrationManager");
            builder.migration(migrationManager);
        }
        for (Object object : configuration.getModules()) {
            builder.addModule(object);
        }
        // With this flag Realm discards the stored data instead of migrating it when the schema no
        // longer matches.
        if (configuration.shouldDeleteIfMigrationNeeded()) {
            McDLog.info("BaseStorageManager", "Deleting Storage if migration is required.");
            builder.deleteRealmIfMigrationNeeded();
        }
        return builder;
    }

    /**
     * Realm.getInstance returns an instance bound to the calling thread; whoever receives it must
     * close it.
     */
    public static Realm openRealm(@NonNull final RealmConfiguration configuration) {
        McDUtils.isInMainThread();
        return Realm.getInstance(configuration);
    }

    /**
     * Returns false when any link of the settings chain is null, because the resulting
     * NullPointerException is caught here; otherwise it returns the configured persistence flag.
     */
    public static boolean isEncryptionEnabled() {
        try {
            return CoreManager.getSettings().getModuleConfigurations().getPersistence().isEncrypted();
        } catch (NullPointerException e) {
            return false;
        }
    }

    @SuppressLint("PackageManagerGetSignatures")
    @Nullable
    public static byte[] fetchSecretKey(@NonNull final Context context) {
        McDLog.info("Requesting Secret for DB");
        boolean encrypted = isEncryptionEnabled();
        byte[] secretKey = null;
        // No secret key is available, so the database stays unencrypted.
        if (secretKey == null) {
            McDLog.info("Empty Secret key");
            encrypted = false;
        }

        if (!encrypted) {
            McDLog.warn("DB is not encrypted", "Encryption enabled " + encrypted);
            return null;
        }
        return secretKey;
    }
}
