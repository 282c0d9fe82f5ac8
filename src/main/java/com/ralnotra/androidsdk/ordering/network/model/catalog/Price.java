package com.ralnotra.androidsdk.ordering.network.model.catalog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.ordering.util.CatalogUtil;

import app.network.defaults.StorageDefaults;

import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.RealmClass;

import java.util.Date;

/**
 * Realm-stored price entry; products is the inverse of each Product's prices list and is filled in
 * by Realm, not by JSON.
 */
@RealmClass
public class Price implements RootStorage {

    @Exclude
    @LinkingObjects("prices")
    @Nullable
    public RealmResults<Product> products;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * Accepts both "Price" and "price" keys from the payload.
     */
    @SerializedName(value = "Price", alternate = "price")
    public double productPrice;

    @SerializedName("priceType")
    public String priceType;

    @SerializedName("PriceTypeID")
    public int priceTypeId;

    @SerializedName("IsValid")
    public boolean isValid;

    public Price() {
        this.products = null;
        _createdOn = new Date().getTime();
        // -1 marks an expiry not yet computed until setTtl or setMaxAge runs.
        _maxAge = -1;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    /**
     * This getter writes to priceTypeId whenever priceType is non-empty, so a value from
     * setPriceTypeId is lost on the next read in that case.
     */
    public int getPriceTypeId() {
        // A named price type, when present, overrides the stored id
        if (EmptyChecker.isNotEmpty(priceType)) {
            priceTypeId = CatalogUtil.getPriceIdForType(priceType);
        }

        return priceTypeId;
    }

    public void setPriceTypeId(int priceTypeId) {
        this.priceTypeId = priceTypeId;
    }

    @Nullable
    public RealmResults<Product> getProducts() {
        return products;
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    public void setCreatedOn(@NonNull Date createdOn) {
        _createdOn = createdOn.getTime();
    }

    /**
     * Uses the _createdOn held at call time; set the creation date before the ttl, because
     * changing it afterwards leaves _maxAge as it was.
     */
    public void setTtl(long ttl) {
        _maxAge = computeExpiry(_createdOn, ttl);
    }

    /**
     * Stores the given date as epoch milliseconds, with no ttl involved.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        _maxAge = maxAge.getTime();
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isReadOnly(this);
    }
}
