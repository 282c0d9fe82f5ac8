package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;

import java.util.Date;

/**
 * Realm-stored points balance of the user, both current and lifetime.
 */
@RealmClass
public class LoyaltyPointsInfo implements RootStorage {

    /**
     * Primitive int, so a missing JSON value reads as 0.
     */
    @SerializedName("totalPoints")
    public int totalPoints;

    @SerializedName("lifeTimePoints")
    public int lifeTimePoints;

    /**
     * Excluded from JSON; this cache bookkeeping is local only.
     */
    @Exclude
    public long _createdOn;
    @Exclude
    public long _maxAge;

    public LoyaltyPointsInfo() {
        // Creation time is set at construction, and -1 marks that no expiry has been set.
        _createdOn = new Date().getTime();
        _maxAge = -1;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }

    public int getLifeTimePoints() {
        return lifeTimePoints;
    }

    public void setLifeTimePoints(int lifeTimePoints) {
        this.lifeTimePoints = lifeTimePoints;
    }

    /**
     * Call before setTtl, because setTtl computes expiry from _createdOn.
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        _createdOn = createdOn.getTime();
    }

    public void setMaxAge(@NonNull Date maxAge) {
        this._maxAge = maxAge.getTime();
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    /**
     * Sets the relative time to live of this object.
     *
     * @param ttl
     *      The relative time to live of this object.
     */
    public void setTtl(long ttl) {
        // Expiry depends on the creation time at the moment of this call.
        _maxAge = computeExpiry(_createdOn, ttl);
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isReadOnly(this);
    }

}
