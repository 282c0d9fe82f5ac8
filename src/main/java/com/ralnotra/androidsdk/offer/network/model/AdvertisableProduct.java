package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;

import java.util.Date;
import java.util.List;

@RealmClass
public class AdvertisableProduct implements RootStorage {
    @SerializedName("action")
    public OfferProductAction action;
    @SerializedName("alias")
    public String alias;
    @SerializedName("anyProduct")
    public boolean anyProduct;
    @SerializedName("maxUnitPrice")
    public double maxUnitPrice;
    @SerializedName("maxUnitPriceAlias")
    public String maxUnitPriceAlias;
    @SerializedName("minUnitPrice")
    public double minUnitPrice;
    @SerializedName("minUnitPriceAlias")
    public String minUnitPriceAlias;
    @SerializedName("products")
    public RealmList<String> products;
    @SerializedName("promoItem")
    public boolean promoItem;
    @SerializedName("quantity")
    public int quantity;
    @SerializedName("swapMapping")
    public RealmList<SwapMapping> swapMapping;
    @Exclude
    public long _createdOn;
    @Exclude
    public long _maxAge;

    /**
     * Objects built in code get createdOn set to the current time and maxAge set to -1 ms, a value
     * before any real creation time.
     */
    public AdvertisableProduct() {
        // When creating this object manually we set the created on date to the current
        this.setCreatedOn(new Date());
        // When creating this object manually we set the max age to -1
        this.setMaxAge(new Date(-1));
    }

    public OfferProductAction getAction() {
        return action;
    }

    public void setAction(OfferProductAction action) {
        this.action = action;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    public double getMaxUnitPrice() {
        return maxUnitPrice;
    }

    public void setMaxUnitPrice(double maxUnitPrice) {
        this.maxUnitPrice = maxUnitPrice;
    }

    public String getMaxUnitPriceAlias() {
        return maxUnitPriceAlias;
    }

    public void setMaxUnitPriceAlias(String maxUnitPriceAlias) {
        this.maxUnitPriceAlias = maxUnitPriceAlias;
    }

    public double getMinUnitPrice() {
        return minUnitPrice;
    }

    public void setMinUnitPrice(double minUnitPrice) {
        this.minUnitPrice = minUnitPrice;
    }

    public String getMinUnitPriceAlias() {
        return minUnitPriceAlias;
    }

    public void setMinUnitPriceAlias(String minUnitPriceAlias) {
        this.minUnitPriceAlias = minUnitPriceAlias;
    }

    public List<String> getProducts() {
        return products;
    }

    public void setProducts(final RealmList<String> products) {
        this.products = products;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Returns the stored RealmList itself, not a copy.
     */
    public List<SwapMapping> getSwapMapping() {
        return swapMapping;
    }

    public void setSwapMapping(final RealmList<SwapMapping> swapMapping) {
        this.swapMapping = swapMapping;
    }

    public boolean isAnyProduct() {
        return anyProduct;
    }

    public void setAnyProduct(boolean anyProduct) {
        this.anyProduct = anyProduct;
    }

    public boolean isPromoItem() {
        return promoItem;
    }

    public void setPromoItem(boolean promoItem) {
        this.promoItem = promoItem;
    }

    /**
     * Stored as epoch milliseconds; the Date must not be null.
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        this._createdOn = createdOn.getTime();
    }

    public void setMaxAge(@NonNull Date maxAge) {
        this._maxAge = maxAge.getTime();
    }

    /**
     * Set createdOn first, because the expiry is computed from the current _createdOn.
     */
    public void setTtl(long ttl) {
        this._maxAge = this.calculateMaxAge(this._createdOn, ttl);
    }

    @Override
    public boolean isSecure() {
        // Security is delegated to StorageDefaults.isReadOnly.
        return StorageDefaults.isReadOnly(this);
    }

    @Override
    public long calculateMaxAge(long createdDate, long ttl) {
        return StorageDefaults.computeExpiry(this, createdDate, ttl);
    }

}
