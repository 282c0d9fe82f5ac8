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

/**
 * Realm-stored product rule within an offer, with quantity limits, swap mappings and the action
 * applied.
 */
@RealmClass
public class OfferProduct implements RootStorage {

    @SerializedName("alias")
    public String alias;
    @SerializedName("maxQuantity")
    public int maxQuantity;
    @SerializedName("minQuantity")
    public int minQuantity;
    /**
     * Realm lists are used so the product ids and swap mappings can be persisted with this object.
     */
    @SerializedName("products")
    public RealmList<String> products;
    @SerializedName("quantity")
    public int quantity;
    @SerializedName("swapMapping")
    public RealmList<SwapMapping> swapMapping;
    @SerializedName("action")
    public OfferProductAction action;

    /**
     * Excluded fields hold cache metadata and are kept out of the serialized payload.
     */
    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    public OfferProduct() {
        _createdOn = new Date().getTime();
        // Starts at -1 until setTtl or setMaxAge assigns a real expiry.
        _maxAge = -1L;
    }

    /**
     * Returns the max age
     *
     * @return Max Age
     */
    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    public OfferProductAction getAction() {
        return action;
    }

    public int getMinQuantity() {
        return minQuantity;
    }

    public int getMaxQuantity() {
        return maxQuantity;
    }

    public String getAlias() {
        return alias;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Returns the stored list itself, so changes made by the caller affect this object.
     */
    public List<SwapMapping> getSwapMapping() {
        return swapMapping;
    }

    public List<String> getProducts() {
        return products;
    }

    public void setAction(OfferProductAction action) {
        this.action = action;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSwapMapping(RealmList<SwapMapping> swapMapping) {
        this.swapMapping = swapMapping;
    }

    public void setProducts(RealmList<String> products) {
        this.products = products;
    }

    public void setMaxQuantity(int maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public void setMinQuantity(int minQuantity) {
        this.minQuantity = minQuantity;
    }

    public void setCreatedOn(@NonNull final Date createdDate) {
        _createdOn = createdDate.getTime();
    }

    public void setMaxAge(@NonNull final Date maxAgeDate) {
        _maxAge = maxAgeDate.getTime();
    }

    /**
     * Expiry is computed from the current _createdOn, so any setCreatedOn call should come first.
     */
    public void setTtl(final long ttl) {
        _maxAge = calculateExpiry(_createdOn, ttl);
    }

    @Override
    public long calculateExpiry(final long createdDate, final long ttl) {
        return StorageDefaults.computeExpiry(this, createdDate, ttl);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isReadOnly(this);
    }

}
