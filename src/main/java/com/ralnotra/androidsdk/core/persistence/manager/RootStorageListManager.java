/*
 * Adds list operations to the common manager: inserting or upserting a RealmList as an Observable,
 * retrieving detached copies by key, cascade-deleting a list and cloning managed objects. Inserts
 * run on subscription; an empty list completes with true, and the expiry and secure checks look
 * only at the first element and apply only to on-disk realms. With a transaction already open the
 * write joins it and is not committed here; otherwise executeTransaction commits it.
 */
package com.ralnotra.androidsdk.core.persistence.manager;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.core.util.McDHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
class RootStorageListManager extends RootStorageCommonManager {

    RootStorageListManager(@NonNull Realm realm) {
        super(realm);
    }

    public Observable<Boolean> insert(@NonNull final RealmList<? extends RootStorage> data) {
        return insertOrUpdate(data, false);
    }

    public Observable<Boolean> insertOrUpdate(@NonNull final RealmList<? extends RootStorage> data) {
        return insertOrUpdate(data, true);
    }

    private Observable<Boolean> insertOrUpdate(@NonNull final RealmList<? extends RootStorage> data, final boolean update) {
        return Observable.create(emitter -> insertOrUpdate(emitter, data, update));
    }

    private void insertOrUpdate(@NonNull final ObservableEmitter<Boolean> emitter, @NonNull final RealmList<? extends RootStorage> data, boolean isUpdate) {
        McDLog.info("Requesting DB to insertOrUpdate in List");

        if (data.isEmpty()) {
            McDHelper.emitSafelyWithComplete(emitter, true);
            return;
        }

        // Only the first element decides; later elements with a past max age or the secure flag
        // are still written.
        RootStorage realmEntity = data.first();

        final long itemTTL = realmEntity.getMaxAge();

        if (isDisk && isExpired(itemTTL)) {

            skipInsertion(emitter);

        } else if (isDisk && realmEntity.isSecure()) {

            secureDataDetected(emitter);

        } else {
            insertToRealm(emitter, data, isUpdate);
        }

    }

    private void insertToRealm(@NonNull final ObservableEmitter<Boolean> emitter, @NonNull final RealmList<? extends RootStorage> data, boolean isUpdate) {

        McDLog.info("insertToRealm List");
        // Joining the open transaction keeps the caller's batch together; the rows become visible
        // only after the caller commits.
        if (mRealm.isInTransaction()) {
            //insert to Realm Synchronously
            McDLog.info("Realm already in Transaction List");
            insertToRealmSafely(mRealm, data, isUpdate, emitter);
        } else {
            McDLog.info("Realm not in Transaction List");
            try {
                mRealm.executeTransaction(realm -> {
                    McDLog.info("Realm Transaction Started List");
                    if (isUpdate) {
                        realm.insertOrUpdate(data);
                    } else {
                        realm.insert(data);
                    }
                });
                // Reached only after the transaction committed; a failure inside it is rolled back
                // by executeTransaction and sent to the emitter as an error.
                McDHelper.emitSafelyWithComplete(emitter, true);
            } catch (Throwable throwable) {
                McDHelper.emitSafelyWithComplete(emitter, throwable);
            }
        }
    }

    /**
     * Writes into an already open transaction; errors go to the emitter and the transaction stays
     * open for the caller to commit or cancel.
     */
    private void insertToRealmSafely(@NonNull final Realm realm, @NonNull final RealmList<? extends RootStorage> model, boolean isUpdate, @NonNull final ObservableEmitter<Boolean> emitter) {

        McDLog.info("100% trying to insertRx List" + model.getClass().getSimpleName());

        try {
            if (isUpdate) {
                McDLog.info("100% Insertion of ", "List", model.getClass().getSimpleName());
                realm.insertOrUpdate(model);
                McDLog.info("Updated", "List", model.getClass().getSimpleName());
            } else {
                McDLog.info("100% Insertion of ", "List", model.getClass().getSimpleName());
                realm.insert(model);
                McDLog.info("Inserted ", "List", model.getClass().getSimpleName());
            }

            McDLog.info("100% Inserted for ", "List", model.getClass().getSimpleName());

            McDHelper.emitSafelyWithComplete(emitter, true);

        } catch (Throwable throwable) {
            McDHelper.emitSafelyWithComplete(emitter, throwable);
        }
    }

    /**
     * Returns detached copies of every row whose key is one of values, after the expiry cleanup in
     * getQuery.
     */
    public <E extends RootStorage> List<E> retrieve(@NonNull final String key,
                                                    @NonNull final String[] values,
                                                    @NonNull final Class<E> classType) {
        safeTransact();
        final RealmResults<E> results = getQuery(classType)
                .in(key, values)
                .findAll();
        return mRealm.copyFromRealm(results);
    }

    public <E extends RootStorage> void delete(@NonNull final List<E> data) {
        cascadeDelete(data);
    }


    /**
     * The transaction opened here is left open, so the deletions persist only once the caller
     * commits. Each element is cascade-deleted in turn, sharing the visited set.
     */
    private <E extends RootStorage> void cascadeDelete(@NonNull final List<E> data) {
        safeTransact();

        final RealmList<?> realmList = PersistenceUtil.getAsRealmList(data);

        for (int index = 0; index < realmList.size(); index++) {
            final RootStorage rootStorage = (RootStorage) realmList.get(index);
            performCascadeDelete(rootStorage);
        }
    }

    /**
     * Returns detached copies usable after close; the transaction begun here is not committed.
     */
    public <E extends RealmModel> List<E> clone(@NonNull final Iterable<E> data) {
        safeTransact();
        return mRealm.copyFromRealm(data);
    }
}
