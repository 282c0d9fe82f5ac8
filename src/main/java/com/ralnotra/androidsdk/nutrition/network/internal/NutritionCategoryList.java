/*
 * Fetches the list of nutrition categories by pairing the nutrition storage manager with a server
 * request that takes no parameters, carrying the caller's correlation id. Unlike the detail and
 * item requests, it sets no paginator or storage evaluator, so only the server result is checked.
 * An empty server list becomes an McDException, while a non-empty one is logged and passed on.
 */
package com.ralnotra.androidsdk.nutrition.network.internal;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.nutrition.NutritionManager;
import com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory;
import com.ralnotra.androidsdk.nutrition.network.request.NutritionCategoryRequest;

import io.realm.RealmList;

/**
 * This class creates request to retrieve nutrition categories from store or server.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
final class NutritionCategoryList extends DataRequest<NutritionCategory, RealmList<NutritionCategory>> {

    private static final String TAG_CATEGORY_LIST_SERVER = "getCategoryListFromServer";
    private static final String TAG = "CategoryList";
    private static final String TAG_GET_SERVER_RESULT = "Got results from server";

    private static final String TAG_EMPTY_RESULTS = "Results from server is empty";

    private String mCorrelationId;


    /**
     * The correlation id may be null. It is stored and handed to the FetchRequest, so the server
     * call carries the same id as the time profile the caller started.
     */
    NutritionCategoryList(@Nullable String correlationId) {
        this.mCorrelationId = correlationId;
    }

    private FetchRequest<NutritionCategory, RealmList<NutritionCategory>> getFetchRequest() {
        StorageManager storeInteractor = NutritionManager.getInstance().getStorageManager();
        Request<RealmList<NutritionCategory>> serverInteractor = new NutritionCategoryRequest<>();
        return new FetchRequest<>(storeInteractor, serverInteractor, mCorrelationId);
    }

    @NonNull
    @Override
    protected FetchRequest<NutritionCategory, RealmList<NutritionCategory>> getDataHandler() {
        return getFetchRequest()
                .serverEvaluator(categories -> {
                    // An empty category list yields McDException -12003. Both branches write a
                    // debug log, so each server result leaves one log line.
                    if (categories.isEmpty()) {
                        McDLog.debug(TAG, TAG_CATEGORY_LIST_SERVER, TAG_EMPTY_RESULTS);
                        throw new McDException(-12003);
                    } else {
                        McDLog.debug(TAG, TAG_CATEGORY_LIST_SERVER, TAG_GET_SERVER_RESULT);
                    }
                    return categories;
                });
    }
}
