/*
 * Fetches one nutrition category by id through a FetchRequest that pairs local storage with a
 * NutritionCategoryDetailRequest source under the caller's cacheKey. getFetchRequest builds the
 * request with createRequest, then attaches a storage check and a server step that runs
 * processCategory. The server step rejects a category with no nutrition items. Before returning a
 * valid category, it copies display order and image URLs from any stored category with the same id
 * when the response leaves those fields unset.
 */
package com.ralnotra.androidsdk.nutrition.hydra;

import com.ralnotra.androidsdk.nutrition.network.request.NutritionCategoryDetailRequest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.nutrition.NutritionManager;
import com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory;

/**
 * Requests the category details for the provided category id
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class CategoryDetailRequest extends DataRequest<NutritionCategory, NutritionCategory> {

    /**
     * Passed to the network source; the later storage lookup uses the id carried in the server
     * response, not this field.
     */
    public final int categoryId;

    public String cacheKey;

    public CategoryDetailRequest(int categoryId, @Nullable String cacheKey) {
        this.categoryId = categoryId;
        this.cacheKey = cacheKey;
    }

    @NonNull
    @Override
    public FetchRequest<NutritionCategory, NutritionCategory> getFetchRequest() {
        FetchRequest<NutritionCategory, NutritionCategory> request = createRequest();

        // Returns true when nothing is stored, when the first row is null, or when that row has no
        // nutrition items; only data.get(0) is examined, so extra rows never change the result.
        request.storageEvaluator(data -> {
            boolean shouldUpdate = false;
            if (data.isEmpty()) {
                shouldUpdate = true;
            } else {
                NutritionCategory category = data.get(0);
                if (category == null || EmptyChecker.isEmpty(category.getNutritionItems())) {
                    shouldUpdate = true;
                }
            }
            return shouldUpdate;
        });
        // Passes this instance so the static processCategory can reach the private
        // validateResponse.
        request.serverEvaluator(connection -> processCategory(this, connection));
        return request;
    }

    public final FetchRequest<NutritionCategory, NutritionCategory> createRequest() {
        final StorageManager storageManager = NutritionManager.getInstance().getStorageManager();
        final NutritionCategoryDetailRequest<NutritionCategory> source = new NutritionCategoryDetailRequest<>(categoryId);
        return new FetchRequest<>(storageManager, source, cacheKey);
    }

    /**
     * Returns the same object it receives, possibly with fields filled in place; a McDException
     * from validation propagates out of the server step.
     */
    public static NutritionCategory processCategory(CategoryDetailRequest request, NutritionCategory connection) {
        NutritionCategory category = connection;
        request.validateResponse(category);
        return category;
    }

    private Object validateResponse(NutritionCategory category) {
        // An empty item list throws before storage is opened, so preserveExistingFields is skipped
        // in that case.
        if (EmptyChecker.isEmpty(category.getNutritionItems())) {
            McDLog.debug("NutritionCategoryDetail", "getCategoryListFromServer", "Results from server is empty");
            throw new McDException(-12002);
        }

        preserveExistingFields(category);

        return category;
    }

    public final void preserveExistingFields(@NonNull NutritionCategory result) {
        // Keep stored values that the server response leaves unset
        final StorageManager storageManager = NutritionManager.getInstance().getStorageManager();
        Storage storage = storageManager.getStorage();
        // findFirst yields null when no stored category has this id, and the response is then left
        // unchanged.
        NutritionCategory existingCategory = storage.getQuery(NutritionCategory.class).equalTo("id", Integer.valueOf(result.getId())).findFirst();
        if (existingCategory != null) {
            existingCategory = PersistenceUtil.getDetachedResultWithCloseAny(storage, existingCategory);
            // A field counts as unset when display order is 0 or a URL is empty. Example: stored
            // order 5 with response order 0 gives 5, while response order 3 stays 3.
            if (existingCategory.getDisplayOrder() != 0 && result.getDisplayOrder() == 0) {
                result.setDisplayOrder(existingCategory.getDisplayOrder());
            }
            if (EmptyChecker.isNotEmpty(existingCategory.getThumbnailImageUrl()) && EmptyChecker.isEmpty(result.getThumbnailImageUrl())) {
                result.setThumbnailImageUrl(existingCategory.getThumbnailImageUrl());
            }
            if (EmptyChecker.isNotEmpty(existingCategory.getHeroImageUrl()) && EmptyChecker.isEmpty(result.getHeroImageUrl())) {
                result.setHeroImageUrl(existingCategory.getHeroImageUrl());
            }
        }
        // Reached whether or not a stored match was found.
        storageManager.close();
    }

}
