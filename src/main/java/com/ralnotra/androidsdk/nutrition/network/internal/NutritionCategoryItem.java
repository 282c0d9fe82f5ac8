/*
 * Fetches one page of a category's nutrition items. It pairs the nutrition storage manager with a
 * server request for the category id, adds optional paging query parameters, and carries the
 * caller's correlation id. The paginator evaluator flags an empty item list, and an empty server
 * list is turned into an McDException.
 */
package com.ralnotra.androidsdk.nutrition.network.internal;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;
import android.util.ArrayMap;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.network.model.Paginated;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.nutrition.NutritionManager;
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem;
import com.ralnotra.androidsdk.nutrition.network.request.NutritionCategoryItemRequest;

import io.realm.RealmList;

import java.util.Collection;
import java.util.Map;

/**
 * This class creates request to retrieve nutrition categories' items from store or server.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
final class NutritionCategoryItem extends DataRequest<Paginated<NutritionItem>, RealmList<NutritionItem>> {

    private static final String TAG_CATEGORY_ITEMS_SERVER = "getCategoryItemsFromServer";
    private static final String TAG_EMPTY_RESULTS = "Results from server is empty";
    private static final String TAG = "NutritionCategoryItem";

    private final int mCategoryId;
    private final Integer mCurrentPage;
    private final Integer mPageSize;
    private String mCorrelationId;

    private static final String PAGE = "page";
    private static final String PAGE_SIZE = "pageSize";
    /**
     * Capacity for the two optional query parameters, page and pageSize.
     */
    private static final int PARAM_SIZE = 2;

    NutritionCategoryItem(int categoryId, @Nullable Integer currentPage, @Nullable Integer pageSize, @Nullable String correlationId) {
        this.mCategoryId = categoryId;
        this.mCurrentPage = currentPage;
        this.mPageSize = pageSize;
        this.mCorrelationId = correlationId;
    }

    /**
     * A new server request for mCategoryId is built each time, so paging parameters never carry
     * over from one call to the next.
     */
    private FetchRequest<Paginated<NutritionItem>, RealmList<NutritionItem>> getFetchRequest() {
        StorageManager storeInteractor = NutritionManager.getInstance().getStorageManager();
        Request<RealmList<NutritionItem>> serverInteractor = new NutritionCategoryItemRequest<>(mCategoryId);

        // Only positive values are sent. For example, currentPage 3 with pageSize 0 gives
        // {page=3}, and null or non-positive values for both add nothing.
        Map<String, Object> params = new ArrayMap<>(PARAM_SIZE);
        if (mCurrentPage != null && mCurrentPage > 0) {
            params.put(PAGE, mCurrentPage);
        }
        if (mPageSize != null && mPageSize > 0) {
            params.put(PAGE_SIZE, mPageSize);
        }
        if(params.size() > 0) {
            // Copies the entries into the map that the request's getParams returns, and is skipped
            // when no value qualified.
            serverInteractor.getParams().putAll(params);
        }
        return new FetchRequest<>(storeInteractor, serverInteractor, mCorrelationId);
    }

    @NonNull
    @Override
    protected FetchRequest<Paginated<NutritionItem>, RealmList<NutritionItem>> getDataHandler() {
        return getFetchRequest()
                .paginatorEvaluator(Collection<NutritionItem>::isEmpty)
                .serverEvaluator( nutritionItemRealmList -> {
                    // An empty server list is logged and raised as McDException -12004, and a
                    // non-empty list is returned unchanged.
                    if(nutritionItemRealmList.isEmpty()) {
                        McDLog.debug(TAG, TAG_CATEGORY_ITEMS_SERVER, TAG_EMPTY_RESULTS);
                        throw new McDException(-12004);
                    }
                    return nutritionItemRealmList;
                });

    }
}
