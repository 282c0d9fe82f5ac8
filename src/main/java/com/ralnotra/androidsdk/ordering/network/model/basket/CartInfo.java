package com.ralnotra.androidsdk.ordering.network.model.basket;

import java.util.List;

/**
 * Summary of the open basket, built from it by BasketApiHandler.toCartInfo for the bag badge and
 * the basket screens.
 */
public class CartInfo {

    /**
     * Sum of the quantities of the basket's products.
     */
    public int cartProductQuantity;

    public boolean hasInvalidProducts;

    public int priceType;

    /**
     * Product quantity plus offers plus the products of the promotions.
     */
    public int totalBagCount;

    public int cartStatus;

    public String storeId;

    public long lastValidatedTime;

    /**
     * How long, in milliseconds, a basket response stays valid.
     */
    public long cartResponseTTL;

    /**
     * Proposition ids of the loyalty rewards in the basket.
     */
    public List<Long> loyaltyRewardIDList;

    public int getItemCount() {
        return cartProductQuantity;
    }

    public void setCartProductQuantity(int cartProductQuantity) {
        this.cartProductQuantity = cartProductQuantity;
    }

    public boolean hasInvalidProducts() {
        return hasInvalidProducts;
    }

    public void setHasInvalidProducts(boolean hasInvalidProducts) {
        this.hasInvalidProducts = hasInvalidProducts;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public int getTotalBagCount() {
        return totalBagCount;
    }

    public void setTotalBagCount(int totalBagCount) {
        this.totalBagCount = totalBagCount;
    }

    public int getCartStatus() {
        return cartStatus;
    }

    public void setCartStatus(int cartStatus) {
        this.cartStatus = cartStatus;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public long getLastValidatedTime() {
        return lastValidatedTime;
    }

    public void setLastValidatedTime(long lastValidatedTime) {
        this.lastValidatedTime = lastValidatedTime;
    }

    public long getCartResponseTTL() {
        return cartResponseTTL;
    }

    public void setCartResponseTTL(long cartResponseTTL) {
        this.cartResponseTTL = cartResponseTTL;
    }

    public List<Long> getLoyaltyRewardList() {
        return loyaltyRewardIDList;
    }

    public void setLoyaltyRewardIDList(List<Long> loyaltyRewardIDList) {
        this.loyaltyRewardIDList = loyaltyRewardIDList;
    }
}
