package com.ralnotra.androidsdk.ordering.persistence.factory;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Single;

/**
 * Determines if the catalog is cached for a given restaurant id.
 */
public interface CatalogHandler {

    /**
     * Get the Current Restaurant for which the catalog is being persisted
     *
     * @return A Long with the current restaurant Id
     */
    @Nullable
    Long getCurrentRestaurant();

    /**
     * Determines if the catalog for the given restaurant id is cached.
     *
     * @param id The restaurant id to check for.
     * @return Single emitting a boolean indicating whether the catalog is available.
     */
    @NonNull
    @CheckResult
    Single<Boolean> deleteRestaurantCatalog(final long id);
}
