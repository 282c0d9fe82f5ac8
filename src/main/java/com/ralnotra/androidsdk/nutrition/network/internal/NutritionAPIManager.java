/*
 * Implements the five nutrition service calls, and each one follows the same steps. It logs the
 * call, creates a telemetry correlation id, starts a time profile under that id, then builds a
 * request object that receives the same id and returns that object's Single. The time profile is
 * kept in an AtomicReference so the doFinally lambda can read it, and stopCapturingMetric ends the
 * profile when the Single succeeds, fails or is disposed. Apart from getCategoryList, which uses
 * the request's own switchThread, each result goes through McDHelper.switchThreadOnDemand.
 */
package com.ralnotra.androidsdk.nutrition.network.internal;

import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.model.Paginated;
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
 * This class provides implementation of Nutrition-Service requests.
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class NutritionAPIManager implements NutritionRequest {
    private static final String TAG = "NutritionAPIManager";

    @Override
    @NotNull
    public Single<List<NutritionCategory>> getCategoryList() {
        McDLog.debug(TAG, "getCategoryList");
        // This is a final holder that the doFinally lambda can capture. The metric started on the
        // next lines is stored in it and read back when the Single ends.
        final AtomicReference<TimeProfileMetric> mNutritionActionMetric = new AtomicReference<>();
        final String mCorrelationId = TelemetryManager.getInstance().createCorrelationId();
        mNutritionActionMetric.set(TelemetryManager.getInstance().startTimeProfile(TAG, "getCategoryList",
                                                                                      mCorrelationId, "GetCategoryList"));
        // Here doFinally is attached to the Single that switchThread returns. The other methods
        // attach doFinally to getItem() first and then pass the result to switchThreadOnDemand.
        return new NutritionCategoryList(mCorrelationId).switchThread()
                .doFinally(() -> stopCapturingMetric(mNutritionActionMetric));
    }

    @NotNull
    @Override
    public Single<NutritionCategory> getCategoryDetail(int categoryId) {
        McDLog.debug(TAG, "getCategoryDetail");
        final AtomicReference<TimeProfileMetric> mNutritionActionMetric = new AtomicReference<>();
        final String mCorrelationId = TelemetryManager.getInstance().createCorrelationId();
        mNutritionActionMetric.set(TelemetryManager.getInstance().startTimeProfile(TAG, "getCategoryDetail",
                                                                                      mCorrelationId, "GetCategoryDetail"));
        // A new request object is built on each call and carries only categoryId and the
        // correlation id.
        return McDHelper.switchThreadOnDemand(new NutritionCategoryDetail(categoryId, mCorrelationId).getItem()
                                                      .doFinally(() -> stopCapturingMetric(mNutritionActionMetric)));
    }

    @NotNull
    @Override
    public Single<Paginated<NutritionItem>> getCategoryItems(int categoryId, @Nullable Integer currentPage,
                                                             @Nullable Integer pageSize) {
        McDLog.debug(TAG, "getCategoryItems");
        final AtomicReference<TimeProfileMetric> mNutritionActionMetric = new AtomicReference<>();
        final String mCorrelationId = TelemetryManager.getInstance().createCorrelationId();
        mNutritionActionMetric.set(TelemetryManager.getInstance().startTimeProfile(TAG, "getCategoryItems",
                                                                                      mCorrelationId, "GetCategoryItems"));
        // currentPage and pageSize may be null and are passed on without checks, because
        // NutritionCategoryItem decides whether they are sent.
        return McDHelper.switchThreadOnDemand(new NutritionCategoryItem(categoryId, currentPage, pageSize, mCorrelationId).getItem()
                .doFinally(() -> stopCapturingMetric(mNutritionActionMetric)));
    }

    @NotNull
    @Override
    public Single<NutritionItem> getItemDetail(int itemId, @Nullable String[] relationTypes,
                                               @Nullable String[] highlightedNutrients) {
        McDLog.debug(TAG, "getItemDetail");
        final AtomicReference<TimeProfileMetric> mNutritionActionMetric = new AtomicReference<>();
        final String mCorrelationId = TelemetryManager.getInstance().createCorrelationId();
        mNutritionActionMetric.set(TelemetryManager.getInstance().startTimeProfile(TAG, "getItemDetail",
                                                                                      mCorrelationId, "GetItemDetail"));
        // relationTypes and highlightedNutrients are handed over as they are. NutritionItemDetail
        // sorts them in place in its constructor, so the caller's arrays come back reordered.
        return McDHelper.switchThreadOnDemand(new NutritionItemDetail(itemId, relationTypes, highlightedNutrients, mCorrelationId)
                .getItem().doFinally(() -> stopCapturingMetric(mNutritionActionMetric)));
    }

    @NotNull
    @Override
    public Single<NutritionItem> getItemDetailByExternalId(int itemId, @Nullable String[] relationTypes, @Nullable String[] highlightedNutrients) {
        McDLog.debug(TAG, "getExternalItemDetail");
        final AtomicReference<TimeProfileMetric> mNutritionActionMetric = new AtomicReference<>();
        final String mCorrelationId = TelemetryManager.getInstance().createCorrelationId();
        mNutritionActionMetric.set(TelemetryManager.getInstance().startTimeProfile(TAG, "getItemDetailByExternalId",
                                                                                      mCorrelationId, "GetExternalItemDetail"));
        // Same flow as getItemDetail but built on NutritionItemDetailExternal. The debug log label
        // is getExternalItemDetail, while the profile records the method name
        // getItemDetailByExternalId.
        return McDHelper.switchThreadOnDemand(new NutritionItemDetailExternal(itemId, relationTypes, highlightedNutrients, mCorrelationId)
                .getItem().doFinally(() -> stopCapturingMetric(mNutritionActionMetric)));
    }

    /**
     * Reads the metric out of the holder and hands it to TelemetryManager. Each doFinally calls
     * this, so it runs once when its Single ends.
     */
    private void stopCapturingMetric(AtomicReference<TimeProfileMetric> mNutritionActionMetric) {
        TelemetryManager.getInstance().stopCapturingMetric(mNutritionActionMetric.get());
    }

}
