/*
 * Factory whose createStorage returns a new DefaultRealmStorage on each call, built from
 * BaseStorageFactory's name and builder, so these storages get their Realm through getDiskRealm.
 */
package com.ralnotra.androidsdk.core.hydra;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageConfiguration;

public class DefaultStorageFactory extends BaseStorageFactory {

    public DefaultStorageFactory(@NonNull String storageName, @NonNull StorageConfiguration.Builder builder) {
        super(storageName, builder);
    }

    @NonNull
    @Override
    public Storage createStorage() {
        return new DefaultRealmStorage(getStorageName(), getConfigurationBuilder());
    }
}
