/*
 * Base Storage implementation that opens a Realm through the subclass's init, wraps it in a
 * RootStorageManager and forwards each storage operation to that manager. Apart from close and
 * isReleased, each operation first runs validate, which throws McDException -10010 once the
 * storage has been released. It also logs a debug note when the caller is on a thread other than
 * the one that built the storage. Blocking insert methods wait for the single result of their Rx
 * counterpart and wrap any failure in an McDException with an operation-specific code. close
 * releases the manager once, and later operations then throw.
 */
package com.ralnotra.androidsdk.core.persistence.manager;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageConfiguration;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

import java.util.List;

abstract class BaseStorage implements Storage {

    /**
     * Set to null by release; a null value is what marks the storage as released.
     */
    private RootStorageManager mStorageManager;
    /**
     * Id of the constructing thread, which validate compares against the caller's thread.
     */
    private long mThreadId;

    BaseStorage(@NonNull String name, @NonNull final StorageConfiguration.Builder builder) {
        // init runs inside the superclass constructor, so a subclass's own instance fields are not
        // yet initialised when its override runs.
        Realm realm = init(name, builder);
        mStorageManager = new RootStorageManager(realm);
        mThreadId = Thread.currentThread().getId();
    }

    /**
     * Opens the Realm for the given name and configuration; the returned Realm is handed to the
     * RootStorageManager, which later closes it.
     */
    @NonNull
    abstract Realm init(@NonNull String name, @NonNull final StorageConfiguration.Builder builder);

    /**
     * @see Storage#getQuery(Class)
     */
    @Override
    @NonNull
    public <E extends RootStorage> RealmQuery<E> getQuery(@NonNull Class<E> model) {
        validate();
        return mStorageManager.getQuery(model);
    }

    /**
     * @see Storage#getWritableQuery(Class)
     */
    @Override
    @NonNull
    public <E extends RootStorage> RealmQuery<E> getWritableQuery(@NonNull Class<E> model) {
        validate();
        return mStorageManager.getWritableQuery(model);
    }

    /**
     * @see Storage#edit()
     */
    @Override
    public void edit() {
        validate();
        mStorageManager.safeTransact();
    }

    @Override
    public void commit() {
        validate();
        mStorageManager.commit();
    }

    /**
     * @see Storage#close()
     */
    @Override
    public void close() {
        // A second close finds the storage released and does nothing, so repeated closes never
        // throw.
        if (!isReleased()) {
            // The manager is closed before the reference is dropped, because after release there
            // is no way to reach it.
            mStorageManager.closeAndRelease();
            release();
        }
    }

    /**
     * @hide
     */
    @Override
    public boolean isReleased() {
        // Does not call validate, so it stays usable after close.
        return mStorageManager == null;
    }

    /**
     * @see Storage#isClosed()
     */
    @Override
    public boolean isClosed() {
        // Throws -10010 after release instead of reporting true.
        validate();
        return mStorageManager.isClosed();
    }

    @Override
    public void delete(@NonNull Class<? extends RootStorage> clazz) {
        validate();
        mStorageManager.delete(clazz);
    }

    @Override
    public void delete(@NonNull String primaryKey, @NonNull String[] Values, @NonNull Class<? extends RootStorage> clazz) {
        validate();
        mStorageManager.delete(primaryKey, Values, clazz);
    }

    @SuppressLint("CheckResult")
    @Override
    public <E extends RootStorage> void delete(@NonNull E value) {
        try {
            // Any exception from the non-cascading delete, including the -10010 from validate, is
            // rethrown as McDException -10041.
            delete(value, false);
        } catch (Exception e) {
            throw new McDException(-10041, e);
        }
    }

    @Override
    public <E extends RootStorage> void delete(@NonNull E value, boolean toCascade) {
        validate();
        // A true flag uses the manager's cascadeDelete; false uses its plain delete.
        if (toCascade) {
            mStorageManager.cascadeDelete(value);
        } else {
            mStorageManager.delete(value);
        }

    }

    @Override
    public void deleteAll() {
        validate();
        mStorageManager.deleteAll();
    }

    @Override
    @NonNull
    public Observable<Boolean> purgeExpired() {
        validate();
        return mStorageManager.purgeExpired();
    }

    @Override
    @NonNull
    public Observable<Boolean> purgeExpired(int expiration) {
        validate();
        return mStorageManager.purgeExpired(expiration);
    }

    @Override
    @NonNull
    public Observable<Boolean> compressStorageRx() {
        validate();
        return mStorageManager.compressStorageRx();
    }

    @Override
    public boolean compressStorage() {
        validate();
        return mStorageManager.compressStorage();
    }

    /**
     * @hide
     */
    @Override
    public boolean insert(@NonNull RealmList<? extends RootStorage> models) {
        try {
            // blockingSingle waits on the calling thread for exactly one item; an error or an
            // empty Observable throws, and that is wrapped as -10005, as is a -10010 from validate
            // inside insertRx.
            return insertRx(models).blockingSingle();
        } catch (Exception e) {
            throw new McDException(-10005, e);
        }
    }

    /**
     * @hide
     */
    @Override
    @NonNull
    public Observable<Boolean> insertRx(@NonNull RealmList<? extends RootStorage> models) {
        validate();
        return mStorageManager.insert(models);
    }

    /**
     * @hide
     */
    @Override
    public boolean insertOrUpdate(@NonNull RealmList<? extends RootStorage> models) {
        try {
            // Same blocking pattern as insert; failures here carry code -10007.
            return insertOrUpdateRx(models).blockingSingle();
        } catch (Exception e) {
            throw new McDException(-10007, e);
        }
    }

    /**
     * @hide
     */
    @Override
    @NonNull
    public Observable<Boolean> insertOrUpdateRx(@NonNull RealmList<? extends RootStorage> models) {
        validate();
        return mStorageManager.insertOrUpdate(models);
    }

    /**
     * @hide
     */
    @Override
    @NonNull
    public <E extends RootStorage> List<E> clone(@NonNull Iterable<E> models) {
        validate();
        // validate runs outside the try, so a released storage still reports -10010 rather than
        // -10009.
        try {
            return mStorageManager.clone(models);
        } catch(Exception e) {
            throw new McDException(-10009, e);
        }
    }

    /**
     * @hide
     */
    @Override
    @Nullable
    public <E extends RootStorage> List<E> retrieve(@NonNull String field, @NonNull String[] values, @NonNull Class<E> model) {
        validate();
        // Returns whatever the manager finds, which may be null.
        return mStorageManager.retrieve(field, values, model);
    }

    /**
     * @hide
     */
    @Override
    public <E extends RootStorage> void delete(@NonNull List<E> models) {
        validate();
        mStorageManager.delete(models);
    }

    /**
     * @hide
     */
    @Override
    public boolean insert(@NonNull RootStorage model) {
        try {
            // Blocking single-model insert; any failure, including release, becomes -10004.
            return insertRx(model).blockingSingle();
        } catch (Exception e) {
            throw new McDException(-10004, e);
        }
    }

    /**
     * @hide
     */
    @Override
    @NonNull
    public Observable<Boolean> insertRx(@NonNull RootStorage model) {
        validate();
        return mStorageManager.insert(model);
    }

    /**
     * @hide
     */
    @Override
    public boolean insertOrUpdate(@NonNull RootStorage model) {
        try {
            // Blocking single-model insertOrUpdate; any failure, including release, becomes
            // -10006.
            return insertOrUpdateRx(model).blockingSingle();
        } catch (Exception e) {
            throw new McDException(-10006, e);
        }
    }

    /**
     * @hide
     */
    @Override
    @NonNull
    public Observable<Boolean> insertOrUpdateRx(@NonNull RootStorage model) {
        validate();
        return mStorageManager.insertOrUpdate(model);
    }

    /**
     * @hide
     */
    @Override
    @NonNull
    public <E extends RootStorage> E clone(@NonNull E model) {
        validate();
        // As with the list clone, release errors escape before the try, and only copy failures
        // become -10008.
        try {
            return mStorageManager.clone(model);
        } catch(Exception e) {
            throw new McDException(-10008, e);
        }
    }

    /**
     * @hide
     */
    @Override
    @Nullable
    public <E extends RootStorage> E retrieve(@NonNull String primaryKey, @NonNull String value, @NonNull Class<E> model) {
        validate();
        return mStorageManager.retrieve(primaryKey, value, model);
    }

    private void validate() {
        // Released storage rejects every operation that calls validate with code -10010.
        if (isReleased())
            throw new McDException(-10010);

        // A call from another thread is only logged; the operation still goes ahead.
        if (mThreadId != Thread.currentThread().getId()) {
            McDLog.debug("Trying to access in different thread, operation is costly");
        }
    }

    private void release() {
        mStorageManager = null;
    }

}
