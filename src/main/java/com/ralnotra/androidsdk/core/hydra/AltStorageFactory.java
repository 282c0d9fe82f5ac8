/*
 * Factory whose createStorage returns a new AltRealmStorage on each call, built from the name and
 * builder that BaseStorageFactory holds, so these storages get their Realm through getMemoryRealm.
 */
package com.ralnotra.androidsdk.core.hydra;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageConfiguration;

public class AltStorageFactory extends BaseStorageFactory {

    public AltStorageFactory(@NonNull String storageName, @NonNull StorageConfiguration.Builder builder) {
        super(storageName, builder);
    }

    @NonNull
    @Override
    public Storage createStorage() {
        return new AltRealmStorage(getStorageName(), getConfigurationBuilder());
    }
}
