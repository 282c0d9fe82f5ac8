/*
 * Handles restaurant catalog operations: it deletes a stored catalog through a CatalogDeletionTask
 * wrapped in a telemetry timer, and it reads which restaurant catalog is marked as the default.
 * getCurrentRestaurant opens the shared ordering storage and closes it within the same call.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.telemetry.TelemetryManager;
import com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric;
import com.ralnotra.androidsdk.core.util.McDHelper;
import com.ralnotra.androidsdk.ordering.OrderingManager;
import com.ralnotra.androidsdk.ordering.persistence.factory.CatalogHandler;
import com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Single;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A class used to execute restaurant catalog specific operations
 */
@Instrumented
public class DefaultCatalogHandler implements CatalogHandler {

    /**
     * Deletes the stored catalog of a restaurant
     * @param key restaurant Id
     * @return result of the deletion
     */
    @CheckResult
    @NonNull
    @Override
    public Single<Boolean> deleteRestaurantCatalog(long key) {
        // The holder gives the doFinally lambda access to the metric started below.
        AtomicReference<TimeProfileMetric> timeProfileMetric = new AtomicReference<>();
        // One correlation id labels both the timer and the deletion task.
        final String sessionId = TelemetryManager.getInstance().createCorrelationId();
        timeProfileMetric.set(TelemetryManager.getInstance().startTimeProfile("CatalogAPIHandler",
                "deleteRestaurantCatalog", sessionId, "deleteRestaurantCatalog"));
        // doFinally ends the timer whether the deletion succeeds, fails or is disposed.
        return McDHelper.switchThreadOnDemand(new CatalogDeletionTask(key, sessionId).doFinally(() -> {
            TelemetryManager.getInstance().endTimeProfile(timeProfileMetric.get());
        }));
    }

    @Nullable
    @Override
    public Long getCurrentRestaurant() {
        // Returns the restaurant id of the first catalog flagged isDefault, or null when none is
        // flagged. The id is copied out before storage is closed, since a Realm object cannot be
        // read once its Realm is closed.
        StorageManager storageManager = OrderingManager.getInstance().getStorageManager();
        final Storage storageCommon = storageManager.getStorage();
        RestaurantCatalogInfo restaurantCatalogInfo =
                storageCommon.getQuery(RestaurantCatalogInfo.class)
                        .equalTo("isDefault", Boolean.TRUE)
                        .findFirst();
        Long defaultRestaurantId = null;
        if (restaurantCatalogInfo != null) {
            defaultRestaurantId = restaurantCatalogInfo.getRestaurantId();
        }
        storageCommon.close();
        storageManager.close();
        return defaultRestaurantId;
    }
}
