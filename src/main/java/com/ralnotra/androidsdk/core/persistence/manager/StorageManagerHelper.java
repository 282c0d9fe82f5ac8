/*
 * Base for storage managers that keeps the realm name and configuration builder given at
 * construction and exposes them to subclasses, such as SecureStorageManager, which builds its
 * storage from them. Both stay fixed for the manager's lifetime.
 */
package com.ralnotra.androidsdk.core.persistence.manager;

import android.support.annotation.NonNull;

import com.ralnotra.androidsdk.core.persistence.factory.StorageConfiguration;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;

abstract class StorageManagerHelper implements StorageManager {

    @NonNull
    private final String mName;
    @NonNull
    private final StorageConfiguration.Builder mBuilder;

    StorageManagerHelper(@NonNull final String name, @NonNull final StorageConfiguration.Builder builder) {
        mName = name;
        mBuilder = builder;
    }

    @NonNull
    String getName() {
        return mName;
    }

    @NonNull
    StorageConfiguration.Builder getBuilder() {
        return mBuilder;
    }
}
