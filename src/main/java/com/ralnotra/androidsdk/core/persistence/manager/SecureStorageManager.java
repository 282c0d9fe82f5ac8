/*
 * StorageManager that builds a new SecureStorage from the stored name and builder on every
 * getStorage call; nothing is cached between calls.
 */
package com.ralnotra.androidsdk.core.persistence.manager;

import android.support.annotation.NonNull;

import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageConfiguration;

public class SecureStorageManager extends StorageManagerHelper {
    public SecureStorageManager(@NonNull String name, @NonNull StorageConfiguration.Builder builder) {
        super(name, builder);
    }

    @NonNull
    @Override
    public Storage getStorage() {
        return new SecureStorage(getName(), getBuilder());
    }
}
