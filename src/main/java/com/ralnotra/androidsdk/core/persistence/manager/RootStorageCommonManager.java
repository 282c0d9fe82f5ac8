/*
 * Wraps one Realm instance with the plumbing the storage managers build on: transaction handling,
 * expiry checks, queries that first purge stale rows, reflective cascade deletes, purging by age,
 * compaction and closing. Write paths open a transaction with safeTransact and rely on a later
 * commit, so every caller of one manager shares whatever transaction is open on mRealm. getQuery
 * commits its expiry purge before returning, while getWritableQuery leaves a fresh transaction
 * open for the caller's writes. After closeAndRelease or deleteAll, mRealm is null, which isClosed
 * reports as closed.
 */
package com.ralnotra.androidsdk.core.persistence.manager;

import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.annotation.ExcludeFromDelete;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.util.McDHelper;
import com.ralnotra.androidsdk.core.util.McDUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.OsRealmConfig;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@RestrictTo(RestrictTo.Scope.LIBRARY)
class RootStorageCommonManager {
    /**
     * The Realm every operation runs on; closeRealm sets it to null, so a closed manager must not
     * be reused for queries or writes.
     */
    Realm mRealm;
    // True when the realm is persisted on disk with full durability
    boolean isDisk;

    private static final String TAG = "RootStorageCommonManager";

    /**
     * Hash codes of objects already visited during a cascade delete, so an object reached twice
     * through shared or circular links is cascaded once. Entries are added in deleteIfValid and
     * removed only when the matching object is finally deleted.
     */
    private ArrayList<Integer> realmObjectsToBeDeleted = new ArrayList<>();

    RootStorageCommonManager(@NonNull Realm realm) {
        mRealm = realm;
        if (mRealm.getConfiguration() != null) {
            // Full durability marks an on-disk realm; any other durability, or a missing
            // configuration, leaves isDisk false, and the insert paths reject secure data only
            // when it is true.
            isDisk = mRealm.getConfiguration().getDurability() == OsRealmConfig.Durability.FULL;
        }
    }

    /**
     * maxAge is an absolute epoch time in milliseconds, with -1 meaning the row never expires; for
     * example maxAge 1000 against a current time of 2000 is expired, and a maxAge equal to the
     * current time also counts as expired.
     */
    static boolean isExpired(long maxAge) {
        return (maxAge != -1) && (maxAge <= new Date().getTime());
    }

    /**
     * Only logs a warning; work on the main thread still goes ahead.
     */
    private static boolean isInMainThread() {
        final boolean inMainThread = McDUtils.isInMainThread();
        if (inMainThread) {
            McDLog.info("Caution! User is in main thread");
        }
        return inMainThread;
    }

    /**
     * Returns the size of the first RealmResults-typed field found on the object or its
     * superclasses, taken as the number of objects linking to it. It returns 0 when there is no
     * such field or it is null; if a field cannot be read, the search moves on to later fields.
     */
    private static <E extends RootStorage> int getLinkedParentsSize(E data) {
        for (Field field : getAllFields(data.getClass())) {
            if (field.getType().equals(RealmResults.class)) {
                field.setAccessible(true);
                try {
                    RealmResults<RootStorage> parentResults = (RealmResults<RootStorage>) (field.get(data));
                    return parentResults == null ? 0 : parentResults.size();
                } catch (IllegalAccessException e) {
                    McDLog.error("RealmResults are not accessible. ", e);
                }
            }
        }
        return 0;
    }

    /**
     * Walks up the class chain so inherited fields are included, private ones among them, since
     * getDeclaredFields covers only one class.
     */
    private static List<Field> getAllFields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        while (type != null) {
            fields.addAll(Arrays.asList(type.getDeclaredFields()));
            type = type.getSuperclass();
        }
        return fields;
    }

    /**
     * True for methods the cascade must not call: names containing realmGet$ or access$super,
     * anything not starting with get, getters that take parameters, and getters returning a
     * primitive, where void also counts as primitive. So getChild() returning an object passes,
     * while getCount() returning int is rejected.
     */
    private static boolean isInvalidMethod(Method method) {
        boolean isRealmGetters = method.getName().contains("realmGet$");
        if (isRealmGetters || method.getName().contains("access$super")) {
            return true;
        } else {
            if (method.getName().startsWith("get")) {
                final boolean noParameters = method.getParameterTypes().length == 0;
                final Class<?> returnType = method.getReturnType();
                final boolean noReturnType = returnType.isPrimitive();

                return !noParameters || noReturnType;
            } else {
                return true;
            }
        }
    }

    final void skipInsertion(@NonNull final ObservableEmitter<Boolean> emitter) {
        // Not treated as an error; the emitter just gets false
        McDLog.info("Skipping insertion, since TTL is expired");
        McDHelper.emitSafelyWithComplete(emitter, false);
    }

    /**
     * Reports the rejection through the emitter as an McDException instead of a boolean result.
     */
    final void secureDataDetected(@NonNull final ObservableEmitter<Boolean> emitter) {
        McDLog.info("Trying to insertAsync secure data, skipping insertion");
        McDHelper.emitSafelyWithComplete(emitter, new McDException(-10003));
    }

    final <E extends RootStorage> RealmQuery<E> getQuery(@NonNull final Class<E> data) {
        return getQuery(data, false);
    }

    final <E extends RootStorage> RealmQuery<E> getWritableQuery(@NonNull final Class<E> data) {
        return getQuery(data, true);
    }

    /**
     * Deletes rows of this class whose _maxAge is below now and not -1, then commits, so callers
     * never see expired rows; the commit runs through finally even if the delete throws. Because
     * safeTransact joins an open transaction, this commit also commits any writes the caller had
     * pending. Writable queries then get a new transaction left open for the caller to commit.
     */
    private <E extends RootStorage> RealmQuery<E> getQuery(@NonNull final Class<E> data, boolean isWritable) {
        isInMainThread(); // Show Caution if in Main Thread
        safeTransact();

        // lazily clean out all expired data
        final long now = System.currentTimeMillis();
        try {
            mRealm.where(data)
                    .lessThan("_maxAge", now)
                    .notEqualTo("_maxAge", -1)
                    .findAll()
                    .deleteAllFromRealm();
        } finally {
            commit();
        }

        if (isWritable) {
            safeTransact();
        }

        return mRealm.where(data);
    }

    /**
     * Begins a transaction only if none is open, so nested callers share one transaction instead
     * of hitting Realm's error on a nested beginTransaction.
     */
    final void safeTransact() {
        if (!mRealm.isInTransaction()) {
            mRealm.beginTransaction();
        }
    }

    final void deleteAll() {
        isInMainThread(); // Show Caution if in Main Thread

        // Captured before closing, because closeRealm sets mRealm to null.
        final RealmConfiguration configuration = mRealm.getConfiguration();
        safeTransact();
        mRealm.deleteAll();
        McDLog.debug(TAG, configuration.getRealmFileName(), "Is Storage completely cleared?", mRealm.isEmpty());
        closeAndRelease();
        try {
            // Deleting the realm files needs every instance of this configuration closed; if one
            // is still open Realm throws IllegalStateException, which is only logged, and the
            // files remain.
            Realm.deleteRealm(configuration);
        } catch (IllegalStateException e) {
            McDLog.warn(e);
        }
    }

    final void closeAndRelease() {
        isInMainThread(); // Show Caution if in Main Thread
        closeRealm();
    }

    private void closeRealm() {
        if (mRealm == null) {
            return;
        }

        // Change listeners are removed only on threads that have a Looper.
        if (Looper.myLooper() != null) {
            mRealm.removeAllChangeListeners();
        }
        // Commits any open transaction before closing, so pending writes are kept instead of
        // dropped.
        safeCommit();
        logStatus(false);

        if (!mRealm.isClosed()) {
            mRealm.close();
        }

        mRealm = null;
    }

    /**
     * Does nothing when logging is disabled or the realm is already null; closeRealm calls it with
     * false just before closing.
     */
    void logStatus(boolean isOpened) {
        if (!McDLog.isEnabled()) {
            return;
        }
        if (mRealm != null) {
            final RealmConfiguration configuration = mRealm.getConfiguration();
            if (isOpened) {
                McDLog.debug(TAG, "After open");
                logCount(configuration);
                McDLog.debug(TAG, configuration.getRealmFileName(), "is Opened in " + Thread.currentThread().toString());
            } else {
                McDLog.debug(TAG, "Before close");
                logCount(configuration);
                McDLog.debug(TAG, configuration.getRealmFileName(), "is Closed in " + Thread.currentThread().toString());
            }
        }
    }

    private void logCount(@NonNull RealmConfiguration configuration) {
        // Global counts instances across the process, local counts those on the calling thread.
        final int globalCount = Realm.getGlobalInstanceCount(configuration);
        final int localCount = Realm.getLocalInstanceCount(configuration);
        if (globalCount > 0) {
            McDLog.debug(TAG, configuration.getRealmFileName(), "is opened in " + globalCount + " place in this PROCESS");
        }
        if (localCount > 0) {
            McDLog.debug(TAG, configuration.getRealmFileName(), "is opened in " + localCount + " place in this THREAD");
        }
    }

    final void commit() {
        isInMainThread();
        safeCommit();
    }

    /**
     * A no-op when the realm is null, closed or has no open transaction.
     */
    private void safeCommit() {
        if (!isRealmClosed() && mRealm.isInTransaction()) {
            mRealm.commitTransaction();
        }
    }

    private boolean isRealmClosed() {
        return mRealm == null || mRealm.isClosed();
    }

    final boolean isClosed() {
        isInMainThread();
        return isRealmClosed();
    }

    @NonNull
    final Observable<Boolean> purgeExpired() {
        McDLog.info("Requesting DB to purge all expired");
        return purgeExpired(null);
    }

    @NonNull
    final Observable<Boolean> purgeExpired(@Nullable final Integer secondsBeforeCurrentTime) {
        if (secondsBeforeCurrentTime != null) {
            McDLog.info("Requesting DB to purge that was inserted before Seconds:: " + secondsBeforeCurrentTime);
        }
        // Nothing runs until subscription, and each subscription runs its own purge transaction.
        return Observable.create(emitter -> deleteExpired(emitter, secondsBeforeCurrentTime));
    }

    /**
     * Removes every object of the class inside the current transaction; the caller must commit.
     */
    final void delete(@NonNull final Class<? extends RootStorage> data) {
        isInMainThread(); // Show Caution if in Main Thread
        safeTransact();
        mRealm.delete(data);
    }

    /**
     * Deletes an object and, recursively, every RootStorage object and RealmList element reachable
     * through its getters, except getters marked ExcludeFromDelete. An object linked from more
     * than one parent is left in place together with its children. It needs an open write
     * transaction, which this method does not begin.
     */
    final <E extends RootStorage> void performCascadeDelete(E data) {
        if (data == null) return;

        // For example a child whose RealmResults field holds two parents returns here, so it
        // survives the deletion of either parent.
        if (getLinkedParentsSize(data) > 1) return;

        // Methods come from the superclass of the runtime class, which for a managed Realm object
        // is the model class rather than its generated proxy.
        final Method[] methods = data.getClass().getSuperclass().getDeclaredMethods();
        for (Method method : methods) {
            // A link back to this object may have deleted it earlier in the cascade.
            if (!RealmObject.isValid(data)) {
                break;
            }

            if (!isInvalidMethod(method)
                    && !method.isAnnotationPresent(ExcludeFromDelete.class)) {

                final Class<RootStorage> type = RootStorage.class;
                final Class<?> methodReturnType = method.getReturnType();

                try {
                    // Single-object links are cascaded directly; any other getter is invoked again
                    // and handled only when its value is a RealmList.
                    if (type.isAssignableFrom(methodReturnType)) {

                        final RootStorage underlyingObj = (RootStorage) method.invoke(data);
                        deleteIfValid(underlyingObj);

                    } else if (method.invoke(data) instanceof RealmList) {
                        RealmList<RootStorage> realmList = (RealmList<RootStorage>) method.invoke(data);
                        // Iterate over a snapshot, since deleted elements drop out of the managed
                        // list while others may stay in it.
                        for (RootStorage element : new ArrayList<>(realmList)) {
                            deleteIfValid(element);
                        }
                    }
                } catch (InvocationTargetException | IllegalAccessException | ClassCastException e) {
                    McDLog.info("Errors during cascade delete." +
                            " - Suppressing the error as  " +
                            "non-RootStorage objects (ex. Strings) cannot be deleted", e);
                }
            }
        }

        // The object is deleted last, after its children, and only if the cascade has not already
        // removed it; its hash leaves the visited list so a later cascade can reach an equal hash
        // again.
        if (RealmObject.isValid(data)) {
            if (data != null) {
                realmObjectsToBeDeleted.remove((Integer) data.hashCode());
            }
            RealmObject.deleteFromRealm(data);
        }

    }

    /**
     * Marks the object visited before recursing, so a cycle back to it stops here; objects with
     * equal hash codes are treated as the same object.
     */
    private void deleteIfValid(@Nullable RootStorage underlyingObj) {
        if (underlyingObj != null && !realmObjectsToBeDeleted.contains(underlyingObj.hashCode())) {
            realmObjectsToBeDeleted.add(underlyingObj.hashCode());
            performCascadeDelete(underlyingObj);
        }
    }

    /**
     * Deletes only this object, with no cascade; needs an open write transaction.
     */
    final <E extends RootStorage> void delete(@NonNull final E data) {
        RealmObject.deleteFromRealm(data);
    }

    /**
     * Atomic delete
     */
    private void deleteExpired(final ObservableEmitter<Boolean> emitter, @Nullable final Integer secondsBeforeCurrentTime) {
        McDLog.info("Requesting Purge");
        try {
            // executeTransaction commits once ExpiredPurger returns and rolls back if it throws;
            // the throwable is then handed to the emitter instead of reaching the subscriber
            // directly.
            mRealm.executeTransaction(new ExpiredPurger(emitter, secondsBeforeCurrentTime));
        } catch (Throwable e) {
            McDHelper.emitSafelyWithComplete(emitter, e);
        }
    }

    /**
     * Deletes every row of classType whose key equals one of values, after the expiry cleanup in
     * getWritableQuery, and commits the result.
     */
    public void delete(@NonNull final String key,
                       @NonNull final String[] values,
                       @NonNull final Class<? extends RootStorage> classType) {
        safeTransact();
        getWritableQuery(classType)
                .in(key, values)
                .findAll()
                .deleteAllFromRealm();
        safeCommit();
    }

    /**
     * Returns a detached copy of the first match, still usable after the realm closes, or null if
     * nothing matches; the transaction begun here is committed by getQuery's cleanup step.
     */
    @Nullable
    public <E extends RootStorage> E retrieve(@NonNull final String key,
                                              @NonNull final String value,
                                              @NonNull final Class<E> classType) {
        safeTransact();
        final E data = getQuery(classType)
                .equalTo(key, value)
                .findFirst();
        return data == null ? null : mRealm.copyFromRealm(data);
    }

    @NonNull
    final Observable<Boolean> compressStorageRx() {
        return Observable.create(emitter -> McDHelper.emitSafelyWithComplete(emitter, compressStorage()));
    }

    /**
     * Realm compacts only a file with no open instances, so this instance is closed first; mRealm
     * stays set so its configuration can still be read. Returns Realm's compaction result.
     */
    final boolean compressStorage() {
        if (!mRealm.isClosed()) {
            mRealm.close();
        }
        return Realm.compactRealm(mRealm.getConfiguration());
    }

    /**
     * Realm transaction that removes rows past a cut-off time from every model class in the
     * configuration and reports true to the emitter once all classes are done.
     */
    private class ExpiredPurger implements Realm.Transaction {

        private final ObservableEmitter<Boolean> emitter;
        @Nullable
        private final Integer seconds;

        ExpiredPurger(ObservableEmitter<Boolean> emitter, @Nullable Integer seconds) {
            this.emitter = emitter;
            this.seconds = seconds;
        }

        @Override
        public void execute(@NonNull Realm realm) {
            try {
                McDLog.info("Purge Started");

                final Set<Class<? extends RealmModel>> classVector =
                        realm.getConfiguration().getRealmObjectClasses();
                // With no seconds, rows whose _maxAge is at or before now are removed. With
                // seconds, the cut-off moves back by that many seconds and _createdOn is compared
                // instead; for example seconds 60 and now 1,000,000 ms give a cut-off of 940,000
                // ms. The sign of seconds is ignored.
                long now = new Date().getTime();
                String nativeColumn;
                if (seconds == null) {
                    McDLog.info("Purging expired objects");
                    nativeColumn = "_maxAge";
                } else {
                    McDLog.info("Purging inserted objects before " + seconds + " seconds");
                    now -= TimeUnit.SECONDS.toMillis(Math.abs(seconds));
                    nativeColumn = "_createdOn";
                }
                deleteExpired(realm, classVector, now, nativeColumn);
            } catch (Throwable e) {
                // Rethrown so executeTransaction rolls back the whole purge.
                throw e;
            }
        }

        /**
         * Every class is queried on the chosen column, so each model class needs that column or
         * the query throws and the purge rolls back; the -1 check keeps rows that never expire.
         * true is emitted inside the transaction, before the commit.
         */
        void deleteExpired(@NonNull final Realm realm,
                           @NonNull final Set<Class<? extends RealmModel>> classVector,
                           long now,
                           @NonNull String nativeColumn) {

            RealmResults<? extends RealmModel> expiredResults;
            for (Class<? extends RealmModel> dataClass : classVector) {
                McDLog.info("Purging for class " + dataClass.getSimpleName());

                expiredResults = realm.where(dataClass)
                        .lessThanOrEqualTo(nativeColumn, now)
                        .notEqualTo(nativeColumn, -1)
                        .findAll();

                McDLog.info("Expired result size is " + expiredResults.size());
                expiredResults.deleteAllFromRealm();
                McDLog.info("Purged expired results for " + dataClass.getSimpleName());
            }

            McDHelper.emitSafelyWithComplete(emitter, true);
            McDLog.info("Purged all expired results successfully");
        }

    }
}
