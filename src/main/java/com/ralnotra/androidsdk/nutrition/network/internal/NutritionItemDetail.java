/*
 * Fetches one nutrition item by id, pairing the nutrition storage manager with a server request.
 * That request's query parameters carry the market country, a fixed category type, and optional
 * comma-joined relation types and highlighted nutrients. The constructor sorts both optional
 * arrays first, so the joined strings do not depend on the order the caller used. A stored item
 * counts as incomplete unless it has both nutrients and ingredients, and a server item with id 0
 * is turned into an McDException.
 */
package com.ralnotra.androidsdk.nutrition.network.internal;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.internal.CoreManager;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.nutrition.NutritionManager;
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem;
import com.ralnotra.androidsdk.nutrition.network.request.NutritionItemRequest;

import java.util.Arrays;
import java.util.Map;

/**
 * This class creates request to retrieve nutrition category item details from store or server.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
final class NutritionItemDetail extends DataRequest<NutritionItem, NutritionItem> {

    private static final String TAG_CATEGORY_LIST_SERVER = "getCategoryListFromServer";
    private static final String TAG = "ItemDetail";
    private static final String TAG_GET_SERVER_DATA = "Getting Server data";
    private static final String TAG_GET_SERVER_RESULT = "Got results from server";
    private static final String TAG_ITEM_SERVER = "getItemFromServer";
    private static final String TAG_EMPTY_RESULTS = "Results from server is empty";

    private static final String COUNTRY = "country";
    private static final String CATEGORY_TYPE = "categoryType";
    private static final String RELATION_TYPE = "relationTypes";
    private static final String HIGHLIGHTED_NUTRIENTS = "highlightedNutrients";

    /**
     * Room for the four parameters getItemParams can add: country, categoryType and the two
     * optional lists.
     */
    private static final int INITIAL_SIZE = 4;

    private int mItemId;
    @Nullable
    private String[] mRelationTypes;
    @Nullable
    private String[] mHighlightedNutrients;
    private String mCorrelationId;

    NutritionItemDetail(int itemId, @Nullable String[] relationTypes, @Nullable String[] highlightedNutrients, @Nullable String correlationId) {
        this.mItemId = itemId;
        this.mRelationTypes = relationTypes;
        this.mHighlightedNutrients = highlightedNutrients;
        this.mCorrelationId = correlationId;
        // Runs before any request is built, so getItemParams always joins sorted values.
        sortIfRequired();
    }

    /**
     * Arrays.sort reorders the caller's own arrays, because the fields hold the same references.
     * For example, passing {"fat", "calories"} leaves the caller with {"calories", "fat"} and
     * sends relationTypes=calories,fat.
     */
    private void sortIfRequired() {
        if (mRelationTypes != null) {
            Arrays.sort(mRelationTypes);
        }
        if (mHighlightedNutrients != null) {
            Arrays.sort(mHighlightedNutrients);
        }

    }

    private FetchRequest<NutritionItem, NutritionItem> getFetchRequest() {
        McDLog.debug(TAG, TAG_CATEGORY_LIST_SERVER, TAG_GET_SERVER_DATA);
        StorageManager storeInteractor = NutritionManager.getInstance().getStorageManager();
        Request<NutritionItem> serverInteractor = new NutritionItemRequest<>(mItemId);
        serverInteractor.getParams().putAll(getItemParams());
        return new FetchRequest<>(storeInteractor, serverInteractor, mCorrelationId);
    }

    @NonNull
    @Override
    protected FetchRequest<NutritionItem, NutritionItem> getDataHandler() {
        // The storage evaluator returns true when nothing is stored or when the first stored item
        // lacks nutrients or ingredients. A partial item, such as one saved without ingredients,
        // therefore fails this check.
        return getFetchRequest()
                .storageEvaluator(items -> EmptyChecker.isEmpty(items) || EmptyChecker.isEmpty(items.get(0).getNutrients()) || EmptyChecker.isEmpty(items.get(0).getIngredients()))
                .serverEvaluator(item -> {
                    // A server response whose id is 0, the int default, counts as empty and is
                    // raised as McDException -12001.
                    if(item.getId() == 0) {
                        McDLog.debug(TAG, TAG_ITEM_SERVER, TAG_EMPTY_RESULTS);
                        throw new McDException(-12001);
                    } else {
                        McDLog.debug(TAG, TAG_ITEM_SERVER, TAG_GET_SERVER_RESULT);
                    }
                    return item;
                });

    }

    @NonNull
    private Map<String, Object> getItemParams() {
        Map<String, Object> params = new ArrayMap<>(INITIAL_SIZE);
        // country is read from the core parameters under the key market each time the map is
        // built, and categoryType is always 1.
        params.put(COUNTRY, CoreManager.getParams().get("market"));
        params.put(CATEGORY_TYPE, 1);
        if (mRelationTypes != null){
            params.put(RELATION_TYPE, TextUtils.join(",", mRelationTypes));
        }
        if(mHighlightedNutrients != null) {
            params.put(HIGHLIGHTED_NUTRIENTS, TextUtils.join(",", mHighlightedNutrients));
        }
        return params;
    }

}
