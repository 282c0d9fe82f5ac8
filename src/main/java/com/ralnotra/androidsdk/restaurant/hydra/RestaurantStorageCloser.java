/*
 * Deletes everything in a module's storage, then closes its storage manager.
 */
package com.ralnotra.androidsdk.restaurant.hydra;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;

/**
 * To clear and close the storage.
 */
public final class RestaurantStorageCloser {
    public void clearAndClose(@NonNull StorageManager _storageManager) {
        // If deleteAll throws, close is never reached; RestaurantManager.closeStorage logs such
        // exceptions.
        _storageManager.getStorage().deleteAll();
        _storageManager.close();
    }
}
