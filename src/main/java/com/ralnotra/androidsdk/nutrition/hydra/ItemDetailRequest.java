/*
 * Fetches one nutrition item by item id through a FetchRequest on storage and a
 * NutritionItemRequest source, keyed by the caller's cacheKey. The constructor sorts the optional
 * relation and nutrient arrays in place. buildQueryParams then turns them, together with the
 * market country and categoryType 1, into query parameters on the source. The storage check
 * returns true when the stored item lacks nutrients or ingredients, and a server item with id 0
 * raises McDException(-12001).
 */
package com.ralnotra.androidsdk.nutrition.hydra;

import com.ralnotra.androidsdk.nutrition.network.request.NutritionItemRequest;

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

/**
 * Request that gets the item detail for a specific item
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ItemDetailRequest extends DataRequest<NutritionItem, NutritionItem> {

    public int itemId;

    @Nullable
    public String[] relationTypes;

    @Nullable
    public String[] highlightedNutrients;

    public String cacheKey;

    public ItemDetailRequest(int itemId, @Nullable String[] relationTypes, @Nullable String[] highlightedNutrients, @Nullable String cacheKey) {
        this.itemId = itemId;
        this.relationTypes = relationTypes;
        this.highlightedNutrients = highlightedNutrients;
        this.cacheKey = cacheKey;
        // Sorting happens on the caller's own arrays, since only references were stored above.
        sortArrays();
    }

    @NonNull
    @Override
    public FetchRequest<NutritionItem, NutritionItem> getFetchRequest() {
        FetchRequest<NutritionItem, NutritionItem> request = createRequest();
        // Returns true when nothing is stored or the first item lacks nutrients or ingredients; an
        // item with nutrients but no ingredients still gives true.
        request.storageEvaluator(data ->
                EmptyChecker.isEmpty(data) || EmptyChecker.isEmpty(data.get(0).getNutrients()) || EmptyChecker.isEmpty(data.get(0).getIngredients()));
        request.serverEvaluator(ItemDetailRequest::validateItem);

        return request;
    }


    public final FetchRequest<NutritionItem, NutritionItem> createRequest() {
        McDLog.debug("ItemDetail", "getCategoryListFromServer", "Getting Server data");
        final StorageManager manager = NutritionManager.getInstance().getStorageManager();
        final NutritionItemRequest<NutritionItem> source = new NutritionItemRequest<>(itemId);
        source.getParams().putAll(buildQueryParams());
        return new FetchRequest<>(manager, source, cacheKey);
    }

    @NonNull
    public final Map<String, Object> buildQueryParams() {
        final Map<String, Object> params = new ArrayMap<>(4);
        // Reads the "market" entry of the core parameters at build time, so a later change there
        // affects only requests created afterwards.
        params.put("country", CoreManager.getParams().get("market"));
        params.put("categoryType", 1);

        // Example: {"x","a"} was sorted earlier to {"a","x"} and is joined here as "a,x"; a null
        // array adds no key at all.
        if (relationTypes != null) {
            params.put("relationTypes", TextUtils.join(",", this.relationTypes));
        }

        if (highlightedNutrients != null) {
            params.put("highlightedNutrients", TextUtils.join(",", this.highlightedNutrients));
        }

        return params;
    }

    public final void sortArrays() {
        if (this.relationTypes != null) {
            Arrays.sort(this.relationTypes);
        }

        if (this.highlightedNutrients != null) {
            Arrays.sort(this.highlightedNutrients);
        }
    }

    /**
     * Only id 0 is rejected; an item with empty nutrients passes this check.
     */
    public static NutritionItem validateItem(NutritionItem item) {
        if (item.getId() == 0) {
            McDLog.debug("ItemDetail", "getItemFromServer", "Results from server is empty");
            throw new McDException(-12001);
        } else {
            McDLog.debug("ItemDetail", "getItemFromServer", "Got results from server");
        }

        return item;
    }
}
