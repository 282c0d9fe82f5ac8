package com.ralnotra.androidsdk.favorite.persistence.definition;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.persistence.factory.StorageConfiguration;

import io.realm.annotations.RealmModule;
import io.realm.annotations.RealmNamingPolicy;

/**
 * Realm module covering the model classes: the favourites of the favorite library (favourite products, restaurants, orders and their cached lists).
 */
@Keep
@RealmModule(allClasses = true, library = true,
    classNamingPolicy = RealmNamingPolicy.PASCAL_CASE,
    fieldNamingPolicy = RealmNamingPolicy.CAMEL_CASE)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class RealmFavoriteModule {

    public static final int VERSION = 1;

    @NonNull
    public static StorageConfiguration.Builder getConfig() {
        return new StorageConfiguration.Builder()
                .setSchemaVersion(VERSION)
                .setModules(new RealmFavoriteModule());
    }
}
