package com.ralnotra.androidsdk.ordering.persistence.definition;

import androidx.annotation.Keep;
import androidx.annotation.RestrictTo;

import io.realm.annotations.RealmModule;
import io.realm.annotations.RealmNamingPolicy;

/**
 * The module for Storage
 *
 *
 */
@RealmModule(allClasses = true,
        library = true,
        classNamingPolicy = RealmNamingPolicy.PASCAL_CASE,
        fieldNamingPolicy = RealmNamingPolicy.CAMEL_CASE)
@RestrictTo(RestrictTo.Scope.LIBRARY)
@Keep
public class SharedRealmOrderingModule {
}
