/*
 * Holds a store's image link, id, tier list and current tier as public fields with plain
 * accessors.
 */
package com.ralnotra.loyalty.model;

public class LoyaltyStore {
    public String imageUrl;
    public String storeId;
    public int[] offerTiers;
    public int currentTier;

    public void setCurrentTier(final int currentTier) {
        this.currentTier = currentTier;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int[] getOfferTiers() {
        return offerTiers;
    }

    public String getStoreId() {
        return storeId;
    }

    public int getCurrentTier() {
        return currentTier;
    }

    /**
     * The array is stored as given, not copied, so later changes to the caller's array show
     * through getOfferTiers.
     */
    public void setOfferTiers(final int[] offerTiers) {
        this.offerTiers = offerTiers;
    }

    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setStoreId(final String storeId) {
        this.storeId = storeId;
    }
}
