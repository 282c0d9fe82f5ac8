/*
 * Declares the nutrition data requests, each returning an RxJava Single that emits one result or
 * an error: an item by id, an item's details, one category by id, or all categories.
 */
package com.ralnotra.androidsdk.nutrition.network.factory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory;
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem;

import io.reactivex.Single;

import java.util.List;

public interface NutritionRequest {

    /**
     * The keys and values arrays may each be null.
     */
    @NonNull
    Single<NutritionItem> getItem(int itemId, @Nullable String[] keys, @Nullable String[] values);

    @NonNull
    Single<NutritionCategory> getCategory(int categoryId);

    @NonNull
    Single<List<NutritionCategory>> getCategories();

    @NonNull
    Single<NutritionItem> getItemDetails(final int itemId, @Nullable final String[] keys, final @Nullable String[] values);
}
