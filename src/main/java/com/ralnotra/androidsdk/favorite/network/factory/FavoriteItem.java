package com.ralnotra.androidsdk.favorite.network.factory;

import androidx.annotation.Nullable;

/**
 * What every favourite (product, restaurant, order) has: the favourite's id, its type, the
 * customer's nick name for it, the id of the thing it points to and its details.
 */
public interface FavoriteItem {

    String getId();

    String getType();

    String getName();

    @Nullable
    Long getResourceId();

    String getDetails();
}
