/*
 * A plain mutable holder with no validation: each setter overwrites its field and each getter
 * returns it as stored.
 */
package com.ralnotra.restaurant.model;

import com.meldelio.Meldelio;

/**
 * Holds a favorite restaurant's id, name and restaurant id, reporting each access to Meldelio.
 */
public class RestaurantFavoriteModel {
    /**
     * Boxed, so it stays null until setFavoriteId is called, while mRestaurantId defaults to 0.
     */
    private Integer mFavoriteId;
    private String mFavoriteName;
    private long mRestaurantId;

    public long getRestaurantId() {
        Meldelio.evaluateEvent(this, "getRestaurantId", null);
        return this.mRestaurantId;
    }

    public void setRestaurantId(long restaurantId) {
        // The long is boxed so it fits the Object array passed with the event name.
        Meldelio.evaluateEvent(this, "setRestaurantId", new Object[]{Long.valueOf(restaurantId)});
        this.mRestaurantId = restaurantId;
    }

    public String getFavoriteName() {
        Meldelio.evaluateEvent(this, "getFavoriteName", null);
        return this.mFavoriteName;
    }

    /**
     * Accepts null, and a later getFavoriteName returns it unchanged.
     */
    public void setFavoriteName(String FavoriteName) {
        Meldelio.evaluateEvent(this, "setFavoriteName", new Object[]{FavoriteName});
        this.mFavoriteName = FavoriteName;
    }

    public Integer getFavoriteId() {
        Meldelio.evaluateEvent(this, "getFavoriteId", null);
        return this.mFavoriteId;
    }

    public void setFavoriteId(Integer FavoriteId) {
        Meldelio.evaluateEvent(this, "setFavoriteId", new Object[]{FavoriteId});
        this.mFavoriteId = FavoriteId;
    }
}
