/*
 * Keeps the RestaurantCatalogInfo record of one restaurant up to date in the shared storage,
 * including the access, server-hit and update counters that CatalogDeletionTask scores.
 * updateCatalogInfo first calls getOrCreateCatalogInfo. That method clears other default flags
 * when needed, then loads or creates the record, stamps its access and commits. updateCatalogInfo
 * then adjusts counters, the linked flag, offer buckets and outage codes on the returned object.
 * Finally it writes the object back with insertOrUpdate and closes the storage.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.ordering.OrderingManager;
import com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class CatalogInfoUpdater {

    public final long restaurantId;
    public final boolean isDefault;

    public CatalogInfoUpdater(final long restaurantId, final boolean isDefault) {
        // Zero is rejected, so every stored record has a nonzero restaurantId.
        if (restaurantId == 0L) {
            throw new IllegalArgumentException("Invalid restaurant id \"Zero\"");
        }
        this.restaurantId = restaurantId;
        this.isDefault = isDefault;
    }

    /**
     * Sorts the caller's list in place by numeric value and joins it with commas. For example,
     * ["10","9","100"] gives "9,10,100". Each code must parse as an int. When EmptyChecker reports
     * the list empty, an empty string is returned.
     */
    public static String sortAndJoinCodes(final List<String> productCodes) {
        if (EmptyChecker.isNotEmpty(productCodes)) {
            Collections.sort(productCodes, (first, second) ->
                    Integer.parseInt(first) - Integer.parseInt(second)
            );
            return TextUtils.join(",", productCodes);
        }
        return "";
    }

    public void updateOutageCodes(final List<String> productCodes,
                           final RestaurantCatalogInfo catalogInfo) {
        if (catalogInfo != null) {
            final String productCodesString = sortAndJoinCodes(productCodes);
            // Sold-out products are only recomputed when the joined codes differ from the stored
            // string.
            if (!productCodesString.equals(catalogInfo.getOutageProductCodes())) {
                catalogInfo.setOutageProductCodes(productCodesString);
                CartOfferUtil.updateSoldOutProducts(restaurantId, productCodes);
            }
        }
    }

    /**
     * Shortcut that passes isLinked false, expectOnlyExisting false, and null buckets and outage
     * codes.
     */
    public void updateCatalogInfo(final boolean hasUpdated, final boolean hitServer) {
        updateCatalogInfo(
                hasUpdated,
                hitServer,
                false,
                false,
                null,
                null
        );
    }

    public void updateCatalogInfo(final boolean hasUpdated, final boolean hitServer,
                                   final boolean isLinked,
                                   final boolean expectOnlyExisting,
                                   @Nullable final List<Map<String, ?>> buckets,
                                   @Nullable final List<String> outageProductCodes) {
        final long startTime = System.nanoTime();
        if (McDLog.isEnabled()) {
            McDLog.debug("CatalogInfoUpdater", "Updating restaurant catalog status started");
        }
        final OrderingManager orderingManager = OrderingManager.getInstance();
        final StorageManager storageManager = orderingManager.getStorageManager();
        final Storage storage = storageManager.getStorage();
        final RestaurantCatalogInfo catalogInfo;
        try {
            // If loading fails, for example with -19048, the storage is closed here and the error
            // is rethrown, because the finally block below is not reached.
            catalogInfo = getOrCreateCatalogInfo(storage, expectOnlyExisting);
        } catch (final RuntimeException cause) {
            storage.close();
            storageManager.close();
            throw cause;
        }
        if (hitServer) {
            catalogInfo.incrementServerHitCount();
        }
        if (hasUpdated) {
            catalogInfo.incrementUpdatedCount();
            catalogInfo.setLastUpdated(new Date());
        }
        // The linked flag is only taken from a fetch that both hit the server and changed the
        // catalog.
        if (hitServer && hasUpdated) {
            catalogInfo.setLinked(isLinked);
        }
        /* Update buckets */
        CartOfferUtil.saveOfferBuckets(catalogInfo.getRestaurantId(), buckets);
        // After a server hit or an update, the outage codes are overwritten outright; otherwise
        // they change, and sold-out products are refreshed, only when the codes differ.
        if (hitServer || hasUpdated) {
            catalogInfo.setOutageProductCodes(sortAndJoinCodes(outageProductCodes));
        } else {
            updateOutageCodes(outageProductCodes, catalogInfo);
        }
        try {
            /* Push catalog information into storage */
            if (!storage.insertOrUpdate(catalogInfo)) {
                throw new McDException(-19017);
            }
            storage.commit();
        } catch (final Exception cause) {
            McDLog.warnException(cause);
        } finally {
            storage.close();
            storageManager.close();
        }
        if (McDLog.isEnabled()) {
            // Elapsed time is logged in microseconds, only when logging is enabled.
            final long elapsedTime = System.nanoTime() - startTime;
            McDLog.debug("CatalogInfoUpdater",
                    "Updating restaurant catalog completed",
                    restaurantId,
                    TimeUnit.NANOSECONDS.toMicros(elapsedTime) + "\u00b5s");
        }
    }

    @NonNull
    public final RestaurantCatalogInfo getOrCreateCatalogInfo(@NonNull final Storage storage,
                                                         final boolean expectOnlyExisting) {
        // All stored defaults are cleared and committed before the lookup, so at most this
        // restaurant ends up marked default.
        if (isDefault) {
            /* Make sure no other objects are configured to be default */
            for (final RestaurantCatalogInfo info : storage
                    .getWritableQuery(RestaurantCatalogInfo.class)
                    .equalTo("isDefault", true)
                    .findAll()) {
                info.setDefault(false);
            }
            storage.commit();
        }
        RestaurantCatalogInfo catalogInfo = storage
                .getWritableQuery(RestaurantCatalogInfo.class)
                .equalTo("restaurantId", restaurantId)
                .findFirst();
        /* If storage already contains catalog for this restaurant, use it */
        if (catalogInfo == null && expectOnlyExisting) {
            throw new McDException(-19048);
        }
        if (catalogInfo == null) {
            catalogInfo = new RestaurantCatalogInfo(restaurantId);
        }
        /* If requesting catalog is default, make sure its marked as default */
        catalogInfo.setDefault(catalogInfo.isDefault() || this.isDefault);
        /* Update catalog last access data */
        catalogInfo.setLastAccessed(new Date());
        catalogInfo.incrementAccessCount();
        storage.commit();
        // Returns a new instance constructed from the stored record, which updateCatalogInfo
        // changes and then saves with insertOrUpdate.
        return new RestaurantCatalogInfo(catalogInfo);
    }
}
