/*
 * Builds the list call with no id, so getUrl returns the endpoint path as is. It swaps the base
 * HashMapResponse type for Favorite and names RequestMapperFavorite, the Realm record keyed by
 * urlHash, as its mapper class.
 */
package com.ralnotra.androidsdk.favorite.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.favorite.network.model.Favorite;

import java.lang.reflect.Type;

/**
 * Lists the customer's favourites (params types, summary, limit, offset); cached per URL.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class FavoriteListCacheRequest<T> extends BaseFavoriteRequest<T> {

    public FavoriteListCacheRequest() {
        super(null);
    }

    @NonNull
    @Override
    public Type getResponseType() {
        return Favorite.class;
    }

    @Override
    public String getTag() {
        // A fixed tag, the same for every list request whatever types, limit or offset went into
        // its URL.
        return "favorites";
    }

    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        return RequestMapperFavorite.class;
    }

    @Override
    public String getFunctionName() {
        return "favoriteList";
    }
}
