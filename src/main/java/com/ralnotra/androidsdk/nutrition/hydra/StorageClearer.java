/*
 * Calls deleteAll on the given manager's storage, then closes that manager.
 */
package com.ralnotra.androidsdk.nutrition.hydra;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;

public final class StorageClearer {
    public void clearStorage(@NonNull StorageManager manager) {
        manager.getStorage().deleteAll();
        manager.close();
    }
}
