package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;

import java.util.Date;

/**
 * Realm-stored pricing action for an offer product, with its discount type, action type, value and
 * price code.
 */
@RealmClass
public class OfferProductAction implements RootStorage {

    @SerializedName("discountType")
    public int discountType;
    @SerializedName("priceFromCode")
    public String priceFromCode;
    @SerializedName("type")
    public int type;
    /**
     * Meaning of the value depends on type and discountType.
     */
    @SerializedName("value")
    public double value;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    public OfferProductAction() {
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

    public int getDiscountType() {
        return discountType;
    }

    public String getPriceFromCode() {
        return priceFromCode;
    }

    public int getType() {
        return type;
    }

    public double getValue() {
        return value;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setPriceFromCode(String priceFromCode) {
        this.priceFromCode = priceFromCode;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void setCreatedOn(@NonNull final Date createdDate) {
        _createdOn = createdDate.getTime();
    }

    public void setMaxAge(@NonNull final Date maxAgeDate) {
        _maxAge = maxAgeDate.getTime();
    }

    /**
     * Depends on _createdOn, so a later setCreatedOn call does not move an expiry that is already
     * set.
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
