package com.ralnotra.restaurant.listener;

/**
 * Told when the shown restaurant was added to or removed from the favourites.
 */
public interface FavoriteUpdateListener {

    void onFavouriteUpdate();
}
