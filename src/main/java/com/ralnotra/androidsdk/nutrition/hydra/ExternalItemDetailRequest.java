/*
 * Fetches one nutrition item by external item id through a FetchRequest on storage and a
 * NutritionItemRequestExternal source. The constructor stores its arguments and sorts both
 * optional arrays. createRequest then adds the market country, categoryType 1 and the comma-joined
 * arrays as query parameters. The storage check returns true when nothing is stored or the first
 * item has id 0, and a server item with id 0 raises McDException(-12005).
 */
package com.ralnotra.androidsdk.nutrition.hydra;

import com.ralnotra.androidsdk.nutrition.network.request.NutritionItemRequestExternal;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.internal.CoreManager;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.nutrition.NutritionManager;
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem;

import java.util.Arrays;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ExternalItemDetailRequest extends DataRequest<NutritionItem, NutritionItem> {

    public int itemId;

    @Nullable
    public String[] relationTypes;

    @Nullable
    public String[] highlightedNutrients;

    public String cacheKey;

    public ExternalItemDetailRequest(int itemId, @Nullable String[] relationTypes, @Nullable String[] highlightedNutrients, @Nullable String cacheKey) {
        this.itemId = itemId;
        this.relationTypes = relationTypes;
        this.highlightedNutrients = highlightedNutrients;
        this.cacheKey = cacheKey;
        // Arrays.sort works in place, so the caller's arrays are reordered too; a null element
        // inside a non-null array makes the sort throw NullPointerException.
        sortArrays();
    }

    @NonNull
    @Override
    public FetchRequest<NutritionItem, NutritionItem> getFetchRequest() {
        FetchRequest<NutritionItem, NutritionItem> request = createRequest();
        request.storageEvaluator(data -> {
            // Only the first stored item's id is checked.
            return EmptyChecker.isEmpty(data) || data.get(0).getId() == 0;
        });
        request.serverEvaluator(ExternalItemDetailRequest::validateItem);

        return request;
    }
    public final FetchRequest<NutritionItem, NutritionItem> createRequest() {
        McDLog.debug("ItemDetailExternal", "getCategoryListFromServer", "Getting Server data");
        final StorageManager manager = NutritionManager.getInstance().getStorageManager();
        final NutritionItemRequestExternal<NutritionItem> source = new NutritionItemRequestExternal<>(itemId);
        source.getParams().putAll(buildQueryParams());
        return new FetchRequest<>(manager, source, cacheKey);
    }

    @NonNull
    public final Map<String, Object> buildQueryParams() {
        final Map<String, Object> params = new ArrayMap<>(4);
        // country takes whatever value the core parameters hold under "market".
        params.put("country", CoreManager.getParams().get("market"));
        params.put("categoryType", 1);

        // Because the arrays were sorted in the constructor, input order does not matter:
        // {"b","a"} and {"a","b"} both become "a,b".
        if (relationTypes != null) {
            params.put("relationTypes", TextUtils.join(",", relationTypes));
        }

        if (highlightedNutrients != null) {
            params.put("highlightedNutrients", TextUtils.join(",", highlightedNutrients));
        }

        return params;
    }

    public final void sortArrays() {
        if (relationTypes != null) {
            Arrays.sort(relationTypes);
        }

        if (highlightedNutrients != null) {
            Arrays.sort(highlightedNutrients);
        }
    }

    /**
     * Returns the item unchanged when its id is non-zero.
     */
    public static NutritionItem validateItem(NutritionItem item) {
        if (item.getId() == 0) {
            McDLog.debug("ItemDetailExternal", "getItemFromServer", "Results from server is empty");
            throw new McDException(-12005);
        } else {
            McDLog.debug("ItemDetailExternal", "getItemFromServer", "Got results from server");
        }

        return item;
    }
}
