/*
 * Fetches the nutrition items of one category as a paginated list, combining storage and a
 * NutritionCategoryItemRequest under the caller's cacheKey. There is no constructor, so the public
 * fields must be set before getFetchRequest, because createRequest reads them while building the
 * source. The storage check returns true for an empty stored list, and an empty server list
 * throws.
 */
package com.ralnotra.androidsdk.nutrition.hydra;

import com.ralnotra.androidsdk.nutrition.network.request.NutritionCategoryItemRequest;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.model.Paginated;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.nutrition.NutritionManager;
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem;

import io.realm.RealmList;

import java.util.Collection;
import java.util.Map;

/**
 * Request that gets a list of Nutrition Items for a particular Category
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class CategoryItemsRequest extends DataRequest<Paginated<NutritionItem>, RealmList<NutritionItem>> {

    public int categoryId;

    /**
     * Null or non-positive page and pageSize values are left out of the query parameters.
     */
    public Integer page;

    public Integer pageSize;

    public String cacheKey;

    /**
     * Throws McDException(-12004) on an empty list; otherwise returns the same list unchanged.
     */
    public static RealmList<NutritionItem> validateItems(RealmList<NutritionItem> data) {
        if (data.isEmpty()) {
            McDLog.debug("NutritionCategoryItem", "getCategoryItemsFromServer", "Results from server is empty");
            throw new McDException(-12004);
        }
        return data;
    }

    @NonNull
    @Override
    public FetchRequest<Paginated<NutritionItem>, RealmList<NutritionItem>> getFetchRequest() {
        FetchRequest<Paginated<NutritionItem>, RealmList<NutritionItem>> request = createRequest();
        request.storageEvaluator(Collection::isEmpty);
        request.serverEvaluator(CategoryItemsRequest::validateItems);

        return request;
    }

    public final FetchRequest<Paginated<NutritionItem>, RealmList<NutritionItem>> createRequest() {
        final StorageManager manager = NutritionManager.getInstance().getStorageManager();
        final NutritionCategoryItemRequest source = new NutritionCategoryItemRequest<>(categoryId);

        final Map<String, Object> params = new ArrayMap<>(2);
        // Example: page 2 with pageSize 0 adds only "page"=2; when both are null, params stays
        // empty and the source parameters are not touched.
        if (page != null && page > 0) {
            params.put("page", page);
        }
        if (pageSize != null && pageSize > 0) {
            params.put("pageSize", pageSize);
        }

        if (params.size() > 0) {
            source.getParams().putAll(params);
        }

        return new FetchRequest<>(manager, source, cacheKey);
    }
}
