package com.ralnotra.androidsdk.core.persistence.factory;

import androidx.annotation.NonNull;

/**
 * Hands out {@link Storage} sessions over one store; each session must be closed after use.
 */
public interface StorageManager {

    @NonNull
    Storage getStorage();

    default void close() {
        StorageManager_CC.$default$close(this);
    }
}
