/*
 * Reads, writes and deletes stored timing metrics in the core persistent storage. Each method
 * opens its own storage manager and storage, does one operation, then closes the storage before
 * the manager, so no connection is kept between calls and callers need no setup order.
 */
package com.ralnotra.androidsdk.core.telemetry.internal;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.ralnotra.androidsdk.core.internal.CoreManager;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric;

import java.util.List;

public class DataBaseAdapter {

    @NonNull
    public List<TimeProfileMetric> fetchAllMetrics() {
        final StorageManager storageManager = CoreManager.getPersistentCoreStorage();
        final Storage storage = storageManager.getStorage();
        // The list is built before the storage closes, because it is returned after both storage
        // and manager are closed.
        final List<TimeProfileMetric> timeProfileMetrics = PersistenceUtil.getDetachedResultWithCloseQry(storage,
                storage.getQuery(TimeProfileMetric.class));
        storage.close();
        storageManager.close();
        return timeProfileMetrics;
    }

    @SuppressLint("CheckResult")
    public void saveMetric(final TimeProfileMetric metric) {
        final StorageManager storageManager = CoreManager.getPersistentCoreStorage();
        final Storage storage = storageManager.getStorage();
        try {
            storage.insertOrUpdate(metric);
            storage.commit();
        } catch (final Exception ex) {
            McDLog.debug(ex);
        }
        storage.close();
        storageManager.close();
    }

    public void clearMetrics() {
        final StorageManager storageManager = CoreManager.getPersistentCoreStorage();
        final Storage storage = storageManager.getStorage();
        // Deletes every stored metric; the change is kept only once commit runs.
        storage.getWritableQuery(TimeProfileMetric.class)
                        .findAll().deleteAllFromRealm();
        storage.commit();
        storage.close();
        storageManager.close();
    }
}
