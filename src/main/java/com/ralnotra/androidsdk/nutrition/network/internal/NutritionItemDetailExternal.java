/*
 * Builds and configures a data request that fetches one nutrition item by its external id. The
 * constructor stores the id, the optional relation types and highlighted nutrients (sorting both),
 * and the correlation id. getDataHandler then calls getFetchRequest, which wraps a
 * NutritionItemRequestExternal carrying the parameters from getItemParams in a FetchRequest backed
 * by the nutrition storage manager. It attaches one check on stored results and one on the server
 * result.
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
import com.ralnotra.androidsdk.nutrition.network.request.NutritionItemRequestExternal;

import java.util.Arrays;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY)
final class NutritionItemDetailExternal extends DataRequest<NutritionItem, NutritionItem> {

    private static final String TAG                       = "ItemDetailExternal";
    private static final String TAG_CATEGORY_LIST_SERVER  = "getCategoryListFromServer";
    private static final String TAG_ITEM_SERVER           = "getItemFromServer";
    private static final String TAG_EMPTY_RESULTS         = "Results from server is empty";
    private static final String TAG_GET_SERVER_RESULT     = "Got results from server";
    private static final String TAG_GET_SERVER_DATA       = "Getting Server data";

    /**
     * Query parameter keys sent with the item request; the last two are added only when their
     * arrays are non-null.
     */
    private static final String COUNTRY                   = "country";
    private static final String CATEGORY_TYPE             = "categoryType";
    private static final String RELATION_TYPE             = "relationTypes";
    private static final String HIGHLIGHTED_NUTRIENTS     = "highlightedNutrients";


    /** The initial size. */
    private static final int INITIAL_SIZE                 = 4;

    /**
     * Inputs fixed at construction; the two arrays are sorted in place once, so every later read
     * sees them in sorted order.
     */
    private int                 mExternalId;
    @Nullable
    private String[]            mHighlightedNutrients;
    @Nullable
    private String[]            mRelationTypes;
    private String              mCorrelationId;

    /**
     * Creates an instance of {@link NutritionItemDetailExternal}.
     */
    NutritionItemDetailExternal(final int externalId, @Nullable final String[] relationTypes, @Nullable final String[] highlightedNutrients,
                                @Nullable final String correlationId) {
        mExternalId = externalId;
        mRelationTypes = relationTypes;
        mHighlightedNutrients = highlightedNutrients;
        mCorrelationId = correlationId;
        // Sorting here makes the comma-joined parameters come out in one fixed order whatever
        // order callers pass, e.g. {"sodium","fat"} is sent as "fat,sodium". Arrays.sort reorders
        // the caller's own array.
        sortIfRequired();
    }

    /**
     * A null array is left null, and getItemParams then omits its key entirely.
     */
    private void sortIfRequired() {
        if (mRelationTypes != null) {
            Arrays.sort(mRelationTypes);
        }
        if (mHighlightedNutrients != null) {
            Arrays.sort(mHighlightedNutrients);
        }
    }

    /**
     * This method builds the request
     *
     * @return Item Fetch Request
     */
    private FetchRequest<NutritionItem, NutritionItem> getFetchRequest() {
        McDLog.debug(TAG, TAG_CATEGORY_LIST_SERVER, TAG_GET_SERVER_DATA);
        final StorageManager storageManager = NutritionManager.getInstance().getStorageManager();
        // Parameters go into the request's own params map before it is wrapped, so the
        // FetchRequest receives a fully built request.
        final Request itemRequest = new NutritionItemRequestExternal(mExternalId);
        itemRequest.getParams().putAll(getItemParams());
        return new FetchRequest<NutritionItem, NutritionItem>(storageManager, itemRequest, mCorrelationId);
    }

    /**
     * This method gets the data handler
     *
     * @return The data handler
     */
    @Override
    @NonNull
    protected FetchRequest<NutritionItem, NutritionItem> getDataHandler() {
        FetchRequest<NutritionItem, NutritionItem> getCategoryListFetchRequest = getFetchRequest();

        // The storage predicate is true when the stored list is empty or its first item has id 0.
        return getCategoryListFetchRequest
                .storageEvaluator(nutritionCategories -> EmptyChecker.isEmpty(nutritionCategories) || nutritionCategories.get(0).getId() == 0)
                .serverEvaluator(nutritionCategory -> {
                    // A server item with id 0 fails with a McDException carrying code -12005; any
                    // other item is passed through unchanged.
                    if (nutritionCategory.getId() == 0) {
                        McDLog.debug(TAG, TAG_ITEM_SERVER, TAG_EMPTY_RESULTS);
                        throw new McDException(-12005);
                    }

                    McDLog.debug(TAG, TAG_ITEM_SERVER, TAG_GET_SERVER_RESULT);
                    return nutritionCategory; });
    }

    /**
     * This method returns parameters for getting item.
     *
     * @return The request parameters.
     */
    @NonNull
    private Map<String, Object> getItemParams() {
        // Capacity 4 matches the most keys this method can add: country, categoryType and the two
        // optional lists.
        final Map<String, Object> params = new ArrayMap<>(INITIAL_SIZE);
        // The country value comes from the core "market" parameter.
        params.put(COUNTRY, CoreManager.getParams().get("market"));
        params.put(CATEGORY_TYPE, 1);

        if (mRelationTypes != null) {
            // Joined with commas and no spaces, e.g. sorted {"a","b"} becomes "a,b"; an empty
            // array gives an empty string, and the key is still sent.
            params.put(RELATION_TYPE, TextUtils.join(",", mRelationTypes));
        }

        if (mHighlightedNutrients != null) {
            params.put(HIGHLIGHTED_NUTRIENTS, TextUtils.join(",", mHighlightedNutrients));
        }

        return params;
    }
}
