/*
 * Frees space by deleting one stored restaurant catalog other than the one for restaurantId, as a
 * Single that emits true when done. On subscription it opens the shared storage and queries the
 * RestaurantCatalogInfo records of other restaurants. It scores each record from its access,
 * server-hit and update counters and picks the highest score, preferring the least recently
 * accessed record on a tie. That restaurant's product storage is emptied and its info record is
 * deleted. Failures reach the observer as McDException, and the storage is closed in every case.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.core.telemetry.TelemetryManager;
import com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric;
import com.ralnotra.androidsdk.ordering.OrderingManager;
import com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.realm.RealmResults;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class CatalogDeletionTask extends Single<Boolean> {

    /**
     * The restaurant whose catalog is kept; queryCatalogsExcluding filters it out of the
     * candidates.
     */
    public final long restaurantId;
    /**
     * Only used to tag the telemetry time profile in deleteCatalog.
     */
    public String telemetryUuid;

    public CatalogDeletionTask(final long restaurantId, @Nullable final String telemetryUuid) {
        this.restaurantId = restaurantId;
        this.telemetryUuid = telemetryUuid;
    }

    @Nullable
    public final RestaurantCatalogInfo selectBestCatalog(@NonNull final List<RestaurantCatalogInfo> catalogsList) {
        RestaurantCatalogInfo topCatalogInfo = null;

        // Starting at negative infinity lets the first catalog win, because hitRatio never yields
        // NaN or infinity.
        double topScore = Double.NEGATIVE_INFINITY;

        /* Score = ( hits we made to server / attempts we made to fetch )
         *             + ( successful updates from server / hits we made to server )
         *             + ( successful updates from server / attempts we made to fetch ) */
        for (final RestaurantCatalogInfo catalog : catalogsList) {
            final long hitCount = catalog.getServerHitCount();
            final long accessCount = catalog.getAccessCount();
            final long updateCount = catalog.getUpdatedCount();
            // Worked example: hits 3, accesses 4, updates 2 gives 75.0 + 50.0 + 66.67, about
            // 191.67.
            final double score = hitRatio(hitCount, accessCount)
                    + hitRatio(updateCount, accessCount)
                    + hitRatio(updateCount, hitCount);
            // On an exact tie, the catalog with the earlier lastAccessed date replaces the current
            // pick; when the dates are equal, the one seen first is kept.
            if (Double.compare(score, topScore) == 0 && topCatalogInfo != null) {
                //if lastAccessedDate is before current lastAccessedDate then, set it to topCatalogInfo
                if (catalog.getLastAccessed().before(topCatalogInfo.getLastAccessed())) {
                    topCatalogInfo = catalog;
                }
            } else if (score > topScore) {
                topScore = score;
                topCatalogInfo = catalog;
            }
        }
        // Null only when the list is empty, which deleteCatalog turns into McDException -19023.
        return topCatalogInfo;
    }

    /**
     * Returns count as a percentage of total, and 0.0 when total is zero, so catalogs that were never accessed
     * or hit score nothing instead of NaN or infinity. Example: hitRatio(3, 4) is 75.0.
     */
    public static double hitRatio(final long count, final long total) {
        final double hitRatio;
        hitRatio = total == 0 ? 0.0d : ((((double) count) / ((double) total)) * 100.0d);
        return hitRatio;
    }

    public final void deleteCatalog(@NonNull final Storage storage) {
        final TimeProfileMetric getCatalogMetric = TelemetryManager.getInstance().startTimeProfile("CatalogDeletionManager", "performDeletion", telemetryUuid, "RealmStorageDelete");
        final List<RestaurantCatalogInfo> catalogsList =
                PersistenceUtil.getAsRealmList(
                        queryCatalogsExcluding(storage)
                );
        final RestaurantCatalogInfo catalog = selectBestCatalog(catalogsList);
        if (catalog == null) {
            TelemetryManager.getInstance().endTimeProfile(getCatalogMetric);
            throw new McDException(-19023);
        }
        // This local shadows the field; it is the restaurant of the chosen catalog, never the
        // excluded one.
        final long restaurantId = catalog.getRestaurantId();
        /* Clear the storage of the selected restaurant */
        final StorageManager storageManager = OrderingManager.getInstance().getProductStorage(restaurantId);
        storageManager.getStorage().deleteAll();
        storageManager.close();
        /* Delete catalog information */
        storage.delete(catalog);
        TelemetryManager.getInstance().endTimeProfile(getCatalogMetric);
    }

    @NonNull
    public final RealmResults<RestaurantCatalogInfo> queryCatalogsExcluding(@NonNull final Storage storage) {
        return storage.getQuery(RestaurantCatalogInfo.class)
                .notEqualTo("restaurantId", restaurantId)
                .findAll();
    }

    @Override
    public void subscribeActual(final SingleObserver<? super Boolean> observer) {
        // Runs synchronously on the subscribing thread; the storage opened here is passed to
        // deleteCatalog and closed in the finally block.
        final OrderingManager orderingManager = OrderingManager.getInstance();
        final StorageManager storageManager = orderingManager.getStorageManager();
        final Storage storage = storageManager.getStorage();
        try {
            /* Perform sync task */
            deleteCatalog(storage);
            /* Push success */
            observer.onSuccess(true);
        } catch (final McDException catalogDeletionError) {
            /* Returned manager exception */
            observer.onError(catalogDeletionError);
        } catch (final Exception cause) {
            /* Unexpected exception */
            McDLog.warnException(cause);
            final McDException catalogDeletionError =
                    new McDException(-19024, cause);
            observer.onError(catalogDeletionError);
        } finally {
            /* Close storage to avoid descriptor leak */
            storage.close();
            storageManager.close();
        }
    }
}
