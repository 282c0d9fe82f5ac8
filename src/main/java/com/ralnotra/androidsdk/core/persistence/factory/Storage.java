/*
 * Extends the StorageCommon session with deletes, inserts, copies, field lookups, expiry purging
 * and compaction. Each insert has a blocking boolean form and an Observable<Boolean> form.
 * CacheHelper.getCachedDataWithClose shows the expected order on one session: retrieve,
 * insertOrUpdate, then commit, with close in a finally block.
 */
package com.ralnotra.androidsdk.core.persistence.factory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.reactivex.Observable;
import io.realm.RealmList;

import java.util.List;

/**
 * One open session on a store: besides the basics of {@link StorageCommon}, writes (in the
 * insert methods), copies out of the store and housekeeping.
 */
public interface Storage extends StorageCommon {

    void delete(@NonNull Class<? extends RootStorage> clazz);

    /**
     * Takes a field name and several values; the class argument selects which model's rows are
     * affected.
     */
    void delete(@NonNull String primaryKey, @NonNull String[] values, @NonNull Class<? extends RootStorage> clazz);

    <E extends RootStorage> void delete(@NonNull E value);

    <E extends RootStorage> void delete(@NonNull E value, boolean toCascade);

    <E extends RootStorage> void delete(@NonNull List<E> models);

    void deleteAll();

    @NonNull
    Observable<Boolean> purgeExpired();

    @NonNull
    Observable<Boolean> purgeExpired(int expiration);

    @NonNull
    Observable<Boolean> compressStorageRx();

    boolean compressStorage();

    /**
     * Inserts take either one model or a RealmList; the boolean result is the blocking form of
     * what the matching Rx method emits.
     */
    boolean insert(@NonNull RealmList<? extends RootStorage> models);

    @NonNull
    Observable<Boolean> insertRx(@NonNull RealmList<? extends RootStorage> models);

    boolean insertOrUpdate(@NonNull RealmList<? extends RootStorage> models);

    @NonNull
    Observable<Boolean> insertOrUpdateRx(@NonNull RealmList<? extends RootStorage> models);

    boolean insert(@NonNull RootStorage model);

    @NonNull
    Observable<Boolean> insertRx(@NonNull RootStorage model);

    boolean insertOrUpdate(@NonNull RootStorage model);

    @NonNull
    Observable<Boolean> insertOrUpdateRx(@NonNull RootStorage model);

    /**
     * The clone methods return copies out of the store, for use after the session closes; a null
     * model gives null.
     */
    @NonNull
    <E extends RootStorage> List<E> clone(@NonNull Iterable<E> models);

    @Nullable
    <E extends RootStorage> E clone(@Nullable E model);

    @NonNull
    <E extends RootStorage> List<E> retrieve(@NonNull String field, @NonNull String[] values, @NonNull Class<E> model);

    /**
     * May return null when no row matches, which CacheHelper passes on as "no cache row".
     */
    @Nullable
    <E extends RootStorage> E retrieve(@NonNull String primaryKey, @NonNull String value, @NonNull Class<E> model);
}
