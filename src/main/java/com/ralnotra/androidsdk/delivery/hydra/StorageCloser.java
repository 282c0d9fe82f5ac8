/*
 * Deletes everything in a storage manager's storage and then closes that manager, doing the delete
 * first while the manager is still open.
 */
package com.ralnotra.androidsdk.delivery.hydra;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;

public final class StorageCloser {
    public void clearAndClose(@NonNull final StorageManager storageManager) {
        storageManager.getStorage().deleteAll();
        storageManager.close();
    }
}
