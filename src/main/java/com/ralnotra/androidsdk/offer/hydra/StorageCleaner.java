package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;

/**
 * Helper class for cleaning up storage
 */
public final class StorageCleaner {

    /**
     * Deletes all data from storage
     *
     * @param storageManager the storage manager
     */
    public void clearStorage(@NonNull final StorageManager storageManager) {
        // Every record in this storage is deleted before the manager is closed, so the manager
        // must not be used after this call.
        storageManager.getStorage()
                .deleteAll();
        storageManager.close();
    }
}
