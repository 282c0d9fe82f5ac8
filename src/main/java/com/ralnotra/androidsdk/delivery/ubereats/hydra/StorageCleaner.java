/*
 * Deletes everything in the given manager's storage and then closes the manager; called when the
 * login status turns inactive.
 */
package com.ralnotra.androidsdk.delivery.ubereats.hydra;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;

public final class StorageCleaner {

    public void clearStorage(@NonNull final StorageManager storageManager) {
        storageManager.getStorage().deleteAll();
        storageManager.close();
    }
}
