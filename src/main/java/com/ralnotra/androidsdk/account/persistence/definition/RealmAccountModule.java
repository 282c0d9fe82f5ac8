package com.ralnotra.androidsdk.account.persistence.definition;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.hydra.AccountMigrator;
import com.ralnotra.androidsdk.core.persistence.definition.SharedRealmModule;
import com.ralnotra.androidsdk.core.persistence.factory.StorageConfiguration;

import io.realm.annotations.RealmModule;
import io.realm.annotations.RealmNamingPolicy;

/**
 * Realm module covering every model class of the account library.
 */
@Keep
@RealmModule(allClasses = true, library = true,
    classNamingPolicy = RealmNamingPolicy.PASCAL_CASE,
    fieldNamingPolicy = RealmNamingPolicy.CAMEL_CASE)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class RealmAccountModule {

    /**
     * Schema version handed to Realm; AccountMigrator checks for each class and field itself, so it does not
     * depend on the number.
     */
    public static final int VERSION = 1;

    @NonNull
    public static StorageConfiguration.Builder getConfig() {
        return new StorageConfiguration.Builder()
                .setSchemaVersion(VERSION)
                .setModules(new RealmAccountModule(), new SharedRealmModule())
                .setMigration(new AccountMigrator());
    }
}
