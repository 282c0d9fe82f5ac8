package com.ralnotra.androidsdk.core.hydra;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.annotation.ExcludeFromDelete;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.util.McDHelper;
import com.ralnotra.androidsdk.core.util.McDUtils;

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

/**
 * <p> Base class which encapsulates common CRUD functionalities on top of a {@link Realm} instance.</p>
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@SuppressWarnings({"rawtypes", "unchecked"})
public class RealmStorageManager {

    public boolean fullDurability;
    public Realm realm;
    // Hashes of objects already reached during one cascade delete; entries leave only when their
    // object is deleted.
    public ArrayList<Integer> visitedHashes = new ArrayList<>();

    public RealmStorageManager(@NonNull Realm realm) {
        this.realm = realm;

        // Durability is read once here; it stays false when the Realm has no configuration.
        if (realm.getConfiguration() != null) {
            fullDurability = realm.getConfiguration().getDurability() == OsRealmConfig.Durability.FULL;
        }
    }

    /**
     * Checks whether the given max age has passed.
     *
     * @param maxAge expiration time in milliseconds, -1 if it never expires
     * @return true if the max age is set and lies in the past
     */
    public static boolean isExpired(long maxAge) {
        // -1 means never expires; any other value is an absolute epoch time in milliseconds.
        return maxAge != -1L && maxAge <= new Date().getTime();
    }

    public final void skipExpiredInsert(@NonNull ObservableEmitter<Boolean> emitter) {
        McDLog.info("Skipping insertion, since TTL is expired");
        McDHelper.emitSafelyWithComplete(emitter, false);
    }

    public final void skipSecureInsert(@NonNull ObservableEmitter<Boolean> emitter) {
        // Secure data can't be inserted asynchronously, so the emitter gets an error
        McDLog.info("Trying to insertAsync secure data, skipping insertion");
        McDHelper.emitSafelyWithComplete(emitter, new McDException(-10003));
    }

    /**
     * <p> It returns the size of the dynamic query results</p>
     *
     * @param storageObject : the given storageObject to check
     * @param <E>           : type of the object for the fetching
     * @return : the size of the first RealmResults field of the given storageObject (0 if it's not found)
     */
    public static <E extends RootStorage> int countResults(E storageObject) {
        // Includes inherited fields, and only the first RealmResults field is counted.
        List<Field> fields = getAllFields(storageObject.getClass());
        for (Field field : fields) {
            if (field.getType().equals(RealmResults.class)) {
                field.setAccessible(true);
                try {
                    RealmResults results = (RealmResults) field.get(storageObject);
                    return results != null ? results.size() : 0;
                } catch (IllegalAccessException ex) {
                    McDLog.error("RealmResults are not accessible. ", ex);
                }
            }
        }
        // The query could not find the desired field
        return 0;
    }

    /**
     * Finds and returns all fields in storage objects.
     *
     * @param clazz object type of which is used to retrieve declared fields.
     * @return all declared fields, if there are inherited fields then it will add them.
     */
    public static List<Field> getAllFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        while (clazz != null) {
            fields.addAll(Arrays.asList(clazz.getDeclaredFields()));
            clazz = clazz.getSuperclass();
        }
        return fields;
    }

    /**
     * Checks whether the caller is on the main thread and logs a warning if so.
     *
     * @return true, if the code runs in the main thread, otherwise false.
     */
    public static boolean checkMainThread() {
        boolean isInMainThread = McDUtils.isInMainThread();
        if (isInMainThread) {
            McDLog.info("Caution! User is in main thread");
        }
        return isInMainThread;
    }

    /**
     * Tells whether a method is left out of the cascade delete; only non-primitive getters without
     * parameters are followed.
     *
     * @param method method of a storage class
     * @return true if the method is not followed while deleting
     */
    public static boolean isNotCascadable(Method method) {
        // Generated realmGet$ and access$super methods are skipped so only plain getters are
        // followed.
        boolean isRealmAccessor = method.getName().contains("realmGet$");
        boolean skip = true;
        if (!isRealmAccessor && !method.getName().contains("access$super") && method.getName().startsWith("get")) {
            boolean hasNoParameters = method.getParameterTypes().length == 0;
            Class<?> returnType = method.getReturnType();
            if (hasNoParameters && !returnType.isPrimitive()) {
                skip = false;
            }
        }
        return skip;
    }

    public final void commitSafely() {
        checkMainThread();
        commitTransaction();
    }

    /**
     * <p> It deletes all objects from the database, closes it and removes its files</p>
     */
    public final void clearAll() {
        // Deleting the files after closing swallows IllegalStateException, which Realm raises
        // while other instances stay open.
        checkMainThread();
        RealmConfiguration config = realm.getConfiguration();
        // deleteAll must run inside a transaction; close commits it before the files are removed.
        beginTransaction();
        realm.deleteAll();
        McDLog.debug("RootStorageCommonManager", config.getRealmFileName(), "Is Storage completely cleared?", realm.isEmpty());
        closeSafely();
        try {
            Realm.deleteRealm(config);
        } catch (IllegalStateException ex) {
            McDLog.info(ex);
        }
    }

    public final boolean isClosed() {
        Realm current = realm;
        return current == null || current.isClosed();
    }

    public final void commitTransaction() {
        // Committing on a closed or absent Realm would throw, so it is skipped.
        if (!isClosed() && realm.isInTransaction()) {
            realm.commitTransaction();
        }
    }

    public final void beginTransaction() {
        // Guard keeps nested callers from starting a second transaction, which Realm rejects.
        if (!realm.isInTransaction()) {
            realm.beginTransaction();
        }
    }

    public final <E extends RootStorage> RealmQuery<E> queryInTransaction(@NonNull Class<E> clazz) {
        return purgeAndQuery(clazz, true);
    }

    public final <E extends RootStorage> RealmQuery<E> query(@NonNull Class<E> clazz) {
        return purgeAndQuery(clazz, false);
    }

    /**
     * Deletes expired objects of the given type and starts a new query on it.
     *
     * @param clazz           type to query
     * @param keepTransaction true to leave a transaction open for the caller
     * @param <E>             type extends {@link RootStorage}
     * @return query on the given type
     */
    public final <E extends RootStorage> RealmQuery<E> purgeAndQuery(@NonNull Class<E> clazz, boolean keepTransaction) {
        checkMainThread();
        // Expired rows are deleted and committed before the query, so results never include them.
        beginTransaction();
        long currentTimeMillis = System.currentTimeMillis();
        realm.where(clazz)
                .lessThan("_maxAge", currentTimeMillis)
                .notEqualTo("_maxAge", -1)
                .findAll()
                .deleteAllFromRealm();
        commitSafely();
        // The caller must commit this reopened transaction.
        if (keepTransaction) {
            beginTransaction();
        }
        return realm.where(clazz);
    }

    /**
     * <p> Deletes the given object together with the storage objects reachable through its getters.</p>
     *
     * @param storageObject object to delete
     * @param <E>           type of the object to delete
     */
    public final <E extends RootStorage> void deleteObjectWithCascade(E storageObject) {
        // Objects whose RealmResults field holds more than one row are not deleted at all.
        if (storageObject != null && countResults(storageObject) <= 1) {
            // Looks at getters declared on the superclass, since Realm objects are seen through a
            // generated subclass.
            for (Method method : storageObject.getClass().getSuperclass().getDeclaredMethods()) {
                // A link back to this object may have deleted it earlier in the cascade.
                if (!RealmObject.isValid(storageObject)) {
                    break;
                }
                if (!isNotCascadable(method) && !method.isAnnotationPresent(ExcludeFromDelete.class)) {
                    Class<RootStorage> rootClass = RootStorage.class;
                    Class returnType = method.getReturnType();
                    try {
                        if (rootClass.isAssignableFrom(returnType)) {
                            deleteCascading((RootStorage) method.invoke(storageObject));
                        } else if (method.invoke(storageObject) instanceof RealmList) {
                            RealmList list = (RealmList) method.invoke(storageObject);
                            // A snapshot is walked because deletions remove elements from the
                            // managed list; elements already deleted earlier in the cascade are
                            // skipped.
                            for (Object item : new ArrayList<Object>(list)) {
                                if (RealmObject.isValid((RootStorage) item)) {
                                    deleteCascading((RootStorage) item);
                                }
                            }
                        }
                    } catch (InvocationTargetException | IllegalAccessException | ClassCastException ex) {
                        McDLog.info("Errors during cascade delete. - Suppressing the error as  non-RootStorage objects (ex. Strings) cannot be deleted", ex);
                    }
                }
            }
            // A child already deleted earlier in the cascade is no longer valid and is skipped.
            if (RealmObject.isValid(storageObject)) {
                if (storageObject != null) {
                    visitedHashes.remove(Integer.valueOf(storageObject.hashCode()));
                }
                RealmObject.deleteFromRealm(storageObject);
            }
        }
    }

    /**
     * Deletes the given object once per cascade, guarding against cycles.
     *
     * @param storageObject object to delete, may be null
     */
    public final void deleteCascading(@Nullable RootStorage storageObject) {
        // Matching is by hashCode, so two distinct objects with equal hashes are treated as one
        // and the second is skipped.
        if (storageObject != null && !visitedHashes.contains(storageObject.hashCode())) {
            visitedHashes.add(storageObject.hashCode());
            deleteObjectWithCascade(storageObject);
        }
    }

    public final void close() {
        if (realm == null) {
            return;
        }
        // Listeners can only be removed on a thread with a Looper.
        if (Looper.myLooper() != null) {
            realm.removeAllChangeListeners();
        }
        // Any open transaction is committed rather than cancelled before closing.
        commitTransaction();
        logLifecycle(false);
        if (!realm.isClosed()) {
            realm.close();
        }
        // Clearing the field makes isClosed report true and close a no-op afterwards.
        realm = null;
    }

    public final void closeSafely() {
        checkMainThread();
        close();
    }

    public final boolean compact() {
        if (!realm.isClosed()) {
            realm.close();
        }
        // Compacting needs the Realm closed; the configuration is still readable from the closed
        // instance.
        return Realm.compactRealm(realm.getConfiguration());
    }

    public void logLifecycle(boolean realmOpened) {
        // Log opens and closes
        if (McDLog.isEnabled() && realm != null) {
            RealmConfiguration config = realm.getConfiguration();

            if (realmOpened) {
                McDLog.debug("RootStorageCommonManager", "After open");
                logInstanceCounts(config);

                McDLog.debug("RootStorageCommonManager", config.getRealmFileName(), "is Opened in " + Thread.currentThread().toString());
            } else {
                McDLog.debug("RootStorageCommonManager", "Before close");
                logInstanceCounts(config);

                McDLog.debug("RootStorageCommonManager", config.getRealmFileName(), "is Closed in " + Thread.currentThread().toString());
            }
        }
    }

    public final void logInstanceCounts(@NonNull RealmConfiguration config) {
        int globalOpenInstances = Realm.getGlobalInstanceCount(config);
        int localOpenInstances = Realm.getLocalInstanceCount(config);

        if (globalOpenInstances > 0) {
            McDLog.debug("RootStorageCommonManager", config.getRealmFileName(), "is opened in " + globalOpenInstances + " place in this PROCESS");
        }

        if (localOpenInstances > 0) {
            McDLog.debug("RootStorageCommonManager", config.getRealmFileName(), "is opened in " + localOpenInstances + " place in this THREAD");
        }
    }

    /**
     * <p> It deletes object from the database via deleteFromRealm method</p>
     * {@link RealmObject#deleteFromRealm()}
     * <p> Doesn't run inside transaction, all transactional operations in realm should be done in
     * callers.</p>
     *
     * @param <E>   type of the object to delete
     * @param item: the reference of the instance that will be deleted
     */
    public final <E extends RootStorage> void deleteObject(@NonNull E item) {
        RealmObject.deleteFromRealm(item);
    }

    /**
     * <p> It deletes objects from the database in the given logic </p>
     *
     * @param fieldName : name of the field which used for the deletion
     * @param keys      : values of the field in order to check in the database to delete
     * @param in        : type of the objects to delete
     */
    public void deleteWhereIn(@NonNull String fieldName, @NonNull String[] keys, @NonNull Class<? extends RootStorage> in) {
        beginTransaction();

        // queryInTransaction commits the purge and leaves a new transaction open, which the commit
        // below closes.
        queryInTransaction(in)
                .in(fieldName, keys)
                .findAll()
                .deleteAllFromRealm();

        commitTransaction();
    }

    /**
     * <p> It returns an unmanaged copy of the first object whose field matches the given value, and
     * null if it could not be found </p>
     *
     * @param field   name of the field which to check for the matching
     * @param value   value of the field which to check for the matching
     * @param casting type to cast the returned object
     * @param <E>     class type of the data to return
     * @return a copy of the matching object (null if it could not be found)
     */
    @Nullable
    public <E extends RootStorage> E findCopyByField(@NonNull String field, @NonNull String value, @NonNull Class<E> casting) {
        // query commits this transaction, so the copy below is made outside it.
        beginTransaction();

        E returnData = query(casting).equalTo(field, value).findFirst();
        if (returnData == null) {
            return null;
        }

        // Returns a detached copy so callers may use it after the Realm closes.
        return realm.copyFromRealm(returnData);
    }

    /**
     * Transaction that deletes expired objects, or objects created before a given number of seconds.
     */
    public class PurgeExpiredTransaction implements Realm.Transaction {
        @Nullable
        public Integer ageSeconds;

        public ObservableEmitter<Boolean> emitter;

        @Override
        public void execute(@NonNull Realm realm) {
            try {
                McDLog.info("Purge Started");

                Set<Class<? extends RealmModel>> classes = realm.getConfiguration().getRealmObjectClasses();
                long milis = new Date().getTime();
                String field;

                if (ageSeconds == null) {
                    McDLog.info("Purging expired objects");

                    field = "_maxAge";
                } else {
                    McDLog.info("Purging inserted objects before " + ageSeconds + " seconds");
                    // The sign of ageSeconds is ignored, so -60 and 60 both reach back one minute.
                    milis = milis - TimeUnit.SECONDS.toMillis(Math.abs(ageSeconds));

                    field = "_createdOn";
                }

                purgeClasses(realm, classes, milis, field);
            } catch (Throwable t) {
                // Failures reach the emitter as an error instead of propagating out of the
                // transaction.
                McDHelper.emitSafelyWithComplete(emitter, t);
            }
        }

        public void purgeClasses(@NonNull Realm realm, @NonNull Set<Class<? extends RealmModel>> classes, long milis, @NonNull String field) {
            for (Class<? extends RealmModel> clasz : classes) {
                McDLog.info("Purging for class " + clasz.getSimpleName());

                RealmResults results = realm.where(clasz)
                        .lessThanOrEqualTo(field, milis)
                        .notEqualTo(field, -1)
                        .findAll();

                McDLog.info("Expired result size is " + results.size());
                results.deleteAllFromRealm();

                McDLog.info("Purged expired results for " + clasz.getSimpleName());
            }

            // Success is emitted only after every class has been purged.
            McDHelper.emitSafelyWithComplete(emitter, true);
            McDLog.info("Purged all expired results successfully");
        }

    }
}
