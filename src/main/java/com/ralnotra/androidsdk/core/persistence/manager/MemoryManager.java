/*
 * A Storage whose only addition to BaseStorage is opening its Realm through
 * BaseStorageManager.getMemoryRealm with the given name and configuration builder.
 */
package com.ralnotra.androidsdk.core.persistence.manager;

import android.support.annotation.NonNull;

import com.ralnotra.androidsdk.core.persistence.factory.StorageConfiguration;

import io.realm.Realm;

class MemoryManager extends BaseStorage {

    MemoryManager(@NonNull String name, @NonNull final StorageConfiguration.Builder builder) {
        super(name, builder);
    }

    @Override
    @NonNull
    Realm init(@NonNull String name, @NonNull final StorageConfiguration.Builder builder) {
        return BaseStorageManager.getMemoryRealm(name, builder);
    }

}
