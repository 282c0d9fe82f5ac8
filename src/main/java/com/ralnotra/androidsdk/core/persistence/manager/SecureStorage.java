/*
 * Storage variant that opens its Realm through BaseStorageManager.getDiskRealm, passing on the
 * name and configuration builder it was constructed with.
 */
package com.ralnotra.androidsdk.core.persistence.manager;

import android.support.annotation.NonNull;

import com.ralnotra.androidsdk.core.persistence.factory.StorageConfiguration;

import io.realm.Realm;

class SecureStorage extends BaseStorage {
    SecureStorage(@NonNull final String name, @NonNull final StorageConfiguration.Builder builder) {
        super(name, builder);
    }

    @Override
    @NonNull
    Realm init(@NonNull String name, @NonNull final StorageConfiguration.Builder builder) {
        return BaseStorageManager.getDiskRealm(name, builder);
    }
}
