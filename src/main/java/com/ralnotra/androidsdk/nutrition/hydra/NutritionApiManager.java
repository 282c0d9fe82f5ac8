/*
 * Implements NutritionRequest by wrapping each nutrition request in a telemetry time profile. Each
 * public call creates a correlation id, starts a profile with it, and reuses the same id as the
 * request's cacheKey. It then ends the profile in doFinally, which RxJava runs after success,
 * error or disposal. The resulting Single is passed through McDHelper.switchThreadOnDemand. The
 * profile starts when the method is called, not when the Single is subscribed.
 */
package com.ralnotra.androidsdk.nutrition.hydra;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.telemetry.TelemetryManager;
import com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric;
import com.ralnotra.androidsdk.core.util.McDHelper;
import com.ralnotra.androidsdk.nutrition.network.factory.NutritionRequest;
import com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory;
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem;

import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.jetbrains.annotations.NotNull;

/**
 * Handles nutrition network calls
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class NutritionApiManager implements NutritionRequest {

    /**
     * Each of the four end*Trace wrappers serves one public call and forwards to endTrace.
     */
    private void endCategoryDetailTrace(AtomicReference<TimeProfileMetric> traceRef) throws Exception {
        endTrace(traceRef);
    }

    private void endCategoryListTrace(AtomicReference<TimeProfileMetric> traceRef) throws Exception {
        endTrace(traceRef);
    }

    private void endItemDetailTrace(AtomicReference<TimeProfileMetric> traceRef) throws Exception {
        endTrace(traceRef);
    }

    private void endExternalItemTrace(AtomicReference<TimeProfileMetric> traceRef) throws Exception {
        endTrace(traceRef);
    }

    /**
     * Reads the metric only when the chain finishes; the reference was set right after
     * startTimeProfile, before the chain was built.
     */
    public final void endTrace(AtomicReference<TimeProfileMetric> traceRef) {
        TelemetryManager.getInstance().endTimeProfile(traceRef.get());
    }

    /**
     * Gets the nutrition category detail for the given category id.
     */
    @NotNull
    @Override
    public Single<NutritionCategory> getCategory(int categoryId) {
        McDLog.debug("NutritionAPIManager", "getCategoryDetail");
        // The holder lets the doFinally lambda reach the metric, since lambdas capture only
        // effectively final locals.
        final AtomicReference<TimeProfileMetric> traceRef = new AtomicReference<>();

        // The correlation id doubles as the request's cacheKey, tying the cache entry to this
        // trace.
        String cacheKey = TelemetryManager.getInstance().createCorrelationId();
        TimeProfileMetric timeProfileMetric = TelemetryManager.getInstance().startTimeProfile("NutritionAPIManager", "getCategoryDetail", cacheKey, "GetCategoryDetail");
        traceRef.set(timeProfileMetric);

        // The trace is ended through the chain's doFinally hook once the fetch finishes, and the
        // result is then handed to switchThreadOnDemand.
        return McDHelper.switchThreadOnDemand(new CategoryDetailRequest(categoryId, cacheKey)
                .getItem()
                .doFinally(() -> endCategoryDetailTrace(traceRef)));
    }

    /**
     * Gets the nutrition item detail for the given item id.
     */
    @NotNull
    @Override
    public Single<NutritionItem> getItemDetails(int itemId, @Nullable String[] relationTypes, @Nullable String[] highlightedNutrients) {
        McDLog.debug("NutritionAPIManager", "getItemDetail");
        final AtomicReference<TimeProfileMetric> traceRef = new AtomicReference<>();

        String cacheKey = TelemetryManager.getInstance().createCorrelationId();
        TimeProfileMetric timeProfileMetric = TelemetryManager.getInstance().startTimeProfile("NutritionAPIManager", "getItemDetail", cacheKey, "GetItemDetail");
        traceRef.set(timeProfileMetric);

        // The arrays are handed on as-is, and the ItemDetailRequest constructor sorts them in
        // place.
        return McDHelper.switchThreadOnDemand(new ItemDetailRequest(itemId, relationTypes, highlightedNutrients, cacheKey)
                .getItem()
                .doFinally(() -> endItemDetailTrace(traceRef)));
    }

    /**
     * Gets the nutrition category list.
     */
    @NotNull
    @Override
    public Single<List<NutritionCategory>> getCategories() {
        McDLog.debug("NutritionAPIManager", "getCategoryList");

        final AtomicReference<TimeProfileMetric> traceRef = new AtomicReference<>();
        // Unlike the three single-item calls, the chain here starts from fetch() rather than
        // getItem() and yields the category list.
        String cacheKey = TelemetryManager.getInstance().createCorrelationId();
        TimeProfileMetric timeProfileMetric = TelemetryManager.getInstance().startTimeProfile("NutritionAPIManager", "getCategoryList", cacheKey, "GetCategoryList");
        traceRef.set(timeProfileMetric);

        // Like the other calls, this result is passed through switchThreadOnDemand.
        return McDHelper.switchThreadOnDemand(new CategoryListRequest(cacheKey)
                .fetch()
                .doFinally(() -> endCategoryListTrace(traceRef)));
    }

    /**
     * Gets the nutrition item detail using the external item id.
     */
    @NotNull
    @Override
    public Single<NutritionItem> getItem(int itemId, @Nullable String[] relationTypes, @Nullable String[] highlightedNutrients) {
        // Same flow as getItemDetails, but with ExternalItemDetailRequest and its own profile
        // names.
        McDLog.debug("NutritionAPIManager", "getExternalItemDetail");
        final AtomicReference<TimeProfileMetric> traceRef = new AtomicReference<>();

        String cacheKey = TelemetryManager.getInstance().createCorrelationId();
        TimeProfileMetric timeProfileMetric = TelemetryManager.getInstance().startTimeProfile("NutritionAPIManager", "getItemDetailByExternalId", cacheKey, "GetExternalItemDetail");
        traceRef.set(timeProfileMetric);

        return McDHelper.switchThreadOnDemand(new ExternalItemDetailRequest(itemId, relationTypes, highlightedNutrients, cacheKey)
                .getItem()
                .doFinally(() -> endExternalItemTrace(traceRef)));
    }
}
