package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;

import java.util.Date;

/**
 * The JSON key offerTierDetails maps to a single nested OfferTierDetail, not a list.
 */
@RealmClass
public class RewardStore implements RootStorage {

    @SerializedName("offerTierDetails")
    public OfferTierDetail mOfferTierDetail;

    @SerializedName("storeId")
    public String storeId;

    /**
     * -1 until setTtl or setMaxAge runs; excluded from serialization along with _createdOn.
     */
    @Exclude
    public long _maxAge = -1;

    @Exclude
    public long _createdOn;

    public RewardStore() {
        this._createdOn = new Date().getTime();
    }

    @Override
    public long computeMaxAge(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    /**
     * Uses the current _createdOn, so set the creation date first if it is to change.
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
     * Overwrites any expiry derived by setTtl.
     */
    public void setMaxAge(@NonNull Date date) {
        this._maxAge = date.getTime();
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public OfferTierDetail getOfferTierDetail() {
        return mOfferTierDetail;
    }

    public void setOfferTierDetail(OfferTierDetail mOfferTierDetail) {
        this.mOfferTierDetail = mOfferTierDetail;
    }
}
