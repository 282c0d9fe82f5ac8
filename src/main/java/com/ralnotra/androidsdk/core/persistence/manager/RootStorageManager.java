/*
 * Top-level manager for single objects, adding insert and upsert of one RootStorage, cloning and
 * cascade deletion to the list and common behaviour. Construction logs the realm's open status. An
 * insert checks the object's max age first on any storage, then rejects secure objects on disk,
 * and otherwise writes into the open transaction or into a new one that executeTransaction
 * commits.
 */
package com.ralnotra.androidsdk.core.persistence.manager;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.util.McDHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.realm.Realm;
import io.realm.RealmModel;

import java.util.concurrent.atomic.AtomicBoolean;

@RestrictTo(RestrictTo.Scope.LIBRARY)
final class RootStorageManager extends RootStorageListManager {

    RootStorageManager(Realm realm) {
        super(realm);
        logStatus(true);
    }

    public Observable<Boolean> insert(@NonNull final RootStorage data) {
        return insertOrUpdate(data, false);
    }

    public Observable<Boolean> insertOrUpdate(@NonNull final RootStorage data) {
        return insertOrUpdate(data, true);
    }

    private Observable<Boolean> insertOrUpdate(@NonNull final RootStorage data, final boolean update) {
        return Observable.create(emitter -> insertOrUpdate(emitter, data, update));
    }

    private void insertOrUpdate(@NonNull final ObservableEmitter<Boolean> emitter,
                                @NonNull final RootStorage data, boolean isUpdate) {
        McDLog.info("Requesting DB to insertOrUpdate");

        final long itemTTL = data.getMaxAge();
        if (isExpired(itemTTL)) {

            skipInsertion(emitter);

        } else if (data.isSecure() && isDisk) {

            secureDataDetected(emitter);

        } else {
            insertToRealm(emitter, data, isUpdate);
        }
    }

    private void insertToRealm(@NonNull final ObservableEmitter<Boolean> emitter, @NonNull final RootStorage data, boolean isUpdate) {
        McDLog.info("insertToRealm Item");
        try {
            // Lets the lambda pass back its result; insertToRealmSafely either returns true or
            // throws, so a completed write emits true.
            final AtomicBoolean ab = new AtomicBoolean(false);
            if (mRealm.isInTransaction()) {
                //insert to Realm Synchronously
                McDLog.info("Realm already in Transaction");
                ab.set(insertToRealmSafely(mRealm, data, isUpdate));
            } else {
                McDLog.info("Realm not in Transaction");
                mRealm.executeTransaction(realm -> {
                    McDLog.info("Realm Transaction Started");
                    ab.set(insertToRealmSafely(realm, data, isUpdate));
                });
            }
            McDHelper.emitSafelyWithComplete(emitter, ab.get());

        } catch (Throwable throwable) {
            // Cancels whatever transaction is open, including one the caller began before this
            // insert, discarding all its uncommitted writes; in the executeTransaction path Realm
            // has already cancelled, so the check skips it.
            if (isInTransaction()) {
                mRealm.cancelTransaction();
            }
            McDHelper.emitSafelyWithComplete(emitter, throwable);
        }
    }

    /**
     * Returns false instead of throwing when the realm cannot be queried, for example once it is
     * closed, so the error path still reaches the emitter.
     */
    private boolean isInTransaction() {
        try {
            return mRealm.isInTransaction();
        } catch (Throwable throwable) {
            return false;
        }
    }

    private boolean insertToRealmSafely(@NonNull final Realm realm,
                                        @NonNull final RootStorage model, boolean isUpdate) {

        McDLog.info("100% trying to insertRx " + model.getClass().getSimpleName());
        McDLog.info("100% Insertion of " + model.getClass().getSimpleName());
        if (isUpdate) {
            realm.insertOrUpdate(model);
            McDLog.info("Updated" + model.getClass().getSimpleName());
        } else {
            realm.insert(model);
            McDLog.info("Inserted " + model.getClass().getSimpleName());
        }
        McDLog.info("100% Inserted for " + model.getClass().getSimpleName());

        return true;
    }

    /**
     * Returns a detached copy of a managed object; a transaction is begun if none is open and is
     * left open.
     */
    public <E extends RealmModel> E clone(@NonNull final E data) {
        safeTransact();
        return mRealm.copyFromRealm(data);
    }

    /**
     * No transaction is opened here, so the caller must already hold a write transaction.
     */
    public <E extends RootStorage> void cascadeDelete(@NonNull final E data) {
        performCascadeDelete(data);
    }
}
