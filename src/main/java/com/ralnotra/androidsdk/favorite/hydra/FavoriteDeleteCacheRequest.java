/*
 * Builds the delete call for one favourite; passing its id to the base class makes getUrl format
 * the endpoint path with it.
 */
package com.ralnotra.androidsdk.favorite.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Deletes one favourite.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class FavoriteDeleteCacheRequest<T> extends BaseFavoriteRequest<T> {

    public FavoriteDeleteCacheRequest(@NonNull String favoriteId) {
        super(favoriteId);
    }

    @Override
    public String getFunctionName() {
        return "favoriteDelete";
    }
}
