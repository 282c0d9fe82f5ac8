/*
 * Fetches the full list of nutrition categories through a FetchRequest built on storage and a
 * NutritionCategoryRequest, keyed by the caller's cacheKey. Only a server step is attached, which
 * throws on an empty list and logs on success; no storage check is set.
 */
package com.ralnotra.androidsdk.nutrition.hydra;

import com.ralnotra.androidsdk.nutrition.network.request.NutritionCategoryRequest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.nutrition.NutritionManager;
import com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory;

import io.realm.RealmList;

/**
 * Request that gets a category list.
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class CategoryListRequest extends DataRequest<NutritionCategory, RealmList<NutritionCategory>> {

    public String cacheKey;

    public CategoryListRequest(@Nullable String cacheKey) {
        this.cacheKey = cacheKey;
    }

    /**
     * Throws McDException(-12003) for an empty list; a non-empty list is logged and returned as
     * the same object.
     */
    public static RealmList<NutritionCategory> validateCategories(RealmList<NutritionCategory> response) {
        if (response.isEmpty()) {
            McDLog.debug("CategoryList", "getCategoryListFromServer", "Results from server is empty");
            throw new McDException(-12003);
        } else {
            McDLog.debug("CategoryList", "getCategoryListFromServer", "Got results from server");
        }

        return response;
    }

    @NonNull
    @Override
    public FetchRequest<NutritionCategory, RealmList<NutritionCategory>> getFetchRequest() {
        FetchRequest<NutritionCategory, RealmList<NutritionCategory>> request = createRequest();
        // Unlike the detail requests, no storage evaluator is attached here.
        request.serverEvaluator(CategoryListRequest::validateCategories);

        return request;
    }

    public final FetchRequest<NutritionCategory, RealmList<NutritionCategory>> createRequest() {
        final StorageManager storageManager = NutritionManager.getInstance().getStorageManager();
        final NutritionCategoryRequest<RealmList<NutritionCategory>> request = new NutritionCategoryRequest<>();
        return new FetchRequest<>(storageManager, request, cacheKey);
    }
}
