package com.ralnotra.androidsdk.core.persistence.factory;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.RealmQuery;

/**
 * The basics of a store session: reading, the write transaction and closing.
 */
public interface StorageCommon {

    @NonNull
    <E extends RootStorage> RealmQuery<E> getQuery(@NonNull Class<E> model);

    /**
     * A query whose results may be changed; opens the write transaction.
     */
    @NonNull
    <E extends RootStorage> RealmQuery<E> getWritableQuery(@NonNull Class<E> model);

    void edit();

    void commit();

    void close();

    boolean isReleased();

    boolean isClosed();
}
