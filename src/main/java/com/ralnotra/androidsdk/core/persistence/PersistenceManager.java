package com.ralnotra.androidsdk.core.persistence;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.persistence.factory.StorageConfiguration;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.persistence.manager.DiskStorageManager;
import com.ralnotra.androidsdk.core.persistence.manager.MemoryStorageManager;

/**
 * Creates the storage managers of the SDK's modules: in memory for caches that live as long as
 * the process, on disk for what must survive a restart.
 */
public final class PersistenceManager {

    private PersistenceManager() {
    }

    @NonNull
    public static StorageManager getStorage(@NonNull String name, @NonNull StorageConfiguration.Builder builder) {
        return new MemoryStorageManager(name, builder);
    }

    @NonNull
    public static StorageManager getPersistentStorage(@NonNull String name, @NonNull StorageConfiguration.Builder builder) {
        return new DiskStorageManager(name, builder);
    }

    /**
     * The disk store of a feature module.
     */
    @NonNull
    public static StorageManager getStorageManager(@NonNull String name, @NonNull StorageConfiguration.Builder builder) {
        return getPersistentStorage(name, builder);
    }
}
