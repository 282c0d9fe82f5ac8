package com.ralnotra.androidsdk.favorite.hydra;

import androidx.annotation.RestrictTo;

/**
 * Adds a favourite (params type, nickName, resourceId, details); the reply carries its favoriteId.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class FavoriteAddCacheRequest<T> extends BaseFavoriteRequest<T> {

    public FavoriteAddCacheRequest() {
        super(null);
    }

    @Override
    public String getFunctionName() {
        return "favoriteAdd";
    }
}
