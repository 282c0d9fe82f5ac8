/*
 * Runs Realm reads and writes through the SDK's Storage and StorageManager wrappers and closes
 * them afterwards. Reads run a RealmQuery and pass the result through storage.clone. The WithClose
 * variants then close the storage, and the WithoutClose variants leave closing to the caller.
 * Writes insert one object or a RealmList, commit, and close in a finally block, timed with
 * TelemetryManager, and the Async variants run the same write on RxJava's io scheduler. Exceptions
 * from insert and commit are logged and not rethrown.
 */
package com.ralnotra.androidsdk.core.persistence.util;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.telemetry.TelemetryManager;
import com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Collection;
import java.util.List;

public final class PersistenceUtil {

    /**
     * Returns the argument itself when it is already a RealmList, so the caller keeps sharing that
     * list. Otherwise it copies the elements in iteration order into a new unmanaged RealmList,
     * and an empty collection yields an empty list.
     */
    @NonNull
    public static <T> RealmList<T> getAsRealmCollection(@NonNull final Collection<T> collection) {
        if (collection instanceof RealmList) {
            return (RealmList<T>) collection;
        }

        final RealmList<T> data = new RealmList<>();
        data.addAll(collection);
        return data;
    }

    /**
     * These typed wrappers only narrow the element type; all of them delegate to
     * getAsRealmCollection.
     */
    @NonNull
    public static <T extends Integer> RealmList<T> getAsRealmIntegers(@NonNull final Collection<T> collection) {
        return getAsRealmCollection(collection);
    }

    @NonNull
    public static <T extends RootStorage> RealmList<T> getAsRealmList(@NonNull final Collection<T> collection) {
        return getAsRealmCollection(collection);
    }

    @NonNull
    public static <T extends String> RealmList<T> getAsRealmStrings(@NonNull final Collection<T> collection) {
        return getAsRealmCollection(collection);
    }

    /**
     * The order matters here: clone runs while the storage is still open, and only the clone's
     * result is returned.
     */
    @NonNull
    public static <T extends RootStorage> T getDetachedResultWithCloseAny(@NonNull final Storage storage,
                                                                          @NonNull final T model) {
        final T detachedObject = storage.clone(model);
        storage.close();
        return detachedObject;
    }

    @NonNull
    public static <T extends RootStorage> RealmList<T> getDetachedResultWithCloseQry(@NonNull final Storage storage,
                                                                                     @NonNull final RealmQuery<T> realmQuery) {
        // The query and clone finish before the storage is closed.
        final RealmList<T> detachedResults = getDetachedResultWithoutCloseQry(storage, realmQuery);
        McDLog.debug(PersistenceUtil.class.getSimpleName(), "Closing Storage");
        storage.close();
        return detachedResults;
    }

    @NonNull
    public static <T extends RootStorage> RealmList<T> getDetachedResultWithoutCloseQry(@NonNull final Storage storage,
                                                                                        @NonNull final RealmQuery<T> realmQuery) {
        // findAll gives results tied to the open storage. The cloned list then goes through
        // getAsRealmList, which wraps it in a RealmList unless clone already returned one. Closing
        // is left to the caller.
        final RealmResults<T> resultRealmResults = realmQuery.findAll();
        McDLog.debug(PersistenceUtil.class.getSimpleName(), "Found results", resultRealmResults.size(), "Cloning");
        final List<T> detachedResultList = storage.clone(resultRealmResults);
        McDLog.debug(PersistenceUtil.class.getSimpleName(), "Cloned results");
        return getAsRealmList(detachedResultList);
    }

    @Nullable
    public static <T extends RootStorage> T getFirstResultWithCloseQry(@NonNull final Storage storage,
                                                                       @NonNull final RealmQuery<T> realmQuery) {
        // Defaults doClone to true.
        return getFirstResultWithCloseQry(storage, realmQuery, true);
    }

    @Nullable
    public static <T extends RootStorage> T getFirstResultWithCloseQry(@NonNull final Storage storage,
                                                                       @NonNull final RealmQuery<T> realmQuery,
                                                                       final boolean doClone) {
        // Passes a null data source, so this fetch's telemetry profile carries none.
        final T realmObject = getFirstResultWithoutCloseQry(storage, realmQuery, null, doClone);
        McDLog.debug(PersistenceUtil.class.getSimpleName(), "Closing Storage");
        storage.close();
        return realmObject;
    }

    @Nullable
    public static <T extends RootStorage> T getFirstResultWithoutCloseQry(@NonNull final Storage storage,
                                                                          @NonNull final RealmQuery<T> realmQuery,
                                                                          @Nullable final String dataSource) {
        // Defaults doClone to true and leaves the storage open.
        return getFirstResultWithoutCloseQry(storage, realmQuery, dataSource, true);
    }

    @Nullable
    public static <T extends RootStorage> T getFirstResultWithoutCloseQry(@NonNull final Storage storage,
                                                                          @NonNull final RealmQuery<T> realmQuery,
                                                                          @Nullable final String dataSource,
                                                                          final boolean doClone) {
        // The time profile covers only findFirst. It is ended on both the no-match and the match
        // path before any clone, so clone time is not measured.
        TimeProfileMetric metricStart = TelemetryManager.getInstance().startTimeProfile(PersistenceUtil.class.getSimpleName(),
                "getFirstResultWithoutCloseQry", dataSource, "RealmStorageFetch");
        final T resultRealmResult = realmQuery.findFirst();
        McDLog.debug(PersistenceUtil.class.getSimpleName(), "Found result", resultRealmResult != null, "Cloning");
        // With no match the method returns null without calling storage.clone.
        if (resultRealmResult == null) {
            TelemetryManager.getInstance().endTimeProfile(metricStart);
            return null;
        }

        McDLog.debug(PersistenceUtil.class.getSimpleName(), "Cloned result");
        TelemetryManager.getInstance().endTimeProfile(metricStart);
        // With doClone false the object from findFirst is returned as is, still tied to the open
        // storage.
        return doClone ?
                storage.clone(resultRealmResult) :
                resultRealmResult;
    }

    /**
     * Opens a storage from the manager and delegates to the storage overload, which closes that
     * storage, then closes the manager. Any exception is logged through warnException and
     * swallowed, so callers get no failure signal.
     */
    public static void insertDataWithClose(@NonNull final StorageManager storageManager,
                                           @NonNull final RealmList<? extends RootStorage> data,
                                           @Nullable final String dataSource) {
        try {
            McDLog.debug("insertDataAsync", "List Items", "Getting Storage");
            final Storage storage = storageManager.getStorage();
            insertDataWithClose(storage, data, dataSource);
            storageManager.close();
        } catch (Exception ex) {
            McDLog.warnException(ex);
        }
    }

    public static void insertDataWithCloseAsync(@NonNull final StorageManager storageManager,
                                                @NonNull final RealmList<? extends RootStorage> data) {
        // Fire and forget: the call returns at once and the write runs on RxJava's io scheduler
        // with no data source, giving the caller no completion callback.
        Completable.fromRunnable(() -> insertDataWithClose(storageManager, data, null))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    public static void insertDataWithClose(@NonNull final Storage storage,
                                           @NonNull final RealmList<? extends RootStorage> data,
                                           @Nullable final String dataSource) {
        // The profile spans insert, commit and close, and it ends after the catch, so it is also
        // ended when insert or commit throws.
        TimeProfileMetric metricStart = TelemetryManager.getInstance().startTimeProfile(PersistenceUtil.class.getSimpleName(),
                "insertDataWithClose-storage", dataSource, "RealmStorageSave");
        try {
            McDLog.debug("insertDataAsync", "List Items", "Inserting results in Storage");

            // blockingSubscribe holds this thread until the Rx insert terminates, so commit runs
            // after it.
            storage.insertOrUpdateRx(data).blockingSubscribe();
            McDLog.debug("insertDataAsync", "List Items", "Inserted items");
            storage.commit();

            McDLog.debug("insertDataAsync", "List Items", "Closing DB");
            // The close runs whether or not the insert or commit throws.
        } catch (Exception e) {
            McDLog.warnException(e);
        } finally {
            storage.close();
        }
        TelemetryManager.getInstance().endTimeProfile(metricStart);
    }

    public static void insertDataWithCloseAsync(@NonNull final StorageManager storageManager,
                                                @NonNull final RootStorage data) {
        // Same fire-and-forget pattern as the list variant, for a single object.
        Completable.fromRunnable(() -> insertDataWithClose(storageManager, data, null))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    @SuppressLint("CheckResult")
    public static void insertDataWithClose(@NonNull final StorageManager storageManager,
                                           @NonNull final RootStorage data,
                                           @Nullable final String dataSource) {
        TimeProfileMetric metricStart = TelemetryManager.getInstance().startTimeProfile(PersistenceUtil.class.getSimpleName(),
                "insertDataWithClose", dataSource, "RealmStorageSave");
        // The storage is obtained before the try, so the catch below covers only insert and
        // commit.
        final Storage storage = storageManager.getStorage();
        try {
            McDLog.debug("insertDataAsync", "Single Item", "Getting Storage");
            McDLog.debug("insertDataAsync", "Single Item", "Inserting results in Storage");
            // This path calls insert, while the list path calls insertOrUpdateRx.
            storage.insert(data);
            McDLog.debug("insertDataAsync", "Single Item", "Inserted items");
            storage.commit();
        } catch (Exception e) {
            McDLog.warnException(e);
        } finally {
            // The finally ends the profile, then closes the storage before the manager that
            // supplied it, whether or not insert or commit threw.
            TelemetryManager.getInstance().endTimeProfile(metricStart);
            storage.close();
            McDLog.debug("insertDataAsync", "Single Item", "Closing DB");
            storageManager.close();
        }
    }
}
