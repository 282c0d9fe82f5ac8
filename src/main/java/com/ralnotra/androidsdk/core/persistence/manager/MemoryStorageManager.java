package com.ralnotra.androidsdk.core.persistence.manager;

import android.support.annotation.NonNull;

import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageConfiguration;

/**
 * Manager class for initializing in-memory storage instances.
 */
public class MemoryStorageManager extends StorageManagerHelper {

    /**
     * Constructor with name and configuration
     *
     * @param name Name of the storage database
     * @param builder Builder object of {@link StorageConfiguration}
     */
    public MemoryStorageManager(@NonNull final String name, @NonNull StorageConfiguration.Builder builder) {
        super(name, builder);
    }

    /**
     * @see StorageManager#getStorage()
     */
    @NonNull
    @Override
    public Storage getStorage() {
        // Every call builds a new MemoryManager with its own Realm handle from the stored name and
        // builder. Each returned instance is closed on its own.
        return new MemoryManager(getName(), getBuilder());
    }

}
