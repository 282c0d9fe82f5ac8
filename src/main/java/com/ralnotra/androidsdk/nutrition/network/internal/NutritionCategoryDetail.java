/*
 * Fetches one nutrition category by id through a FetchRequest. The FetchRequest pairs the
 * nutrition storage manager with a server request for that id and carries the caller's correlation
 * id. getDataHandler adds two checks: a paginator evaluator that flags a stored result as empty,
 * and a server evaluator that rejects a category with no nutrition items.
 */
package com.ralnotra.androidsdk.nutrition.network.internal;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.nutrition.NutritionManager;
import com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory;
import com.ralnotra.androidsdk.nutrition.network.request.NutritionCategoryDetailRequest;

/**
 * This class creates request to retrieve a nutrition category's details from store or server.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
final class NutritionCategoryDetail extends DataRequest<NutritionCategory, NutritionCategory> {

    private static final String TAG_CATEGORY_LIST_SERVER = "getCategoryListFromServer";
    private static final String TAG_EMPTY_RESULTS = "Results from server is empty";

    private final int mCategoryId;

    private String mCorrelationId;

    private static final String TAG = "NutritionCategoryDetail";

    NutritionCategoryDetail(int categoryId, @Nullable String correlationId) {
        this.mCategoryId = categoryId;
        this.mCorrelationId = correlationId;
    }

    /**
     * A new server request is built from mCategoryId on each call, and mCorrelationId, which may
     * be null, is passed on as it is.
     */
    private FetchRequest<NutritionCategory, NutritionCategory> getFetchRequest() {
        StorageManager storeInteractor = NutritionManager.getInstance().getStorageManager();
        NutritionCategoryDetailRequest<NutritionCategory> serverInteractor = new NutritionCategoryDetailRequest<>(mCategoryId);
        return new FetchRequest<>(storeInteractor, serverInteractor, mCorrelationId);
    }

    @NonNull
    @Override
    protected FetchRequest<NutritionCategory, NutritionCategory> getDataHandler() {
        return getFetchRequest()
                .paginatorEvaluator(items -> {
                    // Returns true when the list is empty, when its first entry is null, or when
                    // that entry has no nutrition items. Only the first entry is examined, so for
                    // [A, B] where A holds items the result is false, whatever B holds.
                    if (items.isEmpty()) {
                        return true;
                    }

                    NutritionCategory category = items.get(0);
                    return category == null || EmptyChecker.isEmpty(category.getNutritionItems());
                })
                .serverEvaluator( category -> {
                    // An empty item list from the server is logged and raised as McDException
                    // -12002 rather than returned as a category.
                    if(EmptyChecker.isEmpty(category.getNutritionItems())) {
                        McDLog.debug(TAG, TAG_CATEGORY_LIST_SERVER, TAG_EMPTY_RESULTS);
                        throw new McDException(-12002);
                    }
                    return category;
                });
    }
}
