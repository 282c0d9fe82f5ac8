/*
 * Builds the Realm behind a storage by calling BaseStorageManager.getDiskRealm with the same
 * storage name and configuration builder that the constructor hands to AbstractRealmStorage.
 */
package com.ralnotra.androidsdk.core.hydra;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.persistence.factory.StorageConfiguration;
import com.ralnotra.androidsdk.core.persistence.manager.BaseStorageManager;

import io.realm.Realm;

public class DefaultRealmStorage extends AbstractRealmStorage {

    public DefaultRealmStorage(@NonNull String storageName, @NonNull StorageConfiguration.Builder builder) {
        super(storageName, builder);
    }

    @NonNull
    @Override
    public Realm createRealm(@NonNull String storageName, @NonNull StorageConfiguration.Builder builder) {
        // The builder is passed on unchanged, so any options come from the caller.
        return BaseStorageManager.getDiskRealm(storageName, builder);
    }
}
