/*
 * Trims the cache of restaurant catalogs once it reaches the configured limit, and times the pass
 * in telemetry. purgeExceedingCatalogs counts the stored catalog records and calls
 * deleteCurrentCatalog repeatedly. deleteCurrentCatalog deletes by the current restaurant id, or
 * by -1 when ignoreCurrent is set or no restaurant is current. Each deletion blocks until it
 * finishes, and its errors are only logged.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.telemetry.TelemetryManager;
import com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric;
import com.ralnotra.androidsdk.ordering.OrderingManager;
import com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo;

import javax.annotation.Nullable;

/**
 * Deletes restaurant catalogs while the number of cached catalogs
 * reaches the configured maximum.
 */
public final class ExceedingCatalogPurger {

    public final boolean ignoreCurrent;
    public final String telemetryTag;

    public ExceedingCatalogPurger(boolean ignoreCurrent, @Nullable String telemetryTag) {
        this.ignoreCurrent = ignoreCurrent;
        this.telemetryTag = telemetryTag;
    }

    public void deleteCurrentCatalog() {
        deleteCatalog(currentRestaurantId());
    }

    public final long currentRestaurantId() {
        final HydraOrderingManager manager = OrderingManager.getInstance();
        if (ignoreCurrent) {
            return -1;
        }
        final Long currentRestaurant = manager.getCurrentRestaurant();
        return currentRestaurant != null ? currentRestaurant : -1;
    }

    public void purgeExceedingCatalogs() {
        final TimeProfileMetric purgeMetric = TelemetryManager.getInstance().startTimeProfile("ExceedingCatalogPurger", "purgeExceedingCatalogs", telemetryTag, "GetRestaurantCatalog");
        final OrderingManager manager = OrderingManager.getInstance();
        int maxCatalogCount = manager.getOrderingConfiguration().getMaxCachedRestaurantCatalog();
        // A limit of zero or less means no limit. With Integer.MAX_VALUE the loop condition fails,
        // so nothing is deleted.
        if (maxCatalogCount <= 0) {
            maxCatalogCount = Integer.MAX_VALUE;
        }
        final StorageManager storageManager = manager.getStorageManager();
        final Storage storage = storageManager.getStorage();
        // Example: 6 catalogs and a limit of 5 give 6 - 5 + 2 = 3, so at most three deletions run.
        // The loop stops sooner once fewer than 5 remain.
        long catalogsToRemove = storage.getQuery(RestaurantCatalogInfo.class).count() - maxCatalogCount + 2;
        // The count is queried again on each pass because every deletion changes it.
        while (storage.getQuery(RestaurantCatalogInfo.class).count() >= maxCatalogCount && catalogsToRemove > 0) {
            deleteCurrentCatalog();
            catalogsToRemove--;
        }
        TelemetryManager.getInstance().endTimeProfile(purgeMetric);
        storage.close();
        storageManager.close();
    }

    public final void deleteCatalog(long catalogId) {
        try {
            // blockingGet waits for the deletion on the calling thread. A failure is caught and
            // logged, never thrown into the purge loop.
            final boolean val = OrderingManager.getInstance().deleteRestaurantCatalog(catalogId).blockingGet();
            McDLog.debug("ExceedingCatalogPurger", "Deleted", catalogId, val);
        } catch (Exception e) {
            McDLog.warnException(e);
        }
    }
}
