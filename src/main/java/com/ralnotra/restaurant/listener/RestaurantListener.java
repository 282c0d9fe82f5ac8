package com.ralnotra.restaurant.listener;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.network.model.HashMapResponse;
import com.ralnotra.mcduikit.widget.util.AlertType;

/**
 * Hears how adding a restaurant to the favourites, or removing it, went.
 */
public interface RestaurantListener {

    void onAddToFavourites(String favoriteId);

    void onAddFavoriteException(McDException exception);

    /** Called before a removal is sent: the store must have a favourite id to be removed. */
    void checkStoreId();

    void onRemoveFromFavourites(HashMapResponse response);

    void onRemoveFavoriteException(McDException exception);

    void showErrorMessage(String message, boolean errorIconVisible, AlertType alertType);
}
