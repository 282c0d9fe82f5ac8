package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;

import java.util.Date;

/**
 * Same expiry bookkeeping as the other offer models; offerTiers is kept as a raw string rather
 * than parsed.
 */
@RealmClass
public class OfferTierDetail implements RootStorage {

    @SerializedName("imageName")
    public String imageName;

    @SerializedName("maxRewardPointLimit")
    public int maxRewardPointLimit;

    @SerializedName("offerTiers")
    public String offerTiers;

    /**
     * Holds -1 until setTtl or setMaxAge assigns an expiry in epoch milliseconds.
     */
    @Exclude
    public long _maxAge = -1;

    @Exclude
    public long _createdOn;

    public OfferTierDetail() {
        _createdOn = new Date().getTime();
    }

    @Override
    public long computeMaxAge(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    /**
     * Derived from _createdOn as it stands now, so a later setCreatedOn does not move the expiry.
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
     * Overwrites whatever setTtl computed with the given instant's milliseconds.
     */
    public void setMaxAge(@NonNull Date date) {
        this._maxAge = date.getTime();
    }

    public String getImageName() {
        return imageName;
    }

    public int getMaxRewardPointLimit() {
        return maxRewardPointLimit;
    }

    public String getOfferTiers() {
        return offerTiers;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setMaxRewardPointLimit(int maxRewardPointLimit) {
        this.maxRewardPointLimit = maxRewardPointLimit;
    }

    public void setOfferTiers(String offerTiers) {
        this.offerTiers = offerTiers;
    }
}
