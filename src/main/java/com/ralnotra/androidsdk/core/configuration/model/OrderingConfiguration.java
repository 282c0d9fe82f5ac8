/*
 * Gson reads three numeric cache settings from the ordering block; absent keys read as zero.
 */
package com.ralnotra.androidsdk.core.configuration.model;

import com.google.gson.annotations.SerializedName;

/**
 * Ordering settings: cache lifetimes and sizes.
 */
public class OrderingConfiguration {

    /**
     * Kept as a long while the two cache sizes are ints; an absent key gives 0.
     */
    @SerializedName("cartResponseTTL")
    private long cartResponseTTL;

    @SerializedName("maxCachedOrders")
    private int maxCachedOrders;

    @SerializedName("maxCachedRestaurantCatalog")
    private int maxCachedRestaurantCatalog;

    public long getCartResponseTTL() {
        return cartResponseTTL;
    }

    public int getMaxCachedOrders() {
        return maxCachedOrders;
    }

    public int getMaxCachedRestaurantCatalog() {
        return maxCachedRestaurantCatalog;
    }
}
