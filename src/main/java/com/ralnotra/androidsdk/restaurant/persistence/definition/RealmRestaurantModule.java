package com.ralnotra.androidsdk.restaurant.persistence.definition;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.restaurant.hydra.RestaurantMigration;
import com.ralnotra.androidsdk.core.persistence.factory.StorageConfiguration;

import io.realm.annotations.RealmModule;
import io.realm.annotations.RealmNamingPolicy;

/**
 * Realm module covering every model class of the restaurant library.
 */
@Keep
@RealmModule(allClasses = true, library = true,
    classNamingPolicy = RealmNamingPolicy.PASCAL_CASE,
    fieldNamingPolicy = RealmNamingPolicy.CAMEL_CASE)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class RealmRestaurantModule {

    /**
     * Schema version handed to Realm; RestaurantMigration checks for each class and field itself, so it does not
     * depend on the number.
     */
    public static final int VERSION = 1;

    @NonNull
    public static StorageConfiguration.Builder getConfig() {
        return new StorageConfiguration.Builder()
                .setSchemaVersion(VERSION)
                .setModules(new RealmRestaurantModule())
                .setMigration(new RestaurantMigration());
    }
}
