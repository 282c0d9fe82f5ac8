package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;

import java.util.Date;

/**
 * Stored as a Realm class and filled by Gson; the JSON names in SerializedName must match the
 * server payload, so renaming a field needs no annotation change but changing a key does.
 */
@RealmClass
public class OfferSaleAmountCondition implements RootStorage {

    @SerializedName("includeEligible")
    public boolean includeEligible;

    @SerializedName("excludeCodes")
    public String excludeCodes;

    @SerializedName("includeNonProduct")
    public boolean includeNonProduct;

    @SerializedName("includeGiftCoupons")
    public boolean includeGiftCoupons;

    @SerializedName("minimum")
    public int minimum;

    @SerializedName("preTaxValidation")
    public boolean preTaxValidation;

    /**
     * Starts at -1 until setTtl or setMaxAge runs; Exclude keeps both bookkeeping fields out of
     * serialization.
     */
    @Exclude
    public long _maxAge = -1;

    @Exclude
    public long _createdOn;

    /**
     * Creation time is taken at construction, so an object built before a TTL is set counts its
     * age from here unless setCreatedOn overrides it.
     */
    public OfferSaleAmountCondition() {
        this._createdOn = new Date().getTime();
    }

    @Override
    public long computeMaxAge(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    /**
     * Uses the current _createdOn, so call setCreatedOn first if the creation time must change;
     * calling it afterwards leaves the old expiry in place.
     */
    public void setTtl(long ttl) {
        _maxAge = computeMaxAge(_createdOn, ttl);
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isReadOnly(this);
    }

    public void setCreatedOn(@NonNull Date date) {
        this._createdOn = date.getTime();
    }

    /**
     * Sets an absolute expiry in epoch milliseconds, replacing any value setTtl derived.
     */
    public void setMaxAge(@NonNull Date date) {
        this._maxAge = date.getTime();
    }

    public String getExcludeCodes() {
        return excludeCodes;
    }

    public boolean getIncludeEligible() {
        return includeEligible;
    }

    public boolean getIncludeGiftCoupons() {
        return includeGiftCoupons;
    }

    public boolean getIncludeNonProduct() {
        return includeNonProduct;
    }

    public int getMinimum() {
        return minimum;
    }

    public boolean getPreTaxValidation() {
        return preTaxValidation;
    }

    public void setExcludeCodes(String excludeCodes) {
        this.excludeCodes = excludeCodes;
    }

    public void setIncludeEligible(boolean includeEligible) {
        this.includeEligible = includeEligible;
    }

    public void setIncludeGiftCoupons(boolean includeGiftCoupons) {
        this.includeGiftCoupons = includeGiftCoupons;
    }

    public void setIncludeNonProduct(boolean includeNonProduct) {
        this.includeNonProduct = includeNonProduct;
    }

    public void setMinimum(int minimum) {
        this.minimum = minimum;
    }

    public void setPreTaxValidation(boolean preTaxValidation) {
        this.preTaxValidation = preTaxValidation;
    }
}
